/*
 * Drives an edit-email screen: it validates input, checks connectivity and sends an OTP request
 * for a new email contact, reporting outcomes through LiveData. Most UI state goes through
 * fieldState as DataResult pairs of a UiEvent and a value, while apiResult carries server outcomes
 * and the progress fields mirror loading. Every Rx subscription lands in one disposable bag that
 * onCleared disposes. An AUTH_FAIL from sendOtp starts a token refresh whose success replays the
 * stored request, so sendOtp must run before a SEND_OTP_E refresh can succeed.
 */
package app.profile

import io.reactivex.disposables.CompositeDisposable as DisposableBag
import io.reactivex.observers.DisposableSingleObserver as ResultObserver
import rx.android.MainScheduler
import app.App
import app.scheduler.IoScheduler
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ErrorAnalytics
import app.core.resources.StringRes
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
import com.telterio.profile.presentation.view.fragment.EditEmailScreen

class EditEmailViewModel(private val profileUseCase: ProfileFormValidator,private val profileRemoteUseCase: ProfileApiClient) : ViewModel() {

    private var password: String ?=null
    /**
     * Set by sendOtp and read when an auth refresh succeeds; being lateinit, reading it before any
     * sendOtp call throws.
     */
    lateinit var sendOtpSecureReq:SendOtpSecureReq

    /**
     * Shared with AuthRefreshManager as well, so one dispose in onCleared ends all subscriptions
     * added here.
     */
    private val disposables = DisposableBag()

    private val fieldState: MutableLiveData<DataResult> =
        MutableLiveData()

    fun getFieldState(): MutableLiveData<DataResult> {
        return fieldState
    }

    val apiResult: MutableLiveData<ApiResult> = MutableLiveData<ApiResult>()

    private fun isValidEmail(target: CharSequence?): Boolean {
        return (target != null) && !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun handleApiResult(result : ApiResult){
        // Only a SUCCESS for SEND_OTP_E reaches apiResult; successes for other events are dropped,
        // FAIL and FAIL_400 pass through unchanged, and any other status becomes a generic error.
        when(result.status){
            UiEvent.SUCCESS ->{
                when(result.event){
                    UiEvent.SEND_OTP_E ->{
                        apiResult.value = result
                    }
                    else -> {}
                }
            }
            UiEvent.AUTH_FAIL ->{
                setProgressVisible(false)
                // Progress is hidden first, and the event is handed on so the refresh callback
                // knows which call to replay.
                retryAuthRefresh(result.event)
            }
            UiEvent.FAIL -> apiResult.value = result
            UiEvent.FAIL_400 -> apiResult.value = result
            else -> postGenericError()
        }
    }

    private fun handleFieldValidation(status: StatusResult, email: String) {

        // A passing status shows progress, turns the button background on and starts the
        // connectivity check, whose result goes to handleEmailCheck; a failing one publishes the
        // validator's status and message.
        if (status.isSuccess) {

            setProgressVisible(true)


            // ================== Button State ==================
            fieldState.value = DataResult(UiEvent.BTN_BG, true)


            // ================== Internet Check ==================
            val disposable = profileUseCase.checkInternetConnection()
                .subscribe { success -> handleEmailCheck(success) }

            disposables.add(disposable)

        } else {

            fieldState.value = DataResult(
                status.status,
                status.message
            )
            // Any exception from analytics is caught and ignored so tracking cannot interrupt the
            // validation flow.
            try {
                ErrorAnalytics.INSTANCE.trackError(App.context,"email_verification_continue_clicked", "verify_email_address_page", EditEmailScreen::class.simpleName,status.message)
            }catch (e:Exception){

            }
        }
    }

    private fun handleEmailCheck(success: Boolean) {

        if (success) {
            fieldState.value = DataResult(UiEvent.SUCCESS, null)
        } else {

            setProgressVisible(false)

            // setValue dispatches synchronously to active observers, so the button reset is
            // delivered before the no-internet message.
            fieldState.value = DataResult(UiEvent.BTN_BG, false)
            fieldState.value = DataResult(
                UiEvent.NO_INTERNET,
                App.context.getString(StringRes.noInternet))
        }
    }

    private fun postState(h: UiEvent, o: Any?) {
        fieldState.value = DataResult(h, o)
    }

    private fun postGenericError() {
        fieldState.value = DataResult(UiEvent.BTN_BG, false)
        // Resets the button background and then reports a failure carrying the generic error text.
        apiResult.value = ApiResult.failed(App.context.getString(StringRes.genericError),null)
    }

    /// set progress and error

    private val message = MutableLiveData<String>()
    private val loading = MutableLiveData<Boolean>()
    private val progressVisibility = MutableLiveData<Int>()
    private val errorText = MutableLiveData<String>()
    private val contentVisibility = MutableLiveData<Int>()

    /**
     * errorText gets no initial value, so its observers receive nothing until a value is set.
     */
    init {

        message.value = App.context.getString(StringRes.defaultMessage)
        loading.value = false
        progressVisibility.value = View.GONE
        contentVisibility.value = View.GONE
    }

    fun getMessage(): MutableLiveData<String> = message
    fun getLoading(): MutableLiveData<Boolean> = loading
    fun getProgressVisibility(): MutableLiveData<Int> = progressVisibility
    fun getErrorText(): MutableLiveData<String> = errorText
    fun getContentVisibility(): MutableLiveData<Int> = contentVisibility

    /**
     * Showing progress clears the message and sets loading to false; hiding restores the default
     * message and leaves loading as it was.
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressVisibility.value = View.VISIBLE
            message.value = ""
            loading.value = false

        } else {
            progressVisibility.value = View.GONE
            message.value = App.context.getString(StringRes.defaultMessage)
        }
    }

    fun retryAuthRefresh(apiTypeStatus: UiEvent) {
        // On refresh failure apiResult gets a FAIL with the auth-refresh text and the original
        // event; on success only SEND_OTP_E is retried.
        AuthRefreshManager(
            "FROM_PROFILE_AUTH",
            disposables,
            object : AuthRefreshCallback {

                override fun onRefreshFailure() {
                    apiResult.value = ApiResult(UiEvent.FAIL, App.context.resources.getString(StringRes.authRefreshFailed),apiTypeStatus)
                }

                override fun onRefreshSuccess() {
                    // The replayed call can hit AUTH_FAIL again, which starts another refresh.
                    if (apiTypeStatus == UiEvent.SEND_OTP_E) sendOtp(sendOtpSecureReq)
                }
            }
        )
    }

    fun onNextClick() {
        postState(UiEvent.NEXT_CLICK, "")
    }

    // 🔴 Verify Password
    fun verifyPassword(pass: String) {
        password = pass
        // The validator's StatusResult drives handleFieldValidation; an error in the stream only
        // posts DEFAULT_MSG with the default error text.
        disposables.add(
            profileUseCase.validateEmailWithEditText(pass)
                .subscribeWith(object : ResultObserver<StatusResult>() {

                    override fun onSuccess(fieldValidateStatus: StatusResult) {
                        handleFieldValidation(fieldValidateStatus, pass)
                    }

                    override fun onError(e: Throwable) {
                        postState(UiEvent.DEFAULT_MSG, App.context.getString(StringRes.defaultError))
                    }
                })
        )
    }



    // 🔴 TextChanged
    fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
        // start, before and count are ignored; only the current text decides the button state.
        validateEmailInput(value)
    }

    // ================= SEND OTP =================
    fun sendOtp(createOtpRequest: SendOtpSecureReq) {

        postState(UiEvent.BTN_BG, true)

        // Stored before subscribing so a refresh triggered by this very call can replay it.
        sendOtpSecureReq = createOtpRequest

        // The request runs on the IO scheduler and results arrive on the main thread; progress
        // shows at subscribe time and is hidden here only on AUTH_FAIL or on a stream error.
        disposables.add(
            profileRemoteUseCase.sendOtp(createOtpRequest)
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .doOnSubscribe { setProgressVisible(true) }
                .subscribe(
                    {
                        fieldState.value = DataResult(UiEvent.BTN_BG, false)
                        handleApiResult(it)
                   },
                    {
                        setProgressVisible(false)
                        postGenericError()
                    }
                )
        )
    }

    fun buildOtpRequest(
        email: String?
    ): SendOtpSecureReq {

        val request = SendOtpSecureReq().apply {
            contactDetail = email
            contactType = "EMAIL"
            countryCode = AppPreferences.getPrefModel().countryNameCode
            updateContact = true
        }
        return request
    }

    private fun validateEmailInput(s: CharSequence) {

        if (s.length >= 2 && isValidEmail(s.toString())) {
            fieldState.value = DataResult(UiEvent.BTN_ENABLE, true)
        } else {
            fieldState.value = DataResult(UiEvent.BTN_ENABLE, false)
        }
    }

    override fun onCleared() {
        // The guard skips disposing a bag that is already disposed.
        if (!disposables.isDisposed()) {
            disposables.dispose()
        }
        super.onCleared()
    }
}
