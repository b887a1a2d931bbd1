/*
 * Drives an OTP screen for profile flows: it sends a one-time code by SMS or email, checks the
 * code the user enters, and can call a delete-user endpoint, publishing every outcome through
 * LiveData for the view to observe. A typical path is checkConnectionThenRoute building an
 * encrypted SendOtpSecureReq and calling one of the send methods, then validateFieldInput checking
 * the entered code, processFieldValidation checking connectivity, and verifyOtp sending an
 * encrypted VerifyOtpSecureReq. Every network result goes into handleApiStatus, which publishes to
 * apiStatus or, on AUTH_FAIL, starts an auth refresh whose OtpAuthRefreshCallback replays the
 * stored request. The last request objects and flowType are shared state that this retry reads, so
 * a send or verify must have run before its retry can. Every subscription made here is added to
 * one CompositeDisposable that onCleared clears.
 */
package app.profile

import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.App
import app.core.resources.StringRes
import app.crypto.encrypt
import app.media.ApiResult
import app.media.DataResult
import app.media.StatusResult
import app.media.UiEvent
import app.profile.domain.ProfileApiClient
import app.profile.domain.ProfileFormValidator
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.telterio.profile.data.model.request.VerifyOtpSecureReq
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * Both collaborators are injected: profileUseCase supplies connectivity checks and local
 * validation, and profileRemoteUseCase supplies the network calls.
 */
class ProfileOtpViewModel(
    private val profileUseCase: ProfileFormValidator,
    private val profileRemoteUseCase: ProfileApiClient
) : ViewModel() {

    /**
     * Declared nullable but assigned a non-null value and never reassigned, so the !! uses below
     * do not throw; the same container is also handed to AuthRefreshManager.
     */
    private val compositeDisposable: CompositeDisposable? = CompositeDisposable()

    /**
     * Returns the same container as compositeDisposable, so subscriptions added under either name
     * are cleared together in onCleared.
     */
    private val disposables: CompositeDisposable
        get() = compositeDisposable ?: CompositeDisposable()

    override fun onCleared() {
        // clear() disposes every pending call so no callback writes to LiveData after the view
        // model is gone, and it leaves the container usable.
        compositeDisposable?.clear()
        super.onCleared()
    }

    private val uiEvent = MutableLiveData<DataResult>()
    /**
     * uiEventStream and uiEvents expose the same uiEvent object; the mutable form lets the nested
     * observer and callback classes post events.
     */
    val uiEventStream: LiveData<DataResult>
        get() = uiEvent

    val uiEvents: MutableLiveData<DataResult>
        get() = uiEvent

    /**
     * Besides results passed through by handleApiStatus, it also receives generic errors from
     * postGenericError and refresh failures from OtpAuthRefreshCallback.
     */
    val apiStatus = MutableLiveData<ApiResult>() // stores success/failure result

    // UI-bound fields
    val changeMobileNumber = MutableLiveData<String?>()
    val messageText = MutableLiveData<String?>()
    val otpHint = MutableLiveData<String?>()

    val countdownText = MutableLiveData<String?>()

    val timerVisibility = MutableLiveData<Int?>()
    /**
     * mobileNumber and changeMobileNumber feed buildSendOtpRequest, which reads changeMobileNumber
     * only when flowType contains CHANGE_MOBILE.
     */
    val mobileNumber = MutableLiveData<String?>()
    val progressVisibility = MutableLiveData<Int?>()
    val resendVisibility = MutableLiveData<Int>()
    val otpCode = MutableLiveData<String?>()

    // Request objects kept for retry after token refresh
    lateinit var sendOtpSecureReq: SendOtpSecureReq
    /**
     * Both are lateinit: reading one before a send or verify method has assigned it throws
     * UninitializedPropertyAccessException, and OtpAuthRefreshCallback reads them on retry.
     */
    lateinit var verifyOtpSecureReq: VerifyOtpSecureReq

    // Email address and footer text

    val emailAddress = MutableLiveData<String?>()
    val footerText = MutableLiveData<String?>()


    // Button enablement
    val buttonEnabled = MutableLiveData<Boolean?>()

    // Origin marker to know which flow / refresh token needed
    var flowType: String = ""

    /**
     * flowType still holds its initial empty string when this block runs, so the OTP message is
     * always chosen here; setLoading(false) reads flowType again later and can switch to the
     * change-PIN message once callers have set it.
     */
    init {
        timerVisibility.setValue(View.GONE)
        progressVisibility.setValue( View.GONE)

        if (flowType == "CHANGE_PIN") {
            messageText.setValue(App.context.getString(StringRes.change_pin_message))
        } else {
            messageText.setValue(App.context.getString(StringRes.otp_message))
        }

        resendVisibility.setValue( View.GONE)

        // Initial footer text
        footerText.setValue(App.context.getString(StringRes.footer_message))

    }

    /**
     * Calls the delete-user endpoint and handles its result.
     */
    private  fun fetchStatus() {
        // doOnSubscribe sits below subscribeOn, so it runs on the subscribing thread, and its
        // setValue calls require that thread to be the main thread. On success only the button
        // background is reset here; loading is left to handleApiStatus, which may keep it on for
        // an auth retry.
        compositeDisposable!!.add(
            profileRemoteUseCase.deleteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dis: Disposable? ->
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, true))
                    setLoading(true)
                }
                .subscribe(
                    { apiResult: ApiResult ->
                        uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))
                        handleApiStatus(apiResult)

                    }
                ) { t: Throwable? ->
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))
                    setLoading(false)
                    postGenericError()
                }
        )
    }


    /**
     * Check connectivity first, then call the delete-user endpoint.
     */
    fun checkInternetConnection() {
        // No scheduler is applied to the connectivity check, so this callback runs on whatever
        // thread it emits on, and its setValue calls need that thread to be the main thread.
        val disposable = profileUseCase.checkInternetConnection()
            .subscribe { isConnected: Boolean? ->
                if (isConnected!!) {
                  fetchStatus()
                } else {
                    setLoading(false)
                    uiEvent.setValue(
                        (DataResult(
                            UiEvent.NO_INTERNET,
                            App.context.getString(StringRes.no_internet_message)
                        ))
                    )
                }

            }


        compositeDisposable!!.add(disposable)
    }
    /**
     * The request is stored before subscribing so that an AUTH_FAIL result can replay it through
     * OtpAuthRefreshCallback.
     */
    fun sendOtp(createOtpRequest: SendOtpSecureReq) {
        // keep request for possible retry after token refresh
        this.sendOtpSecureReq = createOtpRequest

        compositeDisposable!!.add(
            profileRemoteUseCase.sendOtp(createOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dis: Disposable? ->
                    // show spinner if needed
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, true))
                    setLoading(true)
                }
                .subscribe(
                    { apiResult: ApiResult ->
                        uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))

                        handleApiStatus(apiResult)
                    }) { t: Throwable? ->
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))
                    setLoading(false)
                    postGenericError()
                })
    }

    /**
     * Send an OTP for the delete-account flow.
     */
    fun sendDeleteAccountOtp(createOtpRequest: SendOtpSecureReq) {
        // All three send methods share sendOtpSecureReq, so the last send of any kind is what a
        // retry replays; the retry chooses the endpoint from flowType, not from the method that
        // stored the request.
        this.sendOtpSecureReq = createOtpRequest

        compositeDisposable!!.add(
            profileRemoteUseCase.sendOtpForDeleteAccount(createOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dis: Disposable? ->
                    // show spinner if needed
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, true))
                    setLoading(true)
                }
                .subscribe(
                    { apiResult: ApiResult ->
                        uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))

                        handleApiStatus(apiResult)
                    }) { t: Throwable? ->
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))
                    setLoading(false)
                    postGenericError()
                })
    }

    /**
     * Send an OTP for the change-PIN flow.
     */
    fun sendChangePinOtp(createOtpRequest: SendOtpSecureReq) {
        // Same flow as sendOtp, but against the change-PIN endpoint.
        this.sendOtpSecureReq = createOtpRequest
        compositeDisposable!!.add(
            profileRemoteUseCase.sendOtpForChangePin(createOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dis: Disposable? ->
                    // show spinner if needed
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, true))
                    setLoading(true)
                }
                .subscribe(
                    { apiResult: ApiResult ->
                        uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))

                        handleApiStatus(apiResult)
                    }) { t: Throwable? ->
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))
                    setLoading(false)
                    postGenericError()
                })
    }


    /**
     * Stores the request for an auth retry, then shows loading while the call runs; results and
     * errors take the same path as in the send methods.
     */
    fun verifyOtp(verifyOtpSecureReq: VerifyOtpSecureReq) {
        this.verifyOtpSecureReq = verifyOtpSecureReq
        compositeDisposable!!.add(
            profileRemoteUseCase.verifyOtp(verifyOtpSecureReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { dis: Disposable? ->
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, true))
                    setLoading(true)
                }
                .subscribe(
                    { apiResult: ApiResult ->
                        uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))
                        handleApiStatus(apiResult)

                    }) { t: Throwable? ->
                    uiEvent.setValue(DataResult(UiEvent.BTN_BG, false))
                    setLoading(false)
                    postGenericError()
                }

        )
    }

    /**
     * Called when the user taps Submit (UI click). Posts a CLICK_SUBMIT UI event.
     */
    fun onSubmitClicked() {
        // Carries an empty string as data, so only the event type is meaningful.
        postUiEvent(UiEvent.CLICK_SUBMIT, "")
    }

    /**
     * Convenience: post a simple UI event to the event stream.
     */
    private fun postUiEvent(event: UiEvent, data: Any?) {
        uiEvent.setValue(DataResult(event, data))
    }

    /**
     * Handle ApiResult from the send/verify/delete flows.
     * On AUTH_FAIL, refresh auth via AuthRefreshManager, which then retries the appropriate action.
     */
    private fun handleApiStatus(apiResult: ApiResult) {
        // SUCCESS, FAIL and FAIL_400 end loading and publish the result unchanged; AUTH_FAIL keeps
        // loading on and retries after a token refresh; any other status becomes a generic error.
        // For example, an AUTH_FAIL whose event is OTP_VERIFY leads, after a successful refresh,
        // to verifyOtp with the stored verifyOtpSecureReq.
        when (apiResult.status) {
            UiEvent.SUCCESS, UiEvent.FAIL, UiEvent.FAIL_400 -> {
                setLoading(false)
                apiStatus.setValue(apiResult)
            }

            UiEvent.AUTH_FAIL -> {
                // The caller's success handler has just turned the button background off, so it
                // and loading are turned back on and stay on through the refresh and retry.
                uiEvent.setValue(DataResult(UiEvent.BTN_BG, true))
                setLoading(true)
                val apiTypeStatus = apiResult.event
                refreshAuthThenRetry(apiTypeStatus)
            }

            else -> postGenericError()
        }
    }

    /**
     * Refresh auth tokens and retry the appropriate action based on the failing api type.
     */
    fun refreshAuthThenRetry(apiTypeStatus: UiEvent) {

        // The manager is not kept in a field; the outcome reaches this view model only through
        // OtpAuthRefreshCallback, which holds this instance so it can retry or report failure.
        AuthRefreshManager(
            "FROM_PROFILE_AUTH",
            this.compositeDisposable,
            OtpAuthRefreshCallback(apiTypeStatus, this@ProfileOtpViewModel)
        )

    }

    /**
     * Show loading state: update UI flags and placeholders.
     */
    fun setLoading(isLoading: Boolean) {
        // Loading blanks messageText and disables the button; ending loading restores the flow
        // message, chosen by exact match of flowType with CHANGE_PIN, and enables the button
        // again. buttonEnabled is separate from the BTN_ENABLE events posted by
        // bindFieldValidation.
        if (isLoading) {
            progressVisibility.setValue(View.VISIBLE)
            messageText.setValue("")
            buttonEnabled.setValue(false)
        } else {
            progressVisibility.setValue(View.GONE)
            if (flowType == "CHANGE_PIN") {
                messageText.setValue(App.context.getString(StringRes.change_pin_message))
            } else {
                messageText.setValue(App.context.getString(StringRes.otp_message))
            }


            buttonEnabled.setValue(true)
        }
    }

    /**
     * Post a generic error as ApiResult.failed so UI can observe failures.
     */
    private fun postGenericError() {
        // Ends loading itself, so callers need not; the failed result carries the generic message
        // and null as its second argument.
        setLoading(false)
        apiStatus.setValue(ApiResult.failed(App.context.getString(StringRes.generic_error_message), null))
    }

    /**
     * Validates the OTP field and, if valid, continues with OTP verification.
     */
    fun validateFieldInput(
        fieldValue: String?,
        isEmail: Boolean,
        isChangePin: Boolean = false,
        isDeleteAccount: Boolean = false
    ) {
        // The raw field value goes to the observer; encryption happens later in
        // buildVerifyOtpRequest.
        disposables.add(
            profileUseCase.validateOtpField(fieldValue)
                .subscribeWith(
                    OtpFieldValidateObserver(
                        fieldValue,
                        this@ProfileOtpViewModel,
                        isEmail,
                        isChangePin, isDeleteAccount
                    )
                )
        )
    }

    /**
     * Observer for the OTP field validation result.
     */
    class OtpFieldValidateObserver(
        private val encryptedValue: String?,
        private val viewModel: ProfileOtpViewModel,
        private val isEmail: Boolean,
        private val isChangePin: Boolean,
        private val isDeleteAccount: Boolean
    ) : DisposableSingleObserver<StatusResult>() {

        /**
         * The value held as encryptedValue is the unencrypted field input. A null input produces
         * no event at all, so the screen stays as it was; a validation error posts DEFAULT_MSG
         * with empty data.
         */
        override fun onSuccess(fieldValidateStatus: StatusResult) {
            if (encryptedValue != null) {

                viewModel.processFieldValidation(
                    encryptedValue,
                    fieldValidateStatus,
                    isEmail,
                    isChangePin,
                    isDeleteAccount
                )
            }

        }

        override fun onError(e: Throwable) {
            viewModel.uiEvents.setValue(DataResult(UiEvent.DEFAULT_MSG, ""))
        }

    }

    /**
     * Continue processing after local field validation (for OTP verification).
     */
    private fun processFieldValidation(
        encryptedValue: String?,
        status: StatusResult,
        isEmail: Boolean,
        isChangePin: Boolean,
        isDeleteAccount: Boolean
    ) {
        // Only a successful local validation reaches the network: connectivity is checked, then
        // the verify request is built and sent. A failed validation posts the validator's own
        // status and message, so observers see its event type rather than a fixed one.
        if (status.isSuccess) {
            // Check internet then verify OTP
            val disposable = profileUseCase.checkInternetConnection()
                .subscribe { isConnected: Boolean? ->
                    if (isConnected!!) {
                        // Built inside the callback from the flags passed down by
                        // validateFieldInput; verifyOtp then stores it for a possible auth retry.
                        val req =
                            buildVerifyOtpRequest(encryptedValue, isEmail, isChangePin, isDeleteAccount)
                        verifyOtp(req)
                    } else {
                        try {
                            uiEvent.setValue(
                                DataResult(
                                    UiEvent.NO_INTERNET,
                                    App.context.getString(StringRes.no_internet_message)
                                )
                            )
                        } catch (e: Exception) {
                        }

                    }
                }


            // Added to the shared container, so a pending connectivity check is dropped when the
            // view model is cleared.
            disposables.add(disposable)
        } else {
            uiEvent.setValue(DataResult(status.status, status.message))
        }
    }

    /**
     * Checks the connection, then sends an OTP through the endpoint
     * matching the flow type (change PIN, delete account or default).
     */
    fun checkConnectionThenRoute(isOnboardingComplete: Boolean, isMail: Boolean, flowType: String?) {
        // The flowType parameter shadows the property, and this method does not assign the
        // property, so retry routing and the message in setLoading depend on the property being
        // set elsewhere. Matching uses contains with CHANGE_PIN tested first: a value containing
        // both CHANGE_PIN and DELETE_ACCOUNT goes to sendChangePinOtp, and a value such as
        // CHANGE_MOBILE falls through to sendOtp. A null flowType throws once connected.
        val disposable = profileUseCase.checkInternetConnection()
            .subscribe { isConnected: Boolean? ->

                if (isConnected!!) {
                    if (flowType!!.contains("CHANGE_PIN")) {
                        // isOnboardingComplete becomes buildSendOtpRequest's updateMobile and ends
                        // up in the request's updateContact.
                        sendChangePinOtp(
                            buildSendOtpRequest(
                                isOnboardingComplete,
                                isMail,
                                flowType
                            )
                        )

                    } else if (flowType.contains("DELETE_ACCOUNT")) {
                        sendDeleteAccountOtp(
                            buildSendOtpRequest(
                                isOnboardingComplete,
                                isMail,
                                flowType
                            )
                        )

                    } else {
                        sendOtp(
                            buildSendOtpRequest(
                                isOnboardingComplete,
                                isMail,
                                flowType
                            )
                        )
                    }


                } else {
                    setLoading(false)
                    uiEvent.setValue(
                        (DataResult(
                            UiEvent.NO_INTERNET,
                            App.context.getString(StringRes.no_internet_message)
                        ))
                    )

                }
            }

        compositeDisposable!!.add(disposable)
    }

    /**
     * Build a SendOtpSecureReq using stored fields.
     * updateMobile: boolean marking update mode (pass-through to server).
     * isEmail: if true use email as contactDetail and contactType EMAIL else SMS.
     */
    private fun buildSendOtpRequest(updateMobile: Boolean,
                                    isEmail: Boolean, flowType: String?): SendOtpSecureReq {
        // Phone numbers lose every plus sign and space before encryption, for example "+1 555
        // 0100" becomes "15550100"; email addresses lose only spaces. Because toString() is called
        // on a nullable value, an unset field is encrypted as the text "null".
        val req = SendOtpSecureReq()
        // encrypt contact value
        if (isEmail) {
            req.contactDetail = emailAddress.value.toString().replace(" ", "").trim().encrypt()
        } else {
            // The !! requires a non-null flowType on the SMS path; checkConnectionThenRoute has
            // already dereferenced it before calling here.
            if(flowType!!.contains("CHANGE_MOBILE")) {
                req.contactDetail =
                    changeMobileNumber.value.toString().replace("+", "").replace(" ", "").trim()
                        .encrypt()
            }
            else
            {
                req.contactDetail =
                    mobileNumber.value.toString().replace("+", "").replace(" ", "").trim()
                        .encrypt()
            }
        }

        // Only EMAIL or SMS is sent here, unlike the verify request, whose contactType can also
        // carry the flow names.
        req.contactType = if (isEmail) "EMAIL" else "SMS"

        // The country code comes from stored preferences, not from the number the user typed.
        req.countryCode = AppPreferences.getPrefModel().countryNameCode
        req.updateContact = updateMobile
        return req
    }

    /**
     * Build a VerifyOtpSecureReq using the OTP value and the flow flags.
     */
    fun buildVerifyOtpRequest(
        otpValue: String?,
        isEmail: Boolean,
        isChangePin: Boolean,
        isDeleteAccount: Boolean
    ): VerifyOtpSecureReq {
        // contactType follows a fixed precedence: email first, then change PIN, then delete
        // account, else SMS. With isEmail false, isChangePin true and isDeleteAccount true, the
        // result is CHANGE_PIN.
        val req = VerifyOtpSecureReq()
        // encrypt otp
        req.setOtp(otpValue.encrypt())
        req.contactType =
            if (isEmail) "EMAIL" else if (isChangePin) "CHANGE_PIN" else if (isDeleteAccount) "DELETE_ACCOUNT" else "SMS"

        // Read from preferences under the key referenceId; nothing in this class stores it.
        req.referenceId = AppPreferences.getStringOrEmpty("referenceId")
        return req
    }

    /**
     * Enables the button through a BTN_ENABLE event once the given input fields are filled.
     */
    fun bindFieldValidation(arrayOfInputFields: Array<EditText>) {
        // validateFields returns a Single, so each call posts one enable or disable value and does
        // not follow later typing. Errors are dropped, which leaves the button as it was, and the
        // value goes out as a BTN_ENABLE event, not through buttonEnabled.
        compositeDisposable!!.add(
            profileUseCase.validateFields(arrayOfInputFields)
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onError(e: Throwable) {
                        // ignored
                    }

                    override fun onSuccess(value: Boolean) {
                        this.postButtonEnabled(value)
                    }

                    fun postButtonEnabled(enable: Boolean) {
                        uiEvents.setValue(DataResult(UiEvent.BTN_ENABLE, enable))
                    }

                })
        )
    }

    /**
     * AuthRefreshCallback used when handling AUTH_FAIL results.
     * It retries the appropriate action once tokens have been refreshed.
     */
    class OtpAuthRefreshCallback(
        private val apiTypeStatus: UiEvent,
        private val viewModel: ProfileOtpViewModel
    ) : AuthRefreshCallback {

        /**
         * Send retries match viewModel.flowType exactly against CHANGE_PIN and DELETE_ACCOUNT,
         * while checkConnectionThenRoute uses contains on its own parameter, so the two must agree
         * for a retry to reach the same endpoint. For any event other than OTP_VERIFY, SEND_OTP_E
         * or DELETE_USER, no retry runs and the loading state set in handleApiStatus stays on.
         */
        override fun onRefreshSuccess() {
            // Retry the original action that requires auth
            if (apiTypeStatus == UiEvent.OTP_VERIFY) {
                // Replays the stored request unchanged, so the OTP is neither read from the field
                // again nor encrypted again.
                viewModel.verifyOtp(viewModel.verifyOtpSecureReq)
            } else if (apiTypeStatus == UiEvent.SEND_OTP_E) {
                if (viewModel.flowType == "CHANGE_PIN") {
                    viewModel.sendChangePinOtp(viewModel.sendOtpSecureReq)
                } else if (viewModel.flowType == "DELETE_ACCOUNT") {
                    viewModel.sendDeleteAccountOtp(viewModel.sendOtpSecureReq)
                } else {
                    viewModel.sendOtp(
                        viewModel.sendOtpSecureReq
                    )
                }

            } else if (apiTypeStatus == UiEvent.DELETE_USER) {
                // fetchStatus is private, but this class can call it because it is nested in the
                // view model.
                viewModel.fetchStatus()
            }
        }

        /**
         * Undoes the loading state set in handleApiStatus and reports a FAIL result carrying the
         * failing call type as its event, so observers can tell which action could not be retried.
         */
        override fun onRefreshFailure() {
            viewModel.uiEvents.setValue(DataResult(UiEvent.BTN_BG, false))
            viewModel.setLoading(false)
            viewModel.apiStatus.setValue(
                ApiResult(
                    UiEvent.FAIL,  App.context.resources.getString(StringRes.refresh_failed_message),
                    apiTypeStatus
                )
            )
        }
    }

}
