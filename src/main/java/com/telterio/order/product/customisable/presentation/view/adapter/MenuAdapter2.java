/*
 * Drives a RecyclerView of menu rows, where each MenuDisplayModel's model type picks the view type
 * and the layout and holder built for it. The constructor supplies the list, the store order
 * object and the screen tag, and updateData replaces them. updateData also rebuilds the
 * product-ID-to-positions map that onQuantityChanged uses to redraw every row showing a changed
 * product. Binding hands the current order object to order-level rows, and category rows decode a
 * nested JSON list of models. A filter row restores saved veg and egg switch states and reports
 * changes to the fragment, which also serves as the filter callback.
 */
package com.telterio.order.product.customisable.presentation.view.adapter;

import app.binding.ProductDetailBinding;
import app.binding.ContentListBinding;
import app.binding.ShimmerLoaderBinding;
import app.binding.CustomisableToggleBinding;
import app.binding.ShimmerLoadingBinding;
import app.binding.RecyclerListBaseBinding;
import app.binding.CustomisableOptionsBinding2;
import app.binding.EmptyLayoutBinding;
import app.binding.CustomisableOptionsBinding4;
import app.binding.ItemHeaderBinding;
import app.binding.ShimmerBinding4;
import app.binding.ShimmerBinding2;
import app.binding.ThreeImageBinding;
import app.binding.ProductOptionBinding3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import res.LayoutIds;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.common.callbacks.CommonCallBackListener;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.order.product.customisable.data.model.MenuDisplayModel;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.callbacks.AddRemoveCallback;
import com.telterio.order.product.customisable.presentation.view.callbacks.FilterCallBack;
import com.telterio.order.product.customisable.presentation.view.callbacks.MenuCouponListener;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment;
import com.telterio.order.product.customisable.presentation.view.viewholder.OrderTotalViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.MenuProductViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.OrderDetailViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.MenuStatusViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.VegNonVegFilterViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.HorizontalListViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.MenuCategoryViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.OrderFooterViewHolder;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;
import com.telterio.order.search.presentation.view.fragment.SearchFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import app.order.viewmodel.StoreItemViewHolder;
import app.order.viewmodel.MenuListViewHolder;

/**
 * Implementing MenuCouponListener and AddRemoveCallback lets holders that are given this adapter,
 * such as the product holder, call back into it.
 */
public class MenuAdapter2 extends RecyclerView.Adapter implements
        MenuCouponListener, AddRemoveCallback {
    /**
     * Indexes in this list are adapter positions, and the index map below is valid only for the
     * list it was built from.
     */
    List<MenuDisplayModel> menuItems;
    private StoreModel2 orderEntity;
    MenuFragment fragment;
    CoordinatorLayout coordinatorLayout;
    /**
     * Set while binding a type 112 row, from the order's contact phone number, or through
     * setCouponCode.
     */
    private String couponCode;
    private CommonCallBackListener callbackListener;
    /**
     * Holds the nested list decoded by the most recently bound category row, and each bind of a
     * type 124 row overwrites it.
     */
    List<MenuDisplayModel> subMenuItems;
    private FilterCallBack filterCallback;
    /**
     * Maps a product ID to every position in menuItems that holds that product. It starts empty
     * and is filled only by updateData, so quantity changes are ignored until updateData has run
     * once.
     */
    HashMap<Integer, List<Integer>> indexesByCouponId = new HashMap<>();
    Context context;
    String screenTag;

    public MenuAdapter2(List<MenuDisplayModel> menuItems, StoreModel2 orderEntity, MenuFragment fragment, CoordinatorLayout coordinatorLayout,
                        Context context, CommonCallBackListener callbackListener, String screenTag) {
        this.menuItems = menuItems;
        this.orderEntity = orderEntity;
        this.fragment = fragment;
        this.coordinatorLayout = coordinatorLayout;
        // The fragment doubles as the filter callback, so the filter row's switch changes go
        // straight to it.
        this.filterCallback = fragment;
        this.context = context;
        this.callbackListener = callbackListener;
        this.screenTag = screenTag;
    }

    @Override
    public void onQuantityChanged(Product product, boolean isIncrement) {
        // A product without an ID cannot be looked up in the index map, so it is skipped.
        if (product == null || product.getProductId() == null) return;

        List<Integer> indexes = indexesByCouponId.get(product.getProductId());
        if (indexes == null || indexes.isEmpty()) {
            return;
        }
        // One product can sit at several positions, and each copy gets the new JSON and a redraw;
        // for example, with the map holding 7 mapped to [3, 12], a change to product 7 refreshes
        // rows 3 and 12.
        for (Integer index : indexes) {
            menuItems.get(index).setJsondata(OrderUseCase.toJsonProduct(product));
            notifyItemChanged(index);
        }
    }

    /**
     * Gson decodes a JSON array here, and the TypeToken keeps the element type so items come back
     * as MenuDisplayModel objects rather than generic maps.
     */
    public List<MenuDisplayModel> parseMenuItems(String json) {
        Gson gson = new Gson();
        // Define the type of the parsed object (List<MenuDisplayModel>)
        Type type = new TypeToken<List<MenuDisplayModel>>() {
        }.getType();

        return gson.fromJson(json, type);
    }

    public String getCouponCode() {
        // Both null and empty come back as the empty string, so callers never receive null.
        return (couponCode != null && !couponCode.isEmpty()) ? couponCode : "";
    }

    /**
     * Replaces the whole data set. The index map is rebuilt from the new list before
     * notifyDataSetChanged, so later quantity updates point at the new positions. Holders created
     * earlier keep the order object they were given at construction.
     */
    public void updateData(List<MenuDisplayModel> menuItems, StoreModel2 orderEntity, String screenTag) {
        this.menuItems = menuItems;
        this.orderEntity = orderEntity;
        this.indexesByCouponId = OrderUseCase.Companion.getProductIndexMap(menuItems);
        this.screenTag = screenTag;
        notifyDataSetChanged();
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return menuItems != null && !menuItems.isEmpty() ? menuItems.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the listed model types pass through as view types, and anything else becomes -1,
        // which onCreateViewHolder turns into an empty spacer. For example, type 106 passes
        // through but has no create case, so it also gets a spacer, while 999 becomes -1 and gets
        // a spacer.
        int modelType = menuItems.get(position).getModelType();
        // Known model types are used as their own view type
        switch (modelType) {
            case 101:
            case 102:
            case 103:
            case 104:
            case 106:
            case 111:
            case 122:
            case 112:
            case 113:
            case 114:
            case 121:
            case 124:
            case 125:
            case 126:
            case 128:
            case 130:
            case 160:
                return modelType;
            default:
                return -1;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each cast relies on onCreateViewHolder having built the matching holder for the same
        // type. Rows whose types have no case here (104, 106, 126, 128, 130) stay as they were set
        // up at creation.
        switch (menuItems.get(position).getModelType()) {
            case 101, 102:
                ((ItemViewHolder) holder).bindModel(menuItems.get(position));
                break;
            case 103:
                // Gives each product image a transition name unique to its position, so position 5
                // gets "5_menu_image".
                ViewCompat.setTransitionName(holder.itemView.findViewById(ViewIds.menu_image), String.valueOf(position) + "_menu_image");
                ((MenuProductViewHolder) holder).bindProduct(menuItems.get(position), position,
                        menuItems, orderEntity, false, 0, "", false);
                break;
            case 111, 122:
                ((OrderTotalViewHolder) holder).bind(orderEntity);
                break;
            case 112:
                // Every link down to the phone number is checked first. The phone number is stored
                // as the coupon code before the row binds, so getCouponCode returns it afterwards.
                if (orderEntity != null && orderEntity.getContactPerson() != null && orderEntity.getContactPerson().getPhoneNumber() != null) {
                    setCouponCode(orderEntity.getContactPerson().getPhoneNumber());
                }
                ((StoreItemViewHolder) holder).bind(menuItems.get(position), orderEntity);
                break;
            case 125:
                ((OrderFooterViewHolder) holder).bind(orderEntity);
                break;
            case 113:
                ((MenuStatusViewHolder) holder).bind(menuItems.get(position));
                break;
            case 121:
                ((OrderDetailViewHolder) holder).bind(orderEntity);
                break;
            case 160:
                ((VegNonVegFilterViewHolder) holder).bind(menuItems.get(position));
                break;
            case 124:
                new Gson();
                // The row's JSON payload holds a nested list of menu models; it is decoded again
                // on every bind and kept in subMenuItems.
                subMenuItems = parseMenuItems(menuItems.get(position).getJsondata());
                ((MenuCategoryViewHolder) holder).bind(orderEntity, subMenuItems);
                break;
            case 114:
                ((MenuListViewHolder) holder).bind(menuItems.get(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Holders are created once and then reused, so the order object, fragment and layout
        // passed here are captured when the holder is made, not on each bind.
        switch (viewType) {
            case 101, 102 -> {
                ProductOptionBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.product_option, parent, false);
                return new ItemViewHolder(binding);
            }
            case 103 -> {
                ProductDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.product_detail, parent, false);
                // The product holder receives this adapter, which implements both listener
                // interfaces.
                return new MenuProductViewHolder(binding, coordinatorLayout,
                        orderEntity, fragment, this, false, screenTag);
            }
            case 111, 122 -> {
                ShimmerLoadingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.shimmer_loading, parent, false);
                return new OrderTotalViewHolder(binding);
            }
            case 112 -> {
                CustomisableOptionsBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.customisable_options4, parent, false);
                return new StoreItemViewHolder(binding, orderEntity, fragment, coordinatorLayout, context);
            }
            case 104 -> {
                ContentListBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.content_list, parent, false);
                return new HorizontalListViewHolder(parent, bind, orderEntity, fragment,coordinatorLayout);
            }
            case 125 -> {
                ShimmerBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.shimmer_data, parent, false);
                return new OrderFooterViewHolder(binding);
            }
            case 113 -> {
                ItemHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.item_header, parent, false);
                return new MenuStatusViewHolder(binding);
            }
            case 121 -> {
                ShimmerLoaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.shimmer_loader, parent, false);
                return new OrderDetailViewHolder(binding);

            }
            case 160 -> {
                ThreeImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.three_image, parent, false);
                return new VegNonVegFilterViewHolder(binding, callbackListener, parent.getContext());
            }
            case 124 -> {
                RecyclerListBaseBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.recycler_list_base, parent, false);
                return new MenuCategoryViewHolder(bind, orderEntity, fragment, coordinatorLayout, menuItems, parent.getContext());
            }
            case 128 -> {
                CustomisableToggleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.customisable_toggle, parent, false);
                return new FilterViewHolder(binding, orderEntity, parent.getContext());
            }
            case 114 -> {
                CustomisableOptionsBinding2 bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.customisable_options2, parent, false);
                return new MenuListViewHolder(parent, bind, orderEntity);
            }
            case 130 -> {
                EmptyLayoutBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.empty_layout, parent, false);
                return new SpacerViewHolder(bind);
            }
            case 126 -> {
                ShimmerBinding4 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.shimmer_4, parent, false);
                return new PlaceholderViewHolder(binding);
            }
            // Unknown view types, including the -1 from getItemViewType, get an empty spacer row.
            default -> {
                EmptyLayoutBinding bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        LayoutIds.empty_layout, parent, false);
                return new SpacerViewHolder(bind);
            }
        }
    }

    /**
     * Product-option row whose view model is created once per holder and afterwards only repointed
     * at new models.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ProductOptionBinding3 binding;

        public ItemViewHolder(@NonNull ProductOptionBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        void bindModel(MenuDisplayModel model) {
            // A recycled holder already has a view model, so it is updated in place instead of
            // replaced.
            if (binding.getViewModel() == null) {
                binding.setViewModel(new MenuItemViewModel(model));
            } else {
                binding.getViewModel().setMenuModel(model);
            }
        }
    }

    /**
     * Row with an empty layout, used for type 130 and every unmatched type; it is never bound.
     */
    private class SpacerViewHolder extends RecyclerView.ViewHolder {
        EmptyLayoutBinding binding;

        public SpacerViewHolder(@NonNull EmptyLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Placeholder row for type 126, shown as built with no binding.
     */
    private class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        ShimmerBinding4 binding;

        public PlaceholderViewHolder(@NonNull ShimmerBinding4 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Row with two filter switches and a search shortcut, wired entirely at creation.
     */
    private class FilterViewHolder extends RecyclerView.ViewHolder {
        CustomisableToggleBinding binding;

        public FilterViewHolder(@NonNull CustomisableToggleBinding binding, StoreModel2 storeModel2,
                                Context context) {
            super(binding.getRoot());
            this.binding = binding;
            // The switches are restored from saved preferences before their listeners are
            // attached, so restoring them does not fire a filter callback.
            binding.secondSwitch.setChecked((AppPreferences.INSTANCE.getBooleanValue("IS_VEG_SELECED", false)));
            binding.firstSwitch.setChecked((AppPreferences.INSTANCE.getBooleanValue("IS_EGG_SELECTED", false)));
            // Opens search through the navigation graph and passes the store under the key
            // "store_data".
            binding.toggleIcon.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("store_data", storeModel2);
                new SearchFragment(MenuAdapter2.this.fragment);
                Navigation.findNavController(view)
                        .navigate(ViewIds.action_menu_to_search, bundle);
            });
            // Either switch reports both current states, so the fragment always gets the full veg
            // and egg pair, not only the switch that changed.
            binding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onVegChanged(binding, buttonView, isChecked));

            binding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onEggChanged(binding, buttonView, isChecked));
        }

        private void onVegChanged(CustomisableToggleBinding binding, CompoundButton buttonView, boolean isChecked) {
            if (filterCallback != null) {
                // The first argument is the switch restored from the veg preference and the second
                // is the one restored from the egg preference.
                filterCallback.onFilterChanged(binding.secondSwitch.isChecked(), binding.firstSwitch.isChecked());
            }

        }

        private void onEggChanged(CustomisableToggleBinding binding, CompoundButton buttonView, boolean isChecked) {
            if (filterCallback != null) {
                filterCallback.onFilterChanged(binding.secondSwitch.isChecked(),
                        binding.firstSwitch.isChecked());
            }
        }
    }

}
