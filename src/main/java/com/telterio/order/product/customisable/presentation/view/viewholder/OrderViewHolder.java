/*
 * Binds a store order to a shimmer layout whose animation starts in the constructor. The binding's
 * OrderViewModel is made once, on the first bind, and each later bind calls setOrder on it instead
 * of replacing it.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.ShimmerBinding2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.OrderViewModel;

import com.telterio.core.utils.database.entity.order.StoreModel2;

public class OrderViewHolder extends RecyclerView.ViewHolder {
    ShimmerBinding2 binding;
    public OrderViewHolder(@NonNull ShimmerBinding2 binding) {
        super(binding.getRoot());
        this.binding=binding;
        binding.shimmerLayout.startShimmer();


    }
    public void bind(StoreModel2 order){
        if (binding.getViewModel() == null) {
            binding.setViewModel(new OrderViewModel(order));
        } else {
            binding.getViewModel().setOrder(order);

        }

    }


}
