/*
 * Holds one brand card and binds an OrderBrand to it through a ProductSummaryViewModel. The
 * viewmodel is created on first bind and reused afterward.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.CustomisableItemBinding2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.OrderBrand;
import com.telterio.order.product.customisable.presentation.viewmodel.ProductSummaryViewModel;

/**
 * Viewholder for a brand card in top menu brand lists.
 */
public class BrandItemViewHolder extends RecyclerView.ViewHolder {

    CustomisableItemBinding2 binding;

    public BrandItemViewHolder(@NonNull CustomisableItemBinding2 itemBinding) {
        super(itemBinding.getRoot());
        this.binding = itemBinding;
    }

    /**
     * Binds brand data to the card viewmodel.
     */
    void bind(OrderBrand item) {
        // The first bind creates the viewmodel; later binds of a recycled holder update it in
        // place instead of replacing it.
        if (this.binding.getViewModel() == null) {
            this.binding.setViewModel(new ProductSummaryViewModel(item));
        } else {
            this.binding.getViewModel().update(item);
        }
    }
}
