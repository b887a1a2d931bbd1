/*
 * Builds the customise dialog's list from MenuCustomizableDataModel rows. modelType 115 produces a
 * row bound by CustomizeViewHolder, and 116 produces an addon group row bound by
 * CustomizeAddonViewHolder. Both holders receive the product and the dialog, and 116 rows get
 * their data by parsing each row's JSON at bind time.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.ProductListBinding2;
import app.binding.ProductViewBindingBase;
import res.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.order.product.customisable.data.model.MenuCustomizableDataModel;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog;
import com.telterio.order.product.customisable.presentation.view.viewholder.CustomizeAddonViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.CustomizeViewHolder;

import java.util.List;

public class MenuItemAdapter extends RecyclerView.Adapter {
    List<MenuCustomizableDataModel> items;
    Product order;
    MenuCustomizeDialog dialog;
    boolean enabled;
    boolean readOnly;

    public MenuItemAdapter(List<MenuCustomizableDataModel> renderModels, Product order, MenuCustomizeDialog dialog, boolean isEnabled, boolean readOnly) {
        items = renderModels;
        this.order = order;
        this.dialog = dialog;
        this.enabled = isEnabled;
        this.readOnly = readOnly;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Only 115 and 116 map to view types. Every other modelType gives -1, for which
        // onCreateViewHolder builds no holder, so every row must carry one of these two types.
        switch (items.get(position).modelType) {
            case 115:
                return 115;
            case 116:
                return 116;
            default:
                return -1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // 116 rows are parsed from jsondata on every bind, so a recycled row always shows the JSON
        // of its current position.
        switch (items.get(position).modelType) {
            case 115:
                ((CustomizeViewHolder) holder).bind();
                break;
            case 116:
                  ((CustomizeAddonViewHolder) holder).bind(position, OrderUseCase.fromJsonCustomizeSelection(items.get(position).jsondata));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 115:
                ProductListBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.customizeItem, parent, false);
                 ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
                 // When the product has exactly one variant, the 115 row is shrunk to a height of
                 // 1 pixel and its icon is hidden, so it takes up no visible space. With any other
                 // variant count, the row keeps its layout height.
                 if(order!=null && order.getProductVarientsModel()!=null  && order.getProductVarientsModel().getProductVariants()!=null
                 && order.getProductVarientsModel().getProductVariants().size() == 1)
                 {
                      layoutParams.height = 1;
                      binding.rootLayout.setLayoutParams(layoutParams);
                      binding.iconImage.setVisibility(View.GONE);
                 }
                // The enabled and readOnly flags passed to the adapter go unchanged to this
                // holder.
                return new CustomizeViewHolder(binding, parent.getContext(), order, dialog, enabled, readOnly);
            case 116:
                ProductViewBindingBase bindingBase = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.addonGroupItem, parent, false);
                // The addon group holder gets the context, product and dialog but not the enabled
                // or readOnly flags.
                return new CustomizeAddonViewHolder(parent.getContext(),bindingBase, order, dialog);
        }
        return null;
    }
}
