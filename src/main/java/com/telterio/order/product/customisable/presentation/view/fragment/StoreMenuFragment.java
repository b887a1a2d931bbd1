/*
 * Shows a store's menu as a list, with section visibilities kept in a CustomisableViewModel2 that
 * is bound to the layout. onCreateView inflates the layout or reuses the kept one, then injects
 * and builds the view model. onViewCreated resets the sections, registers observers and reads the
 * store and mode from the arguments. Each resume runs loadContent, which rebuilds the list and
 * then, based on the deliverable store count, loads cart and brands, resolves the saved location,
 * or clears the cart. Result events feed the adapter, and UI events toggle sections, snackbars or
 * status text.
 */
package com.telterio.order.product.customisable.presentation.view.fragment;

import app.binding.ShimmerListBinding2;

import app.util2.ActionType;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.res.ViewIds;
import res.LayoutIds;
import res.StringIds;

import app.util2.AppUtil2;
import app.util2.AppUtils;

import app.network3.ApiResult;
import app.network3.StatusPayload;

import app.core.OrderApp;

import app.viewmodel.factory.ViewModelFactory;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.apppref.AppPreferences2;
import com.telterio.core.utils.common.LinearLayoutManagerWithSmoothScroller;
import com.telterio.core.utils.database.DatabaseHolder;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.location.LocationInfo;
import com.telterio.core.utils.location.LocationListModel;
import com.telterio.core.utils.location.LocationService;
import com.telterio.core.utils.network.LocationServiceCallback;
import com.telterio.order.core.util.listener.OnNoStoreCallback;
import com.telterio.order.product.customisable.data.model.MenuDisplayModel;
import com.telterio.order.product.customisable.data.model.MenuListModel;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity;
import com.telterio.order.product.customisable.presentation.view.adapter.BrandsAdapter;
import com.telterio.order.product.customisable.presentation.view.adapter.MenuAdapter;
import com.telterio.order.product.customisable.presentation.view.callbacks.ViewCallbackDelegate;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel2;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * setupRecyclerView passes this instance to the MenuAdapter for both delegate roles.
 */
public class StoreMenuFragment extends androidx.fragment.app.Fragment implements
        View.OnClickListener,
        ViewCallbackDelegate, BrandsAdapter.BrandClickDelegate {

    /**
     * The injector assigns this field, so it is package-visible. The inject call in onCreateView
     * has to run before ViewModelProvider reads it.
     */
    @Inject
    ViewModelFactory viewModelFactory;
    private CustomisableViewModel2 viewModel;
    private ShimmerListBinding2 binding;
    /**
     * restored becomes true when onCreateView reuses the kept binding. In that case onViewCreated
     * skips the arguments, so store, menuMode and storeName keep the values from the first view.
     */
    private boolean restored, menuMode = false;
    MenuAdapter menuAdapter;
    private String storeName;

    private StoreModel2 store;
    LinkedHashMap<String, String> categoryListMap;
    LinearLayoutManagerWithSmoothScroller layoutManager;
    List<MenuDisplayModel> menuDisplayModels;

    /**
     * Only the CategoryHomeFragment constructor sets this. With the no-argument constructor, which
     * the framework uses to recreate fragments, it stays null and loadContent skips the notice.
     */
    private OnNoStoreCallback callback;

    public StoreMenuFragment(CategoryHomeFragment callback) {
        this.callback = callback;
    }
    public StoreMenuFragment() {
    }


    /**
     * Once the callback fires, it caches the location list as JSON under the two numbers joined as
     * text, stores country and city, and clears the cart. For example, latitude 25.2 and longitude
     * 55.3 give the key "25.255.3".
     */
    private void fetchLocationInfo(double latitude, double longitude) {
        final double finalLatitude = latitude;
        final double finalLongitude = longitude;
        LocationService.INSTANCE.resolveLocation(finalLatitude, finalLongitude, new LocationServiceCallback() {
            @Override public void onLocationResult(String addr, LocationListModel locationList) {
                String latLng = "" + finalLatitude + finalLongitude;
                AppPreferences2.INSTANCE.putString(latLng, new Gson().toJson(locationList));
                AppPreferences.INSTANCE.setStringValue("COUNTRY",
                        LocationService.getCountry(
                                finalLatitude, finalLongitude));
                AppPreferences.INSTANCE.setStringValue("CITY",
                        LocationService.getLocality(finalLatitude, finalLongitude, false));
                viewModel.setCartItems(null);
            }
        });
    }


    /**
     * Null values come from onPause clearing the event, so they return before the shimmer is
     * touched. SUCCESS passes its MenuListModel and the current store to menuAdapter, which must
     * already exist by then.
     */
    private void handleMenuResource(ApiResult resource) {
        if (resource == null) return;
        hideProgressDelayed();
        switch (resource.type) {
            case SUCCESS: {
                MenuListModel menuListModel = (MenuListModel) resource.data;
                categoryListMap = menuListModel.getCategoryListMap();
                menuDisplayModels = menuListModel.getMenuDisplayModelList();
                menuAdapter.setMenu(menuListModel, store);
            }
            break;

            case SNACK_BAR:
                AppUtils.showSnackbar(binding.contentLayout, (String) resource.data);
                break;
        }
    }

    /**
     * HANDLE_COMMON_UI uses the event code as the setViewState state code and the data as its
     * message. UI_HANDLING unwraps a StatusPayload. Any other type is ignored.
     */
    private void handleUiEvent(ApiResult event) {
        if (event == null) return;
        switch (event.type) {
            case NO_INTERNET_CONNECTION:
                AppUtils.showSnackbar(binding.contentLayout, (String) event.data);
                break;
            case HANDLE_COMMON_UI:
                setViewState(event.code, (String) event.data);
                break;
            case UI_HANDLING:
                showStatusMessage(((StatusPayload) event.data).getType());
                break;
        }
    }

    private void observeLiveData() {
        // Registered once per view from onViewCreated; the observers are removed when the view
        // is destroyed.
        viewModel.getResultEvents().observe(getViewLifecycleOwner(), StoreMenuFragment.this::handleMenuResource);
        viewModel.getUiEvents().observe(getViewLifecycleOwner(), StoreMenuFragment.this::handleUiEvent);
    }

    /**
     * When menuMode is false the cached menu is used, otherwise the current one. Either way a new
     * adapter replaces the list that was shown.
     */
    private void loadMenuList() {
        if (!menuMode)
            setupRecyclerView(viewModel.getCachedMenu().getMenuDisplayModelList());
        else
            setupRecyclerView(viewModel.getCurrentMenu().getMenuDisplayModelList());
    }



    private void updateHeader() {
        if (!menuMode) {
            viewModel.footerVisibility.setValue(View.VISIBLE);
        }
    }

    // Switches the visibility of the screen sections for the given state code (0 to 3).
    public void setViewState(int code, String msg) {
        // Code 1 ends with content and empty state visible. The empty state is set GONE first and
        // VISIBLE afterwards, and the later write is the one that stays.
        if (code == 1) {
            if (!menuMode) {
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.emptyStateVisibility.setValue(View.GONE);
                viewModel.toolbarVisibility.setValue(View.GONE);
                viewModel.emptyStateVisibility.setValue(View.VISIBLE);
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.VISIBLE);
            } else {
                viewModel.progressVisibility.setValue(View.GONE);
                viewModel.contentVisibility.setValue(View.VISIBLE);
                viewModel.errorVisibility.setValue(View.GONE);
                viewModel.emptyStateVisibility.setValue(View.VISIBLE);
                viewModel.bannerVisibility.setValue(View.GONE);
                viewModel.toolbarVisibility.setValue(View.GONE);
            }
        } else if (code == 0) {
            viewModel.progressVisibility.setValue(View.GONE);
            if (msg != null && !TextUtils.isEmpty(msg)) {
                viewModel.emptyStateVisibility.setValue(View.GONE);
                viewModel.bannerVisibility.setValue(View.VISIBLE);
                viewModel.subtitleText.setValue(OrderApp.appContext.getResources().getString
                        (StringIds.failedMessage));
            } else {
                viewModel.emptyStateVisibility.setValue(View.VISIBLE);
                viewModel.bannerVisibility.setValue(View.GONE);
            }
        } else if (code == 2) {
            viewModel.progressVisibility.setValue(View.GONE);
            viewModel.emptyStateVisibility.setValue(View.GONE);
            viewModel.errorVisibility.setValue(View.GONE);
            viewModel.toolbarVisibility.setValue(View.GONE);
            viewModel.bannerVisibility.setValue(View.GONE);
            viewModel.cartBadgeVisibility.setValue(View.VISIBLE);
            viewModel.titleText.setValue(getString(StringIds.menuTitle));
        } else if (code == 3) {
            viewModel.emptyStateVisibility.setValue(View.VISIBLE);
            viewModel.contentVisibility.setValue(View.GONE);
            viewModel.errorVisibility.setValue(View.GONE);
            viewModel.bannerVisibility.setValue(View.GONE);
            viewModel.footerVisibility.setValue(View.GONE);
            viewModel.toolbarVisibility.setValue(View.GONE);
            viewModel.cartBadgeVisibility.setValue(View.GONE);
            viewModel.progressVisibility.setValue(View.GONE);
        }
    }

    public void popBackStack() {
        getFragmentManager().popBackStack();
    }


    /**
     * Each call creates a new layout manager and adapter and passes in whatever store
     * onViewCreated read, which can be null.
     */
    public void setupRecyclerView(List<MenuDisplayModel> tabMenuList) {
        layoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity());
        menuAdapter = new MenuAdapter(tabMenuList,
                store,
                StoreMenuFragment.this,
                binding.contentLayout,
                getActivity(),
                StoreMenuFragment.this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(menuAdapter);
    }

    /**
     * loadContent first clears store availability on the callback and rebuilds the list. It then
     * counts DELIVERABLE_STORES for the current language in the local database. If none are found,
     * the FROM_CHANGE_LOCATION preference decides between resolving a location and clearing the
     * cart.
     */
    void loadContent() {
        if (callback != null)
            callback.onStoreAvailabilityChanged(false);

        loadMenuList();
        boolean deliverableStoresAvailable = DatabaseHolder.getDatabase().storeDao().getStoreCount(AppUtil2.getLanguageCode(),
                "DELIVERABLE_STORES") > 0;
        if (deliverableStoresAvailable) {
            setViewState(0, null);
            viewModel.loadCartAndBrands();
        } else if (AppPreferences.INSTANCE.getBooleanValue("FROM_CHANGE_LOCATION", false)) {
            LocationInfo locationInfo = null;
            // The cached location is used when its latitude is non-empty; otherwise
            // getLocationData is used. The longitude is never checked before it is parsed.
            if (LocationService.INSTANCE.getCachedLocation() != null && LocationService.INSTANCE.getCachedLocation().getLatitude() != null &&
                    !LocationService.INSTANCE.getCachedLocation().getLatitude().isEmpty())
                locationInfo = LocationService.INSTANCE.getCachedLocation();
            else
                locationInfo = LocationService.INSTANCE.getLocationData();
            if (locationInfo != null && locationInfo.getLatitude() != null && !locationInfo.getLatitude().isEmpty()) {
                fetchLocationInfo(AppUtils.parseDoubleOrZero(locationInfo.getLatitude()),
                        AppUtils.parseDoubleOrZero(locationInfo.getLongitude()));
            }
        } else {
            viewModel.setCartItems(null);
        }
        // onCreateView sets screen code 59, and outside menu mode each resume replaces it with 6.
        if (!menuMode)
            OrderHomeActivity.setScreenCode(6);

        if (storeName != null && !TextUtils.isEmpty(storeName)) {
            updateHeader();
        }

    }

    void hideProgress() {
        if (binding.shimmerLayout.isShimmerStarted())
            binding.shimmerLayout.stopShimmer();
    }

    /**
     * Each call posts its own 500 ms stop on the calling thread's looper. Several results in a row
     * therefore queue several stops, which hideProgress tolerates.
     */
    public void hideProgressDelayed() {
        Handler handler = new Handler();
        Runnable runnable = this::hideProgress;
        handler.postDelayed(runnable, 500);
    }

    /**
     * The cast fails unless the parent is a CategoryHomeFragment.
     */
    @Override
    public void onBrandClick(StoreModel2 station) {
        ((CategoryHomeFragment) getParentFragment()).openCategory(false, station);
    }

    /**
     * The status type picks a text, which goes to showMenuForSearch in menu mode and to
     * showMenuForCategory otherwise. Other status types are ignored.
     */
    void showStatusMessage(ActionType status) {
        switch (status) {
            case SUCCESS:
                if (menuMode)
                    viewModel.showMenuForSearch(OrderApp.appContext.getResources().getString(StringIds.successMessage));
                else
                    viewModel.showMenuForCategory(OrderApp.appContext.getResources().getString(StringIds.successMessage));
                break;
            case FAILED:
                if (menuMode)
                    viewModel.showMenuForSearch(OrderApp.appContext.getResources().getString(StringIds.failedMessage));
                else
                    viewModel.showMenuForCategory(OrderApp.appContext.getResources().getString(StringIds.failedMessage));
                break;
            case NO_INTERNET_CONNECTION:
                if (menuMode)
                    viewModel.showMenuForSearch(OrderApp.appContext.getResources().getString(StringIds.noInternetMessage));
                else
                    viewModel.showMenuForCategory(OrderApp.appContext.getResources().getString(StringIds.noInternetMessage));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == ViewIds.backButton) {
            popBackStack();
        } else if (view.getId() == ViewIds.closeButton) {
            popBackStack();
        }
    }

    /**
     * Having both a kept binding and an adapter means only the view was destroyed. In that case
     * the adapter is refreshed and the root that onDestroyView detached is returned. Otherwise the
     * layout is inflated, injected, and the shimmer is started until the first result arrives.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        OrderHomeActivity.setBackTarget(34);
        OrderHomeActivity.setScreenCode(59);
        if (binding != null && menuAdapter != null) {
            restored = true;
            menuAdapter.notifyDataSetChanged();
            return binding.getRoot();
        } else
            binding = (ShimmerListBinding2)
                DataBindingUtil.inflate(inflater, LayoutIds.fragmentStoreMenu, container, false);
        OrderApp.appContext.getAppComponent().inject(this);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(CustomisableViewModel2.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        binding.shimmerLayout.startShimmer();
        return binding.getRoot();
    }


    /**
     * Cleanup waits for the fragment itself to be destroyed, so a view model outlives its views.
     * The null check covers the case where no view was ever created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) viewModel.disposeAll();
    }

    /**
     * Detaching the root lets onCreateView return it again, because a View that still has a parent
     * cannot be added to another one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            ViewGroup parentViewGroup = (ViewGroup) binding.getRoot().getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeView(binding.getRoot());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending events are cleared on pause so they are not handled again when a new view
        // registers the observers once more.
        viewModel.uiEvents.postValue(null);
        // Observers are still active after a pause, so postValue later delivers these nulls to
        // them, and the handlers' null checks absorb them.
        viewModel.resultEvents.postValue(null);
    }

    /**
     * This only acts on code 363 with a granted first result; a cancelled request's empty array
     * does nothing. A number such as 12345 becomes tel:12345.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 363) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                String phoneNo = menuAdapter.getCouponText();
                if (phoneNo != null && !TextUtils.isEmpty(phoneNo)) {
                    // The call intent is started once the call permission is confirmed.
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNo));
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                        startActivity(intent);

                }
            }
        }
    }

    /**
     * Because of this call, the list rebuild, the store count query and the cart or location work
     * all repeat every time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadContent();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    /**
     * MENU_FRAGMENT_UI defaults to false when it is absent. A store id of 42 becomes storeName
     * "42" through concatenation.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setViewState(3, null);
        observeLiveData();
        if (!restored) {
            if (getArguments() != null) {
                store = getArguments().getParcelable("store_data");
                menuMode = getArguments().getBoolean("MENU_FRAGMENT_UI");
                if (store != null && store.getStoreId() != null)
                    storeName = "" + store.getStoreId();
            }
        }
    }

    @Override
    public void onViewStateChanged(StatusPayload dataResource) {

    }
}
