/*
 * Runs a phone-number sign-up screen. Input callbacks toggle the submit button, and validateFields
 * checks the number and terms acceptance through SignupUseCase. A passing check goes through a
 * session check into verifyPhoneNumber, which saves the entered data, encrypts the number and
 * sends it on an IO thread. Responses come back on the main thread to handleVerifyResult, which
 * publishes a navigationEvent or, on AUTH_FAIL, starts an auth refresh. SignUpRefreshCallback then
 * repeats either the verification or the biometric login. setLoading keeps the progress, helper
 * text and input state in step, and all subscriptions share one CompositeDisposable that is
 * disposed in onCleared.
 */
package app.di6

import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ErrorReporter
import app.analytics2.LoginAnalytics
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
import com.telterio.login.data.model.request.VerifyLoginReq
import com.telterio.login.data.model.request.VerifyNumberReq
import resources.StringRes
import kotlin.jvm.JvmField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class SignUpViewModel(
    private val signUpUseCase: SignupUseCase,
    private val remoteUseCase: LoginRemoteRepo
) : ViewModel() {

    /**
     * Shared by every subscription and by AuthRefreshManager. Once onCleared disposes it, RxJava
     * disposes anything added afterwards straight away.
     */
    private val disposables = CompositeDisposable()

    @JvmField
    val buttonState = MutableLiveData<DataEvent>()

    private val _navigationEvent = MutableLiveData<Resource2>()
    val navigationEvent: MutableLiveData<Resource2> = _navigationEvent

    private val _countryCode = MutableLiveData<String>()
    val countryCode: MutableLiveData<String> = _countryCode

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: MutableLiveData<String> = _phoneNumber

    private val _termsAccepted = MutableLiveData<Boolean>()
    val termsAccepted: MutableLiveData<Boolean> = _termsAccepted

    private val _helperText = MutableLiveData<String>()
    val helperText: MutableLiveData<String> = _helperText

    private val _inputEnabled = MutableLiveData<Boolean>()
    val inputEnabled: MutableLiveData<Boolean> = _inputEnabled

    private val _progressVisibility = MutableLiveData<Int>()
    val progressVisibility: MutableLiveData<Int> = _progressVisibility

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: MutableLiveData<String> = _errorMessage

    private val _errorVisibility = MutableLiveData<Int>()
    val errorVisibility: MutableLiveData<Int> = _errorVisibility

    private val _hintText = MutableLiveData<String>()
    val hintText: MutableLiveData<String> = _hintText

    private val _tncVisibility = MutableLiveData<Int>()
    val tncVisibility: MutableLiveData<Int> = _tncVisibility

    /**
     * The screen starts with input disabled, no progress, terms unchecked and the helper text
     * loaded from resources. Input becomes enabled only after a later setLoading(false).
     */
    init {
        _helperText.value = App.mainContext.getString(StringRes.helperText)
        _inputEnabled.value = false
        _progressVisibility.value = View.GONE
        _termsAccepted.value = false
    }

    /**
     * Loading clears the helper text and disables input. Ending restores the resource helper text
     * and re-enables input, so these three values always change together.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            _progressVisibility.value = View.VISIBLE
            _helperText.value = ""
            _inputEnabled.value = false
        } else {
            _progressVisibility.value = View.GONE
            _helperText.value = App.mainContext.getString(StringRes.helperText)
            _inputEnabled.value = true
        }
    }

    /**
     * Each call builds a new AuthRefreshManager. The type decides whether SignUpRefreshCallback
     * repeats the biometric login or the number verification.
     */
    private fun retryWithAuthRefresh(type: UiEvent) {
        AuthRefreshManager(
            "FROM_LOGIN_AUTH",
            disposables,
            SignUpRefreshCallback(type, this)
        )
    }

    /**
     * The spinner and button background are reset before branching. AUTH_FAIL passes
     * result.uiEvent on as the retry type, SUCCESS, FAIL and FAIL_400 go to navigation unchanged,
     * and any other type becomes the version-check error.
     */
    private fun handleVerifyResult(result: Resource2) {
        setLoading(false)
        buttonState.value = DataEvent(UiEvent.BTN_BG, false)

        when (result.type) {
            UiEvent.AUTH_FAIL -> retryWithAuthRefresh(result.uiEvent)
            UiEvent.SUCCESS, UiEvent.FAIL, UiEvent.FAIL_400 -> _navigationEvent.value = result
            else -> postVersionCheckError()
        }
    }

    /**
     * Used for biometric login results. Only a non-null result of type AUTH_FAIL triggers a
     * refresh, and every other result is ignored.
     */
    private fun retryIfAuthFailed(result: Resource2?, type: UiEvent) {
        try {
            if (result != null && result.type == UiEvent.AUTH_FAIL) {
                retryWithAuthRefresh(type)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * On success the button background and spinner are set before the session check. A valid
     * session runs verifyPhoneNumber, while an invalid one undoes the loading state, resets the
     * background and posts NO_INTERNET. On failure the state and message are posted and the
     * message is logged through LoginAnalytics.
     */
    private fun handleFieldValidation(status: ActionResult) {
        if (status.isSuccess) {
            buttonState.value = DataEvent(UiEvent.BTN_BG, true)
            setLoading(true)

            val disposable = remoteUseCase.checkSession()
                .subscribe { isSessionValid ->
                    if (isSessionValid) {
                        verifyPhoneNumber()
                    } else {
                        setLoading(false)
                        buttonState.value = DataEvent(UiEvent.BTN_BG, false)
                        buttonState.value = DataEvent(
                            UiEvent.NO_INTERNET,
                            App.mainContext.getString(StringRes.noInternet)
                        )
                    }
                }

            disposables.add(disposable)
        } else {
            buttonState.value = DataEvent(status.state, status.message)
            LoginAnalytics.trackErrorMessage(
                App.mainContext,
                "signup_registration_m_no_submit",
                "mobile_number_entering_page",
                SignUpViewModel::class.simpleName,
                status.message
            )
        }
    }

    private fun postStatus(type: UiEvent, data: Any?) {
        buttonState.value = DataEvent(type, data)
    }

    private fun postVersionCheckError() {
        _navigationEvent.value = Resource2.fail(
            App.mainContext.getString(StringRes.versionCheckError),
            UiEvent.VERSION_CHECK
        )
    }

    /**
     * Saving first keeps the entered number and terms flag in preferences even if the request
     * later fails.
     */
    private fun verifyPhoneNumber() {
        setLoading(true)
        saveColdLoginData()

        // The number is sent encrypted, prefixed with the country code without its "+"
        val verifyNumberReq = VerifyNumberReq(
            AppPreferences.getPrefModel().countryNameCode,
            StringCrypto.encrypt(
                AppPreferences.getPrefModel().countryPhoneCode?.replace("+", "") + phoneNumber.value
            )
        )

        // The number is the stored phone code without "+" followed by the entered digits, so "+44"
        // and "7700900123" give "447700900123" before encryption. Results reach handleVerifyResult
        // on the main thread.
        disposables.add(
            remoteUseCase.verifyNumber(verifyNumberReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    buttonState.value = DataEvent(UiEvent.BTN_BG, true)
                    setLoading(true)
                }
                .subscribe(
                    { result -> handleVerifyResult(result) },
                    { throwable ->
                        ErrorReporter.reportError(
                            "cold_login_error",
                            1012,
                            "Cold Login Fail",
                            throwable.message ?: "",
                            0
                        )
                        // On a request error the button and loading state are reset before the
                        // version-check error is posted, after the failure has been reported.
                        buttonState.value = DataEvent(UiEvent.BTN_BG, false)
                        setLoading(false)
                        postVersionCheckError()
                    }
                )
        )
    }

    /**
     * Builds a BIOMETRIC login request. referenceId is set only when the stored value is
     * non-empty, otherwise the request keeps its own default, and a missing device token falls
     * back to an empty string.
     */
    private fun loginWithBiometric() {
        val request = VerifyLoginReq().apply {
            pin = ""
            val referenceId = AppPreferences.getString("referenceId")
            if (!referenceId.isNullOrEmpty()) {
                this.referenceId = referenceId
            }
            deviceToken = AppPreferences.getPrefModel().deviceToken ?: ""
            loginType = "BIOMETRIC"
        }

        // Only an AUTH_FAIL result is acted on. Success and errors post nothing from here.
        disposables.add(
            remoteUseCase.verifyLoginPin(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> retryIfAuthFailed(result, UiEvent.VERIFY_LOGIN_PIN) },
                    {}
                )
        )
    }

    /**
     * Starts biometric login only when checkSession emits true. False leaves the screen unchanged.
     */
    fun checkBiometricAvailability() {
        disposables.add(
            remoteUseCase.checkSession().subscribe { isSessionValid ->
                if (isSessionValid) {
                    loginWithBiometric()
                }
            }
        )
    }

    /**
     * Counts every character, spaces included. For example, 9 characters post BTN_ENABLE false and
     * 10 post true.
     */
    fun updateButtonEnabled(text: CharSequence) {
        val length = text.length
        if (length >= 10) {
            buttonState.value = DataEvent(UiEvent.BTN_ENABLE, true)
        } else {
            buttonState.value = DataEvent(UiEvent.BTN_ENABLE, false)
        }
    }

    fun onCountryPickerClick() {
        postStatus(UiEvent.COUNTRY_PICKER, "")
    }

    /**
     * Only text is used. The other parameters match the onTextChanged callback shape.
     */
    fun onPhoneTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        updateButtonEnabled(text)
    }

    /**
     * Passes the current number and terms values. The number is null until it is set, while terms
     * starts as false from init. A validation error posts DEFAULT_MSG.
     */
    fun validateFields() {
        disposables.add(
            signUpUseCase.verifyMobile(phoneNumber.value, termsAccepted.value)
                .subscribeWith(object : DisposableSingleObserver<ActionResult>() {
                    override fun onSuccess(fieldValidateStatus: ActionResult) {
                        handleFieldValidation(fieldValidateStatus)
                    }

                    override fun onError(throwable: Throwable) {
                        buttonState.value = DataEvent(UiEvent.DEFAULT_MSG, "")
                    }
                })
        )
    }

    /**
     * Checking the box makes the terms notice INVISIBLE, which keeps its layout space. Unchecking
     * leaves its visibility as it was.
     */
    fun onTermsChanged(buttonView: CompoundButton, isChecked: Boolean) {
        _termsAccepted.value = isChecked
        if (isChecked) {
            _tncVisibility.value = View.INVISIBLE
        }
    }

    /**
     * The number is stored only when it is non-empty, but the terms flag is written on every call.
     */
    fun saveColdLoginData() {
        if (!phoneNumber.value.isNullOrEmpty()) {
            AppPreferences.setStringValue("COLD_LOGIN_DATA", phoneNumber.value.toString())
        }
        AppPreferences.setBooleanValue("COLD_LOGIN_TNC", termsAccepted.value)
    }

    override fun onCleared() {
        // dispose() rather than clear(), since the composite is not reused after the ViewModel is
        // cleared.
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        super.onCleared()
    }

    class SignUpRefreshCallback(
        private val type: UiEvent,
        private val viewModel: SignUpViewModel
    ) : AuthRefreshCallback {

        // Repeats the request that failed authentication
        override fun onRefreshSuccess() {
            // VERIFY_LOGIN_PIN repeats the biometric login. Any other type, such as the uiEvent
            // from a verification response, runs verifyPhoneNumber again.
            if (type == UiEvent.VERIFY_LOGIN_PIN) {
                viewModel.loginWithBiometric()
            } else {
                viewModel.verifyPhoneNumber()
            }
        }

        override fun onRefreshFailure() {
            // A failed refresh after biometric login posts nothing. Any other type shows the
            // version-check error.
            if (type != UiEvent.VERIFY_LOGIN_PIN) {
                viewModel.postVersionCheckError()
            }
        }
    }
}
