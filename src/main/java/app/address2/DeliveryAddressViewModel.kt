/*
 * Backs a delivery-address screen with LiveData for visibility flags, texts and two event streams.
 * On creation it sets default texts, turns the current coordinates into an address text (a cached
 * recent location first, then the location service), and loads stored address types from the
 * database. A search TextWatcher and the click handlers switch the visibility flags and post
 * resultEvent values. checkConnectivity starts the remote address-list request, whose outcomes
 * pass through handleNavigation into navigationEvent, and an auth-refresh path calls
 * checkConnectivity again. All Rx subscriptions share one CompositeDisposable, which is disposed
 * in onCleared.
 */
package app.address2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app4.AddressApp
import com.telterio.address.data.model.AddressListResponse
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.location.LocationListModel
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.LocationServiceCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import app.core.OrderApp
import api.result.LocationEvent
import address.factory.AddressUseCase
import address.factory.DbAddressUseCase
import io.reactivex.functions.Consumer
import javax.inject.Inject
import location.AddressFormatter
import app.network3.AddressAction
import app.network3.ApiResult
import app.network3.ConnectivityChecker
import strings.StringRes
import app.util2.ActionType
import app.util2.AppUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Built by injection with a use case for the remote address list and a database use case that
 * supplies stored address types.
 */
class DeliveryAddressViewModel @Inject constructor(
    private val remoteUseCase: AddressUseCase,
    private val remoteDbUseCase: DbAddressUseCase,
) : ViewModel() {


    /**
     * Holds the last LocationListModel from the location service callback. It stays null until
     * resolveCurrentLocation gets a result, and onCurrentLocationClick does nothing while it is
     * null or has no results.
     */
    private var currentLocation: LocationListModel? = null
    private var context: Context? = null
    /**
     * Collects the subscriptions made here so onCleared can dispose them together. It is declared
     * nullable but is initialised with a non-null instance, which the !! in checkConnectivity
     * depends on.
     */
    private val disposables: CompositeDisposable? = CompositeDisposable()

    // === Observables ================================================================= //
    /** Text-bindings */
    val searchText = MutableLiveData<String>()
    /**
     * Starts as a placeholder string. It is then overwritten by a cached city, the location
     * service result or the resolve-error string.
     */
    val addressText = MutableLiveData<String>()

    /** Visibility-bindings */
    @JvmField
    var locationListVisibility = MutableLiveData<Int>()
    /**
     * Shows the loading indicator for the recent-address load and for searches. It is separate
     * from progressVisibility, which only follows the remote address-list request.
     */
    val loadingVisibility = MutableLiveData<Int>(View.GONE)
    private val emptyStateVisibility = MutableLiveData<Int>(View.GONE)
    val errorVisibility = MutableLiveData<Int>(View.GONE)
    val searchResultVisibility = MutableLiveData<Int>(View.GONE)
    val clearSearchVisibility = MutableLiveData<Int>(View.GONE)
    val emptyMessage = MutableLiveData<String>()
    private val recentAddressesVisibility = MutableLiveData<Int>(View.GONE)
    val searchHintVisibility = MutableLiveData<Int>(View.GONE)

    // === Event LiveData ============================================================== //
    val navigationEvent = MutableLiveData<AddressAction?>()
    /**
     * Carries RECENT_ADDRESS with the database response, LOCATION_SEARCH_INIT with the query, or
     * CURRENT_LOCATION with a Bundle of place data.
     */
    val resultEvent = MutableLiveData<LocationEvent?>()

    // === LiveData Bindings ======================================================= //
    @JvmField
    var progressVisibility = MutableLiveData<Int>()
    @JvmField
    var textClearVisibility = MutableLiveData<Int>()
    @JvmField
    var noResultVisibility = MutableLiveData<Int>()


    /**
     * Defaults are set before the two loads start, so a result that arrives during init overwrites
     * the placeholder instead of being overwritten by it.
     */
    init {
        // LiveData Defaults
        addressText.setValue(OrderApp.context.resources.getString(StringRes.addressPlaceholder))
        locationListVisibility.setValue(View.VISIBLE)
        val message = OrderApp.context.resources.getString(StringRes.emptyAddressMessage)
        emptyMessage.setValue(message)

        // Runs synchronously as far as the cache lookup, so a cached city can replace the
        // placeholder before init returns.
        resolveCurrentLocation()
        loadRecentAddresses()

        progressVisibility.setValue(View.GONE)
    }

    /**
     * Fetches the address list and handles each emitted action on the main thread through
     * handleNavigation. A stream error hides progress and posts the generic load-error Message
     * instead.
     */
    private fun subscribeToDefaultAddress() {
        disposables?.add(
            remoteUseCase.getAddressList()
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        handleNavigation(it)
                    },
                    {
                        setProgressVisible(false)
                        navigationEvent.setValue(
                            AddressAction.Message(
                                AddressApp.appContext.getString(
                                    StringRes.addressLoadError
                                ), ActionType.DELIVERY_ADDRESS_LIST
                            )
                        )
                    }
                )
        )
    }

    /**
     * Maps the flag to View.VISIBLE or View.GONE on progressVisibility.
     */
    private fun setProgressVisible(isVisible: Boolean) {
        if (isVisible)
            progressVisibility.setValue(View.VISIBLE)
        else
            progressVisibility.setValue(View.GONE)
    }

    // === Auth Refresh ===            //
    private fun startAuthRefresh() {
        // The refresh manager gets the shared disposables. On success it re-runs the whole flow
        // through checkConnectivity, which issues a new list request. On failure it posts the same
        // load-error Message that the stream error path posts.
        AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
            override fun onRefreshSuccess() {
                checkConnectivity()
            }

            override fun onRefreshFailure() {
                navigationEvent.setValue(
                    AddressAction.Message(
                        AddressApp.appContext.getString(StringRes.addressLoadError),
                        ActionType.DELIVERY_ADDRESS_LIST
                    )
                )
            }
        })

    }

    /**
     * Turns one action from the address-list stream into UI state. A Message never forwards its
     * own text and always becomes the generic load-error string. Failure and Data are re-wrapped
     * with the DELIVERY_ADDRESS_LIST type.
     */
    private fun handleNavigation(action: AddressAction) {
        // Every branch except Empty/Loading hides progress first, so the spinner never outlives a finished
        // request.
        when (action) {
            is AddressAction.AuthRequired -> {
                setProgressVisible(false)
                // A successful refresh leads back here through checkConnectivity and
                // subscribeToDefaultAddress.
                startAuthRefresh()
            }

            is AddressAction.Empty, is AddressAction.Loading -> {
                // Nothing to do for an empty result
            }

            is AddressAction.Message -> {
                setProgressVisible(false)
                navigationEvent.setValue(
                    AddressAction.Message(
                        AddressApp.appContext.getString(StringRes.addressLoadError),
                        ActionType.DELIVERY_ADDRESS_LIST
                    )
                )
            }

            is AddressAction.Failure -> {
                setProgressVisible(false)
                navigationEvent.setValue(AddressAction.Failure(action.error, ActionType.DELIVERY_ADDRESS_LIST))
            }

            is AddressAction.Data -> {
                setProgressVisible(false)
                // Casting action.data to AddressListResponse throws if the payload has any other
                // type, and then navigationEvent is not set.
                val response: ApiResult = ApiResult.withType(
                    ActionType.SUCCESS,
                    action.data as AddressListResponse
                )
                navigationEvent.setValue(
                    AddressAction.Data(
                        action.data, ActionType.DELIVERY_ADDRESS_LIST
                    )
                )
            }
        }
    }


    /**
     * Reads stored address types on a new thread and handles the result on the main thread.
     * loadingVisibility is shown while the read runs and hidden again on both success and error.
     */
    private fun loadRecentAddresses() {
        loadingVisibility.setValue(View.VISIBLE)
        disposables?.add(
            remoteDbUseCase.getAddressTypes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    loadingVisibility.setValue(View.GONE)

                    // A null or empty response shows the recent-addresses section. A non-empty
                    // list, for example two entries, hides the section and forwards the list as a
                    // RECENT_ADDRESS event.
                    if (response == null || response.isEmpty()) {
                        recentAddressesVisibility.setValue(View.VISIBLE)
                    } else {
                        errorVisibility.setValue(View.VISIBLE)
                        recentAddressesVisibility.setValue(View.GONE)
                        resultEvent.setValue(LocationEvent(ActionType.RECENT_ADDRESS, response))
                    }
                }, object : Consumer<Throwable> {
                    // On error the section ends in the same visible state as an empty result, with
                    // the error flag hidden.
                    override fun accept(t: Throwable?) {
                        loadingVisibility.setValue(View.GONE)
                        errorVisibility.setValue(View.GONE)
                        recentAddressesVisibility.setValue(View.VISIBLE)
                    }
                }
                ))
    }

    /**
     * Returns a new watcher on each call. The watcher reads the query from searchText, not from
     * the edited text, so it needs searchText to hold the field's current text by the time
     * afterTextChanged runs.
     */
    fun createSearchTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // An emptied field resets the panel to the idle state that afterTextChanged also
                // sets for short queries.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    loadingVisibility.setValue(View.GONE)
                    searchHintVisibility.setValue(View.GONE)
                    locationListVisibility.setValue(View.VISIBLE)
                    textClearVisibility.setValue(View.VISIBLE)
                    errorVisibility.setValue(View.VISIBLE)
                    searchResultVisibility.setValue(View.GONE)
                    clearSearchVisibility.setValue(View.GONE)
                }
            }

            override fun afterTextChanged(editable: Editable) {
                // A search starts only at three or more characters. For example, "ab" keeps the
                // idle state, while "abc" posts LOCATION_SEARCH_INIT with "abc" and shows loading.
                // Each later keystroke that leaves three or more characters posts another event.
                if (!TextUtils.isEmpty(searchText.getValue()) && searchText.getValue() != null && searchText.getValue()!!.length >= 3) {
                    resultEvent.setValue(
                        LocationEvent(
                            ActionType.LOCATION_SEARCH_INIT,
                            searchText.getValue()
                        )
                    )
                    locationListVisibility.setValue(View.VISIBLE)
                    loadingVisibility.setValue(View.VISIBLE)
                    searchHintVisibility.setValue(View.VISIBLE)
                    clearSearchVisibility.setValue(View.GONE)
                    errorVisibility.setValue(View.GONE)
                    textClearVisibility.setValue(View.GONE)
                } else {
                    loadingVisibility.setValue(View.GONE)
                    searchHintVisibility.setValue(View.GONE)
                    locationListVisibility.setValue(View.VISIBLE)
                    textClearVisibility.setValue(View.VISIBLE)
                    errorVisibility.setValue(View.VISIBLE)
                    searchResultVisibility.setValue(View.GONE)
                    clearSearchVisibility.setValue(View.GONE)
                }
            }
        }
    }

    /**
     * Posts CURRENT_LOCATION only when addressText is non-empty and currentLocation has at least
     * one result. Otherwise the click has no effect.
     */
    fun onCurrentLocationClick(view: View?) {
        if (!TextUtils.isEmpty(addressText.getValue()) && currentLocation != null && !currentLocation?.getResults().isNullOrEmpty()) {
            val resultLocation = currentLocation
            val data = Bundle()
            data.putString("place_id", "-1")
            // The place name and address are derived by helper formatters from the same result
            // list that supplies the coordinates below.
            data.putString("place_name", AddressFormatter.getLocalityName(resultLocation?.getResults()))
            data.putString("place_address", AppUtils.getFirstLocationName(resultLocation))
            // Both coordinates come from the first entry of getResults(), which the check above
            // guarantees is present.
            data.putDouble("latitude", resultLocation!!.getResults()[0].geometry.location.lat)
            data.putDouble("longitude", resultLocation.getResults()[0].geometry.location.lng)
            resultEvent.setValue(
                LocationEvent(
                    ActionType.CURRENT_LOCATION,
                    data
                )
            )
        }
    }

    /**
     * Empties searchText and hides the keyboard using the clicked view's context, which is null
     * when view is null.
     */
    fun onClearClick(view: View?) {
        textClearVisibility.setValue(View.VISIBLE)
        errorVisibility.setValue(View.VISIBLE)
        loadingVisibility.setValue(View.GONE)
        searchText.setValue("")
        AppUtils.hideKeyboard(view?.context)
    }

    /**
     * Each true emission from the connectivity stream shows progress and starts a new address-list
     * request, so repeated true emissions issue repeated requests.
     */
    fun checkConnectivity() {
        disposables!!.add(ConnectivityChecker.observeConnectivity()
            .subscribe({ isConnected ->
                if (isConnected) {
                    setProgressVisible(true)
                    subscribeToDefaultAddress()
                } else {
                    // Going offline posts Empty, which handleNavigation ignores, so only the view
                    // reacts to it.
                    navigationEvent.setValue(AddressAction.Empty(ActionType.DELIVERY_ADDRESS_LIST))
                }
            })
        )
    }

    /**
     * Helper method to retrieve current location data and resolved address
     */
    fun resolveCurrentLocation() {
        // Reads the last known coordinates from LocationService. If the data, the latitude or the
        // longitude is null, the method does nothing.
        val locationData = LocationService.locationData
        val latitude = locationData?.latitude
        val longitude = locationData?.longitude

        // Check if location data is available
        if (locationData != null && latitude != null && longitude != null
        ) {
            val lat = latitude.toDouble()
            val lng = longitude.toDouble()

            // Validate coordinates
            if (lat == -1.0 || lng == -1.0) {
                // Returning here skips both the cache lookup and the service call, so addressText
                // keeps its current value.
                return
            }

            // An exception thrown while querying the database or calling resolveLocation replaces
            // addressText with the resolve-error string.
            try {
                // First, check local database for cached place
                val cachedPlace = DatabaseHolder.database.recentLocationDao().findAll()

                // A cache hit needs exact Double equality on both coordinates. A stored 12.3456
                // matches 12.34560 but not 12.34561. If several entries match, the last one's city
                // is the one left in addressText.
                cachedPlace?.forEach { mapPlace ->
                    if (mapPlace.latitude == lat && mapPlace.longitude == lng) {
                        var address = mapPlace.city
                        addressText.setValue(address)
                    }
                }


                // Then resolve the address through the location service
                LocationService.resolveLocation(
                    lat, lng, object :
                        LocationServiceCallback {
                        // The service result replaces any cached city text. It also stores the
                        // model that onCurrentLocationClick later reads.
                        override fun onLocationResult(responseData: String, locationListModel: LocationListModel) {
                            setCurrentLocation(locationListModel)
                            addressText.setValue(responseData)
                        }
                    })

            } catch (e: Exception) {
                // Fallback to generic error message
                addressText.setValue(AddressApp.appContext.getString(StringRes.addressResolveError))
            }
        }
    }

    /**
     * Public, so other callers can also set currentLocation or clear it with null.
     */
    fun setCurrentLocation(location: LocationListModel?) {
        currentLocation = location
    }

    /**
     * Disposing stops every subscription added to disposables, so their callbacks no longer set
     * this ViewModel's LiveData once it is cleared.
     */
    override fun onCleared() {
        disposables?.dispose()
        super.onCleared()
    }

}
