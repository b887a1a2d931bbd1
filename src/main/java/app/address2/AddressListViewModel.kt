/*
 * Backs an address list screen and its delete action with LiveData that a view binds to. Listing
 * starts from the network use case, and its AddressAction result is routed through
 * handleAddressState and handleAddressResponse into fetchAddresses. fetchAddresses re-reads the
 * local address table and, by a numeric PageType, either saves and emits the server list, emits
 * the stored rows as Data or Failure, or toggles the empty view. Deleting starts when
 * selectedAddress is assigned while connected: the delete request dims the progress view, and the
 * result handlers restore it, notify cartCallback and emit the outcome tagged
 * REMOVE_DELIVERY_ADDRESS. Subscriptions go into one shared CompositeDisposable, so
 * clearDisposables stops pending work, and an AuthRequired result on either path triggers an
 * AuthRefreshManager refresh followed by a retry.
 */
package app.address2

import address.factory.AddressUseCase
import address.factory.DbAddressUseCase
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.DeliveryAddress
import app.network3.AddressAction
import app.network3.ConnectivityChecker
import app.util2.ActionType
import app.util2.AppUtils
import app.util2.Logger2
import app4.AddressApp
import com.telterio.address.data.model.AddressListResponse
import com.telterio.address.data.model.DeliveryAddressRequest
import com.telterio.address.presentation.view.others.CartCallback
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.model.CommonRes
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import api.result.LocationEvent
import io.reactivex.observers.DisposableSingleObserver as ResultObserver
import org.json.JSONException
import res.IdRes
import res.StringRes
import app.scheduler.IoScheduler
import rx.android.MainScheduler

/**
 * Takes the network use case for listing and deleting addresses and the local use case for reading
 * and counting stored ones; the view reads everything it needs from the LiveData fields below.
 */
class AddressListViewModel @Inject constructor(

    private val useCase: AddressUseCase,
    private val dbUseCase: DbAddressUseCase

) : ViewModel() {

    /**
     * Changed only by the PageType 600 branch of fetchAddresses, together with
     * addressListVisibility, and always to opposite values.
     */
    val emptyViewVisibility = MutableLiveData(View.GONE)

    /**
     * Declared above the construction-time load so it already exists when fetchAddresses adds to
     * it during initialization; once clearDisposables sets it to null, each ?.add call is skipped.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Carries both list results (DELIVERY_ADDRESS_LIST) and delete results
     * (REMOVE_DELIVERY_ADDRESS); observers tell them apart by the ActionType inside each
     * AddressAction.
     */
    private val _addressResult = MutableLiveData<AddressAction>()
    val addressResult: LiveData<AddressAction> = _addressResult

    private val _locationEvent = MutableLiveData<LocationEvent>()
    val locationEvent: LiveData<LocationEvent> = _locationEvent

    /**
     * These visibility fields and errorMessage are written by setLoading, which shows the error,
     * retry and message views together when given a non-empty message and hides them otherwise.
     */
    val progressVisibility = MutableLiveData(View.GONE)
    val contentVisibility = MutableLiveData(View.GONE)
    val errorVisibility = MutableLiveData(View.GONE)
    val errorMessage = MutableLiveData<String>()
    val retryVisibility = MutableLiveData(View.GONE)

    val messageVisibility = MutableLiveData<Int>()

    val errorMessageVisibility = MutableLiveData(View.GONE)

    var addressListVisibility = MutableLiveData(View.GONE)
    private val deliveryVisibility = MutableLiveData<Int>()
    private var permissionGranted = MutableLiveData(false)

    /**
     * Delete progress: fetchAddressDetail sets alpha 0.6 and loadingVisible false, and each delete
     * outcome sets them back to 1 and true.
     */
    val progressAlpha = MutableLiveData<Float>()
    var loadingVisible = MutableLiveData<Boolean>()

    // Loads the stored addresses once when the view model is created
    private val initialLoad = fetchAddresses(600, null)

    /**
     * Each assignment adds another connectivity subscription to the shared disposable without
     * removing earlier ones; when connected it sends a delete for the new value's id, otherwise it
     * emits Empty for the remove action.
     */
    var selectedAddress: DeliveryAddress? = null
        set(value) {
            field = value
            compositeDisposable?.add(
                ConnectivityChecker.observeConnectivity()
                    .subscribe { connected ->
                        if (connected) {
                            // value is the captured new address, so assigning null sends id -1
                            // through fetchAddressDetail.
                            fetchAddressDetail(value?.deliveryAddressId)
                        } else {
                            _addressResult.value =
                                AddressAction.Empty(ActionType.REMOVE_DELIVERY_ADDRESS)
                        }
                    }
            )
        }

    var cartCallback: CartCallback? = null

    /**
     * Network load of the list: progress is shown on subscribe, a result goes to
     * handleAddressResult, and any error falls back to emitting the stored rows as a Failure
     * through PageType 400.
     */
    private fun loadAddresses() {
        compositeDisposable?.add(
            useCase.getAddressList()
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe { subscription -> onLoadingStarted(subscription) }
                .subscribe(
                    { result -> handleAddressResult(result) },
                    { error -> handleLoadError(error) }
                )
        )
    }

    private fun onLoadingStarted(subscription: Disposable) {
        setLoading(true,null)
    }

    private fun handleAddressResult(
        result: AddressAction?
    ) {
        // A null result is treated like an error and also falls back to the stored rows.
        result?.let {
            handleAddressState(
                it,
                ActionType.DELIVERY_ADDRESS_LIST
            )
        } ?: showNoAddressError()
    }

    private fun handleLoadError(error: Throwable) {
        showNoAddressError()
    }

    /**
     * Each true emission of the connectivity stream starts a fresh network load through
     * onPermissionResult.
     */
    fun observePermission() {
        compositeDisposable?.add(
            ConnectivityChecker.observeConnectivity()
                .subscribe { granted -> onPermissionResult(granted) }
        )
    }

    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            loadAddresses()
        } else {
            initialLoad
        }
    }

    /**
     * Passing true only hides the error text and shows progress, leaving errorVisibility and
     * retryVisibility as they were; passing false hides progress and then shows or hides the error
     * group by the message. For example, fetchAddresses passes null and handleAddressResponse
     * passes an empty string, so both hide the group, while the local-read error path passes the
     * load-error string and shows it.
     */
    private fun setLoading(loading: Boolean, message: String?) {

        if (loading) {
            errorMessageVisibility.value = View.GONE
            progressVisibility.value = View.VISIBLE
        } else {
            progressVisibility.value = View.GONE
            // If message is non-empty, show it
            if (!message.isNullOrEmpty() && !TextUtils.isEmpty(message)) {
                errorVisibility.value = View.VISIBLE
                retryVisibility.value = View.VISIBLE
                // When the group is later hidden, this text stays in errorMessage until the next
                // non-empty message replaces it.
                errorMessage.value = message
                errorMessageVisibility.value = View.VISIBLE
            } else {
                // Otherwise hide error views
                errorVisibility.value = View.GONE
                retryVisibility.value = View.GONE
                errorMessageVisibility.value = View.GONE
            }
        }
    }

    /**
     * Falls back to the stored rows, emitted as a Failure for the list.
     */
    private fun showNoAddressError() {
        fetchAddresses(400, null)
    }

    /**
     * Only the three current-location views react; whether location is enabled or not, the same
     * CURRENT_LOCATION event with no payload is emitted.
     */
    fun onLocationClick(view: View) {
        if (view.id == IdRes.btn_current_location
            || view.id == IdRes.tv_current_location
            || view.id == IdRes.iv_marker
        ) {
            if (AppUtils.isLocationEnabled()) {
                _locationEvent.value = LocationEvent(ActionType.CURRENT_LOCATION, null)
            } else {
                _locationEvent.value = LocationEvent(ActionType.CURRENT_LOCATION, null)
            }
        }
    }

    private fun showError() {
        fetchAddresses(400, null)
    }

    /**
     * Hides progress and error views, then reads the stored addresses and acts by PageType: 200
     * saves the server list and emits it, 300 emits the stored rows as Data, 400 emits them as
     * Failure, 600 only sets the empty and list visibility, and any other value does nothing.
     */
    private fun fetchAddresses(PageType: Int, response: AddressListResponse?) {

        setLoading(false,null)

        compositeDisposable?.add(
            dbUseCase.getAddresses()
                .subscribeOn(IoScheduler.getBackground())
                .observeOn(MainScheduler.get())
                .subscribeWith(
                    object : ResultObserver<List<DeliveryAddress>>() {
                        override fun onSuccess(result: List<DeliveryAddress>) {
                            when (PageType) {
                                200 -> {
                                    // The list shown is the one just saved, not the rows read
                                    // before this save.
                                    saveAddressList(response)
                                    // PageType 200 is reached only from handleAddressResponse with
                                    // a non-null response, so the !! here and in saveAddressList
                                    // hold.
                                    _addressResult.value =
                                        AddressAction.Data(
                                            response!!.address,
                                            ActionType.DELIVERY_ADDRESS_LIST
                                        )
                                }

                                // Reached when the server list is empty: a response with zero
                                // addresses shows whatever rows are stored locally instead.
                                300 -> {
                                    _addressResult.value =
                                        AddressAction.Data(
                                            result,
                                            ActionType.DELIVERY_ADDRESS_LIST
                                        )
                                }

                                400 -> {
                                    _addressResult.value =
                                        AddressAction.Failure(
                                            result,
                                            ActionType.DELIVERY_ADDRESS_LIST
                                        )
                                }

                                600 -> {
                                    if (result.isEmpty()) {
                                        emptyViewVisibility.value = View.GONE
                                        addressListVisibility.value = View.VISIBLE
                                    } else {
                                        addressListVisibility.value = View.GONE
                                        emptyViewVisibility.value = View.VISIBLE
                                    }
                                }
                            }
                        }

                        // A failed local read shows the error and retry views with the load-error
                        // text; no AddressAction is emitted.
                        override fun onError(error: Throwable) {
                            setLoading(
                                false,
                                AddressApp.getContext().getString(StringRes.address_load_error)
                            )
                        }
                    }
                )
        )
    }

    /**
     * A Data payload must be an AddressListResponse or null, because the cast below throws for any
     * other type.
     */
    private fun handleAddressState(
        result: AddressAction,
        actionType: ActionType
    ) {
        // The mapping is Data to parse the payload, Failure to PageType 400 via showError,
        // Message to PageType 400 via showNoAddressError, and AuthRequired to a token refresh
        // followed by a reload.
        when (result) {
            is AddressAction.Data -> handleAddressResponse(result.data as AddressListResponse?)
            is AddressAction.Failure -> showError()
            is AddressAction.Message -> showNoAddressError()
            is AddressAction.AuthRequired -> authenticateForAddressList()
            else -> {}
        }
    }

    /**
     * Clears any error views first. A response with, say, three addresses goes to PageType 200 and
     * is saved; one with zero goes to 300; a null one goes to 400.
     */
    private fun handleAddressResponse(
        response: AddressListResponse?
    ) {
        setLoading(false,"")
        if (response != null) {

            if (response.address.isEmpty()){
                fetchAddresses(300, response)
            } else{
                fetchAddresses(200, response)
            }

        } else {
            fetchAddresses(400, response)
        }
    }

    /**
     * Data, Message and Failure each first undo the dimming set by fetchAddressDetail. On Data the
     * cart is told the id that was sent before the message is handled; Failure expects its error
     * to be a String or null.
     */
    private fun handleCartResult(
        result: AddressAction,
        request: DeliveryAddressRequest
    ) {
        when (result) {
            is AddressAction.Data -> {
                setProgressAlpha(1f)
                setLoadingVisible(true)
                cartCallback?.onAddressDeleted(request.deliveryAddressOid)
                handleCommonResponse(result.data as CommonRes?)
            }

            is AddressAction.Message -> {
                setProgressAlpha(1f)
                setLoadingVisible(true)
                emitDefaultError()
            }

            is AddressAction.Failure -> {
                setProgressAlpha(1f)
                setLoadingVisible(true)
                emitErrorMessage(result.error as String?)
            }

            is AddressAction.AuthRequired -> authenticateForRemoval()
            else -> {}
        }
    }

    private fun saveAddressList(response: AddressListResponse?) {

        // The table is cleared through deleteAll before the loop; every DAO call here runs
        // synchronously on the caller's thread, which is the MainScheduler observer in
        // fetchAddresses.
        DatabaseHolder.getDatabase().addressDao().deleteAll()

        response!!.address?.forEach { address ->
            val addressCount = DatabaseHolder.getDatabase().addressDao().countByIdAndUser(
                address.deliveryAddressId,
                AppPreferences.getStringOrEmpty("mobile_number_code")
            )

            // Rows are matched by delivery address id plus the stored mobile_number_code
            // preference, which also becomes the row's userId.
            if (addressCount == 0) {
                // No stored address -> insert new
                address.userId =
                    AppPreferences.getStringOrEmpty("mobile_number_code")
                DatabaseHolder.getDatabase().addressDao().insert(address)
            } else {
                // Address already stored -> update its data
                val existingAddress = DatabaseHolder.getDatabase().addressDao()
                    .findAllByIdAndName(
                        address.deliveryAddressId, AppPreferences.getStringOrEmpty(
                            "mobile_number_code"
                        )
                    )

                // Each matching row has its fields overwritten with the server's values and is
                // written back one at a time.
                existingAddress?.forEach { existingAddressItem ->
                    existingAddressItem.userId =
                        AppPreferences.getStringOrEmpty("mobile_number_code")
                    existingAddressItem.deliveryAddressId = address.deliveryAddressId
                    existingAddressItem.location = address.location
                    existingAddressItem.houseNo = address.houseNo
                    existingAddressItem.landMark = address.landMark
                    existingAddressItem.deliveryNote = address.deliveryNote
                    existingAddressItem.latitude = address.latitude
                    existingAddressItem.longitude = address.longitude
                    existingAddressItem.address = address.address
                    existingAddressItem.otherAddressDetails = address.otherAddressDetails
                    existingAddressItem.cityName = address.cityName
                    existingAddressItem.countryName = address.countryName
                    existingAddressItem.addressType = address.addressType

                    DatabaseHolder.getDatabase().addressDao().update(existingAddressItem)
                }
            }
        }
    }

    /**
     * On a successful refresh the whole network list load runs again; on failure the list gets a
     * generic-error Message.
     */
    private fun authenticateForAddressList() {
        AuthRefreshManager(
            "FROM_ORDER_AUTH",
            compositeDisposable,
            object : AuthRefreshCallback {
                override fun onRefreshSuccess() {
                    loadAddresses()
                }

                override fun onRefreshFailure() {
                    _addressResult.value =
                        AddressAction.Message(
                            AddressApp.getContext().getString(StringRes.generic_error),
                            ActionType.DELIVERY_ADDRESS_LIST
                        )
                }
            })
    }

    /**
     * Disposes every subscription in the shared container and drops it; afterwards ?.add calls
     * start nothing, while saveAddressWithMessage needs the container to be non-null.
     */
    fun clearDisposables() {
        compositeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        compositeDisposable = null
    }

    fun setProgressAlpha(alpha: Float) {
        progressAlpha.value = alpha
    }

    fun setLoadingVisible(visible: Boolean) {
        loadingVisible.value = visible
    }

    /**
     * A successful refresh resends the delete for selectedAddress, which must still be set at that
     * point.
     */
    private fun authenticateForRemoval() {
        AuthRefreshManager(
            "FROM_ORDER_AUTH",
            compositeDisposable,
            object : AuthRefreshCallback {
                override fun onRefreshSuccess() {
                    fetchAddressDetail(selectedAddress!!.deliveryAddressId)
                }

                override fun onRefreshFailure() {
                    _addressResult.value =
                        AddressAction.Message(
                            AddressApp.getContext().getString(StringRes.generic_error),
                            ActionType.REMOVE_DELIVERY_ADDRESS
                        )
                }
            })
    }

    /**
     * Sends a delete request for the id, using -1 when it is null, and dims the progress view
     * until handleCartResult or handleDetailError restores it.
     */
    private fun fetchAddressDetail(deliveryAddressOid: Int?) {
        setProgressAlpha(0.6f)
        setLoadingVisible(false)
        val request = DeliveryAddressRequest()
        request.deliveryAddressOid = deliveryAddressOid
            ?: -1
        compositeDisposable?.add(
            useCase.deleteAddress(request)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribe(
                    { result -> handleAddressDetail(request, result) },
                    { error -> handleDetailError(error) }
                )
        )

    }

    private fun handleAddressDetail(
        request: DeliveryAddressRequest,
        result: AddressAction
    ) {
        handleCartResult(result, request)
    }

    /**
     * A transport error restores the progress view and emits a generic Message for the remove
     * action.
     */
    private fun handleDetailError(error: Throwable) {
        setProgressAlpha(1f)
        setLoadingVisible(true)
        emitDefaultError()
    }

    private fun emitDefaultError() {
        _addressResult.value =
            AddressAction.Message(
                AddressApp.getContext().getString(StringRes.generic_error),
                ActionType.REMOVE_DELIVERY_ADDRESS
            )
    }

    /**
     * A null response or null message becomes an empty string; only JSONException is caught and
     * logged, and other exceptions propagate.
     */
    private fun handleCommonResponse(response: CommonRes?) {
        try {
            val message = response?.message ?: ""
            saveAddressWithMessage(message)
        } catch (e: JSONException) {
            Logger2.log(
                AddressListViewModel::class.java.simpleName,
                e.message
            )
        }
    }

    /**
     * Counts stored rows for the selected address id and the current user; on success the server
     * message is emitted as Data for the remove action, and on error a generic Message is emitted.
     */
    private fun saveAddressWithMessage(message: String) {

        compositeDisposable!!.add(
            dbUseCase.countAddresses(
                selectedAddress?.deliveryAddressId,
                AppPreferences.getStringOrEmpty("mobile_number_code")
            )
                .subscribeOn(IoScheduler.getBackground())
                .observeOn(MainScheduler.get())
                .subscribe(
                    { result -> emitSaveSuccess(message, result) },
                    { error -> handleSaveError(error) }
                )
        )
    }

    private fun emitSaveSuccess(
        message: String,
        result: Int
    ) {
        _addressResult.value =
            AddressAction.Data(
                message,
                ActionType.REMOVE_DELIVERY_ADDRESS
            )
    }

    private fun handleSaveError(error: Throwable) {
        emitDefaultError()
    }

    /**
     * Emits the server's error text as a Failure; if building or posting it throws, a generic
     * Message is emitted instead.
     */
    private fun emitErrorMessage(message: String?) {
        try {
            _addressResult.value =
                AddressAction.Failure(
                    message,
                    ActionType.REMOVE_DELIVERY_ADDRESS
                )
        } catch (e: Exception) {
            _addressResult.value = AddressAction.Message(
                AddressApp.getContext().getString(StringRes.generic_error),
                ActionType.REMOVE_DELIVERY_ADDRESS
            )
        }
    }
}
