/*
 * Turns a chosen or device location into the displayed address text and a list of nearby stores,
 * and publishes the results to the screen through LiveData. Location work starts in
 * updateLocation, called from handleIntentBundle, selectBrand, setCurrentStore and the
 * store-loading steps. It reads addresses from preferences and LocationService, falls back to
 * asynchronous resolution through LocationResultCallback, or retries every 3 seconds. Store
 * loading goes selectBrand, then loadStoresForAddress, then a connectivity check, then the remote
 * nearby-store call. The response is saved locally and re-read in loadNearbyStores, which picks
 * the first store. Failures pass through checkStoreStatus and checkStoreExists before any cached
 * stores or error messages are shown. The "OLD ADDRESS" preference, currentStore and brandOid are
 * shared across these paths, and every Rx subscription goes into one CompositeDisposable that is
 * disposed in onCleared.
 */
package com.telterio.order.product.customisable.presentation.viewmodel

import app.util2.ActionType
import app.address.MapPlace
import analytics.LocationSearchAnalytics
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.OrderApp
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.apppref.AppPreferences2
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreEntity
import com.telterio.core.utils.location.LocationListModel
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.LocationServiceCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import app.network3.ApiResult
import res.AppStrings
import api.result.ApiResponse
import api.result.LocationEvent
import store2.StoreLocalRepository
import store2.StoreFilter
import store2.StoreRemoteDataUseCase
import app.util3.NetworkUtils
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Both injected data sources are copied into private fields in the init block at the end of the
 * class.
 */
class StoreLocationViewModel @Inject constructor (

    storeRemoteDataUseCase: StoreRemoteDataUseCase,
    storeLocalDataUseCase: StoreLocalRepository

) : ViewModel() {

    /**
     * Last map position applied. It is written by handleIntentBundle, by the latLng branch of
     * updateLocation, and by applyLocationChange and applyAddressFromSearch from LocationService.
     */
    @JvmField
    var currentLatLng: LatLng? = null
    /**
     * Read-only view of toolTipState, aliased to the same object in init.
     */
    private var toolTipStateLiveData: LiveData<LocationEvent>
    private val initialized = MutableLiveData(true)
    /**
     * Holds every subscription made here. It is created in init, recreated by getDisposables if
     * null, and disposed in onCleared.
     */
    @JvmField
    var disposables: CompositeDisposable? = null
    private var storeRemoteData: StoreRemoteDataUseCase
    private var storeLocalData: StoreLocalRepository
    /**
     * Last non-empty store list read from local storage by loadNearbyStores.
     */
    private var stores: List<StoreEntity>? = null
    private var toolTipState: MutableLiveData<LocationEvent>
    /**
     * Store the screen is showing: the first entry of the loaded list, a blank StoreEntity when
     * the list is empty, or whatever setCurrentStore passes.
     */
    private var currentStore: StoreEntity? = null
    /**
     * Receives the loading, empty-result and offline events for the store API; the screen observes
     * it through storeResultLiveData.
     */
    private var storeResult: MutableLiveData<ApiResponse>
    private var storeResultLiveData: LiveData<ApiResponse>
    /**
     * Non-null only between startLocationTimer and stopLocationTimer; startLocationTimer checks it
     * to avoid a second timer.
     */
    private var refreshTimer: Timer? = null
    private var refreshTask: TimerTask? = null
    /**
     * Written only through postUiState, which wraps an action type and a payload in
     * ApiResult.withType.
     */
    @JvmField
    var uiState: MutableLiveData<ApiResult> = MutableLiveData()
    /**
     * Written only through postShimmerState; exposed read-only through getShimmerState.
     */
    private var shimmerState: MutableLiveData<ApiResult>
    @JvmField
    var primaryState: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    var positionState: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    var indexState: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    var offsetState: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    var pageState: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    var sizeState: MutableLiveData<Int> = MutableLiveData()
    @JvmField
    var flagState: MutableLiveData<Int> = MutableLiveData()
    /**
     * Starts with the default location string so that handleLocationUpdate sees non-empty text
     * before any address is resolved.
     */
    @JvmField
    var locationText: MutableLiveData<String> = MutableLiveData(OrderApp.context.resources.getString(AppStrings.defaultLocationText))
    @JvmField
    var messageState: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to true each time loadNearbyStores finds at least one stored store; it is never reset to
     * false in this class.
     */
    @JvmField
    var storesLoaded: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Empty until selectBrand runs. saveStoreAndBrand receives it, and a successful auth refresh
     * reruns selectBrand with it.
     */
    private var brandOid: String = ""
    private var selectedAddress: String? = null
    private var placeName: String? = null

    /**
     * Applies a place picked on the search screen. Missing latitude or longitude keys read as 0.0,
     * and missing strings read as "".
     */
    fun handleIntentBundle(bundle: Bundle) {
        val placeId = bundle.getString("place_id", "")
        val address = bundle.getString("place_address", "")
        placeName = bundle.getString("place_name", "")
        val latitude = bundle.getDouble("latitude")
        val longitude = bundle.getDouble("longitude")
        val searchSource = bundle.getString("source", "")
        currentLatLng = LatLng(latitude, longitude)

        // Only places that do not come from the "saved_location" source are stored as the filter
        // in local storage.
        if (!searchSource.equals("saved_location", ignoreCase = true)) {
            storeLocalData.saveFilter(MapPlace(placeId, placeName, address, latitude, longitude))
        }

        // A non-empty "saved_location" preference takes priority over resolved addresses as the
        // display text in updateLocation, applyLocationChange and LocationResultCallback. Other
        // sources clear it to "" so that the resolved address is shown instead. Both branches then
        // run the latLng path of updateLocation, unless the delivery type is CURBSIDE.
        if (searchSource.equals("saved_location", ignoreCase = true)) {
            AppPreferences.setStringValue("saved_location", address)
            updateLocation(LatLng(latitude, longitude))
        } else {
            AppPreferences.setStringValue("saved_location", "")
            updateLocation(LatLng(latitude, longitude))
        }
    }

    @Synchronized
    private fun loadStoresByLocation(address: String?) {
        val disposable = NetworkUtils.checkConnectivity()
            .subscribe { isConnected ->
                if (isConnected) {
                    loadStoreByCurrentLocation(address)
                } else {
                    // With no connection, checkStoreStatus may still show stores cached from an
                    // earlier load.
                    checkStoreStatus(ActionType.NO_INTERNET_CONNECTION)
                }
            }
        // getDisposables never returns null, so the !! cannot throw here.
        getDisposables()!!.add(disposable)
    }

    /**
     * Maps an empty address to null, so errors are shown to the user whenever no pickup-store
     * filter value was found.
     */
    private fun loadStoresForAddress(address: String) {
        if (address.isEmpty()) {
            loadStoresByLocation(null)
        } else {
            loadStoresByLocation(address)
        }
    }

    /**
     * Compares the new device location with currentStore using StoreFilter. Result 1 only posts
     * LOCATION_CHANGED. Result 2 also reloads stores, passing the "store_location_time" preference
     * as the address. Any other result does neither. Both posts require non-empty location text.
     * The timer is then started; this is a no-op if it is already running.
     */
    private fun handleLocationUpdate(location: Location) {
        val storeMovement = StoreFilter.checkStoreProximity(currentStore, location)
        if (storeMovement == 1) {
            if (locationText.value != null && !TextUtils.isEmpty(locationText.value)) {
                postUiState(ActionType.LOCATION_CHANGED, "")
            }
        } else if (storeMovement == 2) {
            if (locationText.value != null && !TextUtils.isEmpty(locationText.value)) {
                postUiState(ActionType.LOCATION_CHANGED, "")
            }
            loadStoresByLocation(AppPreferences.getString("store_location_time"))
        }
        startLocationTimer()
    }

    /**
     * Fetches nearby stores for the device's best known position. The network call runs on the io
     * scheduler, and results are handled on the main thread.
     */
    private fun loadStoreByCurrentLocation(address: String?) {
        val location = LocationService.getBestLocation()
        // Without a usable fix, the method reschedules itself on the main looper every 3000 ms.
        // Nothing limits or cancels these retries, and they continue even after the ViewModel is
        // cleared.
        if (location == null || location.latitude == null || location.latitude.isEmpty()) {
            // No location fix yet; try again shortly
            Handler(Looper.getMainLooper()).postDelayed({ loadStoreByCurrentLocation(address) }, 3000)
            return
        }

        // Latitude and longitude are stored as strings on the location model, so they are parsed
        // before the request.
        val lat = OrderUseCase.parseDouble(location.latitude)
        val lon = OrderUseCase.parseDouble(location.longitude)
        // Loading is posted to storeResult when the request is subscribed. Any stream error goes
        // through checkStoreStatus(FAILED), which can fall back to cached stores.
        getDisposables()!!.add(
            storeRemoteData.getNearbyStores(lat, lon, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> storeResult.setValue(ApiResponse.LoadingState(ActionType.STORE_AND_BRAND_API)) }
                .subscribe(
                    { apiResponse -> handleStoreResult(apiResponse, address) },
                    { e -> checkStoreStatus(ActionType.FAILED) }
                )
        )
    }

    /**
     * Dispatches on the response type. All three success payload shapes are persisted first, and
     * the screen is then filled from local storage by loadNearbyStores, never directly from the
     * response. A success carrying any other payload type is ignored. A null response is reported
     * only when no address was given.
     */
    private fun handleStoreResult(apiResponse: ApiResponse?, address: String?) {
        if (apiResponse != null) {
            when (apiResponse) {
                is ApiResponse.Success -> {
                    val data = apiResponse.data
                    if (data is StoreModel) {
                        saveStore(data)
                    } else if (data is StoreAndBrandModel) {
                        fetchStoreAndBrand(data)
                    } else if (data is StoreListResponse) {
                        // getNearbyStores answers with the stores list: saved as the StoreModel above.
                        saveStore(StoreModel().apply { stores = data.items })
                    }
                }

                is ApiResponse.ApiResponseFailure -> {
                    // The message is cast to String?, so a non-string message would throw here.
                    handleErrorResult(address, apiResponse.message as String?)
                }

                is ApiResponse.Failure -> {
                    checkStoreStatus(ActionType.FAILED)
                }

                is ApiResponse.ApiResponseAuthRequired -> {
                    // A successful token refresh restarts the whole chain through selectBrand.
                    refreshAuth(apiResponse.action)
                }

                else -> {}
            }
        } else {
            if (address == null) {
                checkStoreStatus(ActionType.FAILED)
            }
        }
    }

    /**
     * On a successful save the stores are re-read from storage; on a failed save the FAILED
     * fallback runs.
     */
    private fun saveStore(store: StoreModel) {
        getDisposables()!!.add(
            storeLocalData.saveStoreSingle(store)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loadNearbyStores() },
                    { checkStoreStatus(ActionType.FAILED) }
                )
        )
    }

    /**
     * Saves the combined store and brand data under the current brandOid, so selectBrand must set
     * brandOid before this response arrives.
     */
    private fun fetchStoreAndBrand(data: StoreAndBrandModel) {
        getDisposables()!!.add(
            storeLocalData.saveStoreAndBrand(data, brandOid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { loadNearbyStores() },
                    { checkStoreStatus(ActionType.FAILED) }
                )
        )
    }

    /**
     * Progress and shimmer are always hidden, but the server message is shown only when no address
     * was given. If posting throws, the generic FAILED path runs instead.
     */
    private fun handleErrorResult(address: String?, errorBody: String?) {
        hideLoadingStates()
        if (address == null) {
            try {
                postUiState(ActionType.FAILED, errorBody)
                postShimmerState(ActionType.HANDLE_COMMON_UI, errorBody)
            } catch (e: Exception) {
                checkStoreStatus(ActionType.FAILED)
            }
        }
    }

    /**
     * Reads the stored stores and decides what the screen shows. A non-empty list selects its
     * first entry. An empty or null result sets a blank currentStore, sends the
     * NEAR_LOCATION_SUCCESS tooltip event, refreshes the location text, and posts Success with
     * that blank store. Each call adds a new subscription to the shared container.
     */
    fun loadNearbyStores() {
        getDisposables()!!.add(
            storeLocalData.getStoresFlow()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { d -> }
                .subscribe(
                    { storesResult ->
                        val data = storesResult.data as List<StoreEntity>?
                        if (data != null && !data.isEmpty() && data.size >= 1) {
                            stores = data
                            selectFirstStore(data)
                            storesLoaded.setValue(true)
                        } else {
                            // The blank StoreEntity stands in as currentStore, so later
                            // STORE_UPDATE or CHECK_LOCATION dispatches carry a non-null store.
                            currentStore = StoreEntity()
                            toolTipState.setValue(
                                LocationEvent(
                                    ActionType.NEAR_LOCATION_SUCCESS,
                                    true
                                )
                            )
                            updateLocation(null)
                            storeResult.setValue(
                                ApiResponse.Success(
                                    currentStore,
                                    ActionType.STORE_AND_BRAND_API
                                )
                            )
                        }
                    },
                    { showFailedMessage() }
                )
        )
    }

    /**
     * Precondition: stores is not empty; loadNearbyStores checks this before calling. The order is
     * shimmer UI_HANDLING, then hiding the loaders, then a location text refresh, then
     * STORE_UPDATE carrying the selected store.
     */
    private fun selectFirstStore(stores: List<StoreEntity>) {
        currentStore = stores[0]
        postShimmerState(ActionType.UI_HANDLING, true)
        updateLoadingState(true)
        dispatchUiState(currentStore, ActionType.STORE_UPDATE, "")
    }

    /**
     * For either value of storeSelected, this hides the progress and shimmer states and reruns
     * updateLocation(null).
     */
    private fun updateLoadingState(storeSelected: Boolean) {
        if (storeSelected) {
            hideLoadingStates()
            updateLocation(null)
        } else {
            hideLoadingStates()
            updateLocation(null)
        }
    }

    /**
     * First of two local count checks before an error is shown. A null or non-zero total means
     * cached data exists, so handleFailure shows it together with the message. For example, FAILED
     * with a total of 3 reloads those stores and posts the generic error. A zero total moves on to
     * checkStoreExists.
     */
    fun checkStoreStatus(pendingAction: ActionType?) {
        getDisposables()!!.add(
            storeLocalData.getStoreTotal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { count ->
                        if (count == null || count != 0) {
                            handleFailure(pendingAction)
                        } else {
                            checkStoreExists(pendingAction)
                        }
                    },
                    { e -> showFailedMessage() }
                )
        )
    }

    /**
     * Second count check. A non-zero or null count goes to handleFailure. A zero count posts
     * ApiResponseLoading only when the pending action is NO_INTERNET_CONNECTION; with zero stores
     * and any other action nothing is posted.
     */
    fun checkStoreExists(pendingAction: ActionType?) {
        getDisposables()!!.add(
            storeLocalData.getStoreCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        if (response == null || response != 0) {
                            handleFailure(pendingAction)
                        } else {
                            if (pendingAction == ActionType.NO_INTERNET_CONNECTION) {
                                storeResult.setValue(
                                    ApiResponse.ApiResponseLoading(ActionType.STORE_AND_BRAND_API)
                                )
                            }
                        }
                    },
                    { e -> showFailedMessage() }
                )
        )
    }

    /**
     * Always switches the shimmer to ERROR. FAILED and NO_INTERNET_CONNECTION then reload the
     * local stores and show their own message; every other action stops after the shimmer update.
     */
    private fun handleFailure(pendingAction: ActionType?) {
        postShimmerState(ActionType.ERROR, null)
        when (pendingAction) {
            ActionType.FAILED -> {
                loadNearbyStores()
                showFailedMessage()
            }

            ActionType.NO_INTERNET_CONNECTION -> {
                loadNearbyStores()
                showNoInternetMessage()
            }

            else -> {}
        }
    }

    /**
     * The refresh receives the disposables field directly rather than through getDisposables.
     * Success reruns selectBrand with the stored brandOid; failure takes the FAILED path.
     */
    private fun refreshAuth(failedAction: ActionType?) {
        AuthRefreshManager(
            "FROM_ORDER_AUTH",
            disposables,
            object : AuthRefreshCallback {
                override fun onRefreshFailure() {
                    checkStoreStatus(ActionType.FAILED)
                }

                override fun onRefreshSuccess() {
                    selectBrand(getBrandOid())
                }
            }
        )
    }

    /**
     * Any exception from the analytics call is swallowed, so tracking cannot interrupt the
     * location flow. A null source is sent as "".
     */
    private fun logLocation(source: String?) {
        try {
            LocationSearchAnalytics.trackLocation(OrderApp.context, "H_Location", source ?: "")
        } catch (exception: Exception) {
        }
    }

    /**
     * uiState gets HIDE_PROGRESS and shimmerState gets SHIMMER_DISABLE, both with a null payload.
     */
    private fun hideLoadingStates() {
        postUiState(ActionType.HIDE_PROGRESS, null)
        postShimmerState(ActionType.SHIMMER_DISABLE, null)
    }

    /**
     * Two dispatches: uiState receives FAILED with the generic error text, then shimmerState
     * receives SNACK_BAR with the same text.
     */
    private fun showFailedMessage() {
        dispatchUiState(currentStore, ActionType.FAILED, "")
        dispatchUiState(
            currentStore,
            ActionType.SNACK_BAR,
            OrderApp.context.getString(AppStrings.genericError)
        )
    }

    /**
     * Same pattern as showFailedMessage: uiState gets NO_INTERNET_CONNECTION with "", then
     * shimmerState gets SNACK_BAR with the no-internet text.
     */
    private fun showNoInternetMessage() {
        dispatchUiState(currentStore, ActionType.NO_INTERNET_CONNECTION, "")
        dispatchUiState(
            currentStore,
            ActionType.SNACK_BAR,
            OrderApp.context.getString(AppStrings.noInternetError)
        )
    }

    /**
     * Maps an action to the LiveData that carries it. The store is sent only with STORE_UPDATE,
     * and the message is used only for SNACK_BAR. FAILED always posts the generic error text
     * whatever message is passed, and unlisted actions are dropped.
     */
    private fun dispatchUiState(store: StoreEntity?, action: ActionType?, message: String) {
        when (action) {
            ActionType.FAILED -> postUiState(
                ActionType.FAILED,
                OrderApp.context.getString(AppStrings.genericError)
            )

            ActionType.NO_INTERNET_CONNECTION -> postUiState(ActionType.NO_INTERNET_CONNECTION, "")
            ActionType.STORE_UPDATE -> postUiState(ActionType.STORE_UPDATE, store)
            ActionType.NO_STORE_FOUND -> postUiState(ActionType.NO_STORE_FOUND, "")
            ActionType.CHECK_LOCATION -> postUiState(ActionType.CHECK_LOCATION, "")
            ActionType.SNACK_BAR -> postShimmerState(ActionType.SNACK_BAR, message)
            else -> {}
        }
    }

    /**
     * Chooses the display address in a fixed order. CURBSIDE delivery uses the last location
     * address. Otherwise a given latLng is resolved, then a usable current address is used, then a
     * usable last location address, then cached coordinates are resolved asynchronously. If none
     * of these exist, the method retries in 3 seconds. "Usable" means non-empty and not equal,
     * ignoring case, to the location-unavailable string.
     */
    fun updateLocation(latLng: LatLng?) {
        val currentAddress = OrderUseCase.getCurrentAddress()
        val lastLocationAddress = OrderUseCase.getLastLocationAddress()

        // Reset on every call; only the latLng branch sets it back to true, when the resolved
        // address is unusable.
        AppPreferences.setBooleanValue("FROM_CHANGE_LOCATION", false)

        if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                .equals("CURBSIDE", ignoreCase = true)
        ) {
            // A usable last address is applied directly, and country and city are stored only when
            // LocationService has coordinates.
            if (!TextUtils.isEmpty(lastLocationAddress) &&
                lastLocationAddress != null &&
                lastLocationAddress.length != 0 &&
                !lastLocationAddress.equals(
                    OrderApp.context.getString(AppStrings.locationUnavailable),
                    ignoreCase = true
                )
            ) {
                AppPreferences.setStringValue("OLD ADDRESS", lastLocationAddress)
                saveLocationText(lastLocationAddress)
                logLocation(lastLocationAddress)
                currentLatLng = LocationService.getLatLng()
                LocationService
                    .cacheLocation(LocationService.getLatLng())

                if (LocationService.getLatLng() != null) {
                    AppPreferences.setStringValue(
                        "COUNTRY",
                        LocationService
                            .getCountry(
                                LocationService.getLatLng()?.latitude ?: 0.0,
                                LocationService.getLatLng()?.longitude ?: 0.0
                            )
                    )
                    AppPreferences.setStringValue(
                        "CITY",
                        LocationService
                            .getCity(
                                LocationService.getLatLng()?.latitude ?: 0.0,
                                LocationService.getLatLng()?.longitude ?: 0.0
                            )
                    )
                }
            } else {
                val cachedLatLng = LocationService
                    .getLocationData()
                // The last address is empty or equals the unavailable string, and the map data has
                // a latitude. The resolution then runs with storeLocation true in
                // LocationResultCallback.
                if ((TextUtils.isEmpty(lastLocationAddress) && cachedLatLng != null &&
                            !TextUtils.isEmpty(cachedLatLng.latitude)) ||
                    (!TextUtils.isEmpty(lastLocationAddress) &&
                            lastLocationAddress != null &&
                            lastLocationAddress.equals(
                                OrderApp.context.getString(AppStrings.locationUnavailable),
                                ignoreCase = true
                            ) &&
                            cachedLatLng != null &&
                            !TextUtils.isEmpty(cachedLatLng.latitude))
                ) {
                    requestLocationDetails(
                        cachedLatLng!!.latitude.toDouble(),
                        cachedLatLng.longitude.toDouble(),
                        false,
                        true
                    )
                } else {
                    // Handler() binds to the calling thread's looper. The retry keeps the same
                    // latLng and has no limit.
                    Handler().postDelayed({ updateLocation(latLng) }, 3000)
                }
            }
        } else if (latLng != null) {
            // The given position is cached before its address is resolved.
            LocationService.cacheLocation(latLng)
            val resolvedAddress = OrderUseCase
                .getAddressFromLatLng(latLng.latitude, latLng.longitude, true)

            // A changed address clears the saved pickup store. OLD ADDRESS then takes
            // resolvedAddress.
            if (AppPreferences.getString("OLD ADDRESS") != null &&
                !AppPreferences.getString("OLD ADDRESS")
                        .equals(resolvedAddress, ignoreCase = true)
            ) {
                clearStoreData()
                AppPreferences.setStringValue("OLD ADDRESS", resolvedAddress)
            }

            // A usable address is applied at once. Otherwise FROM_CHANGE_LOCATION is raised and
            // the coordinates are resolved asynchronously with storeLocation true.
            if (!TextUtils.isEmpty(resolvedAddress) &&
                !resolvedAddress.equals(
                    OrderApp.context.getString(AppStrings.locationUnavailable),
                    ignoreCase = true
                )
            ) {
                AppPreferences.setStringValue(
                    "COUNTRY",
                    LocationService
                        .getCountry(latLng.latitude, latLng.longitude)
                )
                AppPreferences.setStringValue(
                    "CITY",
                    LocationService
                        .getCity(latLng.latitude, latLng.longitude)
                )
                if (!TextUtils.isEmpty(AppPreferences.getString("saved_location"))) {
                    saveLocationText(AppPreferences.getString("saved_location"))
                } else {
                    saveLocationText(resolvedAddress)
                }
                logLocation(resolvedAddress)
            } else {
                AppPreferences.setBooleanValue("FROM_CHANGE_LOCATION", true)
                requestLocationDetails(latLng.latitude, latLng.longitude, false, true)
            }
            // Updated whether or not the address resolved.
            currentLatLng = LatLng(latLng.latitude, latLng.longitude)
        } else if (!TextUtils.isEmpty(currentAddress) &&
            currentAddress != null &&
            currentAddress.length != 0 &&
            !currentAddress.equals(
                OrderApp.context.getString(AppStrings.locationUnavailable),
                ignoreCase = true
            )
        ) {
            applyLocationChange(currentAddress)
        } else if (!TextUtils.isEmpty(lastLocationAddress) &&
            lastLocationAddress != null &&
            lastLocationAddress.length != 0 &&
            !lastLocationAddress.equals(
                OrderApp.context.getString(AppStrings.locationUnavailable),
                ignoreCase = true
            )
        ) {
            applyAddressFromSearch(lastLocationAddress)
        } else {
            val cachedLatLng = LocationService
                .getCachedLocation()
            val cachedMapLatLng = LocationService
                .getLocationData()
            // The device-cached location is tried first and resolves into applyLocationChange; the
            // map location data is tried second and resolves into applyAddressFromSearch.
            if ((TextUtils.isEmpty(currentAddress) && cachedLatLng != null &&
                        !TextUtils.isEmpty(cachedLatLng.latitude)) ||
                (!TextUtils.isEmpty(currentAddress) &&
                        currentAddress != null &&
                        currentAddress.equals(
                            OrderApp.context.getString(AppStrings.locationUnavailable),
                            ignoreCase = true
                        ) &&
                        cachedLatLng != null &&
                        !TextUtils.isEmpty(cachedLatLng.latitude))
            ) {
                requestLocationDetails(
                    cachedLatLng!!.latitude.toDouble(),
                    cachedLatLng.longitude.toDouble(),
                    true,
                    false
                )
            } else if ((TextUtils.isEmpty(lastLocationAddress) && cachedMapLatLng != null &&
                        !TextUtils.isEmpty(cachedMapLatLng.latitude)) ||
                (!TextUtils.isEmpty(lastLocationAddress) &&
                        lastLocationAddress != null &&
                        lastLocationAddress.equals(
                            OrderApp.context.getString(AppStrings.locationUnavailable),
                            ignoreCase = true
                        ) &&
                        cachedMapLatLng != null &&
                        !TextUtils.isEmpty(cachedMapLatLng.latitude))
            ) {
                requestLocationDetails(
                    cachedMapLatLng!!.latitude.toDouble(),
                    cachedMapLatLng.longitude.toDouble(),
                    false,
                    false
                )
            } else {
                Handler().postDelayed({ updateLocation(latLng) }, 3000)
            }
        }
    }

    /**
     * The display text prefers the "saved_location" preference. Country and city come from the
     * cached coordinates, or from 0.0, 0.0 when none are cached. OLD ADDRESS is set when absent.
     * When it differs from the address, ignoring case, the saved pickup store is cleared; an
     * address differing only in letter case clears nothing.
     */
    private fun applyLocationChange(address: String?) {
        if (!TextUtils.isEmpty(AppPreferences.getString("saved_location"))) {
            saveLocationText(AppPreferences.getString("saved_location"))
        } else {
            saveLocationText(address)
        }
        logLocation(address)
        currentLatLng = LocationService.getCachedLatLng()
        AppPreferences.setStringValue(
            "COUNTRY",
            LocationService.getCountry(
                LocationService.getCachedLatLng()?.latitude ?: 0.0,
                LocationService.getCachedLatLng()?.longitude ?: 0.0
            )
        )
        AppPreferences.setStringValue(
            "CITY",
            LocationService.getCity(
                LocationService.getCachedLatLng()?.latitude ?: 0.0,
                LocationService.getCachedLatLng()?.longitude ?: 0.0
            )
        )

        if (AppPreferences.getString("OLD ADDRESS") == null) {
            AppPreferences.setStringValue("OLD ADDRESS", address)
        } else if (!AppPreferences.getString("OLD ADDRESS")
                .equals(address, ignoreCase = true)
        ) {
            clearStoreData()
            AppPreferences.setStringValue("OLD ADDRESS", address)
        }
    }

    /**
     * Unlike applyLocationChange, this overwrites OLD ADDRESS without comparing or clearing the
     * pickup store. The given address is always shown, even when "saved_location" is set.
     */
    private fun applyAddressFromSearch(address: String) {
        AppPreferences.setStringValue("OLD ADDRESS", address)
        saveLocationText(address)
        logLocation(address)
        currentLatLng = LocationService.getLatLng()
        LocationService.cacheLocation(LocationService.getLatLng())
        AppPreferences.setStringValue(
            "COUNTRY",
            LocationService.getCountry(
                LocationService.getLatLng()?.latitude ?: 0.0,
                LocationService.getLatLng()?.longitude ?: 0.0
            )
        )
        AppPreferences.setStringValue(
            "CITY",
            LocationService.getCity(
                LocationService.getLatLng()?.latitude ?: 0.0,
                LocationService.getLatLng()?.longitude ?: 0.0
            )
        )
    }

    /**
     * The arguments are passed to the callback in a different order: fromCurbside becomes its
     * storeLocation flag and isLocalSearch becomes its applyChange flag. For example, (false,
     * true) selects the storeLocation branch, and (true, false) runs applyLocationChange.
     */
    private fun requestLocationDetails(
        latitude: Double,
        longitude: Double,
        isLocalSearch: Boolean,
        fromCurbside: Boolean
    ) {
        LocationService
            .resolveLocation(
                latitude, longitude,
                LocationResultCallback(latitude, longitude, fromCurbside, this, isLocalSearch)
            )
    }

    /**
     * Uses LiveData.setValue, so it must be called on the main thread.
     */
    fun saveLocationText(locationText: String?) {
        this.locationText.setValue(locationText)
    }

    fun setPositionState(state: Int) {
        positionState.setValue(state)
    }

    fun setIndexState(state: Int) {
        indexState.setValue(state)
    }

    fun setPageState(state: Int) {
        pageState.setValue(state)
    }

    fun setSizeState(state: Int) {
        sizeState.setValue(state)
    }

    /**
     * Setting a store also refreshes the location text through updateLocation(null).
     */
    fun setCurrentStore(currentStore: StoreEntity?) {
        this.currentStore = currentStore
        updateLocation(null)
    }

    @Synchronized
    fun selectBrand(brandOID: String) {
        this.brandOid = brandOID
        updateLocation(null)
        getDisposables()!!.add(
            storeLocalData.getStoreResponse("PICKUP_STORE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { filter -> loadStoresForAddress(filter.value.toString()) },
                    { e -> checkStoreStatus(ActionType.FAILED) }
                )
        )
    }

    /**
     * Resets the saved pickup store in local storage. Success needs no UI update; failure shows
     * the generic error.
     */
    @Synchronized
    fun clearStoreData() {
        getDisposables()!!.add(
            storeLocalData.savePickupStoreSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { e -> showFailedMessage() }
                )
        )
    }

    /**
     * Sent through the same tooltip LiveData that loadNearbyStores uses, tagged CLOSE_TOOL_TIP.
     */
    fun setToolTipClosed(state: Boolean) {
        toolTipState.setValue(LocationEvent(ActionType.CLOSE_TOOL_TIP, state))
    }

    fun getStores(): List<StoreEntity>? {
        return stores
    }

    fun getCurrentStore(): StoreEntity? {
        return currentStore
    }

    /**
     * Returns the read-only alias, so observers cannot post to storeResult.
     */
    fun getStoreResult(): LiveData<ApiResponse> {
        return storeResultLiveData
    }

    fun getShimmerState(): LiveData<ApiResult> {
        return shimmerState
    }

    fun getUiState(): LiveData<ApiResult> {
        return uiState
    }

    fun getToolTipState(): LiveData<LocationEvent> {
        return toolTipStateLiveData
    }

    /**
     * Closes the shared database through DatabaseHolder. The timer is stopped only while both
     * timer and task exist.
     */
    fun clearCacheAndStopTimer() {
        DatabaseHolder.closeDatabase()
        if (refreshTimer != null && refreshTask != null) {
            stopLocationTimer()
        }
    }

    /**
     * Public entry for device location updates; handleLocationUpdate also starts the check timer.
     */
    fun onLocationChanged(location: Location) {
        handleLocationUpdate(location)
    }

    /**
     * At most one timer runs: the first CHECK_LOCATION fires after 1 ms and then every 20000 ms.
     * TimerTask runs on the timer's own thread, so the dispatch is posted to the main looper
     * because LiveData.setValue requires the main thread.
     */
    fun startLocationTimer() {
        if (refreshTimer == null) {
            refreshTimer = Timer()
            refreshTask = object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        dispatchUiState(getCurrentStore(), ActionType.CHECK_LOCATION, "")
                    }
                }
            }
            refreshTimer!!.schedule(refreshTask, 1L, 20000)
        }
    }

    /**
     * refreshTask is cancelled but keeps its reference; refreshTimer becomes null, so a later
     * startLocationTimer builds a new timer and task.
     */
    fun stopLocationTimer() {
        if (refreshTask != null) {
            refreshTask!!.cancel()
            refreshTimer?.cancel()
            refreshTimer = null
        }
    }

    fun getBrandOid(): String {
        return brandOid
    }

    /**
     * Creates the container on demand, so callers' !! holds. After onCleared the field still holds
     * the disposed container, and RxJava disposes anything added to it at once.
     */
    fun getDisposables(): CompositeDisposable? {
        if (disposables != null) {
            return disposables
        }
        initDisposables()
        return disposables
    }

    fun initDisposables() {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
    }

    private fun postUiState(tag: ActionType?, result: Any?) {
        uiState.setValue(ApiResult.withType(tag, result))
    }

    /**
     * Every shimmer result carries the code -1.
     */
    private fun postShimmerState(tag: ActionType?, result: Any?) {
        shimmerState.setValue(ApiResult.withTypeAndCode(tag, result, -1))
    }

    // Caches the resolved location details and applies the resolved address
    class LocationResultCallback(
        private val latitude: Double,
        private val longitude: Double,
        private val storeLocation: Boolean,
        private val viewModel: StoreLocationViewModel,
        private val applyChange: Boolean
    ) : LocationServiceCallback {

        /**
         * Stores the resolved location details as JSON in AppPreferences2. The key is the latitude
         * and longitude joined as text, so 1.5 and 2.25 give the key "1.52.25".
         */
        override fun onLocationResult(responseData: String, locationListModel: LocationListModel) {
            AppPreferences2.putString(
                "" + latitude + longitude,
                Gson().toJson(locationListModel)
            )

            // Reached when requestLocationDetails was called with fromCurbside true.
            if (storeLocation) {
                // A resolved address that differs from the stored OLD ADDRESS clears the saved
                // pickup store. OLD ADDRESS is then set to responseData.
                if (AppPreferences.getString("OLD ADDRESS") != null &&
                    !AppPreferences.getString("OLD ADDRESS")
                            .equals(responseData, ignoreCase = true)
                ) {
                    viewModel.clearStoreData()
                    AppPreferences.setStringValue(
                        "OLD ADDRESS",
                        responseData
                    )
                }

                // An empty resolved address leaves the country, the city and the display text
                // unchanged.
                if (!TextUtils.isEmpty(responseData)) {
                    AppPreferences.setStringValue(
                        "COUNTRY",
                        LocationService.getCountry(latitude, longitude)
                    )
                    AppPreferences.setStringValue(
                        "CITY",
                        LocationService
                            .getCity(latitude, longitude)
                    )
                    if (!TextUtils.isEmpty(
                            AppPreferences.getString("saved_location")
                        )
                    ) {
                        viewModel.saveLocationText(
                            AppPreferences.getString("saved_location")
                        )
                    } else {
                        viewModel.saveLocationText(responseData)
                    }
                    viewModel.logLocation(responseData)
                }
            } else {
                // applyChange comes from the isLocalSearch argument of requestLocationDetails.
                if (applyChange) {
                    viewModel.applyLocationChange(responseData)
                } else {
                    viewModel.applyAddressFromSearch(responseData)
                }
            }
        }
    }

    /**
     * Stops the check timer and disposes every subscription. Main-looper retries already posted by
     * loadStoreByCurrentLocation or updateLocation are not cancelled.
     */
    override fun onCleared() {
        stopLocationTimer()
        disposables?.dispose()
        super.onCleared()
    }

    /**
     * The read-only LiveData fields are aliases of the mutable ones, so a post on either is seen
     * through both.
     */
    init {
        disposables = CompositeDisposable()
        this.storeRemoteData = storeRemoteDataUseCase
        this.storeLocalData = storeLocalDataUseCase
        storeResult = MutableLiveData()
        storeResultLiveData = storeResult
        toolTipState = MutableLiveData()
        toolTipStateLiveData = toolTipState
        shimmerState = MutableLiveData()
    }
}
