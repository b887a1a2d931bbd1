/*
 * Shows the header for the current veg filter. The row's JSON data is compared, ignoring case,
 * with the localised veg, all and non-veg labels. The matching label is then shown with a veg
 * icon, no icon, or a non-veg icon.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.ItemHeaderBinding;
import app.core.OrderApp;
import app.res.DrawableRes2;
import res.StringIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.data.model.MenuDisplayModel;

public class MenuStatusViewHolder extends RecyclerView.ViewHolder {
    ItemHeaderBinding binding;
    public MenuStatusViewHolder(@NonNull ItemHeaderBinding binding) {
        super(binding.getRoot());
        this.binding=binding;

    }
    public void bind(MenuDisplayModel model){
        binding.rootLayout.setVisibility(View.VISIBLE);
        String headerVeg = OrderApp.context.getString(StringIds.filterVeg);
        String headerAll = OrderApp.context.getString(StringIds.filterAll);
        String headerNonVeg = OrderApp.context.getString(StringIds.filterNonVeg);

        if(headerVeg.equalsIgnoreCase(model.getJsondata())){
            binding.textView.setText(headerVeg);
            // The icon is made visible again in the veg and non-veg cases, because an earlier bind
            // of this holder may have hidden it.
            binding.iconView.setVisibility(View.VISIBLE);
            binding.iconView.setImageResource(DrawableRes2.iconVeg);
        }else if(headerAll.equalsIgnoreCase(model.getJsondata())){
            binding.textView.setText(headerAll);
            binding.iconView.setVisibility(View.GONE);
        }else if(headerNonVeg.equalsIgnoreCase(model.getJsondata())){
            binding.textView.setText(headerNonVeg);
            binding.iconView.setVisibility(View.VISIBLE);
            binding.iconView.setImageResource(DrawableRes2.iconNonVeg);
        }else{
            binding.textView.setText(headerAll);
            binding.iconView.setVisibility(View.GONE);
        }

    }


}
