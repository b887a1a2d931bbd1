/*
 * Loads the stores offered for the user's chosen delivery type and publishes each stage as an
 * ApiResponse on storeState. The flow chains one call into the next: loadPickupStores picks a
 * branch, loadCurbsideStores gets a store type, checkNetworkThen checks connectivity, and
 * loadStores fetches stores and hands the response to handleStoreState. On a successful StoreModel
 * it is saved, and then reloadDeliveryInfo publishes the filtered store list. Failures and missing
 * connectivity also end in reloadDeliveryInfo. Every subscription goes into one
 * CompositeDisposable, which is disposed when the view model is cleared, and location must be set
 * before reloadDeliveryInfo runs so it can be used for filtering.
 */
package storelocation

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.util2.ActionType
import io.reactivex.schedulers.Schedulers
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.result.ApiResponse
import api.result.LocationEvent
import app.core.OrderApp
import app.res.OrderStrings
import app.stores.usecase.RemoteStoreFetcher
import app.stores.usecase.StoreSyncUseCase
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.stores.allstores.data.model.StoreModel
import javax.inject.Inject
import store2.StoreFilter

class StoreSelectViewModel @Inject constructor(
    private val storeRepository: StoreSyncUseCase?,
    private val deliveryRepository: RemoteStoreFetcher?
) : ViewModel() {

    private val storeStateMutable = MutableLiveData<ApiResponse>()
    val storeState: LiveData<ApiResponse> = storeStateMutable

    private val noInternetEventMutable = MutableLiveData<LocationEvent>()
    val noInternetEvent: LiveData<LocationEvent> = noInternetEventMutable

    val contentVisibility = MutableLiveData<Int>()
    val noDataVisibility = MutableLiveData<Int>()
    val retryVisibility = MutableLiveData<Int>()
    val progressVisibility = MutableLiveData<Int>(View.GONE)
    val toastMessage = MutableLiveData<String>()
    val emptyVisibility = MutableLiveData<Int>()
    private var disposables: CompositeDisposable? = CompositeDisposable()
    val errorVisibility = MutableLiveData<Int>()

    private fun getDisposables(): CompositeDisposable =
        disposables ?: CompositeDisposable().also { disposables = it }

    /**
     * Disposing here stops every pending store, connectivity and save subscription, so no callback
     * writes to LiveData after the screen is gone.
     */
    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

    var location: LocationInfo? = null

    // -----------------------------------------------------------------------
    // Public entry points
    // -----------------------------------------------------------------------

    fun loadPickupStores() {
        // The store type comes from the DELIVERY_TYPE preference, compared ignoring case:
        // "curbside" gives "CURBSIDE_STORE", while "pickup" or any other value, such as
        // "DELIVERY", gives "PICKUP_STORE".
        storeRepository?.observeStore(
            storeType = when {
                AppPreferences.getString("DELIVERY_TYPE")
                    .equals("PICKUP", true) ->
                    "PICKUP_STORE"
                AppPreferences.getString("DELIVERY_TYPE")
                    .equals("CURBSIDE", true) ->
                    "CURBSIDE_STORE"
                else -> "PICKUP_STORE"
            }
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { storeStateMutable.value = ApiResponse.LoadingState(ActionType.ALL_STORE) }
            ?.subscribe({ payload ->
                when (payload.value as Int) {
                    // A payload value of 0 continues the chain into loadCurbsideStores, and any
                    // other Int skips straight to showing the delivery store list.
                    0 -> loadCurbsideStores()
                    else -> reloadDeliveryInfo()
                }
            }, {
                // On error the error view is hidden and a generic failure tagged ALL_STORE is
                // published.
                errorVisibility.value = View.GONE
                storeStateMutable.value = ApiResponse.Failure(
                    OrderApp.appContext.getString(OrderStrings.genericError),
                    ActionType.ALL_STORE
                )
            })
            ?.let { getDisposables().add(it) }
    }

    /**
     * Uses the same DELIVERY_TYPE mapping as loadPickupStores, and the String the repository
     * returns is passed on as the store type for the network check.
     */
    fun loadCurbsideStores() {
        progressVisibility.value = View.GONE
        storeRepository?.observeStoresFor(
            storeType = when {
                AppPreferences.getString("DELIVERY_TYPE")
                    .equals("PICKUP", true) ->
                    "PICKUP_STORE"
                AppPreferences.getString("DELIVERY_TYPE")
                    .equals("CURBSIDE", true) ->
                    "CURBSIDE_STORE"
                else -> "PICKUP_STORE"
            }
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { storeStateMutable.value = ApiResponse.LoadingState(ActionType.ALL_STORE) }
            ?.subscribe({ payload ->
                checkNetworkThen(payload.value as String)
            }, {
                errorVisibility.value = View.GONE
                storeStateMutable.value = ApiResponse.Failure(
                    OrderApp.appContext.getString(OrderStrings.genericError),
                    ActionType.ALL_STORE
                )
            })
            ?.let { getDisposables().add(it) }
    }

    /**
     * The result is handed to handleStoreState along with storeType, so an auth refresh can later
     * retry with the same type.
     */
    fun loadStores(storeType: String?, deliveryType: String?) {
        deliveryRepository?.fetchStores(
            storeType = storeType,
            deliveryType = deliveryType
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { storeStateMutable.value = ApiResponse.LoadingState(ActionType.ALL_STORE) }
            ?.subscribe({ response ->
                handleStoreState(response, storeType)
            }, {
                // The reload's doOnSubscribe runs on this thread when it subscribes, so its
                // LoadingState is published first, the failure below then replaces it, and the
                // reload's list arrives later.
                reloadDeliveryInfo()
                storeStateMutable.value = ApiResponse.Failure(
                    OrderApp.appContext.getString(OrderStrings.genericError),
                    ActionType.ALL_STORE
                )
            })
            ?.let { getDisposables().add(it) }
    }

    /**
     * The only path that publishes Success with a store list. The raw list is cast to
     * List<StoreModel2> and passed with the current location through StoreFilter before it is
     * published.
     */
    fun reloadDeliveryInfo() {
        storeRepository?.observeDeliveryStores()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe { storeStateMutable.value = ApiResponse.LoadingState(ActionType.ALL_STORE) }
            ?.subscribe({ storeList ->
                storeStateMutable.value = ApiResponse.Success(
                    StoreFilter.filterAvailableStores(
                        storeList.data as List<StoreModel2>,
                        location
                    ),
                    ActionType.ALL_STORE
                )
            }, {
                storeStateMutable.value = ApiResponse.Failure(
                    OrderApp.appContext.getString(OrderStrings.genericError),
                    ActionType.ALL_STORE
                )
            })
            ?.let { getDisposables().add(it) }
    }

    /**
     * The callback runs for every value the connectivity stream emits, so each true starts another
     * loadStores.
     */
    fun checkNetworkThen(storeType: String?) {
        deliveryRepository?.observeConnectivity()?.subscribe {
            when (it) {
                // getStringOrEmpty is used here, so the delivery type passed on is the stored
                // value or an empty string.
                true -> loadStores(storeType, AppPreferences.getStringOrEmpty("DELIVERY_TYPE"))
                else -> {
                    // Without a connection, the stored store list is still shown, and a
                    // NO_INTERNET event carries the message for the screen.
                    reloadDeliveryInfo()
                    noInternetEventMutable.value = LocationEvent(
                        ActionType.NO_INTERNET,
                        OrderApp.appContext.getString(OrderStrings.noInternet)
                    )
                }
            }
        }?.let { getDisposables().add(it) }
    }

    // -----------------------------------------------------------------------
    // Private helpers
    // -----------------------------------------------------------------------

    private fun handleStoreState(response: ApiResponse, storeType: String?) {
        // Auth-required responses retry through a token refresh. Both failure kinds show the
        // stored list and then a failure: ApiResponseFailure forwards its payload as the message,
        // or null if it is not a String. Any other response publishes nothing.
        when (response) {
            is ApiResponse.ApiResponseAuthRequired -> {
                requestAuthRefresh(storeType)
            }
            is ApiResponse.Failure -> {
                reloadDeliveryInfo()
                storeStateMutable.value = ApiResponse.Failure(
                    OrderApp.appContext.getString(OrderStrings.genericError),
                    ActionType.ALL_STORE
                )
            }
            is ApiResponse.ApiResponseFailure -> {
                reloadDeliveryInfo()
                storeStateMutable.value = ApiResponse.Failure(
                    response.payload as? String,
                    ActionType.ALL_STORE
                )
            }
            is ApiResponse.Success -> {
                // Only a StoreModel payload is saved, and any other Success payload leaves
                // storeState as it was.
                if (response.payload is StoreModel) {
                    saveSelectedStore(response.payload as StoreModel)
                }
            }
            else -> Unit
        }
    }

    /**
     * The refresh gets this view model's disposables. Its failure is published as ActionType.FAIL
     * rather than ALL_STORE.
     */
    private fun requestAuthRefresh(storeType: String?) {
        AuthRefreshManager(
            fromScreen = "FROM_ORDER_AUTH",
            database = disposables,
            authRefereshCallback = object : AuthRefreshCallback {
                override fun onRefreshFailure() {
                    storeStateMutable.value = ApiResponse.Failure(
                        OrderApp.appContext.getString(OrderStrings.genericError),
                        ActionType.FAIL
                    )
                }
                // On success, loadStores runs again with the original storeType and the current
                // DELIVERY_TYPE.
                override fun onRefreshSuccess() {
                    loadStores(storeType, AppPreferences.getStringOrEmpty("DELIVERY_TYPE"))
                }
            }
        )
    }

    private fun saveSelectedStore(model: StoreModel) {
        // If there is no repository, or saveStores returns null, the method returns without saving
        // or reloading.
        val saveAction = storeRepository?.saveStores(model) ?: return
        saveAction
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { reloadDeliveryInfo() },
                {
                    // A failed save still reloads the delivery stores, then publishes a generic
                    // failure.
                    reloadDeliveryInfo()
                    storeStateMutable.value = ApiResponse.Failure(
                        OrderApp.appContext.getString(OrderStrings.genericError),
                        ActionType.ALL_STORE
                    )
                }
            )
            ?.let { getDisposables().add(it) }
    }
}
