/*
 * Shows the order total on a shimmer layout, which starts when the holder is built; MenuAdapter
 * creates this holder for model type 111 rows. Each bind gives the binding's OrderViewModel the
 * current store order, and that view model is created only on the first call.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.ShimmerLoadingBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.OrderViewModel;

import com.telterio.core.utils.database.entity.order.StoreModel2;

public class OrderTotalViewHolder extends RecyclerView.ViewHolder {
    ShimmerLoadingBinding binding;

    public OrderTotalViewHolder(@NonNull ShimmerLoadingBinding binding) {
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
