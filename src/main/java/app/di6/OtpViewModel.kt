/*
 * Drives an OTP screen: it submits a code for verification, requests resends and publishes screen
 * state through LiveData. initOtpFlow stores the mobile value, the earlier SetPinRes and the
 * forgot-PIN flag, then validates through signupUseCase. OtpFieldValidateObserver hands that
 * result to validateAndSubmit, which checks the session and lets onConnectivityChecked pick one of
 * three verify requests. Every verify and resend runs on the IO scheduler, shows loading on
 * subscribe and feeds its Resource2 to handleResult, which either publishes resultEvent or, on
 * AUTH_FAIL, starts a refresh whose callback replays the call from stored fields.
 */
package app.di6

import rx.android.MainScheduler
import io.reactivex.disposables.CompositeDisposable
import R3.StringRes
import io.reactivex.observers.DisposableSingleObserver as ResultObserver
import app.scheduler.IoScheduler
import android.view.View
import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ErrorReporter
import app.crypto2.StringCrypto
import app.injection.App
import app.login.remote.LoginRemoteRepo
import app.login.remote.SignupUseCase
import app.state.ActionResult
import app.state.DataEvent
import app.state.Resource2
import app.state.UiEvent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.login.data.model.request.OtpVerifyReq
import com.telterio.login.data.model.request.OtpVerifySec
import com.telterio.login.data.model.request.ResendOtpReq
import com.telterio.login.data.model.response.SetPinRes
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * signupUseCase supplies the presence and field checks; remoteUseCase supplies the session check
 * and every verify and resend call.
 */
class OtpViewModel(
    private val signupUseCase: SignupUseCase,
    private val remoteUseCase: LoginRemoteRepo
) : ViewModel() {

    private val errorVisibility: MutableLiveData<Int>
    private val errorMessage: MutableLiveData<String>

    /**
     * progressVisibility, actionText and actionEnabled change after init only in setLoading, and
     * always together there.
     */
    val progressVisibility: MutableLiveData<Int>
    val actionText: MutableLiveData<String>
    val actionEnabled: MutableLiveData<Boolean>
    val hintText: MutableLiveData<String>

    /**
     * Holds every subscription started here and is also handed to AuthRefreshManager; onCleared
     * disposes it once.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()


    /**
     * Single channel for button and error signals: BTN_BG and BTN_ENABLE toggles, NO_INTERNET and
     * NO_INTERNET_RESEND messages, CLICK_SUBMIT, DEFAULT_MSG and whatever state a failed
     * validation carries. buttonStateObservable exposes the same object read-only.
     */
    val buttonState = MutableLiveData<DataEvent>()
    val buttonStateObservable: LiveData<DataEvent> get() = buttonState
    /**
     * Receives each final Resource2 from handleResult; an unexpected result type is followed at
     * once by a VERSION_CHECK failure.
     */
    val resultEvent = MutableLiveData<Resource2>()


    /**
     * Holds the last request built by the signup or forgot-PIN verify path; verifyOtpWithReference
     * does not touch it.
     */
    private var otpVerifyRequest: OtpVerifyReq? = null

    /**
     * These three are written only by initOtpFlow and read back by OtpAuthRefreshCallback to
     * replay a verify after a session refresh, so they always hold the values of the last
     * initOtpFlow call.
     */
    var setPinResponse:SetPinRes? = null
        private set
    var forgotPinFlow:Boolean = false
        private set
    var mobileNumber:String? = null
        private set

    /**
     * Overwritten with the stored preference value whenever a request falls back to it; never
     * reset.
     */
    private var referenceId: String = ""

    /**
     * Rebuilt on every resend before it is sent; registered is recomputed from memberStatus on
     * each signup or forgot-PIN verify.
     */
    private var resendOtpRequest: ResendOtpReq? = null
    private var registered: Boolean? = null

    /**
     * Last response an online resend was given: forgotPinResponse by resendAfterAuth,
     * resendResponse by the Bis and Alt paths. The refresh callback replays FORGOT_PIN_RESEND_OTP
     * from the first and RESEND_OTP from the second.
     */
    var forgotPinResponse: SetPinRes? = null
        private set
    var resendResponse: SetPinRes? = null
        private set

    val subtitle: MutableLiveData<String>

    val timerVisibility: MutableLiveData<Int>
    val iconVisibility: MutableLiveData<Int>
    val footerText: MutableLiveData<String>
    val submitText: MutableLiveData<String>

    /* =========================
       INITIAL UI STATE
       ========================= */
    init {
        errorMessage = MutableLiveData()
        subtitle = MutableLiveData()
        timerVisibility = MutableLiveData()
        errorVisibility = MutableLiveData()
        progressVisibility = MutableLiveData()
        actionText = MutableLiveData()
        actionEnabled = MutableLiveData()
        hintText = MutableLiveData()
        footerText = MutableLiveData()
        submitText = MutableLiveData()
        iconVisibility = MutableLiveData()

        // 8 and 0 are the Android View.GONE and View.VISIBLE values, so the icon, progress and
        // timer start hidden, the error area starts visible and actionEnabled stays false until
        // setLoading(false) sets it.
        iconVisibility.setValue(8)
        progressVisibility.setValue(8)
        // setLoading(false) restores this same label after a request.
        actionText.setValue(App.mainAppContext.getString(StringRes.A))
        actionEnabled.setValue(false)
        progressVisibility.setValue(8)
        subtitle.setValue(App.mainAppContext.getString(StringRes.w))
        timerVisibility.setValue(8)
        errorVisibility.setValue(0)
    }

    /* =========================
   RESPONSE HANDLING
   ========================= */
    private fun handleResult(resource: Resource2){
        // Routes on the result type first and the request kind second. Example: a SUCCESS for
        // RESEND_OTP ends loading and is published; a SUCCESS with any other uiEvent is dropped
        // and leaves loading as it was.
        when(resource.type){
            UiEvent.SUCCESS -> when (resource.uiEvent){
                UiEvent.OTP_VERIFY,UiEvent.FORGOT_PIN_OTP_VERIFY->{
                    setLoading(false)
                    resultEvent.setValue(resource)
                }
                UiEvent.RESEND_OTP,UiEvent.FORGOT_PIN_RESEND_OTP ->{
                    setLoading(false)
                    resultEvent.setValue(resource)
                }

                else -> {}
            }
            // FAIL_400 on a resend is also reported as error 1009 with status 400 and the response
            // data as description; FAIL_400 on a verify and plain FAIL are only published.
            UiEvent.FAIL,UiEvent.FAIL_400->{
                if (resource.type == UiEvent.FAIL_400) {
                    when(resource.uiEvent){
                        UiEvent.RESEND_OTP,UiEvent.FORGOT_PIN_RESEND_OTP ->{
                            ErrorReporter.reportError(
                                errorName = "otp_request",
                                errorCode = 1009,
                                errorType = "OTP API Failure",
                                errorDescription = resource.data.toString(),
                                responseCode = 400
                            )
                        }
                        else -> {}
                    }
                }
                setLoading(false)
                resultEvent.setValue(resource)
            }
            // Loading and resultEvent are left as they are here; OtpAuthRefreshCallback ends
            // loading on failure or replays the request on success.
            UiEvent.AUTH_FAIL->{
                retryAfterAuthRefresh(resource.uiEvent)
            }
            else -> {
                // Any other type is published and then followed by a VERSION_CHECK failure;
                // setValue on the main thread delivers each value to active observers, so they see
                // both in turn.
                setLoading(false)
                resultEvent.setValue(resource)
                emitVersionCheck()
            }
        }
    }


    /**
     * Repeats the request identified by [type] once the session was refreshed.
     */
    class OtpAuthRefreshCallback(
        private val type:UiEvent?,
        private val viewModel: OtpViewModel
    ) : AuthRefreshCallback {

        /**
         * Ends the loading state the rejected request left on and publishes a VERSION_CHECK
         * failure in place of the original result.
         */
        override fun onRefreshFailure() {
            viewModel.setLoading(false)
            viewModel.emitVersionCheck()
        }

        override fun onRefreshSuccess() {
            // A forgot-PIN verify is replayed with the values kept by the last initOtpFlow call.
            // A forgot-PIN resend reuses the response kept by resendAfterAuth. If that is null,
            // the reference id is read from preferences.
            if(type== UiEvent.FORGOT_PIN_OTP_VERIFY) {
                viewModel.initOtpFlow(viewModel.mobileNumber,viewModel.setPinResponse,viewModel.forgotPinFlow)
            }
            if(type== UiEvent.FORGOT_PIN_RESEND_OTP) {
                viewModel.checkConnectionForResend(viewModel.forgotPinResponse)
            }
            // Plain OTP_VERIFY is replayed the same way; initOtpFlow routes by the stored
            // forgotPinFlow, so both verify kinds pass through validation, the session check and
            // onConnectivityChecked again.
            if(type== UiEvent.OTP_VERIFY){
                viewModel.initOtpFlow(viewModel.mobileNumber,viewModel.setPinResponse,viewModel.forgotPinFlow)

            }
            // Whichever of the Bis or Alt paths sent the rejected resend, the retry goes through
            // checkConnectionForResendAlt and its resendOtp call, since both paths store
            // resendResponse. Any other event type does nothing here.
            if(type== UiEvent.RESEND_OTP){
                viewModel.checkConnectionForResendAlt(viewModel.resendResponse)
            }
        }
    }

    /**
     * The manager is built with the request kind wrapped in a callback and the shared disposables;
     * no reference to it is kept here.
     */
    private fun retryAfterAuthRefresh(type:UiEvent?) {
        AuthRefreshManager("FROM_LOGIN_AUTH", disposables,OtpAuthRefreshCallback(type,this))
    }



    /**
     * registered is true only when memberStatus equals REGISTERED ignoring case, e.g. "registered"
     * gives true and "PENDING" gives false.
     */
    private fun verifyOtpForSignup(otp: String,setPinRes:SetPinRes) {
        val memberStatus = setPinRes.memberStatus
        registered = memberStatus.equals("REGISTERED", ignoreCase = true)

        // The code is encrypted before it enters the request; a null referenceId throws on the
        // next line, before any loading state is shown.
        val otp = StringCrypto.encrypt(otp)
        val ref = setPinRes.referenceId!!
        val reg = (registered==true)
        // The device id falls back to an empty string when either the preference model or its
        // saved value is null.
        val devId: String =if(AppPreferences.getPrefModel()?.getSavedValue()!=null) {
            AppPreferences.getPrefModel()?.getSavedValue() ?: ""
        }else{
            ""
        }

        otpVerifyRequest = OtpVerifyReq(otp, ref, reg, devId)
        // doOnSubscribe runs before the request, so BTN_BG and loading are on while it is in
        // flight; each outcome clears BTN_BG first. Errors report code 1009 with status 0, end
        // loading and emit a VERSION_CHECK failure.
        disposables.add(
            remoteUseCase.verifyOtp(otpVerifyRequest!!)
                .subscribeOn(
                    IoScheduler.io()
                )
                .observeOn(
                    MainScheduler.mainThread()
                )
                .doOnSubscribe(
                    Consumer<Disposable> {show ->
                        buttonState.setValue(DataEvent(UiEvent.BTN_BG,true))
                        setLoading(true)
                    }
                ).subscribe(
                    Consumer { response ->
                        buttonState.setValue(DataEvent(UiEvent.BTN_BG,false))
                        handleResult(response)
                    },
                    Consumer{ throwable ->
                        ErrorReporter.reportError("otp_request", 1009,"OTP API Failure", throwable.message.orEmpty(), 0)
                        buttonState.setValue(DataEvent(UiEvent.BTN_BG,false))
                        setLoading(false)
                        emitVersionCheck()
                    }
                )
        )
    }

    /**
     * Example: setLoading(true) gives a VISIBLE progress, an empty label and a disabled action;
     * setLoading(false) gives GONE, the StringRes.A label and an enabled action.
     */
    private fun setLoading(show: Boolean) {
        if (show) {
            progressVisibility.setValue(View.VISIBLE)
            actionText.setValue("")
            actionEnabled.setValue(false)
        } else {
            progressVisibility.setValue(View.GONE)
            actionText.setValue(App.mainAppContext.getString(StringRes.A))
            actionEnabled.setValue(true)
        }
    }

    /**
     * Publishes a failure carrying the StringRes.f message with VERSION_CHECK as the event,
     * replacing whatever resultEvent last held.
     */
    private fun emitVersionCheck() {
        resultEvent.setValue(Resource2.fail(App.mainAppContext.getString(StringRes.f), UiEvent.VERSION_CHECK))
    }

    /**
     * Offline posts NO_INTERNET with the StringRes.m message and sends nothing. Online with a
     * SetPinRes picks the forgot-PIN or signup verify by forgotPinFlow; online without one uses
     * the preference-based reference verify. Example: connected, response present and
     * forgotPinFlow false leads to verifyOtpForSignup.
     */
    private fun onConnectivityChecked(
        verifyResponse: SetPinRes?,
        otp: String,
        isConnected: Boolean
    ) {
        if (isConnected) {
            if (verifyResponse != null) {
                if (forgotPinFlow) {
                    verifyOtpForPin(otp, verifyResponse)
                }else
                {
                    verifyOtpForSignup(otp, verifyResponse)
                }

            } else {
                verifyOtpWithReference(otp)
            }
        } else {
            buttonState.setValue(DataEvent(UiEvent.NO_INTERNET, App.mainAppContext.getString(StringRes.m)))
        }
    }

    /**
     * Built exactly as in verifyOtpForSignup but sent through verifyOtpRequest; subscribe, result
     * and error handling are identical.
     */
    private fun verifyOtpForPin(otp: String,setPinRes:SetPinRes){
        val memberStatus = setPinRes.memberStatus
        registered = memberStatus.equals("REGISTERED", ignoreCase = true)

        val otp = StringCrypto.encrypt(otp)
        val ref = setPinRes.referenceId!!
        val reg = (registered==true)
        val devId: String =if(AppPreferences.getPrefModel()?.getSavedValue()!=null) {
            AppPreferences.getPrefModel()?.getSavedValue() ?: ""
        }else{
            ""
        }

        otpVerifyRequest = OtpVerifyReq(otp, ref, reg, devId)
        disposables.add(
            remoteUseCase.verifyOtpRequest(otpVerifyRequest!!)
                .subscribeOn(
                    IoScheduler.io()
                )
                .observeOn(
                    MainScheduler.mainThread()
                )
                .doOnSubscribe(
                    Consumer<Disposable> {show ->
                        buttonState.setValue(DataEvent(UiEvent.BTN_BG,true))
                        setLoading(true)
                    }
                ).subscribe(
                    Consumer { response ->
                        buttonState.setValue(DataEvent(UiEvent.BTN_BG,false))
                        handleResult(response)
                    },
                    Consumer{ throwable ->
                        ErrorReporter.reportError("otp_request", 1009,"OTP API Failure", throwable.message.orEmpty(), 0)
                        buttonState.setValue(DataEvent(UiEvent.BTN_BG,false))
                        setLoading(false)
                        emitVersionCheck()
                    }
                )
        )
    }


    /**
     * Used when no SetPinRes is present: it reads referenceId from preferences into the field and
     * sends only the encrypted code and that id, without registered or device id.
     */
    private fun verifyOtpWithReference(otp: String) {
        referenceId = AppPreferences.getString("referenceId")
        val otpReq = OtpVerifySec(StringCrypto.encrypt(otp), referenceId)
        disposables.add(
            remoteUseCase.verifySecOtp(otpReq)
                .subscribeOn(
                    IoScheduler.io()
                )
                .observeOn(
                    MainScheduler.mainThread()
                )
                .doOnSubscribe(
                    Consumer<Disposable> { show ->
                        buttonState.setValue(DataEvent(UiEvent.BTN_BG, true))
                        setLoading(true)
                    }
                ).subscribe(
                    Consumer { response ->
                        buttonState.setValue(DataEvent(UiEvent.BTN_BG, false))
                        handleResult(response)

                    },
                    Consumer { throwable ->
                        ErrorReporter.reportError(
                            errorName = "otp_request",
                            errorCode = 1009,
                                errorType = "OTP API Failure",
                            errorDescription = throwable.message.orEmpty(),
                            responseCode = 0,
                            )
                        buttonState.setValue(DataEvent(UiEvent.BTN_BG, false))
                        setLoading(false)
                        emitVersionCheck()
                    }
                )
        )
    }

    /**
     * Only emits CLICK_SUBMIT on buttonState; it starts no request by itself.
     */
    fun onSubmitClicked() {
        postState(UiEvent.CLICK_SUBMIT, "")
    }

    private fun postState(event: UiEvent, value: Any?) {
        buttonState.setValue(DataEvent(event, value))
    }

    /**
     * Stores the three values before validating, so an auth-refresh replay can call this again
     * with them. The mobile argument is what OtpFieldValidateObserver later passes on as the code
     * to encrypt and verify.
     */
    fun initOtpFlow(
        mobile: String?,
        verifyResponse: SetPinRes?,
        forgotPinFlow: Boolean
    ) {
        this.setPinResponse=verifyResponse
        this.forgotPinFlow=forgotPinFlow
        this.mobileNumber=mobile
        disposables.add(
            signupUseCase.verifyOtpPresence(mobile)
                .subscribeWith(
                    OtpFieldValidateObserver(
                        mobile,
                        this,
                        verifyResponse
                    )
                )
        )
    }


    /**
     * On a successful validation the session check decides, through onConnectivityChecked, whether
     * a request is sent; on failure the result's own state and message go to buttonState.
     */
    private fun validateAndSubmit(
        otp: String,
        result: ActionResult,
        setPinRes: SetPinRes?
    ) {
        if (result.isSuccess) {

            val connectivityCheck = remoteUseCase.checkSession()
            val onSuccess: (Boolean) -> Unit = { isConnected ->

               onConnectivityChecked(setPinRes,otp,isConnected)
            }
            val disposable = connectivityCheck.subscribe (
                Consumer(onSuccess)
            )
            getDisposables().add(disposable)
        } else {
            postState(result.state, result.message)
        }
    }

    /**
     * Emits BTN_ENABLE with the Boolean the field check yields for the given inputs; an error
     * leaves the button state unchanged.
     */
    fun bindFieldValidation(arrayOfInputFields: Array<EditText>) {
        disposables.add(
            signupUseCase.observeFieldsFilled(arrayOfInputFields)
                .subscribeWith(object : ResultObserver<Any>() {
                    override fun onSuccess(result: Any) {
                        setButtonEnabled((result as Boolean))
                    }

                    override fun onError(e: Throwable) {}
                })
        )
    }

    private fun setButtonEnabled(enable: Boolean) {
        buttonState.setValue(DataEvent(UiEvent.BTN_ENABLE, enable))
    }


    /**
     * Once the composite is disposed, RxJava disposes anything later added to it at once, so
     * requests started after clearing deliver nothing.
     */
    override fun onCleared() {
        if (!disposables.isDisposed()) disposables.dispose()
        super.onCleared()
    }

    private fun getDisposables() : CompositeDisposable {
        return disposables ?: CompositeDisposable()
    }

    /**
     * Forgot-PIN resend: online it sends through forgotPinResendOtp, offline it posts
     * NO_INTERNET_RESEND. Unlike the Bis and Alt resend paths it does not toggle BTN_BG.
     */
    private fun resendAfterAuth(resendOtpResponse: SetPinRes?, isConnected: Boolean) {
        if (isConnected) {
            // The response is stored before it is used, so an auth-refresh retry of
            // FORGOT_PIN_RESEND_OTP resends with it.
            forgotPinResponse = resendOtpResponse
            if (forgotPinResponse != null) {
                // A stored response with a null referenceId throws here, before the request or
                // loading begins.
                resendOtpRequest = ResendOtpReq(forgotPinResponse!!.referenceId!!)
            }else{
                referenceId = AppPreferences.getString("referenceId")
                 resendOtpRequest = ResendOtpReq(referenceId)
            }

            // Success goes straight to handleResult, which ends loading for the resend results it
            // knows; errors report 1009 with status 0, end loading and emit a VERSION_CHECK
            // failure.
            disposables.add(
                remoteUseCase.forgotPinResendOtp(
                    resendOtpRequest!!
                ).subscribeOn(
                    IoScheduler.io()
                )
                    .observeOn(
                        MainScheduler.mainThread()
                    )
                    .doOnSubscribe(
                        Consumer { show ->
                            setLoading(true)
                        }
                    ).subscribe(
                        Consumer { response ->
                            handleResult(response)
                        },
                        Consumer { throwable ->
                            ErrorReporter.reportError(
                                errorName = "otp_request",
                                errorCode = 1009,
                                errorType = "OTP API Failure",
                                errorDescription = throwable.message.orEmpty(),
                                responseCode = 0,
                            )
                            setLoading(false)
                            emitVersionCheck()
                        }
                    )
            )
        } else {
            buttonState.setValue(
                DataEvent(
                    UiEvent.NO_INTERNET_RESEND,
                    App.mainAppContext.getString(StringRes.m)
                )
            )
        }
    }
    /**
     * Resends through sendResendOtp and stores the response as resendResponse, so an auth-refresh
     * retry of RESEND_OTP goes through the Alt path rather than this one.
     */
    private fun resendAfterAuthBis(resendOtpResponse: SetPinRes?, isConnected: Boolean) {
        if (isConnected) {
            resendResponse = resendOtpResponse
            if (resendOtpResponse != null) {
                resendOtpRequest = ResendOtpReq(resendResponse!!.referenceId!!)
            }else{
                referenceId = AppPreferences.getString("referenceId")
                resendOtpRequest = ResendOtpReq(referenceId)
            }

            disposables.add(
                remoteUseCase.sendResendOtp(
                    resendOtpRequest!!
                ).subscribeOn(
                    IoScheduler.io()
                )
                    .observeOn(
                        MainScheduler.mainThread()
                    )
                    .doOnSubscribe(
                        Consumer { show ->
                            buttonState.setValue(DataEvent(UiEvent.BTN_BG, true))
                            setLoading(true)
                        }
                    ).subscribe(
                            Consumer { response ->
                            buttonState.setValue(DataEvent(UiEvent.BTN_BG, false))
                            // Loading ends before handleResult runs, so it also ends for SUCCESS
                            // events that handleResult ignores and is off while an AUTH_FAIL
                            // refresh runs.
                            setLoading(false)
                            handleResult(response)
                        },
                        Consumer { throwable ->
                            ErrorReporter.reportError(
                                errorName = "otp_request",
                                errorCode = 1009,
                                errorType = "OTP API Failure",
                                errorDescription = throwable.message.orEmpty(),
                                responseCode = 0,
                            )
                            buttonState.setValue(DataEvent(UiEvent.BTN_BG, false))
                            setLoading(false)
                            emitVersionCheck()
                        }
                    )
            )
        } else {
            buttonState.setValue(
                DataEvent(
                    UiEvent.NO_INTERNET_RESEND,
                    App.mainAppContext.getString(StringRes.m)
                )
            )
        }
    }

    /**
     * Resends through resendOtp; this is the path the refresh callback replays for RESEND_OTP,
     * with the response stored on the last online resend.
     */
    private fun resendAfterAuthAlt(resendOtpResponse: SetPinRes?, isConnected: Boolean) {
        if (isConnected) {
            resendResponse = resendOtpResponse
            if (resendResponse != null) {
                resendOtpRequest = ResendOtpReq(resendResponse!!.referenceId!!)
            }else{
                referenceId = AppPreferences.getString("referenceId")
                resendOtpRequest = ResendOtpReq(referenceId)
            }

            disposables.add(
                remoteUseCase.resendOtp(
                    resendOtpRequest!!
                ).subscribeOn(
                    IoScheduler.io()
                )
                    .observeOn(
                        MainScheduler.mainThread()
                    )
                    .doOnSubscribe(
                        Consumer { show ->
                            buttonState.setValue(DataEvent(UiEvent.BTN_BG, true))
                            setLoading(true)
                        }
                    ).subscribe(
                        Consumer { response ->
                            buttonState.setValue(DataEvent(UiEvent.BTN_BG, false))
                            // As in the Bis path, loading ends before the result is routed.
                            setLoading(false)
                            handleResult(response)
                        },
                        Consumer { throwable ->
                            ErrorReporter.reportError(
                                errorName = "otp_request",
                                errorCode = 1009,
                                errorType = "OTP API Failure",
                                errorDescription = throwable.message.orEmpty(),
                                responseCode = 0,
                            )
                            buttonState.setValue(DataEvent(UiEvent.BTN_BG, false))
                            setLoading(false)
                            emitVersionCheck()
                        }
                    )
            )
        } else {
            buttonState.setValue(
                DataEvent(
                    UiEvent.NO_INTERNET_RESEND,
                    App.mainAppContext.getString(StringRes.m)
                )
            )
        }
    }

    /**
     * Each of these three entry points runs the session check and passes its Boolean, with the
     * given response, to the matching resend method; they differ only in which resend endpoint
     * follows. This one is also the replay path for FORGOT_PIN_RESEND_OTP.
     */
    fun checkConnectionForResend(resendOtpResponse: SetPinRes?) {
        val connectivityCheck = remoteUseCase.checkSession()
        val disposable = connectivityCheck.subscribe(
            Consumer { isConnected ->
                resendAfterAuth(resendOtpResponse,isConnected)
            }
        )
        getDisposables().add(disposable)
    }
    /**
     * Leads to the sendResendOtp path, which the refresh callback never replays directly.
     */
    fun checkConnectionForResendBis(resendOtpResponse: SetPinRes?) {
        val connectivityCheck = remoteUseCase.checkSession()
        val disposable = connectivityCheck.subscribe(
            Consumer { isConnected ->
                resendAfterAuthBis(resendOtpResponse,isConnected)
            }
        )
        getDisposables().add(disposable)
    }
    fun checkConnectionForResendAlt(resendOtpResponse: SetPinRes?) {
        val connectivityCheck = remoteUseCase.checkSession()
        val disposable = connectivityCheck.subscribe(
            Consumer { isConnected ->
                resendAfterAuthAlt(resendOtpResponse,isConnected)
            }
        )
        getDisposables().add(disposable)
    }

    /**
     * Observer: Handles validation result
     */
    class OtpFieldValidateObserver(
        private val otp: String?,
        private val viewModel: OtpViewModel,
        private val res: SetPinRes?
    ) : ResultObserver<ActionResult>() {
        /**
         * When the stored value is null nothing is submitted and no state is posted, so the screen
         * keeps its current state.
         */
        override fun onSuccess(fieldValidateStatus: ActionResult) {
            otp?.let {
                viewModel.validateAndSubmit(otp, fieldValidateStatus, res)
            }
        }
        /**
         * Any error from the presence check only posts DEFAULT_MSG with an empty value; no request
         * follows.
         */
        override fun onError(e: Throwable) {
            viewModel.buttonState.setValue(DataEvent(UiEvent.DEFAULT_MSG, ""))
        }
    }
}
