/*
 * Shows a flat list of menu rows, each a MenuDisplayModel whose model type picks its layout and
 * holder. setItems supplies the rows together with the store order and redraws everything; until
 * it runs, the list is empty. onCreateViewHolder inflates a data-binding layout for each type and
 * builds the holder, handing some holders the fragment, the coordinator layout and the order held
 * at that moment. onBindViewHolder then casts the holder back by the same type and binds either
 * the row's model or the store order. The adapter also passes itself to product rows as their
 * coupon listener and add-remove callback.
 */
package com.telterio.order.product.customisable.presentation.view.viewholder;

import app.binding.CustomisableOptionBinding4;
import app.binding.CustomisableOptionsBinding2;
import app.binding.CustomisableOptionsBinding4;
import app.binding.ItemHeaderBinding;
import app.binding.ProductDetailBinding;
import app.binding.ProductOptionBinding3;
import app.binding.ShimmerBinding2;
import app.binding.ShimmerLoadingBinding;
import res.LayoutIds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.product.customisable.data.model.MenuDisplayModel;
import com.telterio.order.product.customisable.presentation.view.callbacks.AddRemoveCallback;
import com.telterio.order.product.customisable.presentation.view.callbacks.MenuCouponListener;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

import java.util.List;

import app.order.viewmodel.MenuListViewHolder;
import app.order.viewmodel.StoreItemViewHolder;

public class MenuAdapter extends RecyclerView.Adapter implements MenuCouponListener, AddRemoveCallback {
    /**
     * This stays null until setItems runs, and getItemCount reports zero until then.
     */
    List<MenuDisplayModel> items;
    Context context;
    private StoreModel2 order;
    MenuFragment fragment;
    CoordinatorLayout layout;
    /**
     * couponCode is written only through setCouponCode, which a 112 row triggers when it binds.
     */
    private String couponCode;

    public MenuAdapter(MenuFragment fragment, CoordinatorLayout layout, Context context) {
        this.fragment = fragment;
        this.layout = layout;
        this.context=context;

    }

    /**
     * Replaces both the rows and the store order, then redraws every row, because
     * notifyDataSetChanged gives no finer detail about what changed. The caller's list is held by
     * reference, so later edits to it show only after another notify.
     */
    public void setItems(StoreModel2 order,List<MenuDisplayModel> items) {
        this.items = items;
        this.order=order;
        notifyDataSetChanged();

    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;

    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // the view type equals the model type; unsupported model types map to -1
        switch (items.get(position).getModelType()) {
            case 103:
                return 103;
            case 102:
                return 102;
            case 101:
                return 101;
            case 113:
                return 113;
            case 111:
                return 111;
            case 112:
                return 112;
            case 125:
                return 125;
            case 114:
                return 114;
            // 106 gets a view type here, but onCreateViewHolder has no case for it, so such rows
            // get the empty placeholder and bind nothing.
            case 106:
                return 106;

        }
        return -1;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on onCreateViewHolder having built the matching holder for the same
        // model type; a mismatch throws ClassCastException.
        switch (items.get(position).getModelType()) {
            case 103:
                MenuProductViewHolder productViewHolder = (MenuProductViewHolder) holder;
                // Product rows get the row, its index, the whole list and the current store order,
                // plus fixed values for the remaining arguments.
                productViewHolder.bindProduct(items.get(position), position, items, order,false,0,"",false);
                break;
            case 102:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                bannerViewHolder.bind(items.get(position));
                break;
            case 101:
                DishViewHolder dishViewHolder = (DishViewHolder) holder;
                dishViewHolder.bind(items.get(position));
                break;
            case 113:
                MenuStatusViewHolder menuStatusViewHolder = (MenuStatusViewHolder) holder;
                menuStatusViewHolder.bind(items.get(position));
                break;
            case 111:
                OrderTotalViewHolder orderViewHolder = (OrderTotalViewHolder) holder;
                // Order total and footer rows are bound from the store order, not from the row's
                // own model.
                orderViewHolder.bind(order);
                break;

            case 112:
                // Each link of the chain (order, contact person, phone number) is checked first,
                // so a missing link just leaves couponCode unchanged.
                if(order!=null && order.getContactPerson()!=null && order.getContactPerson().getPhoneNumber()!=null){
                    setCouponCode(order.getContactPerson().getPhoneNumber());
                }

                StoreItemViewHolder viewHolder = (StoreItemViewHolder) holder;
                viewHolder.bind(items.get(position),order);
                break;

                case 125:
                OrderFooterViewHolder footerViewHolder = (OrderFooterViewHolder) holder;
                footerViewHolder.bind(order);

                break;
            case 114:
                MenuListViewHolder categoryViewHolder = (MenuListViewHolder) holder;
                categoryViewHolder.bind(items.get(position));
                break;


        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 103:
                // The item is inflated with attachToParent false, because RecyclerView attaches
                // item views itself.
                ProductDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemMenuProduct, parent, false);
                // The holder keeps the order held at this moment, so if setItems later swaps the
                // order, this holder still holds the earlier one. bindProduct is still handed the
                // current order on each bind.
                return new MenuProductViewHolder(binding, layout, order, fragment,this,false,null);


            case 102:
                ProductOptionBinding3 productOptionBinding3 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemBanner, parent, false);
                return new BannerViewHolder(productOptionBinding3);

            case 101:
                CustomisableOptionBinding4 customisableOptionBinding4 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemDish, parent, false);
                return new DishViewHolder(customisableOptionBinding4);
            case 113:

                ItemHeaderBinding itemHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemFilterStatus, parent, false);
                return new MenuStatusViewHolder(itemHeaderBinding);


            case 111:
                // Order total and footer rows use shimmer layouts, and their holders start the
                // shimmer in their constructors.
                ShimmerLoadingBinding orderViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemOrderTotal, parent, false);
                return new OrderTotalViewHolder(orderViewBinding);


            case 112:
                CustomisableOptionsBinding4 optionsBinding4 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.customisable_options4, parent, false);
                // StoreItemViewHolder gets the fragment, the layout and the context at creation,
                // along with the order held at that time.
                return new StoreItemViewHolder(optionsBinding4, order,fragment,layout,context);

            case 125:
                ShimmerBinding2 orderSummaryBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemOrderFooter, parent, false);
                return new OrderFooterViewHolder(orderSummaryBinding);

            case 114:
                CustomisableOptionsBinding2 customisableOptionsBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.itemCategoryList, parent, false);
                // MenuListViewHolder gets the parent view group and the order held at creation
                // time.
                return new MenuListViewHolder(parent, customisableOptionsBinding2,order);


        }

        // Unknown view types, -1 included, get an empty placeholder holder, so those rows show nothing.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onQuantityChanged(Product order,boolean isAdd) {

    }


    /**
     * Dish and banner rows follow one pattern: a MenuItemViewModel is made on the first bind, then
     * repointed at each new row, so the binding keeps one view model.
     */
    private class DishViewHolder extends RecyclerView.ViewHolder {
        CustomisableOptionBinding4 binding;
        public DishViewHolder(@NonNull CustomisableOptionBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MenuDisplayModel model) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new MenuItemViewModel(model));
            } else {
                binding.getViewModel().setMenuModel(model);
            }

        }

    }


    private class BannerViewHolder extends RecyclerView.ViewHolder {
        ProductOptionBinding3 binding;

        public BannerViewHolder(@NonNull ProductOptionBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(MenuDisplayModel model) {
            if (binding.getViewModel() == null) {
                binding.setViewModel(new MenuItemViewModel(model));
            } else {
                binding.getViewModel().setMenuModel(model);
            }
        }
    }


}
