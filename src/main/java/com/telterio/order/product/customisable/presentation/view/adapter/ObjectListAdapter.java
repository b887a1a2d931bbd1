/*
 * Shows a list of DietaryItem objects. Each row is inflated from the dietary item layout and
 * filled by setting the item as a data binding variable.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import androidx.databinding.ViewDataBinding;
import app.res.BindingVariables;
import res.LayoutIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.DietaryItem;

import java.util.List;

public class ObjectListAdapter extends RecyclerView.Adapter<ObjectListAdapter.ObjectViewHolder> {



    private List<DietaryItem> items;
    private Context context;

    public ObjectListAdapter(Context context, List<DietaryItem> getData) {
        // The list is kept as given and must not be null, since getItemCount reads its size
        // directly.
        items = getData;
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull ObjectViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public ObjectListAdapter.ObjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ObjectViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.dietaryItem, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ObjectViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        /**
         * Keeps the generic binding type, so any row layout that declares the dietaryItem variable
         * can be bound.
         */
        public ObjectViewHolder(@NonNull ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Object item) {
            // Set through the row binding's dietaryItem variable (ProductInfoBinding2 takes no other).
            binding.setVariable(BindingVariables.dietaryItem,item);
            // Applies the binding immediately, so a recycled row shows the new item in this frame
            // rather than briefly showing the previous one.
            binding.executePendingBindings();
        }
    }
}
