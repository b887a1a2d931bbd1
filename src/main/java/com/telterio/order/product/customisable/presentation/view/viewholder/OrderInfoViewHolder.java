/*
 * Binds a store order to a price layout. The first bind sets a new OrderViewModel as the binding's
 * price model, and later binds keep that object and only update its order. No shimmer is started
 * here.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.PriceBinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.OrderViewModel;

import com.telterio.core.utils.database.entity.order.StoreModel2;

public class OrderInfoViewHolder extends RecyclerView.ViewHolder {
    PriceBinding binding;
    public OrderInfoViewHolder(@NonNull PriceBinding binding) {
        super(binding.getRoot());
        this.binding=binding;


    }
    public void bind(StoreModel2 order){
        if (binding.getPriceModel() == null) {
            binding. setPriceModel(new OrderViewModel(order));
        } else {
            binding.getPriceModel().setOrder(order);

        }

    }


}
