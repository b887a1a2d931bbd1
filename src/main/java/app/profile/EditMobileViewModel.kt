/*
 * Runs the change-mobile-number screen. A typed number is checked by the validator, then for
 * connectivity, and then sent as an encrypted OTP request through the API client. Outcomes are
 * pushed into LiveData fields the view observes: uiState carries one-off events and messages,
 * apiResult carries send-OTP outcomes, and setLoading toggles progress, hint and button together.
 * An AUTH_FAIL reply starts an auth refresh whose callback resends the last stored request, so
 * requestOtp must store sendOtpSecureReq before any refresh can finish. All subscriptions share
 * one bag that is disposed in onCleared.
 */
package app.profile

import android.view.View
import rx.android.MainScheduler
import io.reactivex.observers.DisposableSingleObserver as ResultObserver
import app.scheduler.IoScheduler
import io.reactivex.disposables.CompositeDisposable as DisposableBag
import app.analytics2.ErrorAnalytics
import app.core.resources.StringRes
import app.crypto.CryptoHelper
import app.media.ApiResult
import app.media.DataResult
import app.media.StatusResult
import app.media.UiEvent
import app.profile.domain.ProfileApiClient
import app.profile.domain.ProfileFormValidator
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.telterio.profile.presentation.view.fragment.EditMobileScreen
import app.App

class EditMobileViewModel (
    private val profileUseCase: ProfileFormValidator,
    private val profileRemoteUseCase: ProfileApiClient
) : ViewModel() {

    val uiState = MutableLiveData<DataResult>()
    val apiResult = MutableLiveData<ApiResult>()
    val countryName = MutableLiveData<String>()
    val hintText = MutableLiveData<String>()
    val buttonEnabled = MutableLiveData<Boolean>()
    val progressVisibility = MutableLiveData<Int>()
    val passwordError = MutableLiveData<String>()
    val otpVisibility = MutableLiveData<Int>()
    private val disposables = DisposableBag()
    /**
     * Assigned only in requestOtp and read back by ProfileAuthCallback to resend the same request
     * after a successful auth refresh.
     */
    lateinit var sendOtpSecureReq: SendOtpSecureReq

    /**
     * Starts in the idle state: no spinner, default hint, disabled button and hidden OTP area.
     */
    init {

        hintText.value = App.context.getString(StringRes.button_label)
        buttonEnabled.value = false
        progressVisibility.value = View.GONE
        otpVisibility.value = View.GONE
    }

    private fun handleSendOtpResponse(response: ApiResult) {
        when (response.status) {

            UiEvent.SUCCESS -> {
                // A success for any other event is dropped, so apiResult only ever sees SEND_OTP_E
                // successes here.
                if (response.event.equals(UiEvent.SEND_OTP_E)) {
                    apiResult.value = response
                }
            }

            UiEvent.AUTH_FAIL -> {
                // The spinner is hidden before the refresh; a retry goes back through requestOtp,
                // whose doOnSubscribe shows it again.
                setLoading(false)
                refreshAuthAndRetry(response.event)
            }

            UiEvent.FAIL, UiEvent.FAIL_400 -> {
                apiResult.value = response
            }

            else -> {
                // Unexpected response
                postSendOtpFailure()
            }
        }
    }

    private fun processFieldValidation(status: StatusResult, pass: String) {
        // On success the spinner shows at once and the OTP request waits on the connectivity
        // check; on failure the validator's own status and message go to the view and the failure
        // is logged.
        if (status.isSuccess) {
            setLoading(true)
            uiState.value = DataResult(UiEvent.BTN_BG, true)
            // Only request the OTP when a connection is available
            disposables.add(profileUseCase.checkInternetConnection().subscribe { isConnected ->
                if (isConnected) {
                    // INVISIBLE hides the OTP area but keeps its layout space, unlike the GONE set
                    // at start.
                    otpVisibility.value = View.INVISIBLE
                    requestOtp(buildOtpRequest(pass))
                } else {
                    setLoading(false)
                    uiState.value = DataResult(UiEvent.NO_INTERNET,
                        App.context.getString(StringRes.no_internet))
                }
            })
        } else {
            uiState.value = DataResult(status.status, status.message)
            try {
                ErrorAnalytics.INSTANCE.trackError(
                    App.context,
                    "change_mobile_number_initiation_click",
                    "change_mobile_number",
                    EditMobileScreen::class.simpleName,
                    status.message
                )
            } catch (e: Exception) {
                // Analytics failures are ignored
            }
        }
    }
    private fun postStatus(event: UiEvent, data: Any?) {
        uiState.value = DataResult(event, data)
    }

    private fun postSendOtpFailure() {
        // Clears the button background flag set while the request ran and reports a generic send
        // failure.
        uiState.value = DataResult(UiEvent.BTN_BG, false)
        apiResult.value =
            ApiResult.failed(App.context.getString(StringRes.send_otp_failed), null)
    }

    /**
     * Turning loading off restores the hint but leaves buttonEnabled as it is.
     */
    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            progressVisibility.value = View.VISIBLE
            hintText.value = ""
            buttonEnabled.value = false
        } else {
            progressVisibility.value = View.GONE
            hintText.value = App.context.getString(StringRes.button_label)
        }
    }

    fun refreshAuthAndRetry(apiTypeStatus: UiEvent) {
        // The event is handed to the callback so it can decide what to repeat; only SEND_OTP_E is
        // retried there.
        AuthRefreshManager("FROM_PROFILE_AUTH", disposables,
            ProfileAuthCallback(apiTypeStatus, this))
    }

    fun onCountryPickerClick() {

        postStatus(UiEvent.COUNTRY_PICKER, "")
    }

    fun onNextClick() {
        postStatus(UiEvent.NEXT_CLICK, "")
    }

    fun validateInput(pass: String) {
        disposables.add(
            profileUseCase.validateMobileWithEditText(pass)
                .subscribeWith(object : ResultObserver<StatusResult>() {
                    override fun onSuccess(fieldValidateStatus: StatusResult) {
                        processFieldValidation(fieldValidateStatus, pass)
                    }

                    override fun onError(e: Throwable) {
                        // A validator error posts a generic message instead of a field status.
                        postStatus(UiEvent.DEFAULT_MSG,
                            App.context.getString(StringRes.validation_failed))
                    }
                })
        )
    }

    /**
     * Only the current text is used; the edit positions are ignored.
     */
    fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
        updateButtonState(value)
    }

    override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    /**
     * Runs the call on the IO scheduler and delivers results on the main thread, where the
     * LiveData values are set.
     */
    fun requestOtp(createOtpRequest: SendOtpSecureReq) {
        uiState.value = DataResult(UiEvent.BTN_BG, true)
        sendOtpSecureReq = createOtpRequest
        disposables.add(
            profileRemoteUseCase.sendOtp(
                createOtpRequest)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe { setLoading(true)
                }
                .subscribe({ response ->
                    uiState.value = DataResult(UiEvent.BTN_BG, false)
                    handleSendOtpResponse(response)

                }, { _ ->
                    setLoading(false)
                    // A thrown error takes the same failure path as an unexpected status.
                    postSendOtpFailure()
                })
        )
    }

    fun buildOtpRequest(number: String?): SendOtpSecureReq {
        val request = SendOtpSecureReq()
        // Country phone code without "+", followed by the number, encrypted
        val data = AppPreferences.getPrefModel().countryPhoneCode?.replace("+", "") + number
        request.contactDetail = CryptoHelper.encrypt(data)
        request.contactType = "SMS"
        request.countryCode = AppPreferences.getPrefModel().countryNameCode
        request.updateContact = true
        return request
    }

    fun updateButtonState(value: CharSequence) {
        // Length is the only check: 9 characters disable the button, 10 or more enable it.
        if (value.length >= 10) {
            uiState.value = DataResult(UiEvent.BTN_ENABLE, true)
        } else {
            uiState.value = DataResult(UiEvent.BTN_ENABLE, false)
        }
    }
}
