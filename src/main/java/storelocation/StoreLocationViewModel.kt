/*
 * Drives a store-location screen. It works out the user's address and coordinates from several
 * sources, fetches nearby stores through a remote use case, saves the result locally, reloads the
 * local list and reports outcomes to the screen. Results go out on two LiveData channels, a state
 * channel written by postUiState and an event channel written by postUiEvent, and through the
 * public visibility and text fields. A store lookup starts at selectPickupStore and ends in
 * loadStores or in the loadStoreStatus fallback chain. Address work goes through updateLocation,
 * which retries after a three-second delay when no source is ready. initDisposables should run
 * first; onCleared disposes that set and stops the repeating timer.
 */
package storelocation

import app.util2.ActionType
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
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreEntity
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import rx.android.MainScheduler
import app.address.MapPlace
import resources.Strings
import api.result.ApiResponse
import app.scheduler.IoScheduler
import store2.StoreFilter
import store2.StoreLocalRepository
import store2.StoreRemoteDataUseCase
import io.reactivex.disposables.CompositeDisposable
import app.network3.ApiResult
import app.network3.StatusPayload

class StoreLocationViewModel @Inject constructor(private val storeRemoteDataUseCase: StoreRemoteDataUseCase, private val storeLocalDataUseCase: StoreLocalRepository) : ViewModel() {

    /**
     * This is the state channel. postUiState writes it and getStatusLiveData hands it out;
     * progress, failure, store updates and location checks arrive here.
     */
    private val statusLiveData = MutableLiveData<ApiResult>()
    /**
     * Stays null until initDisposables runs; onCleared disposes only this stored set.
     */
    private var disposables: CompositeDisposable? = null
    private var storeList: List<StoreEntity?>? = null
    private var currentAddress: String? = null
    private var placeName: String? = null
    /**
     * Set by setStoreSelected or loadStores, which picks the first loaded entry or an empty
     * StoreEntity when nothing loads. postStatus sends it with STORE_UPDATE, and the timer reads
     * it for each CHECK_LOCATION.
     */
    private var selectedStore: StoreEntity? = null
    /**
     * This is the event channel. postUiEvent writes it and getStatusFlow exposes it read-only;
     * snack bars, shimmer-off, errors and common UI handling arrive here.
     */
    private val _statusFlow = MutableLiveData<ApiResult>()

    /**
     * Holds the coordinates last used for the address. updateLocation, the two save helpers and
     * handleArguments write it; handleArguments writes (0.0, 0.0) when it gets no bundle.
     */
    private var userLatLng: LatLng? = null
    /**
     * Non-null while the repeating check runs. startLocationTimer creates it only when it is null,
     * and stopLocationTimer sets it back to null.
     */
    private var locationTimer: Timer? = null
    private var locationTimerTask: TimerTask? = null

    @JvmField
    val loadingVisibility = MutableLiveData<Int>()
    @JvmField
    val shimmerVisibility = MutableLiveData<Int>()
    @JvmField
    val snackBarVisibility = MutableLiveData<Int>()
    @JvmField
    val noStoreVisibility = MutableLiveData<Int>()
    @JvmField
    val checkLocationVisibility = MutableLiveData<Int>()
    @JvmField
    val storeCount = MutableLiveData<Int>()
    @JvmField
    val emptyStateVisibility = MutableLiveData<Int>()
    @JvmField
    val locationText = MutableLiveData<String>(OrderApp.instance.resources.getString(Strings.location_placeholder))

    @JvmField
    val storeNameText = MutableLiveData<String>()
    /**
     * Set to true only when loadStores finds at least one stored store.
     */
    private val storeUpdateFlag = MutableLiveData<Boolean>()
    /**
     * Stays empty until selectPickupStore sets it. selectBrandStore saves it, and a successful
     * auth refresh repeats the lookup with it.
     */
    private var brandOid: String = ""

    /**
     * Call this before any load method. Until it runs, getDisposables hands out unstored sets, and
     * onCleared disposes only this one.
     */
    fun initDisposables() {
        disposables = CompositeDisposable()
    }

    fun clearCache() {
        // Closes the shared database, then stops the timer only when both the timer and its task
        // exist.
        DatabaseHolder.closeDatabase()
        if (locationTimer != null && locationTimerTask != null) {
            stopLocationTimer()
        }
    }

    private fun postUiEvent(action: ActionType?, value: Any?) {
        // Writes through the value setter, so callers must be on the main thread.
        _statusFlow.value = ApiResult.withType(action, value, -1)
    }

    private fun postUiState(action: ActionType?, value: Any?) {
        // Follows the same main-thread rule as postUiEvent, but writes to the state channel and
        // passes no extra argument.
        statusLiveData.value = ApiResult.withType(action, value)
    }

    /**
     * Ends both loading indicators: progress on the state channel and shimmer on the event
     * channel.
     */
    private fun hideProgress() {
        postUiState(ActionType.HIDE_PROGRESS, null)
        postUiEvent(ActionType.SHIMMER_DISABLE, null)
    }

    private fun showStatusMessage(status: ActionType?) {
        // Only FAILED and NO_INTERNET_CONNECTION produce output. FAILED posts the error text as a
        // failure state and as a common-UI event; offline posts only the state. Any other status
        // is ignored.
        when (status) {
            ActionType.FAILED -> {
                postStatus(selectedStore, ActionType.FAILED, "")
                postUiEvent(ActionType.HANDLE_COMMON_UI, OrderApp.instance.getString(Strings.error))
            }
            ActionType.NO_INTERNET_CONNECTION -> postStatus(selectedStore, ActionType.NO_INTERNET_CONNECTION, "")
            else -> {}
        }
    }

    fun getStatusLiveData(): MutableLiveData<ApiResult> {
        return statusLiveData
    }

    fun setStoreSelected(storeModel: StoreEntity?) {
        selectedStore = storeModel
        // Re-runs address resolution without coordinates, so stored addresses or cached
        // coordinates decide the text that is shown.
        updateLocation(null)
    }

    fun setStoreCount(pagePosition: Int) {
        storeCount.value = pagePosition
    }

    fun setShimmerVisibility(pagePosition: Int) {
        shimmerVisibility.value = pagePosition
    }

    fun setSnackBarVisibility(pagePosition: Int) {
        snackBarVisibility.value = pagePosition
    }

    fun loadStoreStatus(status: ActionType) {
        // This is the first step of the failure fallback. A null or non-zero total goes to
        // handleErrorStatus, which shows cached stores with a snack bar; only a total of 0 moves
        // on to loadStoreCount. For example, a total of 3 shows the cached list, while a total of
        // 0 checks the count next.
        val disposable = storeLocalDataUseCase.getStoreTotal()
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(Consumer { pagePosition: Int? ->
                    if (pagePosition == null || pagePosition != 0) {
                        handleErrorStatus(status)
                    } else {
                        loadStoreCount(status)
                    }
                }, Consumer { throwable: Throwable? -> showStatusMessage(ActionType.FAILED) })
        getDisposables()?.add(disposable)
    }

    fun loadStoreCount(status: ActionType) {
        // This is the second check. A null or non-zero count also falls back to the cached list.
        // Only when the total and the count are both 0 does the screen get the UI_HANDLING payload
        // and the full message from showStatusMessage. A read error at either step reports FAILED.
        val disposable = storeLocalDataUseCase.getStoreCount()
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(Consumer { pagePosition: Int? ->
                    if (pagePosition == null || pagePosition != 0) {
                        handleErrorStatus(status)
                    } else {
                        postUiState(ActionType.UI_HANDLING, StatusPayload(status, null))
                        showStatusMessage(status)
                    }
                }, Consumer { throwable: Throwable? -> showStatusMessage(ActionType.FAILED) })
        getDisposables()?.add(disposable)
    }

    private fun handleErrorStatus(status: ActionType) {
        // Posts the ERROR event for every status, but reloads cached stores and shows a snack bar
        // only for FAILED and NO_INTERNET_CONNECTION.
        postUiEvent(ActionType.ERROR, null)
        when (status) {
            ActionType.FAILED -> {
                loadStores()
                showFailedSnackBar()
            }
            ActionType.NO_INTERNET_CONNECTION -> {
                loadStores()
                showOfflineSnackBar()
            }
            else -> {}
        }
    }

    fun loadStores() {
        val disposable = storeLocalDataUseCase.getStoresFlow()
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .doOnSubscribe(Consumer { disposable: Disposable -> })
                .subscribe(Consumer { result: ApiResult ->
                    val stores = result.data as List<StoreEntity>?
                    if (!stores.isNullOrEmpty()) {
                        storeList = stores
                        // The first stored entry becomes the selection, so the order that
                        // getStoresFlow returns decides which store is shown.
                        selectedStore = storeList!![0]
                        postUiEvent(ActionType.UI_HANDLING, true)
                        setLoadingState(true)
                        postStatus(selectedStore, ActionType.STORE_UPDATE, "")
                        storeUpdateFlag.value = true
                    } else {
                        // With nothing stored, an empty StoreEntity is selected and posted so the
                        // screen still leaves loading. storeUpdateFlag is left unchanged in this
                        // case.
                        selectedStore = StoreEntity()
                        postUiEvent(ActionType.UI_HANDLING, true)
                        setLoadingState(true)
                        postStatus(selectedStore, ActionType.STORE_UPDATE, "")
                    }
                }, Consumer { throwable: Throwable? -> showStatusMessage(ActionType.FAILED) })
        getDisposables()?.add(disposable)
    }

    private fun setLoadingState(isLoaded: Boolean) {
        // Both values hide progress and re-run updateLocation without coordinates.
        if (isLoaded) {
            hideProgress()
            updateLocation(null)
        } else {
            hideProgress()
            updateLocation(null)
        }
    }

    private fun handleLocationUpdate(location: Location) {
        // Only results 1 and 2 act, and each posts LOCATION_CHANGED when some address is shown.
        // Result 2 also restarts the store fetch, using the store_location_time preference as
        // userLocation. Any other result does nothing here.
        when (StoreFilter.checkStoreProximity(selectedStore, location)) {
            1 -> if (locationText.getValue() != null && !TextUtils.isEmpty(locationText.getValue())) {
                postUiState(ActionType.LOCATION_CHANGED, "")
            }
            2 -> {
                if (locationText.getValue() != null && !TextUtils.isEmpty(locationText.getValue())) {
                    postUiState(ActionType.LOCATION_CHANGED, "")
                }
                updateAddress(AppPreferences.getString("store_location_time"))
            }
            else -> {}
        }
        // The first fix starts the 20-second CHECK_LOCATION cycle; later calls find the timer
        // already set and do nothing.
        startLocationTimer()
    }

    private fun showFailedSnackBar() {
        // Posts the failure state first, then the snack bar event with the error text.
        postStatus(selectedStore, ActionType.FAILED, "")
        postStatus(selectedStore, ActionType.SNACK_BAR, OrderApp.instance.getString(Strings.error))
    }

    private fun showOfflineSnackBar() {
        postStatus(selectedStore, ActionType.NO_INTERNET_CONNECTION, "")
        postStatus(selectedStore, ActionType.SNACK_BAR, OrderApp.instance.getString(Strings.order_offline_message))
    }

    private fun postStatus(storeModel: StoreEntity?, action: ActionType, message: String?) {
        // Routes an action to its channel. SNACK_BAR goes to the event channel with message; the
        // other listed actions go to the state channel and ignore message, and STORE_UPDATE
        // carries storeModel. Unlisted actions are dropped.
        when (action) {
            ActionType.FAILED -> postUiState(ActionType.FAILED, OrderApp.instance.getString(Strings.error))
            ActionType.NO_INTERNET_CONNECTION -> postUiState(ActionType.NO_INTERNET_CONNECTION, "")
            ActionType.STORE_UPDATE -> postUiState(ActionType.STORE_UPDATE, storeModel)
            ActionType.NO_STORE_FOUND -> postUiState(ActionType.NO_STORE_FOUND, "")
            ActionType.CHECK_LOCATION -> postUiState(ActionType.CHECK_LOCATION, "")
            ActionType.SNACK_BAR -> postUiEvent(ActionType.SNACK_BAR, message)
            else -> {}
        }
    }

    // #### Location Regions

    private fun fetchAddressFromCoordinates(latitude: Double, longitude: Double, saveAddress: Boolean, isCurrentLocation: Boolean) {
        // The callback keeps the coordinates so that, once LocationService answers, it can cache
        // the result under them and derive country and city from them.
        LocationService.resolveLocation(latitude, longitude, NearbyLocationCallback(latitude, longitude, isCurrentLocation, this, saveAddress))
    }

    /**
     * Used for the current-location result. A saved_location label overrides the displayed text.
     * The coordinates are the cached ones, else the device fix the current address came from; the
     * country and city come from those coordinates, with 0.0 used when neither is available.
     */
    private fun saveLocation(currentAddress: String) {
        if (!TextUtils.isEmpty(AppPreferences.getString("saved_location"))) {
            locationText.value = AppPreferences.getString("saved_location")
        } else {
            locationText.value = currentAddress
        }
        logLocationAddress(currentAddress)
        userLatLng = LocationService.getCachedLatLng() ?: LocationService.getLatLng()
        AppPreferences.setStringValue("COUNTRY", LocationService.getCountry(userLatLng?.latitude ?: 0.0, userLatLng?.longitude ?: 0.0))
        AppPreferences.setStringValue("CITY", LocationService.getCity(userLatLng?.latitude ?: 0.0, userLatLng?.longitude ?: 0.0))
        // The first address seen is stored without a refresh. A later address that differs
        // ignoring case, such as "Main St" followed by "Park Rd", calls refreshOrderLocation
        // before it is stored. "Main St" followed by "main st" changes nothing.
        if (AppPreferences.getString("OLD ADDRESS") == null) {
            AppPreferences.setStringValue("OLD ADDRESS", currentAddress)
        } else if (!AppPreferences.getString("OLD ADDRESS").equals(currentAddress, ignoreCase = true)) {
            refreshOrderLocation()
            AppPreferences.setStringValue("OLD ADDRESS", currentAddress)
        }
    }

    private fun saveAddressAndLocation(parsedAddress: String) {
        // Unlike saveLocation, this overwrites OLD ADDRESS without comparing or refreshing,
        // ignores saved_location, and takes and caches the device fix.
        AppPreferences.setStringValue("OLD ADDRESS", parsedAddress)
        locationText.value = parsedAddress
        logLocationAddress(parsedAddress)
        userLatLng = LocationService.getLatLng()
        LocationService.cacheLocation(LocationService.getLatLng())
        AppPreferences.setStringValue("COUNTRY", LocationService.getCountry(LocationService.getLatLng()?.latitude ?: 0.0, LocationService.getLatLng()?.longitude ?: 0.0))
        AppPreferences.setStringValue("CITY", LocationService.getCity(LocationService.getLatLng()?.latitude ?: 0.0, LocationService.getLatLng()?.longitude ?: 0.0))
    }

    private fun logLocationAddress(locationName: String?) {
        try {
            // A null name fails at !! and the exception is caught like any tracking error, so such
            // exceptions do not reach the caller.
            LocationSearchAnalytics.trackLocation(OrderApp.instance, "H_Location", locationName!!)
        } catch (ignored: Exception) {
        }
    }

    @Synchronized
    fun refreshOrderLocation() {
        // Saves the pickup store and drops both the result and any error. @Synchronized covers
        // only building the subscription, not the save, which runs on the io scheduler.
        val disposable = storeLocalDataUseCase.savePickupStoreSingle()
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(Consumer { aBoolean: Boolean? -> }, Consumer { throwable: Throwable? -> })
        getDisposables()?.add(disposable)
    }

    @Synchronized
    fun selectPickupStore(brandOID: String) {
        // This starts the store lookup. The brand id must be stored first because selectBrandStore
        // and the auth retry read it.
        brandOid = brandOID
        updateLocation(null)
        // Reads the cached PICKUP_STORE response and passes its value, as text, to
        // updateStoreAddress; a read error starts the FAILED fallback.
        val disposable = storeLocalDataUseCase.getStoreResponse("PICKUP_STORE")
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(Consumer { payload: StatusPayload ->
                    updateStoreAddress(payload.value.toString())
                }, Consumer { throwable: Throwable? -> loadStoreStatus(ActionType.FAILED) })
        getDisposables()?.add(disposable)
    }

    fun updateLocation(latLng: LatLng?) {
        val userAddress = OrderUseCase.getCurrentAddress()
        val lastAddress = OrderUseCase.getLastLocationAddress()
        // Cleared on every call; only the coordinate branch sets it back to true, when the
        // immediate lookup gives nothing usable.
        AppPreferences.setBooleanValue("FROM_CHANGE_LOCATION", false)
        // Curbside orders use only the last location address or device data. The latLng argument
        // is ignored here except in the delayed retry.
        if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE").equals("CURBSIDE", ignoreCase = true)) {
            // Usable means non-null, non-empty and not the invalid_address text.
            if (!TextUtils.isEmpty(lastAddress) && lastAddress != null && lastAddress.isNotEmpty() && !lastAddress.equals(OrderApp.instance.getString(Strings.invalid_address), ignoreCase = true)) {
                AppPreferences.setStringValue("OLD ADDRESS", lastAddress)
                locationText.value = lastAddress
                logLocationAddress(lastAddress)
                userLatLng = LocationService.getLatLng()
                LocationService.cacheLocation(LocationService.getLatLng())
                if (LocationService.getLatLng() != null) {
                    AppPreferences.setStringValue("COUNTRY", LocationService.getCountry(LocationService.getLatLng()?.latitude ?: 0.0, LocationService.getLatLng()?.longitude ?: 0.0))
                    AppPreferences.setStringValue("CITY", LocationService.getCity(LocationService.getLatLng()?.latitude ?: 0.0, LocationService.getLatLng()?.longitude ?: 0.0))
                }
            } else {
                val locationData = LocationService.getLocationData()
                // Reaching here means lastAddress is empty or is the invalid_address text, so the
                // test comes down to whether the device location data has a latitude.
                if (TextUtils.isEmpty(lastAddress) && locationData != null && !TextUtils.isEmpty(locationData.latitude) || !TextUtils.isEmpty(lastAddress) && lastAddress != null && lastAddress.equals(OrderApp.instance.getString(Strings.invalid_address), ignoreCase = true) && locationData != null && !TextUtils.isEmpty(locationData.latitude)) {
                    val latitude = locationData.latitude.toDouble()
                    val longitude = locationData.longitude.toDouble()
                    fetchAddressFromCoordinates(latitude, longitude, false, true)
                } else {
                    // No usable address or coordinates yet; try again shortly
                    Handler().postDelayed({ updateLocation(latLng) }, 3000)
                }
            }
        } else if (latLng != null) {
            // Coordinates passed in take priority over stored addresses and are cached first.
            LocationService.cacheLocation(latLng)
            // The address is resolved right away. An empty result or the invalid_address text
            // falls through to the callback lookup below.
            val address = OrderUseCase.getAddressFromLatLng(latLng.latitude, latLng.longitude, true)
            // Compares the resolved address with the stored one. OLD ADDRESS is then set to the
            // resolved address.
            if (AppPreferences.getString("OLD ADDRESS") != null && !AppPreferences.getString("OLD ADDRESS").equals(address, ignoreCase = true)) {
                refreshOrderLocation()
                AppPreferences.setStringValue("OLD ADDRESS", address)
            }
            // Country and city come from the given coordinates. The saved_location label, if set,
            // is shown instead of the resolved address, but the resolved one is still logged.
            if (!TextUtils.isEmpty(address) && !address.equals(OrderApp.instance.getString(Strings.invalid_address), ignoreCase = true)) {
                AppPreferences.setStringValue("COUNTRY", LocationService.getCountry(latLng.latitude, latLng.longitude))
                AppPreferences.setStringValue("CITY", LocationService.getCity(latLng.latitude, latLng.longitude))
                if (!TextUtils.isEmpty(AppPreferences.getString("saved_location"))) {
                    locationText.value = AppPreferences.getString("saved_location")
                } else {
                    locationText.value = address
                }
                logLocationAddress(address)
            } else {
                AppPreferences.setBooleanValue("FROM_CHANGE_LOCATION", true)
                fetchAddressFromCoordinates(latLng.latitude, latLng.longitude, false, true)
            }
            // A new LatLng is stored whether or not the address resolved.
            userLatLng = LatLng(latLng.latitude, latLng.longitude)
        } else if (!TextUtils.isEmpty(userAddress) && userAddress != null && userAddress.isNotEmpty() && !userAddress.equals(OrderApp.instance.getString(Strings.invalid_address), ignoreCase = true)) {
            // Without coordinates, the current address wins over the last location address; cached
            // and then device coordinates are tried after both.
            saveLocation(userAddress)
        } else if (!TextUtils.isEmpty(lastAddress) && lastAddress != null && lastAddress.isNotEmpty() && !lastAddress.equals(OrderApp.instance.getString(Strings.invalid_address), ignoreCase = true)) {
            saveAddressAndLocation(lastAddress)
        } else {
            val cachedLocation = LocationService.getCachedLocation()
            val locationData = LocationService.getLocationData()
            // By this point both addresses are empty or the invalid_address text. This test
            // therefore comes down to whether the cached location has a latitude, and the next one
            // to whether device data has one. With neither, the call repeats every 3 seconds with
            // the same latLng.
            if (TextUtils.isEmpty(userAddress) && cachedLocation != null && !TextUtils.isEmpty(cachedLocation.latitude) || !TextUtils.isEmpty(userAddress) && userAddress != null && userAddress.equals(OrderApp.instance.getString(Strings.invalid_address), ignoreCase = true) && cachedLocation != null && !TextUtils.isEmpty(cachedLocation.latitude)) {
                val latitude = cachedLocation.latitude.toDouble()
                val longitude = cachedLocation.longitude.toDouble()
                fetchAddressFromCoordinates(latitude, longitude, true, false)
            } else if (TextUtils.isEmpty(lastAddress) && locationData != null && !TextUtils.isEmpty(locationData.latitude) || !TextUtils.isEmpty(lastAddress) && lastAddress != null && lastAddress.equals(OrderApp.instance.getString(Strings.invalid_address), ignoreCase = true) && locationData != null && !TextUtils.isEmpty(locationData.latitude)) {
                val latitude = locationData.latitude.toDouble()
                val longitude = locationData.longitude.toDouble()
                fetchAddressFromCoordinates(latitude, longitude, false, false)
            } else {
                // No usable address or coordinates yet; try again shortly
                Handler().postDelayed({ updateLocation(latLng) }, 3000)
            }
        }
    }

    private fun updateStoreAddress(address: String) {
        // An empty address becomes null. With null, a null response or an ApiResponseFailure is
        // reported later; with a non-empty address, those two outcomes stay silent.
        when {
            address.isEmpty() -> {
                updateAddress(null)
            }
            else -> {
                updateAddress(address)
            }
        }
    }

    @Synchronized
    private fun updateAddress(userLocation: String?) {
        // Checks connectivity first. When offline it goes straight to the NO_INTERNET_CONNECTION
        // fallback; when online it fetches nearby stores.
        val disposable = storeRemoteDataUseCase.hasInternetConnection
                .subscribe(Consumer { isConnected: Boolean ->
                    if (isConnected) fetchStoresNearLocation(userLocation) else loadStoreStatus(ActionType.NO_INTERNET_CONNECTION)
                })
        getDisposables()?.add(disposable)
    }

    /**
     * Shows the shimmer, then waits for coordinates by retrying every 3 seconds with the same
     * userLocation.
     */
    private fun fetchStoresNearLocation(userLocation: String?) {
        // Posted again on every retry while no coordinates are available.
        postUiState(ActionType.SHIMMER_ENABLE, null)
        val locationData = LocationService.getBestLocation()
        if (locationData == null || locationData.latitude == null || locationData.latitude.isEmpty()) {
            Handler().postDelayed({ fetchStoresNearLocation(userLocation) }, 3000)
            return
        }
        val latitude = OrderUseCase.parseDouble(locationData.latitude)
        val longitude = OrderUseCase.parseDouble(locationData.longitude)
        // Results come back on the main thread; a stream error takes the FAILED fallback.
        val disposable = storeRemoteDataUseCase.getNearbyStores(latitude, longitude, null, null)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(Consumer { response: ApiResponse? -> handleLocationResult(response, userLocation) }, Consumer { throwable: Throwable? -> loadStoreStatus(ActionType.FAILED) })
        getDisposables()?.add(disposable)
    }

    private fun handleLocationResult(result: ApiResponse?, userLocation: String?) {
        // Success saves whichever model arrives and ignores other data types. An auth error
        // refreshes and retries, a plain Failure takes the FAILED fallback, and an
        // ApiResponseFailure passes its data on as a String message.
        if (result != null) {
            if (result is ApiResponse.Success) {
                if (result.data is StoreModel) {
                    selectStore(result.data as StoreModel)
                } else if (result.data is StoreAndBrandModel) {
                    selectBrandStore(result.data as StoreAndBrandModel)
                }
            } else if (result is ApiResponse.ApiResponseAuthRequired) {
                refreshAuth()
            } else if (result is ApiResponse.Failure) {
                loadStoreStatus(ActionType.FAILED)
            } else if (result is ApiResponse.ApiResponseFailure) {
                handleLocationFailure(userLocation, result.data as String)
            }
        } else {
            // A null response is reported only when userLocation is null.
            if (userLocation == null) loadStoreStatus(ActionType.FAILED)
        }
    }

    private fun handleLocationFailure(userLocation: String?, error: String) {
        // Progress always ends. The error is shown only when userLocation is null, and if posting
        // it throws, the FAILED fallback runs instead.
        hideProgress()
        if (userLocation == null) {
            try {
                postUiState(ActionType.FAILED, error)
                postUiEvent(ActionType.HANDLE_COMMON_UI, error)
            } catch (ex: Exception) {
                loadStoreStatus(ActionType.FAILED)
            }
        }
    }

    private fun refreshAuth() {
        // On success, the whole lookup repeats from selectPickupStore with the stored brand id; on
        // failure, the FAILED fallback runs.
        AuthRefreshManager("FROM_ORDER_AUTH", getDisposables(), object : AuthRefreshCallback {
            override fun onRefreshFailure() {
                loadStoreStatus(ActionType.FAILED)
            }

            override fun onRefreshSuccess() {
                selectPickupStore(getBrandOid())
            }
        })
    }

    private fun selectStore(store: StoreModel?) {
        // Saves the single store and reloads from local storage, after which loadStores selects
        // whatever entry comes first.
        val disposable = storeLocalDataUseCase.saveStoreSingle(store!!)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(Consumer { aBoolean: Boolean? -> loadStores() }, Consumer { throwable: Throwable? -> loadStoreStatus(ActionType.FAILED) })
        getDisposables()?.add(disposable)
    }

    private fun selectBrandStore(brandStore: StoreAndBrandModel?) {
        // Saves the store and brand with the brand id from selectPickupStore, then reloads the
        // same way as selectStore.
        val disposable = storeLocalDataUseCase.saveStoreAndBrand(brandStore!!, brandOid)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribe(Consumer { pickupUpdate: Boolean? -> loadStores() }, Consumer { throwable: Throwable? -> loadStoreStatus(ActionType.FAILED) })
        getDisposables()?.add(disposable)
    }

    // Timer
    fun startLocationTimer() {
        // The timer is created only once. The first check runs after 1 ms and then every 20000 ms,
        // posting CHECK_LOCATION with whichever store is selected at that moment.
        if (locationTimer == null) {
            locationTimer = Timer()
            locationTimerTask = object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        dispatchStatus(this@StoreLocationViewModel, getSelectedStore(), ActionType.CHECK_LOCATION, "")
                    }
                }
            }
            // The task runs off the main thread, so it hands the status to the main looper before
            // postStatus writes LiveData through the value setter.
            locationTimer!!.schedule(locationTimerTask, 1, 20000)
        }
    }

    fun stopLocationTimer() {
        // Acts only when a task exists. The timer is set to null so startLocationTimer can build a
        // new one, while the cancelled task stays in its field.
        if (locationTimerTask != null) {
            locationTimerTask!!.cancel()
            locationTimer?.cancel()
            locationTimer = null
        }
    }

    // Argument
    fun handleArguments(bundle: Bundle?) {
        // Bundle.getDouble gives 0.0 for a missing key, so any bundle yields non-null coordinates
        // that are processed, even (0.0, 0.0). With no bundle, only userLatLng is set, to (0.0,
        // 0.0).
        val placeId = bundle?.getString("place_id", "")
        val address = bundle?.getString("place_address", "")
        placeName = bundle?.getString("place_name", "")
        val latitude = bundle?.getDouble("latitude")
        val longitude = bundle?.getDouble("longitude")
        val source = bundle?.getString("source", "")
        userLatLng = LatLng(latitude ?: 0.0, longitude ?: 0.0)
        if (latitude != null && longitude != null) {
            // A place from any other source is saved as a filter and clears the saved_location
            // label. A saved_location source stores its address as that label instead, and
            // updateLocation then shows the label rather than the resolved text.
            if (!source.equals("saved_location", ignoreCase = true)) {
                val placeModel = MapPlace(placeId, placeName, address, latitude, longitude)
                storeLocalDataUseCase.saveFilter(placeModel)
            }
            if (source.equals("saved_location", ignoreCase = true)) {
                AppPreferences.setStringValue("saved_location", address)
                updateLocation(LatLng(latitude, longitude))
            } else {
                AppPreferences.setStringValue("saved_location", "")
                updateLocation(LatLng(latitude, longitude))
            }
        }
    }

    fun setLocationText(currentAddress: String?) {
        locationText.value = currentAddress
    }

    fun getStoreUpdateFlag(): MutableLiveData<Boolean> {
        return storeUpdateFlag
    }

    fun getStatusFlow(): LiveData<ApiResult> {
        return _statusFlow
    }

    fun getUserLatLng(): LatLng? {
        return userLatLng
    }

    fun setUserLatLng(userLatLng: LatLng?) {
        this.userLatLng = userLatLng
    }

    fun getDisposables(): CompositeDisposable? {
        // Until initDisposables runs, each call returns a new set that nothing keeps, so
        // subscriptions added then are not disposed in onCleared.
        return if (disposables == null) CompositeDisposable() else disposables
    }

    fun getBrandOid(): String {
        return brandOid
    }

    fun getSelectedStore(): StoreEntity? {
        return selectedStore
    }

    fun onLocationChanged(location: Location) {
        handleLocationUpdate(location)
    }

    override fun onCleared() {
        // Stops the timer first so no new CHECK_LOCATION runs are scheduled, then disposes the
        // stored subscriptions.
        stopLocationTimer()
        disposables?.dispose()
        super.onCleared()
    }

    /**
     * Static entry points that let NearbyLocationCallback and the timer task reach this view
     * model's private members.
     */
    companion object {
        @JvmStatic
        fun saveCurrentLocation(viewModel: StoreLocationViewModel, address: String) {
            viewModel.saveLocation(address)
        }

        @JvmStatic
        fun saveSelectedAddress(viewModel: StoreLocationViewModel, address: String) {
            viewModel.saveAddressAndLocation(address)
        }

        @JvmStatic
        fun getCurrentAddress(viewModel: StoreLocationViewModel): String? {
            return viewModel.currentAddress
        }

        @JvmStatic
        fun logAddress(viewModel: StoreLocationViewModel, address: String?) {
            viewModel.logLocationAddress(address)
        }

        @JvmStatic
        fun dispatchStatus(viewModel: StoreLocationViewModel, store: StoreEntity?, action: ActionType, message: String?) {
            viewModel.postStatus(store, action, message)
        }
    }
}
