/*
 * Prepares a row whose list scrolls sideways. The constructor keeps the parent's context, the
 * store, the fragment and the coordinator layout, and gives the row's list a fixed-size horizontal
 * LinearLayoutManager. The class has no bind method and attaches no adapter itself.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.ContentListBinding;
import app.core.OrderApp;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.StoreModel2;

public class HorizontalListViewHolder extends RecyclerView.ViewHolder {
    ContentListBinding binding;
    Context context;
    LinearLayoutManager layoutManager;
    StoreModel2 store;
    Fragment fragment;
    CoordinatorLayout layout;
    public HorizontalListViewHolder(ViewGroup parent, @NonNull ContentListBinding binding, StoreModel2 store, Fragment fragment, CoordinatorLayout layout) {
        super(binding.getRoot());
        this.binding = binding;
        // The context comes from the parent view group, while the layout manager below is built
        // with the application context.
        context = parent.getContext();
        this.store = store;
        this.fragment=fragment;
        this.layout=layout;
        binding.itemList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(OrderApp.appContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.itemList.setLayoutManager(layoutManager);



    }


}
