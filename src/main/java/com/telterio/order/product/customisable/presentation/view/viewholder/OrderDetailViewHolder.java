/*
 * Shows order details in a shimmer layout, whose animation starts as soon as the holder is built.
 * bind makes an OrderViewModel for the first order and afterwards only passes later orders to it
 * through setOrder.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.ShimmerLoaderBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.OrderViewModel;

import com.telterio.core.utils.database.entity.order.StoreModel2;

public class OrderDetailViewHolder extends RecyclerView.ViewHolder {
    ShimmerLoaderBinding binding;
    public OrderDetailViewHolder(@NonNull ShimmerLoaderBinding binding) {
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
