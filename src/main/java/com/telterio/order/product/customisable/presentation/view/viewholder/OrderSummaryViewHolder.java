/*
 * Binds a store order to a panel layout through an OrderViewModel. The view model is made on the
 * first bind and reused afterwards through setOrder, so one view model follows the holder across
 * recycling. Unlike the shimmer holders, this one starts nothing in its constructor.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.PanelBinding;
import app.order.viewmodel.OrderViewModel;
import app.ui2.StoreAdapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.StoreModel2;

public class OrderSummaryViewHolder extends RecyclerView.ViewHolder {
    PanelBinding binding;
    public OrderSummaryViewHolder(@NonNull PanelBinding binding) {
        super(binding.getRoot());
        this.binding=binding;

    }
    public void bind(StoreModel2 order, StoreAdapter nestedAdapter){
        if (binding.getViewModel() == null) {
            binding.setViewModel(new OrderViewModel(order));
        } else {
            binding.getViewModel().setOrder(order);

        }

    }


}
