/*
 * Shows one collapsible menu category: a header row above a nested list driven by its own
 * MenuAdapter. bind takes the category's rows and reads the category from the first row's JSON
 * with Gson. It points the header's view model at that row, hands all rows and the store order to
 * the nested adapter, and resets the section to expanded. Tapping the header logs the category for
 * analytics when it has an id, then flips between expanded (list shown, divider hidden, arrow up)
 * and collapsed (list hidden, divider shown, arrow down).
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.RecyclerListBaseBinding;
import app.res.DrawableRes2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import analytics.CatalogAnalytics;

import com.telterio.core.utils.database.entity.order.OrderCategory;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.product.customisable.data.model.MenuDisplayModel;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;
import com.google.gson.Gson;

import java.util.List;

public class MenuCategoryViewHolder extends RecyclerView.ViewHolder {
    RecyclerListBaseBinding binding;
    MenuAdapter adapter;
    ConstraintLayout rootLayout;
    OrderCategory category;
    public MenuCategoryViewHolder(@NonNull RecyclerListBaseBinding binding, StoreModel2 order, MenuFragment fragment, CoordinatorLayout layout, List<MenuDisplayModel> items, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        // The nested adapter lives as long as the holder, and bind only replaces its rows.
        adapter = new MenuAdapter(fragment, layout, context);
        binding.recyclerView.setHasFixedSize(true);
        // A cache of 20 off-screen item views lets rows scrolled away and back reuse their views
        // without being bound again.
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
        binding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rootLayout = binding.rootLayout;

        binding.recyclerView.setAdapter(adapter);
        // The section starts expanded, and bind sets this same state again each time the holder is
        // recycled.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setActivated(true);
        binding.divider.setVisibility(View.GONE);
        binding.imageIcon.setImageDrawable(context.getResources().getDrawable(DrawableRes2.iconArrowUp));




        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // category stays null until the first bind, so a tap before then skips tracking.
                // Any exception from tracking is caught, so the toggle below still runs.
                if(category!=null && category.getCategoryId()!=null){
                    try {
                        CatalogAnalytics.trackCategory(context,"Menu_Category",category.getCategoryId());
                    }catch(Exception ex){

                    }

                }
                if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.recyclerView.setActivated(false);
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(DrawableRes2.iconArrowDown));
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setActivated(true);
                    binding.divider.setVisibility(View.GONE);
                    binding.imageIcon.setImageDrawable(context.getResources().getDrawable(DrawableRes2.iconArrowUp));
                    if (binding.recyclerView.getLayoutManager() != null) {
                        binding.recyclerView.getAdapter();

                    }
                }
            }
        });
    }

    public void bind(StoreModel2 order, List<MenuDisplayModel> items) {
        // items must not be empty, because the first row carries both the category JSON and the
        // header model; get(0) on an empty list throws.
        category = new Gson().fromJson(items.get(0).getJsondata(), OrderCategory.class);
        if (binding.getViewModel() == null) {
            binding.setViewModel(new MenuItemViewModel(items.get(0)));
        } else {
            binding.getViewModel().setMenuModel(items.get(0));

        }

        adapter.setItems(order, items);
        // Resetting to expanded here stops a recycled holder from showing the collapsed state of
        // the category it showed before.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.recyclerView.setActivated(true);
        binding.divider.setVisibility(View.GONE);
        binding.imageIcon.setImageDrawable(itemView.getContext().getResources().getDrawable(DrawableRes2.iconArrowUp));

    }
}
