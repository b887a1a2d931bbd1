/*
 * Drives a PIN-entry screen that checks a PIN locally, confirms a session exists, then sends a
 * login-verify request; it can also resend an OTP. Its outcomes are published through LiveData
 * fields: button and hint state, statusData for validation, network and click events, and
 * responseData for server results and version-check prompts. A PIN goes validatePin, then
 * onFieldValidated, then onNetworkChecked, then verifyLogin, then handleResponse. setPinResponse
 * must be assigned before retryResendOtp or verifyLogin runs, because both dereference it with !!.
 * Every subscription is added to one bag that onCleared disposes.
 */
package app.di6

import resources.StringRes
import app.analytics2.ErrorReporter
import app.crypto2.AesCipher
import app.injection.App
import app.login.remote.LoginRemoteRepo
import app.login.remote.SignupUseCase
import app.state.ActionResult
import app.state.DataEvent
import app.state.Resource2
import app.state.UiEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.data.model.request.ResendOtpReq
import com.telterio.login.data.model.request.VerifyLoginReq
import com.telterio.login.data.model.response.SetPinRes
import rx.android.MainScheduler
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.observers.DisposableSingleObserver as ResultObserver
import app.scheduler.IoScheduler

class OtpViewModel2(private val signupUseCase: SignupUseCase, private val remoteUseCase: LoginRemoteRepo) :
    ViewModel() {
    val otpHint: MutableLiveData<String> = MutableLiveData()
    val otpHintVisibility: MutableLiveData<Int> = MutableLiveData()
    val pinHint: MutableLiveData<String> = MutableLiveData()
    val buttonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val pinHintVisibility: MutableLiveData<Int> = MutableLiveData()
    val passwordError: MutableLiveData<String> = MutableLiveData()
    val errorVisibility: MutableLiveData<Int> = MutableLiveData()
    /**
     * Supplies the referenceId for both the resend and the verify requests; nothing in this class
     * assigns it.
     */
    var setPinResponse: SetPinRes? = null
    /**
     * Holds every subscription made here, so clearing the ViewModel stops callbacks from arriving
     * after the screen is gone.
     */
    private val disposables = DisposableBag()
    val statusData: MutableLiveData<DataEvent> = MutableLiveData<DataEvent>()
    val responseData: MutableLiveData<Resource2> = MutableLiveData<Resource2>()
    /**
     * Starts with the button enabled and both spinners hidden, showing the idle hint texts.
     */
    init {
        buttonEnabled.setValue(java.lang.Boolean.TRUE)
        pinHint.setValue(App.mainAppContext.getString(StringRes.pinHint))
        pinHintVisibility.setValue(View.GONE)
        otpHint.setValue(App.mainAppContext.getString(StringRes.otpHint))
        otpHintVisibility.setValue(View.GONE)
    }
    /**
     * While loading, the spinner is shown and the hint is blanked. buttonEnabled is shared with
     * setOtpLoading, so the call that runs last sets the button state even if the other request is
     * still running.
     */
    private fun setPinLoading(loading: Boolean) {
        if (loading) {
            pinHintVisibility.setValue(View.VISIBLE)
            pinHint.setValue("")
            buttonEnabled.setValue(java.lang.Boolean.FALSE)
        }
        else {
            pinHintVisibility.setValue(View.GONE)
            pinHint.setValue(App.mainAppContext.getString(StringRes.pinHint))
            buttonEnabled.setValue(java.lang.Boolean.TRUE)
        }
    }
    private fun setOtpLoading(loading: Boolean) {
        if (loading) {
            otpHint.setValue("")
            otpHintVisibility.setValue(View.VISIBLE)
            buttonEnabled.setValue(java.lang.Boolean.FALSE)
        }
        else {
            otpHint.setValue(App.mainAppContext.getString(StringRes.otpHint))
            otpHintVisibility.setValue(View.GONE)
            buttonEnabled.setValue(java.lang.Boolean.TRUE)
        }
    }
    /**
     * Repeats the resend with the stored response, so it needs setPinResponse to be non-null.
     */
    fun retryResendOtp() {
        resendOtp(setPinResponse!!)
    }
    fun onNextClick() {
        postState(UiEvent.NEXT_CLICK, "")
    }
    /**
     * A failed local check posts its own state and message, and no request is sent. An error from
     * the check posts the generic message without touching the loading state.
     */
    fun validatePin(pass: String) {
        disposables.add(signupUseCase.verifyOtp(pass).subscribeWith(object : ResultObserver<ActionResult>() {
            override fun onSuccess(fieldValidateStatus: ActionResult) {
                onFieldValidated(fieldValidateStatus, pass)
            }

            override fun onError(e: Throwable) {
                postState(UiEvent.DEFAULT_MSG, App.mainAppContext.getString(StringRes.genericError))
            }
        }))
    }

    public override fun onCleared() {
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        super.onCleared()
    }
    // Ends the loading state of the finished request and publishes its result; unexpected results also trigger a version check.
    private fun handleResponse(data: Resource2) {
        when (data.type) {
            // A success for any other uiEvent falls into the empty branch, so no loading state is
            // cleared and nothing is published.
            UiEvent.SUCCESS -> when (data.uiEvent) {
                UiEvent.VERIFY_LOGIN_PIN -> {
                    setPinLoading(false)
                    responseData.setValue(data)
                }

                UiEvent.FORGOT_PIN_RESEND_OTP -> {
                    setOtpLoading(false)
                    responseData.setValue(data)
                }

                else -> {}
            }

            // The failure doesn't say which request it came from, so both loading states are
            // cleared.
            UiEvent.FAIL, UiEvent.FAIL_400 -> {
                setPinLoading(false)
                setOtpLoading(false)
                responseData.setValue(data)
            }

            else -> {
                // For any other result type, the data is published first and then a VERSION_CHECK
                // failure, so responseData receives two values in a row.
                setPinLoading(false)
                setOtpLoading(false)
                responseData.setValue(data)
                postVersionCheck()
            }
        }
    }
    fun resendOtp(model: SetPinRes) {
        val req = ResendOtpReq(model.referenceId!!)
        // The loading state is raised when the request is subscribed. A thrown error is reported
        // under code 1009 and ends in a version-check prompt rather than a responseData result.
        disposables.add(remoteUseCase.forgotPinResendOtp(req).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).doOnSubscribe { setOtpLoading(true) }
            .subscribe({ data -> handleResponse(data!!) }, { throwable ->
                ErrorReporter.reportError("otp_request", 1009, "OTP API Failure", throwable.message ?: "", 0)
                setOtpLoading(false)
                postVersionCheck()
            }))
    }

    private fun onFieldValidated(fieldValidateStatus: ActionResult, pin: String) {
        if (fieldValidateStatus.isSuccess) {
            setPinLoading(true)
            // The loading state is raised before the session check, so the no-session branch in
            // onNetworkChecked has to lower it again.
            disposables.add(remoteUseCase.checkSession().subscribe { sessionExist -> onNetworkChecked(pin, sessionExist) })
        }
        else {
            statusData.setValue(DataEvent(fieldValidateStatus.state, fieldValidateStatus.message))
        }
    }
    private fun onNetworkChecked(pin: String, isSessionExist: Boolean) {
        if (isSessionExist)  verifyLogin(pin)
        else {
            setPinLoading(false)
            statusData.setValue(DataEvent(UiEvent.NO_INTERNET, App.mainAppContext.getString(StringRes.noInternet)))
        }
    }
    private fun postState(event: UiEvent, data: Any?) {
        statusData.setValue(DataEvent(event, data))
    }

    private fun postVersionCheck() {
        responseData.setValue(Resource2.fail(App.mainAppContext.getString(StringRes.genericError), UiEvent.VERSION_CHECK))
    }

    private fun verifyLogin(pin: String) {

        val verifyLoginReq = VerifyLoginReq()
        // The PIN is passed through AesCipher before it goes into the request and is never sent as
        // entered.
        verifyLoginReq.pin = AesCipher().encrypt(pin)
        verifyLoginReq.referenceId = setPinResponse!!.referenceId
        // A missing token becomes an empty string. For example, a null deviceToken sends "", while
        // "abc" is sent unchanged.
        verifyLoginReq.deviceToken = if (AppPreferences.getPrefModel().deviceToken == null) "" else AppPreferences.getPrefModel().deviceToken
        disposables.add(remoteUseCase.verifyLoginPin(verifyLoginReq).subscribeOn(IoScheduler.get()).observeOn(MainScheduler.get()).doOnSubscribe { setPinLoading(true) }
            .subscribe({ data -> handleResponse(data!!) }
            ) {
                // On error, only the PIN loading state is reset, and the screen is prompted to run
                // a version check.
                setPinLoading(false)
                postVersionCheck()
            })
    }
}
