/*
 * Backs an add-or-edit delivery address screen. Text watchers copy field text into LiveData, and a
 * save click validates it, checks coordinates and connectivity, then sends the address. addAddress
 * and updateAddress build a DeliveryAddress from the current LiveData through buildRequest, dim
 * the form and disable the button, and run the repository call on an IO thread with results
 * delivered on the main thread. handleAddResult and handleUpdateResult turn each AddressAction
 * into UI state and an event on actionEvent, and an AuthRequired result starts an auth refresh
 * whose success re-sends the same kind of request. All subscriptions share one
 * CompositeDisposable, which onCleared clears.
 */
package app.address2

import address.factory.AddressUseCase
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.address.DeliveryAddress
import app.analytics4.LocationEventTracker
import api.result.LocationEvent
import app.network3.AddressAction
import app.network3.ConnectivityChecker
import app.res.ResourceIdBlockC
import app.res.ResourceIdBlockL
import app.res.ViewIds
import app.util2.ActionType
import app4.AddressApp
import app.address3.AddressRemoteRepoImpl
import com.telterio.core.utils.model.CommonRes
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AddressViewModel2 : ViewModel() {
    /**
     * Built once per ViewModel from the app-wide remote API, and every add and update goes through
     * it.
     */
    private var repository: AddressUseCase =
        AddressUseCase(AddressRemoteRepoImpl(AddressApp.appContext.addressRemoteApi))
    private var contactName: MutableLiveData<String> = MutableLiveData()

    @JvmField
    var contactNameError: MutableLiveData<String> = MutableLiveData()

    @JvmField
    var contactNameErrorVisibility: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    var postalCode: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var zipError: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var zipErrorVisibility: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    var phoneError: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var phoneErrorVisibility: MutableLiveData<Int> = MutableLiveData()

    var city: MutableLiveData<String> = MutableLiveData()
        private set
    @JvmField
    var cityError: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var cityErrorVisibility: MutableLiveData<Int> = MutableLiveData()

    private var district: MutableLiveData<String> = MutableLiveData()
    @JvmField
    var streetError: MutableLiveData<String> = MutableLiveData()
    private var streetErrorVisibility: MutableLiveData<Int> = MutableLiveData()

    var addressLine: MutableLiveData<String> = MutableLiveData()
        private set
    @JvmField
    var progressVisibility: MutableLiveData<Int> = MutableLiveData()

    /**
     * Holds the connectivity, add and update subscriptions so onCleared can dispose them together.
     * The ?. calls skip adding when it is null.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    var typeIndex: MutableLiveData<Int> = MutableLiveData()
        private set
    var addressType: MutableLiveData<String> = MutableLiveData()
        private set
    @JvmField
    var detailAddress: MutableLiveData<String> = MutableLiveData()

    var buttonEnabled: MutableLiveData<Boolean> = MutableLiveData()
        private set
    /**
     * Sent as the delivery address id in every request, and starts at 0.
     */
    private var addressId: Int = 0
    private var extraInfo: MutableLiveData<String> = MutableLiveData()
    private var addressTypeName: MutableLiveData<String> = MutableLiveData()
    /**
     * Chooses the update path over the add path in onClick.
     */
    private var isUpdateMode = false
    @JvmField
    var landmark: MutableLiveData<String> = MutableLiveData()
    private var locationValue: MutableLiveData<String> = MutableLiveData()
    /**
     * Set to 0.6 when a request starts and back to 1.0 when it ends with a message, a failure or a
     * stream error.
     */
    var loadingAlpha: MutableLiveData<Float> = MutableLiveData()
        private set
    /**
     * For an update it must be true, along with both coordinates, before anything is sent.
     */
    private var isConfirmed = false
    /**
     * Both coordinates must be non-empty for onClick to send, and they are copied into the request
     * unchanged.
     */
    private var latitude: String? = null
    private var longitude: String? = null
    /**
     * Carries the outcome of an add or update to the screen, tagged with the ActionType of the
     * request that produced it.
     */
    private var actionEvent: MutableLiveData<AddressAction> = MutableLiveData()

    private var validationError: MutableLiveData<LocationEvent> = MutableLiveData()
    private var locationError: MutableLiveData<LocationEvent> = MutableLiveData()

    /**
     * Copies the LiveData values into a new DeliveryAddress, using "" for each null text field.
     * The mapping is not by name: contactName fills the delivery note, addressLine the landmark,
     * city the house number, district the address, addressTypeName the city name and extraInfo the
     * country name. postalCode, latitude and longitude pass through and may be null. The address
     * type is set by each caller.
     */
    private fun buildRequest(): DeliveryAddress {
        val deliveryAddress = DeliveryAddress()
        deliveryAddress.setDeliveryAddressId(addressId)
        deliveryAddress.setDeliveryNote(
            if (contactName.getValue() == null) "" else contactName.getValue()
        )
        deliveryAddress.setLandMark(
            if (addressLine.getValue() == null) "" else addressLine.getValue()
        )
        deliveryAddress.setHouseNo(
            if (city.getValue() == null) "" else city.getValue()
        )
        deliveryAddress.setAddress(
            if (district.getValue() == null) "" else district.getValue()
        )
        deliveryAddress.setCityName(
            if (addressTypeName.getValue() == null) "" else addressTypeName.getValue()
        )
        deliveryAddress.setCountryName(
            if (extraInfo.getValue() == null) "" else extraInfo.getValue()
        )
        deliveryAddress.setOtherAddressDetails(
            if (detailAddress.getValue() == null) "" else detailAddress.getValue()
        )
        // The postal code goes in as the location, with no null replacement.
        deliveryAddress.setLocation(postalCode.getValue())
        deliveryAddress.setLatitude(latitude)
        deliveryAddress.setLongitude(longitude)

        return deliveryAddress
    }

    private fun handleAddResult(action: AddressAction) {
        // AuthRequired starts a token refresh, which can re-send the add. The other branches end
        // the loading state.
        when (action) {
            is AddressAction.AuthRequired -> requireAuthForAdd()
            is AddressAction.Message -> {
                loadingAlpha.setValue(1.0f)
                buttonEnabled.setValue(true)
                hideLoading()
            }

            is AddressAction.Failure -> {
                loadingAlpha.setValue(1.0f)
                buttonEnabled.setValue(true)
                showErrorMessage(action.error as String)
            }

            is AddressAction.Data -> {
                // On success the server's message is posted first, then the location type is
                // logged.
                showServerError(action.data as CommonRes?)
                saveLocation(locationValue.getValue())
            }
            else -> {}
        }
    }

    /**
     * Maps show to VISIBLE or GONE on progressVisibility.
     */
    private fun setProgressVisible(show: Boolean, message: String?) {
        if (show) {
            progressVisibility.setValue(View.VISIBLE)
        } else {
            progressVisibility.setValue(View.GONE)
        }
    }

    /**
     * Works like handleAddResult for updates. A Failure re-posts its error tagged
     * UPDATE_DELIVERY_ADDRESS, and Data logs the location type, hides progress and posts the
     * server message as a Message.
     */
    private fun handleUpdateResult(action: AddressAction, base: DeliveryAddress?) {
        when (action) {
            is AddressAction.AuthRequired -> requireAuthForUpdate()
            is AddressAction.Message -> {
                loadingAlpha.setValue(1.0f)
                buttonEnabled.setValue(true)
                hideLoading()
            }

            is AddressAction.Failure -> {
                loadingAlpha.setValue(1.0f)
                buttonEnabled.setValue(true)
                hideLoading()
                actionEvent.setValue(
                    AddressAction.Failure(
                        action.error as String, ActionType
                            .UPDATE_DELIVERY_ADDRESS
                    )
                )
            }

            is AddressAction.Data -> {
                // Unlike the add path, the location is logged before the result is posted.
                saveLocation(locationValue.getValue())
                setProgressVisible(false, "")
                actionEvent.setValue(
                    AddressAction.Message(
                        (action.data as CommonRes?)?.message,
                        ActionType.UPDATE_DELIVERY_ADDRESS
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Logs the "H_Location_Save" event with the given type. A null type throws at the !! and is
     * caught, so nothing is logged and the caller goes on.
     */
    private fun saveLocation(locationType: String?) {
        try {
            val context =
                AddressApp.mainAppContext

            LocationEventTracker.logLocationType(
                context,
                "H_Location_Save",
                locationType!!
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Its onRefreshSuccess calls addAddress again, which rebuilds the request from the current
     * LiveData values, not from the one that needed auth. Its onRefreshFailure posts the generic
     * error tagged as an add.
     */
    private fun requireAuthForAdd() {
        AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
            override fun onRefreshFailure() {
                actionEvent.setValue(
                    AddressAction.Message(
                        AddressApp.mainAppContext.getString(
                            ResourceIdBlockL.genericError
                        ), ActionType.ADD_DELIVERY_ADDRESS
                    )
                )
            }

            override fun onRefreshSuccess() {
                addAddress()
            }
        })
    }

    /**
     * Update counterpart of requireAuthForAdd, which re-runs updateAddress on success and posts
     * the generic error tagged as an update on failure.
     */
    private fun requireAuthForUpdate() {
        AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
            override fun onRefreshFailure() {
                actionEvent.setValue(
                    AddressAction.Message(
                        AddressApp.mainAppContext.getString(
                            ResourceIdBlockL.genericError
                        ), ActionType.UPDATE_DELIVERY_ADDRESS
                    )
                )
            }

            override fun onRefreshSuccess() {
                updateAddress()
            }
        })
    }

    /**
     * Sends an edit. It dims the form, disables the button and shows progress before the call, and
     * each result path in handleUpdateResult or the error handler undoes part of that.
     */
    private fun updateAddress() {
        loadingAlpha.setValue(0.6f)
        buttonEnabled.setValue(false)
        setProgressVisible(true, null)

        val deliveryAddress = buildRequest()

        // The label array is read fresh on each call, so the mapping follows the current
        // resources.
        val array =
            AddressApp.mainAppContext.getResources()
                .getStringArray(ResourceIdBlockC.addressTypes)

        // Stays "" when no label matches the selected text, and that empty type is sent.
        var addressType = ""

        // The selected label is mapped to its type by its position in the array
        for (i in array.indices) {
            // The match ignores case, and the loop does not break, so a later duplicate label
            // wins. For example, a match at index 1 gives OFFICE, and a match at index 3 of a
            // four-label array still gives OTHER.
            if (array[i].equals(this.addressType.getValue(), ignoreCase = true)) {
                when (i) {
                    0 -> addressType = "HOME"
                    1 -> {
                        addressType = "OFFICE"
                    }

                    else -> {
                        addressType = "OTHER"
                    }
                }
            }
        }

        deliveryAddress.setAddressType(addressType)
        // The work runs on the IO scheduler and is observed on the main thread, because
        // LiveData.setValue must be called on the main thread.
        disposables?.add(
            repository.updateAddress(deliveryAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { action -> handleUpdateResult(action, deliveryAddress) },
                    { error ->
                        loadingAlpha.setValue(1.0f)
                        buttonEnabled.setValue(true)
                        setProgressVisible(
                            false,
                            AddressApp.mainAppContext.getString(ResourceIdBlockL.genericError)
                        )
                        // The stream error itself is not shown. A generic error Message tagged as
                        // an update is posted instead.
                        actionEvent.setValue(
                            AddressAction.Message(
                                AddressApp.mainAppContext.getString(
                                    ResourceIdBlockL.genericError
                                ), ActionType.UPDATE_DELIVERY_ADDRESS
                            )
                        )
                    }
                ))
    }

    private fun checkLoginForUpdate() {
        // The update is sent only when the connectivity check reports a connection. Otherwise a
        // Empty event is posted for the update action.
        disposables?.add(
            ConnectivityChecker.observeConnectivity()
                .subscribe { isConnected ->
                    if (isConnected) {
                        updateAddress()
                    } else {
                        actionEvent.setValue(
                            AddressAction.Empty(ActionType.UPDATE_DELIVERY_ADDRESS)
                        )
                    }
                }
        )
    }

    /**
     * Checks city, district, address line, address type and then detail, in that order. It stops
     * at the first failure, posts a single ADDRESS_ERROR event and returns false.
     * TextUtils.isEmpty treats both null and "" as empty, so an untouched field fails like a
     * cleared one. With city and district both empty, only the city error is reported.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(city.getValue())) {
            validationError.setValue(
                LocationEvent(
                    ActionType.ADDRESS_ERROR, AddressApp.mainAppContext
                        .getString(ResourceIdBlockL.cityRequired)
                )
            )
            return false
        }

        if (TextUtils.isEmpty(district.getValue())) {
            validationError.setValue(
                LocationEvent(
                    ActionType.ADDRESS_ERROR, AddressApp.mainAppContext
                        .getString(ResourceIdBlockL.districtRequired)
                )
            )
            return false
        }


        if (TextUtils.isEmpty(addressLine.getValue())) {
            validationError.setValue(
                LocationEvent(
                    ActionType.ADDRESS_ERROR, AddressApp.mainAppContext
                        .getString(ResourceIdBlockL.addressLineRequired)
                )
            )
            return false
        }

        if (TextUtils.isEmpty(addressType.getValue())) {
            validationError.setValue(
                LocationEvent(
                    ActionType.ADDRESS_ERROR, AddressApp.mainAppContext
                        .getString(ResourceIdBlockL.addressTypeRequired)
                )
            )
            return false
        }

        // Detail text is required only when the selected type equals the third addressTypes label,
        // ignoring case. This needs the array to hold at least three entries.
        if (!TextUtils.isEmpty(addressType.getValue())) {
            if (addressType.getValue().equals(
                    AddressApp.mainAppContext.getResources()
                        .getStringArray(ResourceIdBlockC.addressTypes)[2],
                    ignoreCase = true
                ) &&
                TextUtils.isEmpty(detailAddress.getValue())
            ) {
                validationError.setValue(
                    LocationEvent(
                        ActionType.ADDRESS_ERROR, AddressApp.mainAppContext
                            .getString(ResourceIdBlockL.detailAddressRequired)
                    )
                )
                return false
            }
        }

        // Reached only when every check passes. It clears each error text and hides its view.
        contactNameError.setValue("")
        contactNameErrorVisibility.setValue(View.GONE)
        phoneError.setValue("")
        phoneErrorVisibility.setValue(View.GONE)
        zipError.setValue("")
        zipErrorVisibility.setValue(View.GONE)
        cityError.setValue("")
        cityErrorVisibility.setValue(View.GONE)
        streetError.setValue("")
        streetErrorVisibility
            .setValue(View.GONE)

        return true
    }

    /**
     * Same flow as updateAddress, except the type is taken directly from locationValue with no
     * label-to-type mapping.
     */
    private fun addAddress() {
        loadingAlpha.setValue(0.6f)
        buttonEnabled.setValue(false)
        setProgressVisible(true, null)

        val deliveryAddress = buildRequest()

        // locationValue is also what saveLocation logs after a successful add.
        deliveryAddress.setAddressType(locationValue.getValue())

        disposables?.add(
            repository.addAddress(deliveryAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { action -> handleAddResult(action) },
                    { error ->
                        loadingAlpha.setValue(1.0f)
                        buttonEnabled.setValue(true)
                        setProgressVisible(
                            false,
                            AddressApp.mainAppContext.getString(ResourceIdBlockL.genericError)
                        )
                        // Any stream error re-enables the form and posts the generic error Message
                        // tagged as an add.
                        actionEvent.setValue(
                            AddressAction.Message(
                                AddressApp.mainAppContext.getString(
                                    ResourceIdBlockL.genericError
                                ), ActionType.ADD_DELIVERY_ADDRESS
                            )
                        )
                    }
                ))
    }

    /**
     * Each true value emitted by the connectivity stream starts an add. A false value posts an
     * Empty event tagged as an add.
     */
    private fun checkLoginForAdd() {
        disposables?.add(
            ConnectivityChecker.observeConnectivity()
                .subscribe { isConnected ->
                    if (isConnected) {
                        addAddress()
                    } else {
                        actionEvent.setValue(
                            AddressAction.Empty(ActionType.ADD_DELIVERY_ADDRESS)
                        )
                    }
                }
        )
    }

    /**
     * Hides the progress indicator. The generic error text is passed along but posts no event.
     */
    private fun hideLoading() {
        val message: String = AddressApp.mainAppContext
            .getString(ResourceIdBlockL.genericError)
        setProgressVisible(false, message)
    }

    /**
     * Hides progress and forwards the server's error text as a Failure tagged
     * ADD_DELIVERY_ADDRESS.
     */
    private fun showErrorMessage(message: String) {
        val msg: String = AddressApp.mainAppContext
            .getString(ResourceIdBlockL.genericError)
        setProgressVisible(false, msg)
        actionEvent.setValue(
            AddressAction.Failure(
                message, ActionType
                    .ADD_DELIVERY_ADDRESS
            )
        )
    }

    /**
     * A null response gives a Message with a null message. Any exception while posting is
     * ignored.
     */
    private fun showServerError(res: CommonRes?) {
        try {
            setProgressVisible(false, "")
            actionEvent.setValue(
                AddressAction.Message(
                    res?.message,
                    ActionType.ADD_DELIVERY_ADDRESS
                )
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Each call returns a new watcher. It writes the whole field text to district on every change,
     * so validateInput always sees the latest value.
     */
    fun createDistrictWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                district.setValue(s.toString())
                if (s.length > 0) {
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
    }

    /**
     * A save click does nothing further when validation fails or a coordinate is null or empty,
     * and in update mode also when isConfirmed is false. For example, latitude "12.3" with an
     * empty longitude sends nothing. If all conditions hold, it goes on to the connectivity check
     * for the mode in use.
     */
    fun onClick(view: View) {
        when (view.id) {
            ViewIds.saveButton -> if (validateInput()) {
                if (isUpdateMode) {
                    if ((latitude != null && latitude!!.length != 0) &&
                        (longitude != null && longitude!!.length != 0) && isConfirmed
                    ) {
                        checkLoginForUpdate()
                    }
                } else {
                    if ((latitude != null && latitude!!.length != 0) &&
                        (longitude != null && longitude!!.length != 0)
                    ) {
                        checkLoginForAdd()
                    }
                }
            }

            // Posts a LOCATION_NAME event with an empty message for the screen to act on.
            ViewIds.locationNameButton -> locationError.setValue(LocationEvent(ActionType.LOCATION_NAME, ""))
            else -> {}
        }
    }


    /**
     * Writes the full text to city on each change, and it is the only shown source of the city
     * value that validateInput checks first.
     */
    fun createCityWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                city.setValue(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
    }

    /**
     * Keeps addressLine equal to the field text. It is sent as the landmark in buildRequest.
     */
    fun createAddressLineWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                addressLine.setValue(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
    }

    /**
     * Keeps addressType equal to the field text. updateAddress maps it to HOME, OFFICE or OTHER by
     * label position, and validateInput compares it to the third label.
     */
    fun createAddressTypeWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                addressType.setValue(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
    }

    /**
     * Keeps detailAddress current. It is checked only when the selected type is the third label.
     */
    fun createDetailWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                detailAddress.setValue(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
    }

    /**
     * Disposes every tracked subscription, so no pending result posts to LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        disposables?.clear()
        super.onCleared()
    }

}
