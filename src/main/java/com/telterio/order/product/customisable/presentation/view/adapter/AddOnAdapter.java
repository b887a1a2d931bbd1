/*
 * Shows a list of Allergen items as image-only rows in a RecyclerView. Each row is inflated
 * through data binding, and its bound variable is set to the item at that position.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.ImageOnlyBinding;
import res.BR;
import res.Layouts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.Allergen;

import java.util.List;

/**
 * Adapter for product add-on rows.
 */
public class AddOnAdapter extends RecyclerView.Adapter<AddOnAdapter.AddOnViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; changes made by the caller show up only after a notify call
     * on the adapter.
     */
    private List<Allergen> addOns;

    public AddOnAdapter(Context context, List<Allergen> addOnsList) {
        this.addOns = addOnsList;
        this.context = context;
    }

    /**
     * Binds the add-on at the given position.
     */
    @Override
    public void onBindViewHolder(@NonNull AddOnViewHolder holder, int position) {
        holder.bind(addOns.get(position));
    }

    @Override
    @NonNull
    public AddOnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ImageOnlyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.addOnItem, parent, false);
        return new AddOnViewHolder(binding);
    }


    /**
     * Returns the number of rendered items.
     */
    @Override
    public int getItemCount() {
        return addOns.size();
    }

    /**
     * Viewholder for an add-on image row.
     */
    public class AddOnViewHolder extends RecyclerView.ViewHolder {

        ImageOnlyBinding binding;

        public AddOnViewHolder(@NonNull ImageOnlyBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bind(Object obj) {
            // executePendingBindings applies the new item at once, so a recycled row does not
            // briefly show the previous add-on.
            binding.setVariable(BR.item, obj);
            binding.executePendingBindings();
        }

    }
}
