/*
 * Runs a store home screen that gets the user's location, feeds it to StoreLocationViewModel and
 * hosts a StoreMenuFragment for the current store in a child container. onCreateView inflates the
 * binding once and returns the same root on later calls, setting viewAlreadyCreated so that
 * initFromArguments does first-time setup only once. UI-state and shimmer LiveData flow through
 * observeStoreResponse and observeUiEvent, which set view-model state fields, open or pop child
 * fragments and show the location tooltip. FindLocationActivity is started with request code 666,
 * and its result bundle goes to the view model.
 */
package com.telterio.order.product.customisable.presentation.view.fragment;

import app.binding.CustomisableProductBinding12;

import view.ViewUtils;

import app.util2.AppUtils;
import app.util2.ActionType;
import app.util2.Logger2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import app.res.ViewIds;
import res.LayoutIds;
import res.StringIds;

import com.telterio.core.utils.apppref.AppPreferences;
import com.telterio.core.utils.database.entity.order.StoreModel2;
import com.telterio.core.utils.location.LocationHandlerCallback;
import com.telterio.core.utils.location.LocationInfo;
import com.telterio.core.utils.location.LocationService;
import com.telterio.order.address.view.activity.FindLocationActivity;
import com.telterio.order.core.util.orderutil.CartSnackBar;
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase;
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity;
import com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel;
import com.telterio.order.stores.allstores.data.datasource.remote.StoreRemoteApi;
import com.telterio.util.tooltip.SimpleTooltip;

import app.core.OrderApp;
import app.network3.ApiResult;
import app.network3.StatusPayload;
import app.viewmodel.factory.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

import static android.view.View.GONE;

/**
 * Implements four contracts: location address results, java.util.Observer for the app singleton,
 * permission results from OrderHomeActivity and location changes from OrderUseCase.
 */
public class DineHomeFragment extends Fragment implements LocationHandlerCallback.LocationAddress, Observer,
        OrderHomeActivity.PermissionResults, OrderUseCase.userLocationChangedListner {

    /**
     * Kept across view recreation; while it is non-null, onCreateView returns its root instead of
     * inflating again.
     */
    private CustomisableProductBinding12 binding;
    private StoreLocationViewModel viewModel;
    /**
     * Created in initFromArguments on first setup and created again in every onActivityResult.
     */
    private LocationHandlerCallback locationHandler;
    /**
     * Set by openStoreMenu; initFromArguments opens a menu only while this is still null.
     */
    private StoreMenuFragment storeMenuFragment;

    /**
     * Set true when onCreateView finds an existing binding, so that initFromArguments only
     * re-initialises the view model's disposables.
     */
    private boolean viewAlreadyCreated;
    private SimpleTooltip tooltip;
    /**
     * Set on the first qualifying call, so the change_location_tip preference is read at most once
     * per fragment instance.
     */
    private boolean locationTipShown;
    /**
     * Set when a location request is made because permission was missing; cleared only in
     * checkLocationAndOpen once permission is held.
     */
    private boolean awaitingLocationPermission;

    @Inject ViewModelFactory viewModelFactory;
    @Inject StoreRemoteApi storeRemoteApi;

    /**
     * openStoreMenuIfNeeded and initFromArguments open the store menu only while this equals 3.
     */
    private int displayMode = 3;

    /**
     * Store read from the store_data argument; it is also pushed into the view model as the
     * current store.
     */
    StoreModel2 selectedStore;

    /**
     * Last non-null fix from onLocationReceived, sent as latitude and longitude extras so the
     * picker can start from it.
     */
    private Location lastLocation ;


    /**
     * Runs after each non-null location. The change-location tooltip appears at most once while
     * the change_location_tip preference keeps its value: a missing or empty value is set to true
     * before the tooltip is shown.
     */
    private void showLocationTipIfNeeded() {
        // The last entry of getFragments() is taken as the top fragment, so if another fragment
        // sits above this one no tip is shown.
        if (!this.isVisible() || !(getFragmentManager().getFragments().get(getFragmentManager().getFragments().size() - 1) instanceof DineHomeFragment)) {
            return;
        }
        if (!locationTipShown) {
            // Set before the preference check, so later locations in this instance skip the check
            // even when the tooltip was not shown.
            locationTipShown = true;
            AppPreferences appPrefs = AppPreferences.INSTANCE;
            String tipShown = appPrefs.getString("change_location_tip");
            if (tipShown == null || TextUtils.isEmpty(tipShown)) {
                appPrefs.setStringValue("change_location_tip", "true");
                showChangeLocationTooltip();
            }
        }
        if (awaitingLocationPermission) {
            // After a permission-triggered request, this programmatic click runs discountText's
            // click listener as if it were tapped, and an open tooltip is then closed.
            binding.discountText.performClick();
            SimpleTooltip tooltip = this.tooltip;
            if (tooltip == null || !tooltip.isShowing()) {
            } else {
                this.tooltip.dismiss();
            }
        }
    }

    /**
     * Hides position state and selects an empty brand, but only on the first view of a fragment
     * opened without arguments.
     */
    private void showDefaultState() {
        viewModel.setPositionState(GONE);
        if (!viewAlreadyCreated && getArguments() == null) {
            viewModel.selectBrand("");
        }
    }

    /**
     * Builds the tooltip lazily on first use, wires its anchor and location-button clicks, then
     * shows it. Any exception during build or show is swallowed, so a failure leaves no tooltip
     * instead of a crash.
     */
    private void showChangeLocationTooltip() {
        try {
            // The instance is reused, and listeners are attached only when it is built, so repeat
            // calls do not add them again.
            if (tooltip == null) {
                tooltip = new SimpleTooltip.Builder(getActivity())
                        .anchorView(binding.separatorTop)
                        .showArrow(true)
                        .dismissOnOutsideTouch(false)
                        .dismissOnInsideTouch(false)
                        .gravity(Gravity.BOTTOM)
                        .animated(true)
                        .padding(ViewUtils.dpToPx(10.0F))
                        .focusable(false)
                        .backgroundColor(Color.parseColor("#5087C9"))
                        .animated(true)
                        .padding(ViewUtils.dpToPx(10.0F))
                        .contentView(LayoutIds.tooltipLayout)
                        .cancelable(false)
                        .build();

                // Tapping the tooltip's anchor view only dismisses the tooltip.
                tooltip.findViewById(ViewIds.tooltipAnchor)
                        .setOnClickListener(this::onTooltipClicked);
                setupTooltip();
            }
            tooltip.show();
        } catch (Exception e) {

        }
    }

    private void onTooltipClicked(View view) {
        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }
    }

    /**
     * Click handler for summaryLayout, wired in initFromArguments.
     */
    private void onLocationButtonClicked(View view) {
        checkLocationAndOpen();
    }

    /**
     * Handles each UI-state emission. onPause posts null, so an observer that attaches again
     * receives null instead of the last event, and the early return absorbs it.
     */
    private void observeStoreResponse(ApiResult uiRes) {
        Logger2.log("AllStoreFragment", "observeResponse");
        if (uiRes == null) return;

        // Dispatch on the ordinal of the result type.
        switch (uiRes.type.ordinal()) {
            // Each label must match a constant's declared position in the enum; reordering that
            // enum changes which branch runs.
            case 69:
                handleStoreState(ActionType.NO_STORE_FOUND);
                break;
            case 97:
                handleStoreState(ActionType.NO_INTERNET_CONNECTION);
                break;
            case 9:
                handleStoreState(ActionType.FAILED);
                break;
            case 63:
                // Passes false, whereas checkLocationAndOpen and openLocationPicker pass true when
                // permission is missing.
                locationHandler.requestLocation(false);
                break;
            case 68:
                if (binding.priceLayout.getVisibility() == View.GONE &&
                        binding.contentLayout.getVisibility() == View.GONE) {
                    openStoreMenuIfNeeded();
                }
                break;
            case 64:
                showChangeLocationTooltip();
                break;
            case 120:
                viewModel.primaryState.setValue(0);
                break;
            case 157:
                viewModel.offsetState.setValue(GONE);
                break;
            case 225:
                // The payload must be a StatusPayload or the cast throws; handleError reacts only
                // to NO_INTERNET_CONNECTION and FAILED.
                handleError(((StatusPayload) uiRes.data).getType());
                break;
        }
    }

    /**
     * Handles shimmer-channel events, casting the payload per case: String for HANDLE_COMMON_UI
     * and SNACK_BAR, Boolean for UI_HANDLING. A null event is ignored.
     */
    private void observeUiEvent(ApiResult uiRes) {
        if (uiRes == null) return;

        switch (uiRes.type) {
            case HANDLE_COMMON_UI:
                showError((String) uiRes.data);
                break;
            case UI_HANDLING:
                setLoadingVisible((Boolean) uiRes.data);
                break;
            case SHIMMER_DISABLE:
                viewModel.primaryState.setValue(GONE);
                break;
            case SNACK_BAR:
                AppUtils.showSnackbar(binding.cartLayout, (String) uiRes.data);
                break;
            case ERROR:
                viewModel.setIndexState(GONE);
                break;
        }
    }

    /**
     * Location-button handler inside the tooltip. It takes the same permission branch as
     * checkLocationAndOpen but skips the storesLoaded check and the cart snackbar, and it leaves
     * awaitingLocationPermission unchanged when permission is held. The tooltip is never null
     * here, because the click can only come from the tooltip itself.
     */
    private void openLocationPicker(View view) {
        if (locationHandler.hasLocationPermission(getActivity())) {
            try {
                Intent locationIntent = new Intent(getActivity(), FindLocationActivity.class);
                if (lastLocation != null) {
                    locationIntent.putExtra("latitude", lastLocation.getLatitude());
                    locationIntent.putExtra("longitude", lastLocation.getLongitude());
                }
                // Request code 666 sends the result to the matching case in onActivityResult.
                startActivityForResult(locationIntent,666);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            awaitingLocationPermission = true;
            locationHandler.requestLocation(true);
        }
        if (this.tooltip.isShowing()) {
            this.tooltip.dismiss();
        }
    }


    /**
     * Stops and hides the shimmer only while it is running, so repeated notifications after the
     * first do nothing.
     */
    private void hideLoadingIndicator() {
        if (binding.shimmerLayout.isShimmerStarted()) {
            binding.shimmerLayout.stopShimmer();
            binding.shimmerLayout.setVisibility(GONE);
        }
    }

    /**
     * Builds a StoreMenuFragment for the view model's current store and swaps it into the child
     * container; it does nothing when no current store is set.
     */
    private void openStoreMenu() {
        StoreModel2 store = viewModel.getCurrentStore();
        List<StoreModel2> storeList = viewModel.getStores();
        if (store != null) {
            // Changes the shared store object to DELIVERY before it is parcelled into the
            // arguments.
            store.setOrderType("DELIVERY");
             storeMenuFragment = new StoreMenuFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("MENU_FRAGMENT_UI",true);
            bundle.putParcelable("store_data", store);
            // getStores() must return an ArrayList at runtime; any other List type makes this cast
            // throw ClassCastException.
            bundle.putParcelableArrayList("store_list", (ArrayList<? extends Parcelable>) storeList);
            // The id is concatenated onto an empty string, so a store id of 42 gives "42".
            bundle.putString("store_id", viewModel.getCurrentStore() != null ? "" + viewModel.getCurrentStore().getStoreId() : "");
            storeMenuFragment.setArguments(bundle);
            replaceChildFragment(storeMenuFragment);
        }
    }

    /**
     * On first creation this reads the store from the arguments, may open the menu, creates the
     * location handler and wires the summary click. On a recreated view only the view model's
     * disposables are set up again, because the binding and its listeners survive.
     */
    private void initFromArguments() {
        if (!viewAlreadyCreated) {
            if (getArguments() != null) {
                selectedStore = getArguments().getParcelable("store_data");
                viewModel.setCurrentStore(selectedStore);

                // The storeMenuFragment == null check stops a second menu being created.
                // openStoreMenu replaces the child itself.
                if(displayMode == 3 && storeMenuFragment == null){
                    openStoreMenu();
                    viewModel.setPositionState(GONE);
                    viewModel.setIndexState(GONE);
                }
            }
            // Must exist before observeViewModel attaches observers in onViewCreated, because the
            // case 63 branch and checkLocationAndOpen call into it.
            locationHandler = new LocationHandlerCallback(getActivity(), this);
            binding.summaryLayout.setOnClickListener(this::onLocationButtonClicked);
        } else {
            viewModel.initDisposables();
        }
    }

    /**
     * Observers are bound to the view lifecycle, so they stop at onDestroyView and are added again
     * on each onViewCreated.
     */
    private void observeViewModel() {
        viewModel.getUiState().observe(getViewLifecycleOwner(), this::observeStoreResponse);
        viewModel.getShimmerState().observe(getViewLifecycleOwner(), this::observeUiEvent);
    }


    /**
     * Driven by UI_HANDLING events. true hides the position, index and size states; false shows
     * size state as 0, but only while priceLayout and contentLayout are both hidden.
     */
    private void setLoadingVisible(boolean show) {
        if (show) {
            viewModel.positionState.setValue(GONE);
            viewModel.indexState.setValue(GONE);
            viewModel.setSizeState(GONE);
        } else if (binding.priceLayout.getVisibility() == View.GONE &&
                binding.contentLayout.getVisibility() == View.GONE) {
            viewModel.setSizeState(0);
        }
    }


    /**
     * NO_STORE_FOUND pops the child back stack and reopens the menu, but only while price and
     * content layouts are both hidden. No connection and failure just pop the back stack.
     */
    private void handleStoreState(ActionType state) {
        switch (state) {
            case NO_STORE_FOUND:
                if (binding.priceLayout.getVisibility() == View.GONE &&
                        binding.contentLayout.getVisibility() == View.GONE) {
                    clearChildFragments();
                    openStoreMenuIfNeeded();
                }
                break;
            case NO_INTERNET_CONNECTION:
            case FAILED:
                clearChildFragments();
                break;
        }
    }

    /**
     * Shows the cart snackbar first, then goes no further until storesLoaded is true, which
     * resetViewState sets.
     */
    private void checkLocationAndOpen() {
        CartSnackBar.INSTANCE.showCart(binding.getRoot(), false, 1, null, null, null);
        if (!viewModel.storesLoaded.getValue()) return;

        if (locationHandler.hasLocationPermission(getActivity())) {
            // Clearing the flag here stops showLocationTipIfNeeded from clicking discountText on
            // the next location.
            awaitingLocationPermission = false;
            try {
                Intent locationIntent = new Intent(getActivity(), FindLocationActivity.class);

                if (lastLocation != null) {
                    locationIntent.putExtra("latitude", lastLocation.getLatitude());
                    locationIntent.putExtra("longitude", lastLocation.getLongitude());
                }
                startActivityForResult(locationIntent,666);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without permission, the flag is set and the handler is asked for a location with
            // true.
            awaitingLocationPermission = true;
            locationHandler.requestLocation(true);
        }
    }

    /**
     * popBackStack is asynchronous, so the entry count stays the same during the loop and one pop
     * is queued per entry; for example, 2 entries queue 2 pops.
     */
    private void clearChildFragments() {
        if (getActivity() != null && getChildFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager fragmentManager = getChildFragmentManager();
            for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
                fragmentManager.popBackStack();
            }
        }
    }

    /**
     * Each replace is added to the back stack so that clearChildFragments can undo it.
     * commitAllowingStateLoss lets the commit go ahead after state has been saved.
     */
    private void replaceChildFragment(Fragment fragment) {
        if (getActivity() != null) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(ViewIds.frameContainer, fragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Saves the message in messageState, hides position state and sets index state to 0, the
     * opposite of the ERROR event, which sets it to GONE.
     */
    private void showError(String message) {
        viewModel.messageState.setValue(message);
        viewModel.setPositionState(GONE);
        viewModel.setIndexState(0);
    }

    /**
     * Runs on every onViewCreated before the observers attach. It sets all seven state fields to
     * GONE and storesLoaded to true.
     */
    private void resetViewState() {
        viewModel.offsetState.setValue(GONE);
        viewModel.positionState.setValue(GONE);
        viewModel.indexState.setValue(GONE);
        viewModel.primaryState.setValue(GONE);
        viewModel.pageState.setValue(GONE);
        viewModel.sizeState.setValue(GONE);
        viewModel.flagState.setValue(GONE);
        viewModel.storesLoaded.setValue(true);
    }

    /**
     * Called only once, right after the tooltip is built.
     */
    private void setupTooltip() {
        tooltip.findViewById(ViewIds.locationButton)
                .setOnClickListener(this::openLocationPicker);
    }

    /**
     * NO_INTERNET_CONNECTION sets page state to 0, and FAILED sets index state to 0; any other
     * type changes nothing.
     */
    private void handleError(ActionType error) {
        switch (error) {
            case NO_INTERNET_CONNECTION:
                viewModel.setPositionState(GONE);
                viewModel.setIndexState(GONE);
                viewModel.setPageState(0);
                break;
            case FAILED:
                viewModel.setIndexState(0);
                viewModel.setPositionState(GONE);
                viewModel.setPageState(GONE);
                break;
        }
    }

    /**
     * Shows a snackbar anchored to cartLayout.
     */
    private void showToast(String message) {
        AppUtils.showSnackbar(binding.cartLayout, message);
    }

    private void openStoreMenuIfNeeded() {
        if (displayMode == 3) {
            openStoreMenu();
        }
    }

    /**
     * A non-null fix hides a position state of 0, is cached for the picker, goes to the view model
     * and may bring up the one-time tip. A null fix starts the view model's location timer
     * instead.
     */
    @Override
    public void onLocationReceived(Location location) {
        if (location != null) {
            if (viewModel.positionState.getValue() == 0) {
                viewModel.setPositionState(GONE);
            }
            lastLocation = location;
            viewModel.onLocationChanged(location);
            showLocationTipIfNeeded();
        } else {
            viewModel.startLocationTimer();
        }
    }

    @Override
    public void onPermissionResult(boolean success) {

    }

    @Override
    public void onCameraResult(boolean success) {

    }

    @Override
    public void onStorageResult(boolean success) {

    }

    /**
     * Sets position state to 0 and tells the user through a snackbar with the location error
     * string.
     */
    @Override
    public void onLocationSkipped() {
        viewModel.setPositionState(0);
        AppUtils.showSnackbar(binding.cartLayout, getString(StringIds.locationErrorMessage));
    }

    @Override
    public void onError() {

    }

    /**
     * Posts to the main looper so the shimmer is touched on the UI thread even when update()
     * arrives from another thread.
     */
    public void scheduleHideLoadingIndicator() {
        new Handler(Looper.getMainLooper()).post(() -> hideLoadingIndicator());
    }

    /**
     * With GPS on, the default state is shown. With GPS off, a cached location with a non-empty
     * latitude still counts, so the default state is kept and a warning shown; otherwise the
     * location is cleared, position state is set to 0 and the default label is saved as the
     * location text.
     */
    @Override
    public void onGpsResult(boolean isEnabled) {
        if (isEnabled) {
            showDefaultState();
        } else {
            LocationInfo cachedPlace = LocationService.INSTANCE.getCachedLocation();
            if (cachedPlace != null && cachedPlace.getLatitude() != null && !cachedPlace.getLatitude().isEmpty()) {
                showDefaultState();
                showToast(getString(StringIds.gpsDisabledMessage));
            } else {
                viewModel.updateLocation(null);
                viewModel.setPositionState(0);
                viewModel.saveLocationText(OrderApp.appContext.getString(StringIds.defaultLocationLabel));
                showToast(getString(StringIds.gpsDisabledMessage));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The location handler is rebuilt on every result, whatever the request code.
        locationHandler =  new LocationHandlerCallback(getActivity(), this);
        switch (requestCode){
            case 666:
                // Only request code 666 with RESULT_OK and non-null extras reaches the view model.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle bundle = data.getExtras();

                    if (bundle != null) {
                        viewModel.handleIntentBundle(bundle);
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // These calls, and the OrderUseCase listener, run on every onCreateView, before the early
        // return, so they apply on back-navigation too.
        OrderHomeActivity.setScreenCode(38);
        OrderHomeActivity.setBackTarget(34);
        (new OrderUseCase()).setLocationListener(this);

        // Returning the cached root keeps the old binding and its listeners, and
        // viewAlreadyCreated then makes initFromArguments skip first-time setup.
        if (binding != null) {
            viewAlreadyCreated = true;
            return binding.getRoot();
        }
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dineHomeFragment, container, false);
        // Registered only with the first inflation and removed in onDestroy, matching the lifetime
        // of the binding.
        OrderApp.INSTANCE.getInstance().addObserver(this);

        // Injection must come before the ViewModelProvider call, which needs viewModelFactory.
        OrderApp.appContext.getAppComponent().injectDineHomeFragment(this);
        // Scoped to the fragment rather than its view, so it survives view recreation together
        // with the binding.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(StoreLocationViewModel.class);
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * Clears the view model's cache and timer and closes the tooltip; the binding is kept for
     * reuse.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.clearCacheAndStopTimer();

        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        OrderApp.INSTANCE.getInstance().deleteObserver(this);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Posting null leaves the UI-state LiveData holding null, so observeStoreResponse, which
        // ignores null, gets no stale event on return.
        viewModel.uiState.postValue(null);
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (tooltip != null) {
            tooltip.dismiss();
        }

        // Calls updateLocation(null) on each resume, as onGpsResult does when no cached location
        // exists.
        viewModel.updateLocation(null);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }

    /**
     * Order matters: the permission request is made, the shimmer started, first-time setup done
     * and states reset, and only then are observers attached, so the first emissions see the reset
     * states and an existing location handler. The host activity must be an OrderHomeActivity or
     * the casts throw.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((OrderHomeActivity) getActivity()).setPermissionResults(this);
        ((OrderHomeActivity) getActivity()).requestPermission(783);

        binding.shimmerLayout.startShimmer();

        initFromArguments();
        resetViewState();
        observeViewModel();
    }

    @Override
    public void update(Observable o, Object arg) {
        scheduleHideLoadingIndicator();
    }
}
