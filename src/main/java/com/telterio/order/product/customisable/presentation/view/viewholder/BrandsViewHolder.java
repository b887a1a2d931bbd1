/*
 * Shows one menu row that holds a nested list of brands. The constructor attaches a single
 * BrandsAdapter, built with the click delegate, to the row's inner RecyclerView. Each bind
 * refreshes the row's view model and hands that adapter the brands that MenuUseCase parses from
 * the row's JSON data.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.RecyclerBinding;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.data.model.MenuDisplayModel;
import com.telterio.order.product.customisable.domain.usecase.MenuUseCase;
import com.telterio.order.product.customisable.presentation.view.adapter.BrandsAdapter;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public class BrandsViewHolder extends RecyclerView.ViewHolder {
    RecyclerBinding binding;
    BrandsAdapter.BrandClickDelegate clickDelegate;
    BrandsAdapter adapter;
    Context context;
    public BrandsViewHolder(@NonNull RecyclerBinding binding, Context context,BrandsAdapter.BrandClickDelegate clickDelegate) {
        super(binding.getRoot());
        this.binding = binding;
        this.context=context;
        this.clickDelegate=clickDelegate;
        // One adapter lives as long as the holder, and bind only swaps its brands, so clicks
        // always reach the delegate given here.
        adapter = new BrandsAdapter(context,clickDelegate);
        binding.recyclerView.setAdapter(adapter);

    }
    public void bind(MenuDisplayModel model) {
        // The view model is made on the first bind and repointed after that, so a recycled holder
        // keeps one view model object.
        if (binding.getViewModel() == null) {
            binding.setViewModel(new MenuItemViewModel(model));
        } else {
            binding.getViewModel().setMenuModel(model);
        }
        MenuUseCase useCase = new MenuUseCase();

        adapter.setBrands(useCase.parseBrands(model.getJsondata()));

    }


}
