/*
 * Loads stores near a location and publishes the outcome as ApiResponse values through LiveData,
 * together with many visibility values the layout binds to. A load starts in loadStores or
 * updateLocation. These record the request, the pickup flag and the coordinates, check
 * connectivity, and then call fetchStores, which runs on the IO scheduler and delivers results on
 * the main scheduler. handleState routes each response: auth-required triggers a credential
 * refresh that retries with the saved fields, failures are republished, and successes become a
 * list result. On a remote error the locally stored list is also published; all subscriptions
 * share one CompositeDisposable that is disposed in onCleared.
 */
package app.order.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import android.view.View
import app.core.OrderApp
import app.network3.ApiResult
import app.network3.ConnectivityChecker
import rx.android.MainScheduler
import api.result.ApiResponse
import api.result.LocationEvent
import app.res.R
import app.scheduler.IoScheduler
import store2.StoreFilter
import store2.StoreLocalRepository
import store2.StoreRemoteDataUseCase
import app.text.R as TextR
import app.util2.ActionType as ResultStatus
import com.telterio.core.utils.database.entity.order.StoreModel2 as StoreModel
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StoreListViewModel @Inject constructor(
    private val storeRemoteDataUseCase: StoreRemoteDataUseCase,
    private val storeLocalDataUseCase: StoreLocalRepository
) : ViewModel() {

    /**
     * Single channel for list outcomes, both results and Failure values; views read it through
     * getStoreListStream.
     */
    private val storeListState = MutableLiveData<ApiResponse>()
    private val storeListStream: LiveData<ApiResponse> = storeListState
    /**
     * Carries only the no-internet event raised by updateLocation.
     */
    private val storeErrorState = MutableLiveData<LocationEvent?>()
    private val errorState: LiveData<LocationEvent?> = storeErrorState
    /**
     * These four fields are saved by updateLocation so that the retry after an auth refresh can
     * repeat the same request.
     */
    private var storeRequest: AllStoreReq? = null
    private var latitude: Double? = null
    private var longitude: Double? = null
    private var isPickup: Boolean? = null

    private val messageText = MutableLiveData<String>()

    @JvmField
    var zeroCount = MutableLiveData<Int>(0)

    @JvmField
    var eightCount = MutableLiveData<Int>(8)

    @JvmField
    var zeroCountAlt = MutableLiveData<Int>(0)

    private val searchText = MutableLiveData<String?>()

    private val titleText = MutableLiveData<String>()

    @JvmField
    var visibilityFlag = MutableLiveData<Int>()

    /**
     * Visibility values hold View constants; resetState and init change a subset of them.
     */
    private val visibilityState = MutableLiveData(View.GONE)
    val titleVisibility = MutableLiveData(View.GONE)
    private val visibilityStateB = MutableLiveData(View.GONE)
    val loadingVisibility = MutableLiveData(View.GONE)
    val buttonVisibility = MutableLiveData(View.GONE)
    val progressVisibility = MutableLiveData(View.GONE)
    val footerVisibility = MutableLiveData(View.GONE)
    val retryVisibility = MutableLiveData(View.GONE)
    val emptyVisibility = MutableLiveData(View.GONE)
    private val visibilityStateI = MutableLiveData(View.GONE)
    val resultCountVisibility = MutableLiveData(View.GONE)
    /**
     * Starts at the value of View.GONE but holds the pager position once onPageChanged runs.
     */
    val pagerCounter =
        ObservableInt(View.GONE)
    /**
     * Holds every subscription made here, including those passed to AuthRefreshManager, so
     * onCleared stops their callbacks once the view model is gone.
     */
    private var disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Runs after the property initialisers above, so these assignments replace their starting
     * values.
     */
    init {
        retryVisibility.value = View.GONE
        titleText.value =
            OrderApp.appContext.getResources().getString(TextR.string.orderStoreLabel)
        visibilityFlag.value = View.VISIBLE
        zeroCountAlt.value = View.VISIBLE
    }

    fun getErrorState(): LiveData<LocationEvent?> {
        return errorState
    }

    fun getStoreListStream(): LiveData<ApiResponse> {
        return storeListStream
    }

    fun getStoreRequest(): AllStoreReq? {
        return storeRequest
    }

    fun getLatitude(): Double? {
        return latitude
    }

    fun getLongitude(): Double? {
        return longitude
    }

    fun getIsPickup(): Boolean? {
        return isPickup
    }

    fun getMessageText(): MutableLiveData<String> {
        return messageText
    }

    fun getSearchText(): MutableLiveData<String?> {
        return searchText
    }


    /**
     * Returns the screen to its idle state: the button shows; the title, loading, empty and retry
     * views hide; and the search text is emptied.
     */
    fun resetState(view: View?) {
        buttonVisibility.value = View.VISIBLE
        visibilityState.value = View.GONE
        titleVisibility.value = View.GONE
        emptyVisibility.value = View.GONE
        loadingVisibility.value = View.GONE
        searchText.value = ""
        retryVisibility.value = View.GONE
    }

    fun onPageChanged(position: Int) {
        pagerCounter.set(position)
    }

    fun getVisibilityState(): MutableLiveData<Int> {
        return visibilityState
    }

    fun getVisibilityStateAlt(): MutableLiveData<Int> {
        return titleVisibility
    }

    fun getVisibilityStateC(): MutableLiveData<Int> {
        return loadingVisibility
    }

    fun getVisibilityStateD(): MutableLiveData<Int> {
        return buttonVisibility
    }

    fun getVisibilityStateE(): MutableLiveData<Int> {
        return progressVisibility
    }

    fun getVisibilityStateF(): MutableLiveData<Int> {
        return footerVisibility
    }

    fun getVisibilityStateG(): MutableLiveData<Int> {
        return retryVisibility
    }

    fun getVisibilityStateH(): MutableLiveData<Int> {
        return emptyVisibility
    }

    fun getVisibilityStateJ(): MutableLiveData<Int> {
        return resultCountVisibility
    }

    /**
     * Starts a load with an empty query. A coordinate, when given, takes precedence over the
     * device location.
     */
    fun loadStores(request: AllStoreReq?, coordinate: LatLng? = null, isPickup: Boolean) {
        updateLocation(
            StoreFilter.nullToEmpty(""),
            request,
            coordinate,
            isPickup
        )
    }

    fun fetchStores(
        latitude: Double?,
        longitude: Double?,
        request: AllStoreReq?,
        isPickup: Boolean?
    ) {
        // Without coordinates or a request, nothing is fetched and nothing is published, so
        // observers keep their last value.
        if (latitude == null || longitude == null || request == null) return
        // The catch covers exceptions thrown while building or subscribing the chain and falls
        // back the same way the error callback does.
        try {
            val disposable = storeRemoteDataUseCase
                .getNearbyStores(latitude, longitude, request, isPickup)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe { previousDisposables -> }
                .subscribe(
                    { value: ApiResponse -> handleState(value, "") },
                    { throwable: Throwable? ->
                        clearDisposables()
                        // clearDisposables only subscribes. The local list arrives later through
                        // the main scheduler, so observers get this Failure first and the local
                        // result after it.
                        storeListState.setValue(
                            ApiResponse.Failure(
                                OrderApp.appContext
                                    .getString(R.string.orderStoresLoadError),
                                ResultStatus.ALL_STORE
                            )
                        )
                    }
                )
            disposables.add(disposable)
        } catch (e: Exception) {
            clearDisposables()
            storeListState.setValue(
                ApiResponse.Failure(
                    OrderApp.appContext
                        .getString(R.string.orderStoresLoadError),
                    ResultStatus.ALL_STORE
                )
            )
        }
    }

    // Publishes the store list saved locally.
    fun clearDisposables() {
        // Reads the stored list on the IO scheduler and converts it with
        // StoreFilter.toStoreListResult before publishing. A read error publishes the load-error
        // Failure with ALL_STORE status.
        val disposable = storeLocalDataUseCase.getStoresFlow()
            .subscribeOn(IoScheduler.get())
            .observeOn(MainScheduler.get())
            .doOnSubscribe { previousDisposables -> }
            .subscribe(
                { result: ApiResult? ->
                    storeListState.setValue(
                        StoreFilter.toStoreListResult((result?.data as List<StoreModel>?)!!)
                    )
                },
                {
                    storeListState.setValue(
                        ApiResponse.Failure(
                            OrderApp.appContext
                                .getString(R.string.orderStoresLoadError), ResultStatus.ALL_STORE
                        )
                    )
                }
            )
        disposables.add(disposable)
    }

    /**
     * Coordinates come from an explicit coordinate first, or else from the best device location
     * when its latitude text is non-empty. Otherwise the previous values stay, and they may still
     * be null, in which case fetchStores returns early. For example, LatLng(1.5, 2.5) sets 1.5 and
     * 2.5 whatever the device location is.
     */
    fun updateLocation(query: String?, request: AllStoreReq?, coordinate: LatLng?, isPickup: Boolean) {
        storeRequest = request
        this.isPickup = isPickup
        val location = LocationService.getBestLocation()
        if (coordinate != null) {
            latitude = coordinate.latitude
            longitude = coordinate.longitude
        } else if (location != null && location.getLatitude() != null && location.getLatitude()
                ?.length!! > 0
        ) {
            latitude = OrderUseCase.parseDouble(location.getLatitude())
            longitude = OrderUseCase.parseDouble(location.getLongitude())
        }
        // When offline, a NO_INTERNET event goes to the error stream and no fetch starts.
        val disposable = ConnectivityChecker
            .hasInternetConnection()
            .subscribe { hasInternet: Boolean ->
                if (hasInternet) {
                    fetchStores(latitude, longitude, request, isPickup)
                } else {
                    storeErrorState.setValue(
                        LocationEvent(
                            ResultStatus.NO_INTERNET,
                            OrderApp.appContext
                                .getString(R.string.orderNoInternetError)
                        )
                    )
                }
            }
        disposables.add(disposable)
    }

    /**
     * Refreshes credentials through AuthRefreshManager using this view model's disposables. On
     * success it retries fetchStores with the fields saved by updateLocation; on failure it
     * publishes a Failure with FAIL status rather than ALL_STORE.
     */
    private fun refreshAuth(query: String) {
        AuthRefreshManager(
            "FROM_ORDER_AUTH",
            disposables,
            object : AuthRefreshCallback {
                override fun onRefreshSuccess() {
                    fetchStores(getLatitude(), getLongitude(), getStoreRequest(), getIsPickup())
                }

                override fun onRefreshFailure() {
                    storeListState.setValue(
                        ApiResponse.Failure(
                            OrderApp.appContext
                                .getString(R.string.orderStoresLoadError),
                            ResultStatus.FAIL
                        )
                    )
                }
            }
        )
    }

    /**
     * Maps a remote response. Auth-required goes to refreshAuth. Both failure kinds become
     * ApiResponse.Failure, with ApiResponseFailure's data cast to the message string. Success is
     * published only when its data is a StoreListResponse, and any other payload or response type
     * publishes nothing.
     */
    private fun handleState(newState: ApiResponse, query: String) {
        if (newState is ApiResponse.ApiResponseAuthRequired) {
            refreshAuth(query)
        } else if (newState is ApiResponse.Failure) {
            storeListState.setValue(
                ApiResponse.Failure(
                    newState.message,
                    newState.status
                )
            )
        } else if (newState is ApiResponse.ApiResponseFailure) {
            storeListState.setValue(
                ApiResponse.Failure(
                    newState.data as String?,
                    newState.status
                )
            )
        } else if (newState is ApiResponse.Success) {
            val data = newState.data
            // The saved latitude and longitude are passed along, so the list result is built
            // against the coordinates used for the request.
            if (data is StoreListResponse) {
                val response = data
                storeListState.setValue(
                    StoreFilter.toStoreListResponseResult(
                        response,
                        latitude,
                        longitude
                    )
                )
            }
        }
    }
}
