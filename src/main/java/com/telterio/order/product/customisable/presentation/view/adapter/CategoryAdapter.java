/*
 * Shows category names as rows. The row at selectedPosition gets the selected colour, the selected
 * font and a visible indicator, and every other row gets the unselected colour and the regular
 * font. Tapping a row's title passes that row's string to the fragment, which the constructor
 * casts to OnCategoryCallback. updateItems swaps the list and the highlighted position together
 * and redraws every row.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.HeaderBinding;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import res.ColorIds;
import res.FontIds;
import res.LayoutIds;

import com.telterio.order.core.util.listener.OnCategoryCallback;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private ArrayList<String> items;
    private Fragment fragment;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until
     * updateItems sets another value.
     */
    private int selectedPosition;
    private OnCategoryCallback callback;
    /**
     * Binding most recently inflated by onCreateViewHolder. CategoryViewHolder's field
     * initialisers read it, so each holder must be built right after its binding is stored here.
     */
    private HeaderBinding binding;

    public CategoryAdapter(ArrayList<String> items, Fragment fragment) {
        this.items = items;
        this.fragment = fragment;
        // The fragment must implement OnCategoryCallback, or this cast throws ClassCastException
        // when the adapter is built.
        callback = (OnCategoryCallback) fragment;
    }

    private void onItemClick(int position, View view) {
            callback.onCategorySelected(items.get(position));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.categoryItem, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.title.setText(items.get(position));
        if (position == selectedPosition) {
            // Any exception while styling the selected row is swallowed, and the row keeps
            // whatever styling it already had.
            try {
                holder.title.setTextColor(fragment.getResources().getColor(ColorIds.selectedColor));
                Typeface typeface = fragment.getResources().getFont(FontIds.selectedFont);
                holder.title.setTypeface(typeface);
                holder.indicator.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        } else {
            holder.title.setTextColor(fragment.getResources().getColor(ColorIds.unselectedColor));
            Typeface typeface = fragment.getResources().getFont(FontIds.regularFont);
            holder.title.setTypeface(typeface);
            holder.indicator.setVisibility(View.INVISIBLE);
        }
        Log.d("onBindViewHolders", "onBindViewHolder: " + items.get(position));
        // The listener captures the position at bind time. updateItems redraws every row, so the
        // captured index is refreshed on each full update.
        holder.title.setOnClickListener(view -> onItemClick(position, view));
    }

    public void updateItems(ArrayList<String> items, int position) {
        // When a different list instance arrives, the old one is emptied first, so anything else
        // holding the previous list sees it cleared. Passing the same instance keeps its contents.
        if (this.items != items) this.items.clear();
        this.items = items;
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (items != null) ? items.size() : 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView title = binding.titleText;
        View indicator = binding.dividerView;

        public CategoryViewHolder(@NonNull HeaderBinding binding) {
            super(binding.getRoot());
        }

    }
}
