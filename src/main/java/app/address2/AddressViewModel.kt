/*
 * Backs an address form screen. Text watchers and load calls push field values into LiveData, and
 * onSaveClick validates them, then runs either the add or the update path against the injected use
 * case. Requests run on a network scheduler and report back on the main thread. Both paths check
 * login first, build a DeliveryAddress from the current LiveData values, and turn the use case's
 * AddressAction result into progress, input-enabled and actionEvents updates. When the result asks
 * for it, they go through an auth refresh. Validation problems go out on navigationEvents instead,
 * and a map place from a Bundle is stored in a recent-locations table off the main thread. All
 * subscriptions share one CompositeDisposable that disposeAll ends and nulls.
 */
package app.address2

import address.factory.AddressUseCase
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.DeliveryAddress
import app.address.MapPlace
import api.result.LocationEvent
import app.network3.AddressAction
import app.res.StringIds
import app.res.ViewIds
import app.scheduler.IoScheduler
import rx.android.MainScheduler
import io.reactivex.observers.DisposableSingleObserver
import app.util2.ActionType
import app.util2.AppUtils
import app4.AddressApp
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.model.CommonRes
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject
import kotlin.jvm.JvmField

/**
 * Only the remote add and update calls come through injection; login state, the database and
 * string resources are reached directly through AppUtils, DatabaseHolder and AddressApp.
 */
class AddressViewModel @Inject constructor(private val remoteUseCase: AddressUseCase) :
    ViewModel() {
    /**
     * Copied into the built DeliveryAddress by buildDeliverAddress and never assigned inside this
     * class, so callers set it directly through the exposed Java field.
     */
    @JvmField
    var placeId: String? = null
    @JvmField
    var placeName: String? = null
    /**
     * Set by callers; when true, onSaveClick runs the update path instead of the add path.
     */
    @JvmField
    var updateMode = false
    /**
     * Holds the delivery address id taken in loadDeliverAddress and sent back by
     * buildDeliverAddress; it stays 0 when no address was loaded.
     */
    private var addressType = 0

    /**
     * Result channel for both requests, carrying Data, Message, Failure or Empty, each tagged with
     * an ActionType.
     */
    private val actionEvents = MutableLiveData<AddressAction>()
    val actionEventsLive: LiveData<AddressAction> = actionEvents

    /**
     * Carries validation errors, confirm clicks and the notice that edit data was loaded, kept
     * apart from request results.
     */
    private val navigationEvents = MutableLiveData<LocationEvent>()
    val navigationEventsLive: LiveData<LocationEvent> = navigationEvents

    /**
     * Nullable so disposeAll can drop it; afterwards every call written with ?. silently adds
     * nothing.
     */
    private var disposables: CompositeDisposable? = CompositeDisposable()
    val detailAddressInput get() = detailAddress

    /**
     * Starts as an empty string rather than null and is sent as the location.
     */
    private var address = MutableLiveData("")
    private var streetAddress = MutableLiveData<String>()
    private var detailAddress = MutableLiveData<String>()
    private var cityName = MutableLiveData<String>()
    @JvmField
    var addressTag = MutableLiveData<String>()
    val streetAddressLive get() = streetAddress

    /**
     * The visibility fields hold View constants such as GONE or VISIBLE, so layouts can bind them
     * directly.
     */
    private var cityErrorVisibility = MutableLiveData(View.GONE)
    private var cityError = MutableLiveData<String>()
    private var zipCode = MutableLiveData<String>()
    private var zipCodeErrorVisibility = MutableLiveData(View.GONE)
    private var zipCodeError = MutableLiveData<String>()
    private var streetErrorVisibility = MutableLiveData<Int>()
    private val recipientName = MutableLiveData<String>()
    private val recipientErrorVisibility = MutableLiveData(View.GONE)
    private var recipientError = MutableLiveData<String>()
    private val addressError = MutableLiveData<String>()
    val detailErrorInput get() = addressError

    private var detailErrorVisibility = MutableLiveData<Int>()
    private var detailError = MutableLiveData<String>()
    /**
     * Set to 0.6 when an add starts and to 1.0 when either request ends in Message, Failure or a
     * stream error.
     */
    private var progress = MutableLiveData<Float>()
    /**
     * Goes false while a request runs and back to true only on those error outcomes; a Data result
     * leaves it false.
     */
    private val progressEnabled = MutableLiveData<Boolean>()
    private val formErrorVisibility = MutableLiveData<Int>()
    @JvmField
    var addressErrorVisibility = MutableLiveData(View.GONE)
    val addressLive get() = address

    private var otherTagName = MutableLiveData<String>()
    val otherTagNameLive get() = otherTagName
    private var latitudeText = MutableLiveData<String>()
    private var longitudeText = MutableLiveData<String>()

    val formErrorVisibilityLive get() = formErrorVisibility
    val progressLive get() = progress
    val progressEnabledLive get() = progressEnabled
    val recipientNameLive get() = zipCode

    /**
     * Seeds error texts with empty strings and visibilities with GONE, so observers see a clean
     * form before any validation runs.
     */
    init {
        cityName.setValue("")
        streetErrorVisibility.setValue(View.GONE)
        detailError.setValue("")
        detailErrorVisibility.setValue(View.GONE)
        zipCodeError.setValue("")
        zipCodeErrorVisibility.setValue(View.GONE)
        cityError.setValue("")
        cityErrorVisibility.setValue(View.GONE)
        formErrorVisibility.setValue(View.GONE)
        recipientName.setValue("")
        recipientErrorVisibility.setValue(View.GONE)
        addressErrorVisibility.setValue(View.GONE)
    }

    /**
     * The login check runs first; a logged-out user gets an Empty result and no request is sent.
     */
    private fun addAddress() {
        // Single.just takes the value of isLoggedIn at once and has no scheduler, so the check and
        // submitAddAddress both run synchronously inside this call.
        disposables?.add(
            Single.just(AppUtils.isLoggedIn())
                .subscribe { isAuthorized: Boolean ->
                    if (isAuthorized) {
                        submitAddAddress()
                    } else {
                        actionEvents.value =
                            AddressAction.Empty(ActionType.ADD_DELIVERY_ADDRESS)
                    }
                })
    }

    /**
     * Posts the response as Data tagged ADD_DELIVERY_ADDRESS; if setting the value throws, a
     * generic error Message is posted instead.
     */
    private fun handleAddressResult(res: CommonRes) {
        try {
            actionEvents.value = AddressAction.Data(res, ActionType.ADD_DELIVERY_ADDRESS)
        } catch (e: Exception) {
            actionEvents.value = AddressAction.Message(
                AddressApp.mainAppContext.getString(StringIds.genericError),
                ActionType.ADD_DELIVERY_ADDRESS
            )
        }
    }

    private fun handleDeliveryMessage(message: String) {
        try {
            actionEvents.value =
                AddressAction.Failure(message, ActionType.ADD_DELIVERY_ADDRESS)
        } catch (ignored: IOException) {
        }
    }

    /**
     * Dispatches an add result. AuthRequired starts a token refresh that resubmits on success, and
     * Message is replaced by the generic error text. Failure forwards the server text and Data is
     * passed on. Only the Message and Failure branches restore progress and input.
     */
    private fun handleAddActionState(action: AddressAction) {
        if (action is AddressAction.AuthRequired) {
            refreshAuthForAdd()
        } else if (action is AddressAction.Message) {
            progress.value = 1.0f
            progressEnabled.setValue(true)
            actionEvents.value = AddressAction.Message(
                AddressApp.mainAppContext.getString(StringIds.genericError),
                ActionType.ADD_DELIVERY_ADDRESS
            )
        } else if (action is AddressAction.Failure) {
            progress.value = 1.0f
            progressEnabled.setValue(true)
            // handleDeliveryMessage already posts this message, so the add flow emits the same
            // Failure twice in a row.
            handleDeliveryMessage(action.error as String)
            actionEvents.value =
                AddressAction.Failure(action.error, ActionType.ADD_DELIVERY_ADDRESS)
        } else if (action is AddressAction.Data) {
            // The cast assumes Data always carries a CommonRes; any other payload throws here on
            // the main thread.
            handleAddressResult(action.data as CommonRes)
        }
    }

    /**
     * With isError true the address error view is shown with empty text; with false it is hidden
     * and the message is stored as the text.
     */
    private fun setErrorState(isError: Boolean, message: String) {
        if (isError) {
            addressErrorVisibility.setValue(View.VISIBLE)
            addressError.setValue("")
        } else {
            addressErrorVisibility.setValue(View.GONE)
            addressError.setValue(message)
        }
    }

    /**
     * Unlike the add path, a Failure here is posted only once, through
     * handleDeliveryMessage.
     */
    private fun handleUpdateActionState(action: AddressAction, deliverAddress: DeliveryAddress) {
        if (action is AddressAction.AuthRequired) {
            refreshAuthForUpdate()
        } else if (action is AddressAction.Message) {
            progress.value = 1.0f
            progressEnabled.setValue(true)
            actionEvents.value = AddressAction.Message(
                AddressApp.mainAppContext.getString(StringIds.genericError),
                ActionType.UPDATE_DELIVERY_ADDRESS
            )
        } else if (action is AddressAction.Failure) {
            // As in the add path, only the error outcomes end the progress and re-enable input.
            progress.value = 1.0f
            progressEnabled.setValue(true)
            handleDeliveryMessage(action.error as String)
        } else if (action is AddressAction.Data) {
            handleAddressResult(action.data as CommonRes)
        }
    }

    /**
     * Runs the lookup and insert on the database scheduler and hands the result to the main
     * thread. Its observer ignores both success and error, so nothing reaches the UI either way.
     */
    private fun saveNewPlace(place: MapPlace) {
        val single = Single.create { emitter: SingleEmitter<Boolean> ->
            insertPlaceIfAbsent(place, emitter)
        }
        disposables!!.add(
            single.subscribeOn(IoScheduler.forDatabase()).observeOn(MainScheduler.get())
                .subscribeWith(SaveResultObserver())
        )
    }

    /**
     * Uses the place name as the key: a count of 0 means the place is new and gets inserted,
     * otherwise nothing is written. Both cases emit success, and any DAO exception becomes
     * onError. Two places with the same name but different coordinates are stored once.
     */
    private fun insertPlaceIfAbsent(place: MapPlace, emitter: SingleEmitter<Boolean>) {
        try {
            val count = DatabaseHolder.getDatabase().recentLocationDao().countByKey(place.getPlaceName())
            if (count == 0) {
                DatabaseHolder.getDatabase().recentLocationDao().insert(place)
            }
            emitter.onSuccess(true)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * On refresh success the add is resent through submitAddAddress, skipping the login check; on
     * failure the generic error is posted for the add flow. If the resent request answers
     * AuthRequired again, another refresh is started.
     */
    private fun refreshAuthForAdd() {
        AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
            override fun onRefreshFailure() {
                actionEvents.value = AddressAction.Message(
                    AddressApp.mainAppContext.getString(StringIds.genericError),
                    ActionType.ADD_DELIVERY_ADDRESS
                )
            }

            override fun onRefreshSuccess() {
                submitAddAddress()
            }
        })
    }

    /**
     * Update counterpart of refreshAuthForAdd, which reruns updateAddress directly on success.
     */
    private fun refreshAuthForUpdate() {
        AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
            override fun onRefreshFailure() {
                actionEvents.value = AddressAction.Message(
                    AddressApp.mainAppContext.getString(StringIds.genericError),
                    ActionType.UPDATE_DELIVERY_ADDRESS
                )
            }

            override fun onRefreshSuccess() {
                updateAddress()
            }
        })
    }

    /**
     * Sends the edited form: it calls setErrorState, disables input, rebuilds the address, maps
     * the tag, then runs the use case on the network scheduler with results handled on the main
     * thread.
     */
    private fun updateAddress() {
        setErrorState(
            true,
            AddressApp.mainAppContext.getString(StringIds.updateAddressStatus)
        )
        progressEnabled.setValue(false)
        val deliverAddress = buildDeliverAddress()
        // A WORK tag is sent as OFFICE
        val finalTag =
            if (addressTag.value != null && addressTag.value.equals(
                    "WORK",
                    ignoreCase = true
                )
            ) "OFFICE" else addressTag.value
        // For example "work" or "Work" becomes OFFICE while other tags pass unchanged. This
        // replaces the type set in buildDeliverAddress, so a null tag goes out as null rather than
        // an empty string.
        deliverAddress.setAddressType(finalTag)
        disposables?.add(
            remoteUseCase.updateAddress(deliverAddress).subscribeOn(IoScheduler.forNetwork())
                .observeOn(MainScheduler.get())
                .subscribe({ result: AddressAction ->
                    handleUpdateActionState(
                        result, deliverAddress
                    )
                }, {
                    // Any stream error, such as a network exception, ends progress, re-enables
                    // input and posts the generic error for the update flow.
                    progress.value = 1.0f
                    progressEnabled.setValue(true)
                    actionEvents.setValue(
                        AddressAction.Message(
                            AddressApp.mainAppContext.getString(StringIds.genericError),
                            ActionType.UPDATE_DELIVERY_ADDRESS
                        )
                    )
                }))
    }

    /**
     * Same synchronous login gate as addAddress; a logged-out user gets Empty tagged
     * UPDATE_DELIVERY_ADDRESS and no request is made.
     */
    private fun startUpdateAddress() {
        disposables?.add(
            Single.just(AppUtils.isLoggedIn()).subscribe { isAuthorized: Boolean ->
                if (isAuthorized) {
                    updateAddress()
                } else {
                    actionEvents.setValue(AddressAction.Empty(ActionType.UPDATE_DELIVERY_ADDRESS))
                }
            })
    }

    /**
     * Checks in a fixed order and stops at the first gap, emitting one ADDRESS_ERROR with that
     * field's message. The order is street, detail, zip code, tag, then the other-tag name.
     * Example: with street filled and detail empty, only the detail message is sent and the zip
     * code is never checked. TextUtils.isEmpty treats null and "" alike.
     */
    private fun validateForm(): Boolean {
        if (TextUtils.isEmpty(streetAddress.value)) {
            navigationEvents.setValue(
                LocationEvent(
                    ActionType.ADDRESS_ERROR,
                    AddressApp.mainAppContext.getString(StringIds.streetAddressRequired)
                )
            )
            return false
        }
        if (TextUtils.isEmpty(detailAddress.value)) {
            navigationEvents.setValue(
                LocationEvent(
                    ActionType.ADDRESS_ERROR,
                    AddressApp.mainAppContext.getString(StringIds.detailAddressRequired)
                )
            )
            return false
        }
        if (TextUtils.isEmpty(zipCode.value)) {
            navigationEvents.setValue(
                LocationEvent(
                    ActionType.ADDRESS_ERROR,
                    AddressApp.mainAppContext.getString(StringIds.zipCodeRequired)
                )
            )
            return false
        }
        if (TextUtils.isEmpty(addressTag.value)) {
            navigationEvents.setValue(
                LocationEvent(
                    ActionType.ADDRESS_ERROR,
                    AddressApp.mainAppContext.getString(StringIds.addressTagRequired)
                )
            )
            return false
        }
        // The other-tag name is required only when the tag equals OTHER in any letter case; for
        // any other tag an empty name passes.
        if (!TextUtils.isEmpty(addressTag.value) && addressTag.value.equals(
                "OTHER",
                ignoreCase = true
            ) && TextUtils.isEmpty(otherTagName.value)
        ) {
            navigationEvents.setValue(
                LocationEvent(
                    ActionType.ADDRESS_ERROR,
                    AddressApp.mainAppContext.getString(StringIds.otherTagNameRequired)
                )
            )
            return false
        }
        // Reached only when every check passed; it resets the per-field error texts and hides
        // their views before the caller sends anything.
        cityName.setValue("")
        streetErrorVisibility.setValue(View.GONE)
        detailError.setValue("")
        detailErrorVisibility.setValue(View.GONE)
        zipCodeError.setValue("")
        zipCodeErrorVisibility.setValue(View.GONE)
        cityError.setValue("")
        cityErrorVisibility.setValue(View.GONE)
        recipientError.setValue("")
        recipientErrorVisibility.setValue(View.GONE)
        return true
    }

    /**
     * Entered after the login check or after a successful auth refresh. It shows partial progress,
     * disables input, builds and tags the address, then sends it.
     */
    private fun submitAddAddress() {
        progress.value = 0.6f
        progressEnabled.setValue(false)
        val deliverAddress = buildDeliverAddress()
        // A WORK tag is sent as OFFICE
        val tagValue =
            if (addressTag.value != null && addressTag.value.equals(
                    "WORK",
                    ignoreCase = true
                )
            ) "OFFICE" else addressTag.value
        deliverAddress.setAddressType(tagValue)
        // Called with true before sending; the error callback below calls it with false and the
        // same message.
        setErrorState(
            true,
            AddressApp.mainAppContext.getString(StringIds.saveAddressError)
        )
        disposables?.add(
            remoteUseCase.addAddress(deliverAddress).subscribeOn(IoScheduler.forNetwork())
                .observeOn(MainScheduler.get())
                .subscribe({ result: AddressAction ->
                    handleAddActionState(result)
                }, {
                    setErrorState(
                        false,
                        AddressApp.mainAppContext.getString(StringIds.saveAddressError)
                    )
                    progress.value = 1.0f
                    progressEnabled.setValue(true)
                    actionEvents.setValue(
                        AddressAction.Message(
                            AddressApp.mainAppContext.getString(StringIds.genericError),
                            ActionType.ADD_DELIVERY_ADDRESS
                        )
                    )
                }))
    }

    /**
     * Copies every text change into detailAddress, which validateForm requires and
     * buildDeliverAddress sends as the address. Only onTextChanged does any work.
     */
    fun createPhoneWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                detailAddressInput.value = sequence.toString()
            }

            override fun beforeTextChanged(
                sequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(sequence: Editable) {}
        }
    }

    /**
     * Only forwards the click as a CONFIRM_ADDRESS event with empty text; the view argument is not
     * read.
     */
    fun onConfirmClick(view: View?) {
        navigationEvents.setValue(LocationEvent(ActionType.CONFIRM_ADDRESS, ""))
    }

    /**
     * Reads the current LiveData values into a fresh DeliveryAddress, replacing null text fields
     * with empty strings. Location, placeId and placeName pass through as they are and may be
     * null. Each field loaded in loadDeliverAddress goes back through the matching setter, so a
     * load followed by a build keeps those values.
     */
    fun buildDeliverAddress(): DeliveryAddress {
        val deliverAddress = DeliveryAddress()
        deliverAddress.setDeliveryAddressId(addressType)
        deliverAddress.setDeliveryNote(if (recipientName.value == null) "" else recipientName.value)
        deliverAddress.setLandMark(if (zipCode.value == null) "" else zipCode.value)
        deliverAddress.setHouseNo(if (streetAddress.value == null) "" else streetAddress.value)
        deliverAddress.setAddress(if (detailAddress.value == null) "" else detailAddress.value)
        // Both senders overwrite this type after mapping WORK.
        deliverAddress.setAddressType(addressTag.value ?: "")
        deliverAddress.setCityName(longitudeText.value ?: "")
        deliverAddress.setCountryName(latitudeText.value ?: "")
        deliverAddress.setOtherAddressDetails(otherTagName.value ?: "")
        deliverAddress.setLocation(address.value)
        deliverAddress.setLatitude(placeId)
        deliverAddress.setLongitude(placeName)
        return deliverAddress
    }

    /**
     * Pushes each edit into streetAddress, the first field validateForm checks.
     */
    fun createStreetWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                streetAddressLive.setValue(charSequence.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(sequence: Editable) {}
        }
    }

    fun createRecipientWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                recipientNameLive.setValue(charSequence.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(sequence: Editable) {}
        }
    }

    /**
     * Feeds the name that validateForm requires for an OTHER tag and that is sent as the other
     * address details.
     */
    fun createOtherTagWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                otherTagNameLive.setValue(charSequence.toString())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun afterTextChanged(sequence: Editable) {}
        }
    }

    /**
     * Disposes every subscription still held, including requests in flight, so their results are
     * dropped. It then nulls the field, so a second call does nothing more.
     */
    fun disposeAll() {
        if (disposables != null) {
            if (!disposables!!.isDisposed) {
                disposables!!.dispose()
            }
        }
        disposables = null
    }

    /**
     * Bundle.getDouble returns 0.0 for a missing key, so only a coordinate equal to -1.0 skips the
     * save. For example, latitude 12.5 with longitude -1.0 saves nothing, while a missing latitude
     * saves a place at 0.0. Missing string extras become empty strings.
     */
    fun handlePlaceBundle(bundle: Bundle) {
        val latitude = bundle.getDouble("latitude")
        val longitude = bundle.getDouble("longitude")
        if (latitude != -1.0 && longitude != -1.0) {
            val place = MapPlace(
                bundle.getString("place_id", ""), bundle.getString("place_name",
                    ""),
                bundle.getString("place_address", ""), latitude, longitude
            )
            saveNewPlace(place)
        }
    }

    /**
     * Only stores the marker text and coordinates for the next buildDeliverAddress; nothing is
     * checked or sent here.
     */
    fun applyMarkerAddress(addressFromMarker: String, latitude: String?, longitude: String?) {
        address.value = addressFromMarker
        latitudeText.value = latitude
        longitudeText.value = longitude
    }

    /**
     * Fills the form for editing; detailAddress and addressTag are not set here. recipientName keeps
     * the delivery note, which buildDeliverAddress sends back.
     */
    fun loadDeliverAddress(deliverAddress: DeliveryAddress) {
        address.setValue(deliverAddress.getLocation())
        streetAddress.setValue(deliverAddress.getHouseNo())
        zipCode.setValue(deliverAddress.getLandMark())
        recipientName.setValue(deliverAddress.getDeliveryNote())
        latitudeText.setValue(deliverAddress.getCountryName())
        longitudeText.setValue(deliverAddress.getCityName())
        // Kept so that buildDeliverAddress sends the same id back with the edited fields.
        addressType = deliverAddress.getDeliveryAddressId()
        otherTagName.setValue(deliverAddress.getOtherAddressDetails())
        // Tells observers that the fields now hold the loaded address.
        navigationEvents.setValue(LocationEvent(ActionType.EDITABLE_DATA, ""))
    }

    /**
     * Ignores any view but the save button. For a valid form it chooses update or add by
     * updateMode, and each path has its own login gate.
     */
    fun onSaveClick(view: View) {
        if (view.id == ViewIds.saveButton) {
            if (validateForm()) {
                if (updateMode) {
                    startUpdateAddress()
                } else {
                    addAddress()
                }
            }
        }
    }

    /**
     * Both callbacks are empty, so the save result and any database error are discarded.
     */
    private class SaveResultObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(value: Boolean) {}
        override fun onError(error: Throwable) {}
    }
}
