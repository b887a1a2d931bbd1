/*
 * Renders the store menu as a RecyclerView of typed rows: a loading shimmer, brand-card lists and
 * section titles, with any other row type shown as an empty view. setMenu swaps in a new row list
 * and rebuilds a map from product id to row positions. onQuantityChanged uses that map to rewrite
 * and refresh only the rows that show a changed product. Brand card taps go to the
 * BrandClickDelegate passed at construction.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.ProductOptionsBinding;
import app.binding.RecyclerBinding;
import app.binding.ShimmerBinding2;
import res.Layouts;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.order.product.customisable.data.model.MenuDisplayModel;
import com.telterio.order.product.customisable.data.model.MenuListModel;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.callbacks.AddRemoveCallback;
import com.telterio.order.product.customisable.presentation.view.callbacks.MenuCouponListener;
import com.telterio.order.product.customisable.presentation.view.fragment.StoreMenuFragment;
import com.telterio.order.product.customisable.presentation.view.viewholder.BrandsViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.OrderViewHolder;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter for the store menu screen.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MenuCouponListener, AddRemoveCallback {

    /**
     * Maps a product id to every row position that shows it; it is empty until setMenu fills it,
     * so quantity changes before that refresh nothing.
     */
    HashMap<Integer, List<Integer>> productPositions = new HashMap<>();
    MenuListModel menuModel;
    /**
     * Shares the list held by menuModel after setMenu, so edits through setJsondata change the
     * model's rows too.
     */
    List<MenuDisplayModel> items;
    private StoreModel2 store;
    StoreMenuFragment fragment;
    ConstraintLayout container;

    Context context;
    BrandsAdapter.BrandClickDelegate brandClickDelegate;
    private String couponText;

    public MenuAdapter(List<MenuDisplayModel> shortmenuDisplayModelList, StoreModel2 store, StoreMenuFragment fragment, ConstraintLayout snackbarContainer, Context context, BrandsAdapter.BrandClickDelegate brandClickDelegate) {
        this.items = shortmenuDisplayModelList;
        this.store = store;
        this.fragment = fragment;
        this.container = snackbarContainer;
        this.context = context;
        this.brandClickDelegate = brandClickDelegate;
    }

    @Override
    public void onQuantityChanged(Product product, boolean isAdding) {
        if (product != null && product.getProductId() != null) {
            List<Integer> positionsList = productPositions.get(product.getProductId());
            if (positionsList != null && !positionsList.isEmpty()) {
                for (Integer posIndex : positionsList) {
                    items.get(posIndex).setJsondata(OrderUseCase.toJsonProduct(product));
                    notifyItemChanged(posIndex);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the loading, brand-card and two section-title types keep their own view type; all
        // other rows fall through to -1.
        MenuDisplayModel model = items.get(position);
        switch (model.getModelType()) {
            case 118:
                return 118;
            case 119:
                return 119;
            case 120:
                return 120;
            case 122:
                return 122;
        }
        return -1;
    }

    /**
     * Creates a new viewholder for this adapter.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // For -1 this returns an empty placeholder holder, so unmapped rows show nothing.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {

            case 122:
                ShimmerBinding2 shimmerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.menuShimmer, parent, false);
                holder = new OrderViewHolder(shimmerBinding);
                break;
            case 118:
                RecyclerBinding brandsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.menuBrands, parent, false);
                // The delegate is passed down so taps on brand cards inside the nested list reach
                // the screen that built this adapter.
                holder = new BrandsViewHolder(brandsBinding, parent.getContext(), brandClickDelegate);
                break;
            case 119:
            // Both section-title types share one layout and viewholder; only the row's text
            // differs.
            case 120:
                ProductOptionsBinding sectionTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), Layouts.menuSectionTitle, parent, false);
                holder = new ProductOptionsViewHolder(sectionTitleBinding);
                break;
            default:
                holder = new RecyclerView.ViewHolder(new View(parent.getContext())) {};
                break;
        }
        return holder;
    }

    /**
     * Binds a model to the provided viewholder position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MenuDisplayModel displayModel = items.get(position);
        // A failing cast or bind is only logged at debug level, leaving that row showing whatever
        // it held before.
        try {
            switch (displayModel.getModelType()) {
                case 122:
                    OrderViewHolder loadingHolder = (OrderViewHolder) holder;
                    // The shimmer row is bound to the store, not to its display model.
                    loadingHolder.bind(this.store);
                    break;
                case 118:
                    BrandsViewHolder brandsHolder = (BrandsViewHolder) holder;
                    brandsHolder.bind(displayModel);
                    break;
                case 119:
                case 120:
                    ProductOptionsViewHolder optionsHolder = (ProductOptionsViewHolder) holder;
                    optionsHolder.bind(displayModel);
                    break;
            }
        } catch (Exception ex) {
            Log.d("onBindViewHolder", "onBindViewHolder: " + ex);
        }
    }

    /**
     * Returns the number of rendered items.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the coupon text, or an empty string when none is set.
     */
    public String getCouponText() {
        // Null and empty both yield an empty string, so callers never receive null.
        return couponText == null || couponText.isEmpty() ? "" : couponText;
    }

    /**
     * Replaces menu items and store details with the latest catalog data.
     */
    public void setMenu(MenuListModel menu, StoreModel2 store) {
        this.menuModel = menu;
        this.items = menu.getMenuDisplayModelList();
        this.store = store;
        // The position map is rebuilt from the new rows before the redraw, keeping
        // onQuantityChanged aligned with the current list.
        this.productPositions = OrderUseCase.Companion.getProductIndexMap(items);
        notifyDataSetChanged();
    }

    private class ProductOptionsViewHolder extends RecyclerView.ViewHolder {
        ProductOptionsBinding viewHolderViewDataBinding;

        public ProductOptionsViewHolder(@NonNull ProductOptionsBinding itemBinding) {
            super(itemBinding.getRoot());
            this.viewHolderViewDataBinding = itemBinding;
        }

        void bind(MenuDisplayModel model) {
            // The viewmodel is created on first bind and updated in place when the holder is
            // recycled.
            if (this.viewHolderViewDataBinding.getViewModel() == null) {
                this.viewHolderViewDataBinding.setViewModel(new MenuItemViewModel(model));
            } else {
                this.viewHolderViewDataBinding.getViewModel().setMenuModel(model);
            }
        }
    }
}
