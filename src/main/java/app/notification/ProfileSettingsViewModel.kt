/*
 * Runs a profile settings screen's network actions and reports their results through LiveData.
 * Public entry points first check connectivity, then load or update preferences, send an OTP
 * through the change-pin or delete-pin endpoint, or call the logout endpoint. Every response
 * passes through handleApiResponse, which posts to apiResponse or starts an auth refresh. The last
 * preferences request, OTP request and isMob flag are stored before each call so that
 * AuthRefreshCallbackHandler can replay the call after a successful refresh. Progress is switched
 * on when a call is subscribed and off when it returns, and onCleared drops every pending
 * subscription.
 */
package app.notification

import app.analytics2.ErrorReporter
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.profile.data.model.request.SendOtpSecureReq
import app.crypto.CryptoHelper as CryptoUtil
import app.home.GsonHolder
import app.home.SettingsOperations
import app.di.injection.App
import app.scheduler.IoScheduler
import javax.inject.Inject
import rx.android.MainScheduler
import model2.ApiResult
import model2.ClickType
import model2.MessageNotifyStatus
import app.core.resources.StringRes
import strings.StringResources
import io.reactivex.disposables.CompositeDisposable

/**
 * Views read state only through the getters below. The two injected collaborators are held as
 * constructor properties, and only the remote one is called in this class.
 */
class ProfileSettingsViewModel @Inject constructor(
    private val profileSettingsLocalUseCase: GsonHolder,
    private val profileSettingsRemoteUseCase: SettingsOperations
) : ViewModel() {

    /**
     * This is set by checkAndUpdatePreferences and read back by the refresh callback for
     * UPDATE_PREFERENCES. Reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updatePreferencesRequest: UpdatePreferencesRequest
    /**
     * Both sendOtp and resendOtp set this before their request, so a SEND_OTP replay after an auth
     * refresh resends the same request.
     */
    lateinit var sendOtpSecureReq: SendOtpSecureReq
    /**
     * This holds the isMob argument of checkConnectivityAndSend, not its isUpdateContact argument.
     * It decides whether a replay goes through sendOtp or resendOtp.
     */
    private var updateContact = false

    /**
     * This carries SHOW_PROGRESS true or false, plus the NO_INTERNET message from
     * checkConnectivityAndSend.
     */
    private val progressState = MutableLiveData<MessageNotifyStatus>()
    private val apiResponse = MutableLiveData<ApiResult>()
    private val disposables = CompositeDisposable()
    private val buttonEnabled = MutableLiveData<Boolean>()
    private val contactVisible = MutableLiveData<Boolean>()
    private val emailVisible = MutableLiveData<Boolean>()
    private val mobileVisible = MutableLiveData<Boolean>()
    private val otpVisible = MutableLiveData<Boolean>()
    private val resendEnabled = MutableLiveData<Boolean>()
    /**
     * This holds View.VISIBLE, View.INVISIBLE or View.GONE, written only by setViewVisibility.
     */
    private val firstViewVisibility = MutableLiveData<Int>()
    private val secondViewVisibility = MutableLiveData<Int>()

    /**
     * This uses setValue, which LiveData allows only on the main thread.
     */
    private fun postNoInternet() {
        apiResponse.setValue(
            ApiResult.failure(
                App.mainAppContext.getString(StringResources.noInternetMessage),
                ClickType.NO_INTERNET_CONNECTION
            )
        )
    }

    /**
     * The request runs on the IO scheduler and its result is observed on the main scheduler. On
     * success the progress indicator is hidden and the result goes to handleApiResponse. On error
     * the progress indicator is hidden and a generic error tagged UPDATE_PREFERENCES is posted.
     */
    private fun updatePreferences(request: UpdatePreferencesRequest) {
        request.let {
            profileSettingsRemoteUseCase.updatePreferences(it)
                .subscribeOn(IoScheduler.io())
                .doOnSubscribe { progressState.setValue((MessageNotifyStatus(ClickType.SHOW_PROGRESS, true))) }
                .observeOn(MainScheduler.scheduler())
                .subscribe({ response: ApiResult? ->
                    progressState.setValue((MessageNotifyStatus(ClickType.SHOW_PROGRESS, false)))
                    // A null response throws a NullPointerException here.
                    handleApiResponse(response!!)
                }, { throwable: Throwable? ->
                    progressState.setValue((MessageNotifyStatus(ClickType.SHOW_PROGRESS, false)))
                    hideProgress()
                    postStatusMessage(ClickType.UPDATE_PREFERENCES)
                })
                .let { disposables.add(it) }
        }
    }

    private fun requestOtpForCurrentNumber() {
        // Both the null check and the elvis fall back to an empty string, so the call always gets
        // a non-null id.
        val userId = if (AppPreferences.getPrefModel().userId != null) AppPreferences.getPrefModel().userId ?: "" else ""
        // The subscription shows the first view and hides the second while the call runs. On error
        // the views swap back and a LOGOUT-tagged error is posted. On success the result goes to
        // handleApiResponse.
        profileSettingsRemoteUseCase.logout(userId).subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.scheduler())
            .doOnSubscribe { setViewVisibility(true) }
            .subscribe({ response: ApiResult? ->
                handleApiResponse(response!!)
            }, { throwable: Throwable ->
                setViewVisibility(false)
                postStatusMessage(ClickType.LOGOUT)
                // Any failure while reporting the error is swallowed, so the error handler still
                // finishes normally.
                try {
                    ErrorReporter.reportError(
                        "logout", 1005,
                        "Logout API", throwable.message ?: "", 0
                    )
                } catch (e: Exception) {
                }
            })
            .let { disposables.add(it) }
    }

    /**
     * Progress is shown before the refresh starts. The manager is not kept, and its outcome is
     * reported through the handler, which replays the call named by apiType.
     */
    private fun refreshAuthAndRetry(apiType: ClickType) {
        progressState.setValue((MessageNotifyStatus(ClickType.SHOW_PROGRESS, true)))
        val authRefreshCallback = AuthRefreshCallbackHandler(apiType, this)
        AuthRefreshManager("FROM_HOME_AUTH", disposables, authRefreshCallback)
    }

    /**
     * isUpdateContact goes into the request body, while isMob picks the endpoint and is stored for
     * replays. For example, (false, true) builds a request with updateContact false and sends it
     * through sendOtp.
     */
    fun checkConnectivityAndSend(isUpdateContact: Boolean, isMob: Boolean =false) {
        updateContact=isMob
        val subscribe = profileSettingsRemoteUseCase.hasInternetConnection2().subscribe { isConnected: Boolean ->
            if (isConnected) {
                // The OTP request is built only once connectivity is confirmed, so the stored
                // phone number is read at send time.
                if(isMob) sendOtp(buildOtpRequest(isUpdateContact)) else  resendOtp(buildOtpRequest(isUpdateContact))
            } else {
                // When offline, this path restores the views and reports on progressState, unlike
                // the other entry points, which post to apiResponse.
                setViewVisibility(false)
                progressState.setValue(
                    MessageNotifyStatus(
                        ClickType.NO_INTERNET,
                        App.mainAppContext.getString(StringRes.noInternetMessage)
                    )
                )
            }
        }
        disposables.add(subscribe)
    }


    /**
     * The request is stored before the connectivity check. A refresh success calls this same
     * method again, so connectivity is rechecked on a replay.
     */
    fun checkAndUpdatePreferences(updatePreferencesRequest: UpdatePreferencesRequest) {
        this.updatePreferencesRequest = updatePreferencesRequest

        val connectivityDisposable = profileSettingsRemoteUseCase.hasInternetConnection2().subscribe { isConnected: Boolean ->
            if (isConnected) {
                updatePreferences(updatePreferencesRequest)
            } else {
                postNoInternet()
            }
        }
        try {
            disposables.add(connectivityDisposable)
        } catch (_: Exception) {
        }
    }

    /**
     * This uses the delete-pin endpoint, and the !! throws if the use case returns null. Errors
     * post a generic message tagged SEND_OTP.
     */
    fun resendOtp(createOtpRequest: SendOtpSecureReq) {
        sendOtpSecureReq = createOtpRequest
        profileSettingsRemoteUseCase.sendOtpDeletePin(createOtpRequest)!!
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.scheduler())
            .doOnSubscribe { progressState.setValue(MessageNotifyStatus(ClickType.SHOW_PROGRESS, true)) }
            .subscribe({ response: ApiResult? ->
                progressState.setValue(MessageNotifyStatus(ClickType.SHOW_PROGRESS, false))
                handleApiResponse(response!!)
            }, { t ->
                progressState.setValue(MessageNotifyStatus(ClickType.SHOW_PROGRESS, false))
                postStatusMessage(ClickType.SEND_OTP)
            })
            .let { disposables.add(it) }
    }

    /**
     * When connected, this calls requestOtpForCurrentNumber. When offline, it posts the
     * no-internet failure.
     */
    fun checkConnectivityForOtp() {

        val connectivityDisposable = profileSettingsRemoteUseCase.hasInternetConnection2().subscribe { isConnected: Boolean ->
            if (isConnected) {
                requestOtpForCurrentNumber()
            } else {
                postNoInternet()
            }
        }
        try {
            disposables.add(connectivityDisposable)
        } catch (_: Exception) {
        }
    }


    /**
     * Each status from every remote call is mapped here, and the response's detail names the
     * action the result belongs to.
     */
    private fun handleApiResponse(response: ApiResult) {
        when (response.status) {
            // A failure with null data throws a NullPointerException at data!!.
            ClickType.FAIL, ClickType.FAIL_400 -> {
                apiResponse.setValue(
                    ApiResult.failure(
                        response.data!!,
                        response.detail
                    )
                )
            }

            ClickType.SUCCESS -> {

                    // A success with null data posts null, so observers of apiResponse must accept
                    // a null value.
                    apiResponse.setValue(
                        response.data?.let {
                            ApiResult.success(
                                it,
                                response.detail
                            )
                        }
                    )

            }

            ClickType.AUTH_FAIL -> {
                val apiType = response.detail
                // An auth failure on LOGOUT only posts an error. Any other type triggers a refresh
                // and, on success, a replay.
                if (apiType === ClickType.LOGOUT) {
                    postStatusMessage(apiType)
                } else {
                    refreshAuthAndRetry(apiType)
                }
            }

            else -> {
                // Any other status posts the generic error, tagged with the response's detail.
                val apiType = response.detail
                postStatusMessage(apiType)
            }
        }
    }


    /**
     * The stored phone number is decrypted, stripped of '+' and spaces, then encrypted again. For
     * example, "+1 555 0100" becomes "15550100" before encryption.
     */
    private fun buildOtpRequest(updateContact: Boolean): SendOtpSecureReq {
        val sendOtpSecureReq = SendOtpSecureReq()
        val phoneNumber = AppPreferences.getPrefModel().phoneNumber
        // A null decrypt result throws a NullPointerException here.
        val maskedNumber = CryptoUtil.decrypt(phoneNumber ?: "")!!

        val formattedNumber = maskedNumber.replace("+", "")
            .replace(" ", "")
            .trim()

        sendOtpSecureReq.contactDetail = CryptoUtil.encrypt(formattedNumber)
        sendOtpSecureReq.contactType = "SMS"
        sendOtpSecureReq.countryCode = AppPreferences.getPrefModel().countryNameCode
        sendOtpSecureReq.updateContact = updateContact
        return sendOtpSecureReq
    }

    /**
     * Every such post is a failure with the generic error text; only the tag differs, so observers
     * can tell which action failed.
     */
    private fun postStatusMessage(type: ClickType) {
        apiResponse.setValue(
            ApiResult.failure(
                App.mainAppContext.getString(StringResources.errorMessage), type
            )
        )
    }


    /**
     * This follows the same pattern as updatePreferences, including an error tagged
     * UPDATE_PREFERENCES.
     */
    private fun loadPreferences() {
        profileSettingsRemoteUseCase.getPreferences()
            .subscribeOn(IoScheduler.io())
            .doOnSubscribe { progressState.setValue((MessageNotifyStatus(ClickType.SHOW_PROGRESS, true))) }
            .observeOn(MainScheduler.scheduler())
            .subscribe({ response: ApiResult? ->
                progressState.setValue((MessageNotifyStatus(ClickType.SHOW_PROGRESS, false)))
                handleApiResponse(response!!)
            }, { throwable: Throwable? ->
                progressState.setValue((MessageNotifyStatus(ClickType.SHOW_PROGRESS, false)))
                hideProgress()
                postStatusMessage(ClickType.UPDATE_PREFERENCES)
            })
            .let { disposables.add(it) }
    }

    /**
     * This is the entry point for loading preferences; when offline it posts the no-internet
     * failure.
     */
    fun checkConnectivity() {
        val connectivityDisposable = profileSettingsRemoteUseCase.hasInternetConnection2()
            .subscribe { isConnected: Boolean ->
                if (isConnected) {
                    loadPreferences()
                } else {
                    postNoInternet()
                }
            }

        try {
            disposables.add(connectivityDisposable)
        } catch (_: Exception) {
        }
    }

    /**
     * The mutable LiveData is returned directly, so callers can also write to it.
     */
    fun getApiResponse(): MutableLiveData<ApiResult> = apiResponse
    
    fun getFirstViewVisibility(): MutableLiveData<Int> =
        firstViewVisibility
    
    fun getSecondViewVisibility(): MutableLiveData<Int> =
        secondViewVisibility

    /**
     * With show true, the first view is visible and the second is INVISIBLE, so it keeps its
     * layout space. With show false, the first view is GONE and the second is visible.
     */
    fun setViewVisibility(show: Boolean) {
        if (show) {
            firstViewVisibility.setValue(View.VISIBLE)
            secondViewVisibility.setValue(View.INVISIBLE)
        } else {
            firstViewVisibility.setValue(View.GONE)
            secondViewVisibility.setValue(View.VISIBLE)
        }
    }

    fun hideProgress() {
        progressState.setValue(MessageNotifyStatus(ClickType.SHOW_PROGRESS,false))
    }

    /**
     * This receives the outcome of an auth refresh. fromScreen is the action to replay and may be
     * null, in which case nothing is replayed.
     */
    inner class AuthRefreshCallbackHandler(
        private val fromScreen: ClickType?,
        private val viewModel: ProfileSettingsViewModel
    ) : AuthRefreshCallback {

        /**
         * This posts a FAIL result tagged with fromScreen, so the observer knows which action
         * could not be retried.
         */
        override fun onRefreshFailure() {
            viewModel.getApiResponse().setValue(
                ApiResult(
                    ClickType.FAIL,
                    App.mainAppContext.resources.getString(StringRes.authRefreshFailedMessage),
                    fromScreen
                )
            )
        }

        /**
         * UPDATE_PREFERENCES and GET_PREFERENCES replay through methods that each run the remote
         * call, while SEND_OTP skips the connectivity check. Any other type does nothing.
         */
        override fun onRefreshSuccess() {
            when (fromScreen) {
                ClickType.UPDATE_PREFERENCES -> {
                    viewModel.checkAndUpdatePreferences(viewModel.updatePreferencesRequest)
                }

                ClickType.SEND_OTP -> {
                    // This follows the last isMob value passed to checkConnectivityAndSend.
                    if(viewModel.getUpdateContact())
                        viewModel.sendOtp(viewModel.sendOtpSecureReq)
                    else
                        viewModel.resendOtp(viewModel.sendOtpSecureReq)
                }

                ClickType.GET_PREFERENCES -> {
                    viewModel.loadPreferences()
                }
                else->{}
            }
        }
    }


    fun getEmailVisible(): MutableLiveData<Boolean> {
        return emailVisible
    }

    fun getOtpVisible(): MutableLiveData<Boolean> {
        return otpVisible
    }

    fun getUpdateContact(): Boolean {
        return updateContact
    }

    fun getContactVisible(): MutableLiveData<Boolean> {
        return contactVisible
    }

    fun getButtonEnabled(): MutableLiveData<Boolean> {
        return buttonEnabled
    }

    fun getMobileVisible(): MutableLiveData<Boolean> {
        return mobileVisible
    }

    /**
     * This mirrors resendOtp but calls the change-pin endpoint. It stores the request first so a
     * SEND_OTP refresh can resend it.
     */
    fun sendOtp(createOtpRequest: SendOtpSecureReq) {
        sendOtpSecureReq = createOtpRequest
        profileSettingsRemoteUseCase.sendOtpChangePin(createOtpRequest)!!
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.scheduler())
            .doOnSubscribe { progressState.setValue(MessageNotifyStatus(ClickType.SHOW_PROGRESS, true)) }
            .subscribe({ response: ApiResult? ->
                progressState.setValue(MessageNotifyStatus(ClickType.SHOW_PROGRESS, false))
                handleApiResponse(response!!)
            }, { t: Throwable ->
                progressState.setValue(MessageNotifyStatus(ClickType.SHOW_PROGRESS, false))
                postStatusMessage(ClickType.SEND_OTP)
            })
            .let { disposables.add(it) }
    }

    fun getProgressState(): MutableLiveData< MessageNotifyStatus> = progressState

    /**
     * Clearing the disposables stops pending callbacks from writing to LiveData after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
