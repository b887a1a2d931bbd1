/*
 * Lists a cart's amenities in a RecyclerView, binding each row to an OrderDescriptionViewModel
 * through data binding. The list starts empty and is filled only when updateCart is called, which
 * swaps in the cart's amenity list and redraws every row. Recycled rows keep their view model and
 * receive the new amenity through setDetails instead of getting a fresh one. Row clicks are wired
 * to a handler that does nothing.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.ConstraintItemBinding;
import app.res.ResourceIdBlockJ;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.Amenity;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.product.customisable.presentation.viewmodel.OrderDescriptionViewModel;

import java.util.Collections;
import java.util.List;

public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.CartItemViewHolder> {
    /**
     * Starts as an empty list so getItemCount reports zero rows until updateCart supplies data.
     */
    List<Amenity> items = Collections.emptyList();
    Context context;
    ConstraintItemBinding binding;
    StoreModel2 cart;

    public CartItemAdapter(Context context, StoreModel2 cart) {
        this.context = context;
        this.cart = cart;
    }

    public class CartItemViewHolder extends RecyclerView.ViewHolder {
        ConstraintItemBinding binding;

        public CartItemViewHolder(@NonNull ConstraintItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindItem(Amenity amenity) {
            // A freshly inflated row has no view model yet, so one is created. A recycled row
            // reuses its existing model and only swaps in the new amenity.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new OrderDescriptionViewModel(amenity));
            } else {
                binding.getViewModel().setDetails(amenity);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {
        holder.bindItem(items.get(position));
        holder.itemView.setOnClickListener(view -> onItemClicked(view));
    }

    private static void onItemClicked(View view) {
        // Item clicks do nothing
    }

    @Override
    @NonNull
    public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding field is overwritten on each inflate, so it always holds the most recently
        // created row's binding, not any particular row's.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), ResourceIdBlockJ.constraint_item_binding, parent, false);

        return new CartItemViewHolder(binding);
    }

    public void updateCart(StoreModel2 pojoOrderStore) {
        // The amenity list is taken from the cart object as-is, and notifyDataSetChanged then
        // rebinds every visible row against it.
        this.items = pojoOrderStore.getAmenities();
        this.cart = pojoOrderStore;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns zero when getAmenities handed back null, so the adapter shows an empty list
        // rather than failing.
        return items != null ? items.size() : 0;
    }
}
