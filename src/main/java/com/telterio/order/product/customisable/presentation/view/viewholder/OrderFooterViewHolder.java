/*
 * Binds a store order to a footer row built on a shimmer layout, and starts the shimmer in the
 * constructor. The first bind creates the binding's OrderViewModel; each later bind reuses it and
 * just swaps in the new order.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.ShimmerBinding2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.OrderViewModel;

import com.telterio.core.utils.database.entity.order.StoreModel2;

public class OrderFooterViewHolder extends RecyclerView.ViewHolder {
    ShimmerBinding2 binding;

    public OrderFooterViewHolder(@NonNull ShimmerBinding2 binding) {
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
