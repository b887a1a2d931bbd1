/*
 * Shows the variant section of a product being customised: a header with an arrow icon, above a
 * vertical list of the order's variants. bind takes no argument and reads everything from the
 * Product given to the constructor, so every bind shows that same order. It sets or updates the
 * OrderVariantViewModel from the order's variant model and attaches a new CustomiseVariantAdapter
 * that carries the expandable and editable flags. It also wires the header text and the icon to
 * collapse or expand the list.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.ProductListBinding2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.order.product.customisable.presentation.view.adapter.CustomiseVariantAdapter;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog;
import com.telterio.order.product.customisable.presentation.viewmodel.OrderVariantViewModel;
import app.core.OrderApp;

public class CustomizeViewHolder extends RecyclerView.ViewHolder {
    ProductListBinding2 binding;
    CustomiseVariantAdapter adapter;
    Context context;
    LinearLayoutManager layoutManager;
    Product order;
    /**
     * The expandable and editable flags are only stored here; each bind passes them on to the
     * variant adapter.
     */
    boolean expandable;
    boolean editable;
    MenuCustomizeDialog dialog;
    OrderVariantViewModel viewModel;
    public CustomizeViewHolder(@NonNull ProductListBinding2 binding, Context context, Product order, MenuCustomizeDialog dialog, boolean expandable, boolean editable) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.order = order;
        this.expandable = expandable;
        this.editable = editable;
        this.dialog=dialog;
        binding.productList.setHasFixedSize(true);
        // The layout manager is built once, with the application context; later binds keep it and
        // change only the adapter.
        layoutManager = new LinearLayoutManager(OrderApp.appContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productList.setLayoutManager(layoutManager);



    }
    public void bind(){

        // The view model is created on the first bind; after that, setVariant repoints it, so the
        // binding keeps one object.
        if (binding.getViewModel() == null) {
            viewModel = new OrderVariantViewModel(order.getProductVarientsModel());
            binding.setViewModel(viewModel);
        } else {
            binding.getViewModel().setVariant(order.getProductVarientsModel());
        }
        // A new adapter is made on each bind, from the constructor's order and dialog.
        adapter = new CustomiseVariantAdapter(context, order, dialog,expandable,editable);
        binding.productList.setAdapter(adapter);

        // A visible list is hidden and the icon turned 180 degrees; a hidden list is shown and the
        // icon set back to 0. The icon's own listener does the same, so a tap on either one
        // toggles.
        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.productList.getVisibility() == View.VISIBLE){
                    binding.productList.setVisibility(View.GONE);
                    binding.iconImage.setRotation(180);
                }else{
                    binding.productList.setVisibility(View.VISIBLE);
                    binding.iconImage.setRotation(0);
                }

            }
        });
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(binding.productList.getVisibility() == View.VISIBLE){
                    binding.productList.setVisibility(View.GONE);
                    binding.iconImage.setRotation(180);
                }else{
                    binding.productList.setVisibility(View.VISIBLE);
                    binding.iconImage.setRotation(0);
                }

            }
        });

    }


}
