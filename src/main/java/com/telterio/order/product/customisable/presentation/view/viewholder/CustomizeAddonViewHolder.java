/*
 * Shows one addon group in the customise dialog: a title bar with a subtitle and an arrow icon,
 * above a vertical list of the group's addons. Each bind points the row's view model at the group
 * and its variant selection, sets the subtitle, and builds a new CustomiseAddonAdapter from the
 * order, the group, the dialog and the selection. Tapping either the title or the icon collapses
 * or expands the list and turns the icon to match.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.ProductViewBindingBase;
import app.core.OrderApp;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.AddonGroup;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.order.product.customisable.data.model.CustomizeAddonAndVariantSelection;
import com.telterio.order.product.customisable.presentation.view.adapter.CustomiseAddonAdapter;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog;
import com.telterio.order.product.customisable.presentation.viewmodel.ProductLabelViewModel;

public class CustomizeAddonViewHolder extends RecyclerView.ViewHolder {
    ProductViewBindingBase binding;
    CustomiseAddonAdapter adapter;
    Context context;
    LinearLayoutManager layoutManager;
    Product order;
    AddonGroup addon;
    MenuCustomizeDialog dialog;
    ProductLabelViewModel viewModel;
    public CustomizeAddonViewHolder(@NonNull Context context, ProductViewBindingBase binding, Product order, MenuCustomizeDialog dialog) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.order = order;
        this.dialog=dialog;
        binding.itemList.setHasFixedSize(true);
        // The layout manager is made once per holder, with the application context; later binds
        // keep it and replace only the adapter.
        layoutManager = new LinearLayoutManager(OrderApp.appContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(layoutManager);



    }
    public void bind(int pos, CustomizeAddonAndVariantSelection addon){

        this.addon = addon.getCustomizeAddon();
        // The display title is set to the currency code of the order's first product variant, so
        // the order needs at least one variant or get(0) throws.
        addon.getCustomizeAddon().setDisplayTitle(order.getProductVarientsModel().getProductVariants().get(0).currencyCode);
        // The view model is made on the first bind and updated after that, so the binding keeps
        // one view model object across recycling.
        if (binding.getViewModel() == null) {
            viewModel = new ProductLabelViewModel(addon.getCustomizeAddon(),addon.getVariantSelection());
            binding.setViewModel(viewModel);
        } else {
            binding.getViewModel().update(addon.getCustomizeAddon(),addon.getVariantSelection());
        }
        // The subtitle is set only when a selection exists, and it uses the first entry's
        // maxQuantity. Otherwise the subtitle is cleared so a recycled holder shows no stale
        // text.
        if(addon.getCustomizeAddon().getVariantSelection()!=null && !addon.getCustomizeAddon().getVariantSelection().isEmpty()){
            binding.subtitleView.setText("Add up to "+addon.getCustomizeAddon().getVariantSelection().get(0).maxQuantity);
        } else {
            binding.subtitleView.setText("");
        }
        // A new adapter is made on every bind, so addons from the group this holder showed before
        // never stay in the list.
        adapter = new CustomiseAddonAdapter(context, order, addon.getCustomizeAddon().getAddons(),addon.getCustomizeAddon(), dialog,addon.getVariantSelection());
        binding.itemList.setAdapter(adapter);

        // bind does not touch visibility, so the list stays collapsed or expanded as this holder
        // was last left. Collapsed shows the icon turned 180 degrees, and expanded shows it at 0.
        binding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.itemList.getVisibility() == View.VISIBLE){
                    binding.itemList.setVisibility(View.GONE);
                    binding.iconView.setRotation(180);
                }else{
                    binding.itemList.setVisibility(View.VISIBLE);
                    binding.iconView.setRotation(0);
                }

            }
        });
        // Runs the same toggle as the title, so a tap on either target flips the one shared state.
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.itemList.getVisibility() == View.VISIBLE){
                    binding.itemList.setVisibility(View.GONE);
                    binding.iconView.setRotation(180);
                }else{
                    binding.itemList.setVisibility(View.VISIBLE);
                    binding.iconView.setRotation(0);
                }

            }
        });

    }




}
