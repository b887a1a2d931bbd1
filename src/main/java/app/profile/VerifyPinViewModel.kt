/*
 * Drives a PIN verification screen. validatePass checks the entered PIN with the form validator,
 * then checks connectivity, then encrypts the PIN and sends it through the API client. Results
 * return as LiveData: resultLiveData carries validation outcomes, no-internet and click events,
 * and statusLiveData carries server responses and errors. setLoading switches the button-related
 * fields between busy and idle. All Rx subscriptions share one CompositeDisposable that onCleared
 * disposes, and an auth failure starts a token refresh whose listener re-sends the PIN kept in
 * pass.
 */
package app.profile

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.App
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.profile.data.model.request.VarifyPinRequest
import app.crypto2.AesCipher as PinEncryptor
import app.core.resources.StringRes
import app.media.ApiResult
import app.media.DataResult
import app.media.StatusResult
import app.media.UiEvent
import app.profile.domain.ProfileApiClient
import app.profile.domain.ProfileFormValidator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class VerifyPinViewModel(
    private val profileUseCase: ProfileFormValidator,
    private var profileRemoteUseCase: ProfileApiClient
) : ViewModel() {

    val resultLiveData = MutableLiveData<DataResult>()
    val statusLiveData = MutableLiveData<ApiResult>()
    val messageLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val visibilityLiveData = MutableLiveData<Int>()
    val hintLiveData = MutableLiveData<String>()

    private val compositeDisposable = CompositeDisposable()
    val pinLengthLiveData = MutableLiveData<Int>()
    /**
     * Set in checkFieldValidationStatus before any verify call, so it holds the PIN that the
     * auth-refresh retry re-sends; reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pass: String

    init {
        messageLiveData.setValue(App.context.getString(StringRes.buttonText))
        loadingLiveData.setValue(true)
        visibilityLiveData.setValue(View.GONE)

    }

    override fun onCleared() {
        if (!compositeDisposable.isDisposed()) compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Loading is cleared first in every case. SUCCESS, FAIL and FAIL_400 reach the view unchanged
     * through statusLiveData, AUTH_FAIL passes the response's event to retryAfterAuthRefresh, and
     * any other status becomes the generic error.
     */
    private fun checkOTPSuccess(verifyOtpResponse: ApiResult) {
        setLoading(false)
        when (verifyOtpResponse.status) {
            UiEvent.SUCCESS -> {
                statusLiveData.setValue(verifyOtpResponse)
            }
            UiEvent.AUTH_FAIL -> retryAfterAuthRefresh(verifyOtpResponse.event)
            UiEvent.FAIL,
            UiEvent.FAIL_400 -> {
                statusLiveData.setValue(verifyOtpResponse)
            }
            else -> postGenericError()
        }
    }

    private fun checkFieldValidationStatus(
        fieldValidateStatus: StatusResult,
        verifyEmailReq: String
    ) {
        pass = verifyEmailReq
        if (fieldValidateStatus.isSuccess) {
            setLoading(true)
            compositeDisposable.add(
                profileUseCase.checkInternetConnection().subscribe {
                    if (it) {
                        verifyPin(verifyEmailReq)
                    } else {
                        setLoading(false)
                        resultLiveData.setValue(
                            DataResult(UiEvent.NO_INTERNET, App.context.getString(StringRes.noInternet)))
                    }
                }
            )
        } else {
            resultLiveData.setValue(
                DataResult(fieldValidateStatus.status, fieldValidateStatus.message))
        }
    }

    private fun postResult(status: UiEvent, data: Any?) {
        resultLiveData.setValue(DataResult(status, data))
    }

    private fun postGenericError() {
        statusLiveData.setValue(ApiResult.failed(App.context.getString(StringRes.genericError), null))
    }

    /**
     * The request carries only the encrypted PIN. Work runs on the io scheduler and results are
     * observed on the main thread, where LiveData setValue is allowed. A thrown error, as opposed
     * to a failing status, always ends in the generic error.
     */
    private fun verifyPin(otp: String) {
        val encryptPin = PinEncryptor().encrypt(otp)
        val verifyOTPRequest = VarifyPinRequest(encryptPin)
        compositeDisposable.add(
            profileRemoteUseCase.verifyPin(verifyOTPRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .subscribe({
                    checkOTPSuccess(it)
                }, {
                    setLoading(false)
                    postGenericError()
                })
        )
    }

    /**
     * loadingLiveData holds the opposite of the flag. While busy, the progress view is VISIBLE,
     * the button text is empty and loadingLiveData is false. When idle, the view is GONE, the
     * button text returns and loadingLiveData is true.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            visibilityLiveData.setValue(View.VISIBLE)
            messageLiveData.setValue("")
            loadingLiveData.setValue(false)
        } else {
            visibilityLiveData.setValue(View.GONE)
            messageLiveData.setValue(App.context.getString(StringRes.buttonText))
            loadingLiveData.setValue(true)
        }
    }

    /**
     * The manager instance is not kept; it gets the shared CompositeDisposable and the listener,
     * and only the listener's two callbacks act on the outcome here.
     */
    fun retryAfterAuthRefresh(apiTypeStatus: UiEvent) {
        val authRefreshCallback = VerifyPinAuthRefreshListener(apiTypeStatus, this)
        AuthRefreshManager("FROM_PROFILE_AUTH", compositeDisposable, authRefreshCallback)
    }

    fun onForgotClick() {
        postResult(UiEvent.FORGOT_CLICK, "")
    }

    fun onNextClick() {
        postResult(UiEvent.NEXT_CLICK, "")
    }

    /**
     * Example: validatePass("1234") passes validation, stores pass = "1234", finds a connection
     * and sends the encrypted PIN; an AUTH_FAIL reply with event VERIFY_PIN then refreshes auth
     * and sends "1234" again. An error from the validator posts DEFAULT_MSG instead.
     */
    fun validatePass(pass: String) {
        compositeDisposable.add(
            profileUseCase.validateOtpWithEditText(pass)
                .subscribeWith(object : DisposableSingleObserver<StatusResult>() {
                    override fun onSuccess(fieldValidateStatus: StatusResult) {
                        checkFieldValidationStatus(fieldValidateStatus, pass)
                    }

                    override fun onError(e: Throwable) {
                        postResult(
                            UiEvent.DEFAULT_MSG,
                            App.context.getString(StringRes.defaultMessage)
                        )
                    }
                })
        )
    }

    /**
     * Holds the ViewModel strongly. On success only a VERIFY_PIN event is retried and others are
     * ignored, while a failed refresh always posts FAIL with the originating event attached.
     */
    class VerifyPinAuthRefreshListener(
        private val apiTypeStatus: UiEvent,
        private val viewModel: VerifyPinViewModel
    ) : AuthRefreshCallback {
        override fun onRefreshSuccess() {
            when (apiTypeStatus) {
                UiEvent.VERIFY_PIN -> viewModel.verifyPin(viewModel.pass)
                else -> {}
            }
        }

        override fun onRefreshFailure() {
            viewModel.statusLiveData.setValue(ApiResult(
                UiEvent.FAIL,
                App.context.resources.getString(StringRes.authRefreshFailed),
                apiTypeStatus
            ))
        }
    }
}
