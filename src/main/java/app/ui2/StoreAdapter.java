/*
 * Renders a mixed list of StoreModel2 rows, where each row picks its layout and view holder by the
 * view-type code its model carries. onCreateViewHolder and onBindViewHolder switch on the same
 * codes, so a code must appear in both for a row to render. Rows of types 108 and 109 get a click
 * handler that, when the device is online, records analytics, marks the store for pickup and opens
 * either a MenuFragment or a StoreDetailFragment. A single clickInProgress flag, shared by every
 * row's handler, blocks repeated taps. searchTerm, set through updateStoresWithSource, decides
 * whether a search event is also sent.
 */
package app.ui2;

import app.binding.LinearTextBinding;
import app.binding.PanelBinding;
import app.binding.PriceBinding;
import app.binding.ProfileCardBinding;
import app.binding.ShimmerLoadingBinding;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.analytics2.EngagementEvents;
import analytics.StoreAnalytics;
import app.core.OrderApp;
import app.util2.AppUtils;
import app.order.viewmodel.OrderStoreViewHolder;
import store.viewholder.StoreViewHolder;

import com.telterio.core.utils.common.callbacks.CommonCallBackListener;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.order.product.customisable.presentation.view.callbacks.MenuCouponListener;
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment;
import com.telterio.order.product.customisable.presentation.view.viewholder.OrderSummaryViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.OrderTotalViewHolder;
import com.telterio.order.product.customisable.presentation.view.viewholder.OrderInfoViewHolder;
import com.telterio.order.stores.allstores.presentation.view.fragment.AllStoreFragment;
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreDetailFragment;

import java.util.List;

public class StoreAdapter extends RecyclerView.Adapter implements MenuCouponListener {

    /**
     * Shared by the handlers of all rows: set on an accepted tap and cleared 1500 ms later by a
     * posted Runnable.
     */
    private boolean clickInProgress = false;

    private List<StoreModel2> stores;
    private Fragment hostFragment;
    private CommonCallBackListener callbackListener;
    /**
     * Replaced by the constructor and by both update methods.
     */
    StoreModel2 selectedStore;
    /**
     * Set only by updateStoresWithSource; a non-empty value makes store taps also send a
     * Search_Store event that carries it.
     */
    private String searchTerm;
    /**
     * Cleared by both update methods, so a query set earlier does not survive a list swap.
     */
    private String searchQuery;

    public StoreAdapter() {

    }

    /**
     * The list is kept by reference, so changes made to it from outside only show after a notify
     * call.
     */
    public StoreAdapter(Fragment hostFragment, List<StoreModel2> stores, StoreModel2 selectedStore, CommonCallBackListener callbackListener) {
        this.stores = stores;
        this.hostFragment = hostFragment;
        this.selectedStore = selectedStore;
        this.callbackListener = callbackListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each case inflates a data-binding layout without attaching it to the parent and wraps it
        // in the matching holder; a code with no case returns null.
        switch (viewType) {
            case 107:
                PanelBinding addressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.order_details_item, parent, false);
                return new OrderSummaryViewHolder(addressBinding);
            case 108:
                ProfileCardBinding storeItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.store_list_item, parent, false);
                return new StoreViewHolder(storeItemBinding);

            case 110:
                LinearTextBinding orderStoreBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.order_store_item, parent, false);
                return new OrderStoreViewHolder(orderStoreBinding);

            case 109:
                PriceBinding priceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.order_info_item, parent, false);
                return new OrderInfoViewHolder(priceBinding);
            case 111:
                ShimmerLoadingBinding totalBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), LayoutIds.order_total_item, parent, false);
                return new OrderTotalViewHolder(totalBinding);
        }
        return null;
    }

    /**
     * position is fixed when the row is bound, so the handler reads stores.get(position) from
     * whatever list the adapter holds at tap time. source is written onto the store before the
     * store is passed on.
     */
    private void setStoreClickListener(RecyclerView.ViewHolder holder, final int position, final boolean menuFrag, final int source) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            private void resetClickInProgress() {
                clickInProgress = false;
            }

            @Override
            public void onClick(View v) {
                // Offline taps do nothing here but still reach the delayed reset below.
                if (AppUtils.isNetworkConnected(OrderApp.appContext)) {
                    // Example: a tap at 0 ms sets the flag and posts a reset for 1500 ms. A tap at
                    // 500 ms returns here without posting another reset. A tap at 1600 ms is
                    // accepted again.
                    if (clickInProgress) {
                        return;
                    }
                    clickInProgress = true;
                    if(!TextUtils.isEmpty(searchTerm)){
                        // Analytics errors are swallowed so that navigation still happens.
                        try {
                            StoreAnalytics.trackStoreSearch(v.getContext(), "Search_Store", String.valueOf(stores.get(position).getStoreId()), searchTerm);
                        }catch (Exception e){
                        }
                    }

                    try {
                        String storeItemS = String.valueOf(stores.get(position).getStoreId());
                        StoreAnalytics.trackStore(v.getContext(), "Click_Store", storeItemS);
                    }catch (Exception e){
                    }
                    StoreModel2 store = stores.get(position);
                    // The model inside the list itself is changed, so these values stay on it; it
                    // is then passed as the store_data argument.
                    store.setDeliveryPickupStatus("PICKUP");
                    store.setSource(source);

                    // Hide keyboard if it is visible while navigating to next fragment
                    InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    // The static AllStoreFragment.isFromHome flag chooses the route. The
                    // MenuFragment replaces the fragment container and is added to the back stack,
                    // while the StoreDetailFragment is shown through the host fragment's manager
                    // with callbackListener attached. The cast requires the row's context to be an
                    // AppCompatActivity.
                    if (AllStoreFragment.isFromHome) {
                        FragmentTransaction transaction = ((AppCompatActivity) v.getContext()).getSupportFragmentManager().beginTransaction();
                        MenuFragment fragment = new MenuFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("MENU_FRAGMENT_UI", menuFrag);
                        bundle.putBoolean("FROM_MENU", true);
                        bundle.putParcelable("store_data", store);
                        fragment.setArguments(bundle);
                        transaction.setReorderingAllowed(true).replace(ViewIds.fragment_container,
                                fragment, MenuFragment.class.getSimpleName()).addToBackStack(null).commit();
                    } else {
                        StoreDetailFragment fragment = new StoreDetailFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("MENU_FRAGMENT_UI", menuFrag);
                        bundle.putBoolean("FROM_MENU", true);
                        bundle.putParcelable("store_data", store);
                        bundle.putString("IS_FROM", "STORE_ADAPTER");
                        fragment.setArguments(bundle);
                        fragment.setCallbackListener(callbackListener);
                        // A null id or name is sent to the engagement event as an empty string.
                        String storeId = "";
                        if (store.getStoreId() != null) {
                            storeId = String.valueOf(store.getStoreId());
                        }
                        String storeName = "";
                        if (store.getStoreName() != null) {
                            storeName = store.getStoreName();
                        }
                        EngagementEvents.INSTANCE.trackStoreSelect(OrderApp.appContext, "view_store_click",
                                "map_cafe_listing_screen", StoreAdapter.class.getSimpleName(), storeId, storeName);
                        fragment.show(hostFragment.getFragmentManager(), "store_details");
                    }
                }
                // Accept clicks again after a short delay
                new Handler().postDelayed(() -> resetClickInProgress(), 1500L);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Known codes are returned unchanged; any other value maps to -1.
        switch (stores.get(position).getViewType()) {
            case 106:
                return 106;
            case 108:
                return 108;
            case 110:
                return 110;
            case 109:
                return 109;
            case 107:
                return 107;
            case 111:
                return 111;
            default:
                return -1;
        }
    }

    public String getSearchQuery() {
        return searchQuery;
    }

    /**
     * The list is swapped and redrawn before the query is cleared. The clicked store argument
     * becomes selectedStore.
     */
    public void updateStores(List<StoreModel2> updatedStores, StoreModel2 storeClicked) {
        stores = updatedStores;
        notifyDataSetChanged();
        searchQuery = null;
        selectedStore = storeClicked;
    }

    /**
     * Works like updateStores but also sets searchTerm; a null or empty term turns off the
     * Search_Store event on later taps.
     */
    public void updateStoresWithSource(List<StoreModel2> updatedStores, StoreModel2 storeClicked,String term) {
        stores = updatedStores;
        notifyDataSetChanged();
        searchQuery = null;
        selectedStore = storeClicked;
        this.searchTerm = term;
    }

    public void setSearchQuery(String query) {
        this.searchQuery = query;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The holder is cast to the class that onCreateViewHolder created for this code, so the
        // two switches must agree. Only 108 and 109 rows get the click handler, with their own
        // code as the source. 107 rows receive the adapter itself as their MenuCouponListener.
        switch (stores.get(position).getViewType()) {
            case 107:
                OrderSummaryViewHolder orderViewHolder = (OrderSummaryViewHolder) holder;
                orderViewHolder.bind(stores.get(position), this);
                break;
            case 108: {
                setStoreClickListener(holder, position, false, 108);
                StoreViewHolder storeViewHolder = (StoreViewHolder) holder;
                storeViewHolder.bind(stores.get(position), hostFragment);
            }
            break;

            case 110:
                OrderStoreViewHolder orderStoreViewHolder = (OrderStoreViewHolder) holder;
                orderStoreViewHolder.bind(stores.get(position));
                break;

            case 109: {
                setStoreClickListener(holder, position, false, 109);
                OrderInfoViewHolder instructionViewHolder = (OrderInfoViewHolder) holder;
                instructionViewHolder.bind(stores.get(position));
            }
            break;
            case 111:
                OrderTotalViewHolder totalViewHolder = (
                        OrderTotalViewHolder) holder;
                totalViewHolder.bind(stores.get(position));
                break;
            default:
                break;
        }
    }
}
