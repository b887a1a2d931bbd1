package app.notification

import app.analytics2.ErrorReporter
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.v_2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.profile.data.model.request.SendOtpSecureReq
import core.CoreApp
import crypto.CryptoUtil
import app.home.GsonHolder
import app.home.SettingsOperations
import injection.App
import ioschedulers.IoScheduler
import javax.inject.Inject
import mainschedulers.MainScheduler
import model2.ApiResult
import model2.ClickType
import model2.MessageNotifyStatus
import app.core.resources.StringRes
import strings.StringResources

/**
 * Every request first checks connectivity and then runs on the IO scheduler, with results
 * delivered on the main scheduler; all subscriptions go into disposables.
 */
class ProfileSettingsViewModel @Inject constructor(
    private val profileSettingsLocalUseCase: GsonHolder,
    private val profileSettingsRemoteUseCase: SettingsOperations
) : ViewModel() {

    lateinit var updatePreferencesRequest: UpdatePreferencesRequest
    lateinit var sendOtpSecureReq: SendOtpSecureReq
    private var updateContact = false

    private val progressState = v_2<MessageNotifyStatus>()
    private val apiResponse = v_2<ApiResult>()
    private val disposables = Db.a_2()
    private val buttonEnabled = v_2<Boolean>()
    private val contactVisible = v_2<Boolean>()
    private val emailVisible = v_2<Boolean>()
    private val mobileVisible = v_2<Boolean>()
    private val otpVisible = v_2<Boolean>()
    private val resendEnabled = v_2<Boolean>()
    private val firstViewVisibility = v_2<Int>()
    private val secondViewVisibility = v_2<Int>()

    private fun postNoInternet() {
        apiResponse.r(
            ApiResult.of(
                App.AppContextProvider.getMainAppContext().getString(StringResources.noInternetMessage),
                ClickType.NO_INTERNET_CONNECTION
            )
        )
    }

    private fun updatePreferences(request: UpdatePreferencesRequest) {
        request.let {
            profileSettingsRemoteUseCase.updatePreferences(it)
                .subscribeOn(IoScheduler.io())
                .doOnSubscribe { progressState.r((MessageNotifyStatus(ClickType.SHOW_PROGRESS, true))) }
                .observeOn(MainScheduler.scheduler())
                .subscribe({ response: ApiResult? ->
                    progressState.r((MessageNotifyStatus(ClickType.SHOW_PROGRESS, false)))
                    handleApiResponse(response!!)
                }, { throwable: Throwable? ->
                    progressState.r((MessageNotifyStatus(ClickType.SHOW_PROGRESS, false)))
                    // hideProgress posts the same SHOW_PROGRESS false that the line above just
                    // posted.
                    hideProgress()
                    // Errors are reported as UPDATE_PREFERENCES, so an auth refresh started from
                    // here would replay the update and not the load.
                    postStatusMessage(ClickType.UPDATE_PREFERENCES)
                })
                .let { disposables.c(it) }
        }
    }

    private fun requestOtpForCurrentNumber() {
        // Falls back to an empty user id when none is stored, so the logout call still runs.
        val userId = if (AppPreferences.getPrefModel().userId != null) AppPreferences.getPrefModel().userId ?: "" else ""
        profileSettingsRemoteUseCase.logout(userId).subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.scheduler())
            .doOnSubscribe { setViewVisibility(true) }
            .subscribe({ response: ApiResult? ->
                handleApiResponse(response!!)
            }, { throwable: Throwable ->
                setViewVisibility(false)
                postStatusMessage(ClickType.LOGOUT)
                // Error reporting must not break the error path, so any exception it throws is
                // dropped.
                try {
                    ErrorReporter.instance.reportError(
                        "logout", 1005,
                        "Logout API", throwable.message ?: "", 0
                    )
                } catch (e: Exception) {
                }
            })
            .let { disposables.c(it) }
    }

    private fun refreshAuthAndRetry(apiType: ClickType) {
        // Progress is shown here but not hidden on refresh success or failure; the replayed call
        // or the failure message has to clear it.
        progressState.r((MessageNotifyStatus(ClickType.SHOW_PROGRESS, true)))
        val authRefreshCallback = AuthRefreshCallbackHandler(apiType, this)
        // The manager is given the shared disposables, so its work is tied to this ViewModel's
        // subscriptions.
        AuthRefreshManager("FROM_HOME_AUTH", disposables, authRefreshCallback)
    }

    fun checkConnectivityAndSend(isUpdateContact: Boolean, isMob: Boolean =false) {
        // updateContact takes isMob, not isUpdateContact, because it records which OTP endpoint to
        // use for a retry after an auth refresh.
        updateContact=isMob
        val subscribe = profileSettingsRemoteUseCase.hasInternetConnection2().subscribe { isConnected: Boolean ->
            if (isConnected) {
                // isMob picks sendOtpChangePin over sendOtpDeletePin; isUpdateContact only goes
                // into the request body.
                if(isMob) sendOtp(buildOtpRequest(isUpdateContact)) else  resendOtp(buildOtpRequest(isUpdateContact))
            } else {
                // With no connection the first view is hidden before the no-internet status is
                // posted.
                setViewVisibility(false)
                progressState.r(
                    MessageNotifyStatus(
                        ClickType.NO_INTERNET,
                        CoreApp.AppContextProvider.getMainAppContext().getString(StringRes.noInternetMessage)
                    )
                )
            }
        }
        disposables.c(subscribe)
    }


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
            disposables.c(connectivityDisposable)
        } catch (_: Exception) {
        }
    }

    fun resendOtp(createOtpRequest: SendOtpSecureReq) {
        sendOtpSecureReq = createOtpRequest
        profileSettingsRemoteUseCase.sendOtpDeletePin(createOtpRequest)!!
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.scheduler())
            .doOnSubscribe { progressState.r(MessageNotifyStatus(ClickType.SHOW_PROGRESS, true)) }
            .subscribe({ response: ApiResult? ->
                progressState.r(MessageNotifyStatus(ClickType.SHOW_PROGRESS, false))
                handleApiResponse(response!!)
            }, { t ->
                progressState.r(MessageNotifyStatus(ClickType.SHOW_PROGRESS, false))
                postStatusMessage(ClickType.SEND_OTP)
            })
            .let { disposables.c(it) }
    }

    fun checkConnectivityForOtp() {

        val connectivityDisposable = profileSettingsRemoteUseCase.hasInternetConnection2().subscribe { isConnected: Boolean ->
            if (isConnected) {
                requestOtpForCurrentNumber()
            } else {
                postNoInternet()
            }
        }
        try {
            disposables.c(connectivityDisposable)
        } catch (_: Exception) {
        }
    }


    private fun handleApiResponse(response: ApiResult) {
        when (response.type) {
            ClickType.FAIL, ClickType.FAIL_400 -> {
                apiResponse.r(
                    ApiResult.of(
                        response.data!!,
                        response.apiTypeStatus
                    )
                )
            }

            ClickType.SUCCESS -> {

                    apiResponse.r(
                        response.data?.let {
                            // On SUCCESS with null data, null is posted to apiResponse rather than
                            // skipping the post, so observers must handle a null value.
                            ApiResult.ofNullable(
                                it,
                                response.apiTypeStatus
                            )
                        }
                    )

            }

            ClickType.AUTH_FAIL -> {
                val apiType = response.apiTypeStatus
                // A LOGOUT call that gets AUTH_FAIL is not retried through an auth refresh; it
                // only posts the generic error message.
                if (apiType === ClickType.LOGOUT) {
                    postStatusMessage(apiType)
                } else {
                    // Every other AUTH_FAIL starts an auth refresh; on success the callback
                    // replays the call named by apiType, so each retried call must tag its result
                    // with its own ClickType.
                    refreshAuthAndRetry(apiType)
                }
            }

            else -> {
                val apiType = response.apiTypeStatus
                postStatusMessage(apiType)
            }
        }
    }


    private fun buildOtpRequest(updateContact: Boolean): SendOtpSecureReq {
        val sendOtpSecureReq = SendOtpSecureReq()
        val phoneNumber = AppPreferences.getPrefModel().phoneNumber
        // Fails with a null-pointer error if decrypt returns null; a missing stored number is
        // decrypted as an empty string instead.
        val maskedNumber = CryptoUtil.decrypt(phoneNumber ?: "")!!

        // Strips "+" and spaces so the number is sent as digits only, for example "+91 98765
        // 43210" becomes "919876543210", before it is encrypted again.
        val formattedNumber = maskedNumber.replace("+", "")
            .replace(" ", "")
            .trim()

        sendOtpSecureReq.contactDetail = CryptoUtil.encrypt(formattedNumber)
        sendOtpSecureReq.contactType = "SMS"
        sendOtpSecureReq.countryCode = AppPreferences.getPrefModel().countryNameCode
        sendOtpSecureReq.updateContact = updateContact
        return sendOtpSecureReq
    }

    private fun postStatusMessage(type: ClickType) {
        apiResponse.r(
            ApiResult.of(
                App.AppContextProvider.getMainAppContext().getString(StringResources.errorMessage), type
            )
        )
    }


    private fun loadPreferences() {
        profileSettingsRemoteUseCase.getPreferences()
            .subscribeOn(IoScheduler.io())
            .doOnSubscribe { progressState.r((MessageNotifyStatus(ClickType.SHOW_PROGRESS, true))) }
            .observeOn(MainScheduler.scheduler())
            .subscribe({ response: ApiResult? ->
                progressState.r((MessageNotifyStatus(ClickType.SHOW_PROGRESS, false)))
                handleApiResponse(response!!)
            }, { throwable: Throwable? ->
                progressState.r((MessageNotifyStatus(ClickType.SHOW_PROGRESS, false)))
                hideProgress()
                // A load failure is tagged UPDATE_PREFERENCES, not GET_PREFERENCES, so observers
                // see it as an update error.
                postStatusMessage(ClickType.UPDATE_PREFERENCES)
            })
            .let { disposables.c(it) }
    }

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
            disposables.c(connectivityDisposable)
        } catch (_: Exception) {
        }
    }

    fun getApiResponse(): v_2<ApiResult> = apiResponse
    
    fun getFirstViewVisibility(): v_2<Int> =
        firstViewVisibility
    
    fun getSecondViewVisibility(): v_2<Int> =
        secondViewVisibility

    /**
     * true shows the first view and leaves the second view's space in place (INVISIBLE); false
     * removes the first view entirely (GONE).
     */
    fun setViewVisibility(show: Boolean) {
        if (show) {
            firstViewVisibility.r(View.VISIBLE)
            secondViewVisibility.r(View.INVISIBLE)
        } else {
            firstViewVisibility.r(View.GONE)
            secondViewVisibility.r(View.VISIBLE)
        }
    }

    fun hideProgress() {
        progressState.r(MessageNotifyStatus(ClickType.SHOW_PROGRESS,false))
    }

    inner class AuthRefreshCallbackHandler(
        private val fromScreen: ClickType?,
        private val viewModel: ProfileSettingsViewModel
    ) : AuthRefreshCallback {

        /**
         * Failure is posted as FAIL with fromScreen as the api type, so the screen can tell which
         * call could not be retried.
         */
        override fun onAuthRefreshFailed() {
            viewModel.getApiResponse().r(
                ApiResult(
                    ClickType.FAIL,
                    App.AppContextProvider.getMainAppContext().resources.getString(StringRes.authRefreshFailedMessage),
                    fromScreen
                )
            )
        }

        override fun onAuthRefreshSucceeded() {
            when (fromScreen) {
                ClickType.UPDATE_PREFERENCES -> {
                    // Re-enters through the connectivity check with the stored request;
                    // updatePreferencesRequest must have been set by an earlier
                    // checkAndUpdatePreferences call, or this lateinit read throws.
                    viewModel.checkAndUpdatePreferences(viewModel.updatePreferencesRequest)
                }

                // Both OTP paths share the SEND_OTP tag, so updateContact (set from isMob in
                // checkConnectivityAndSend) decides whether the retry goes to sendOtp or
                // resendOtp; if that flag is not kept in step, the wrong endpoint is retried.
                ClickType.SEND_OTP -> {
                    if(viewModel.getUpdateContact())
                        // sendOtpSecureReq is lateinit and is set only by sendOtp or resendOtp, so
                        // this branch relies on one of them having run before the auth failure.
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


    fun getEmailVisible(): v_2<Boolean> {
        return emailVisible
    }

    fun getOtpVisible(): v_2<Boolean> {
        return otpVisible
    }

    fun getUpdateContact(): Boolean {
        return updateContact
    }

    fun getContactVisible(): v_2<Boolean> {
        return contactVisible
    }

    fun getButtonEnabled(): v_2<Boolean> {
        return buttonEnabled
    }

    fun getMobileVisible(): v_2<Boolean> {
        return mobileVisible
    }

    fun sendOtp(createOtpRequest: SendOtpSecureReq) {
        sendOtpSecureReq = createOtpRequest
        profileSettingsRemoteUseCase.sendOtpChangePin(createOtpRequest)!!
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.scheduler())
            .doOnSubscribe { progressState.r(MessageNotifyStatus(ClickType.SHOW_PROGRESS, true)) }
            .subscribe({ response: ApiResult? ->
                progressState.r(MessageNotifyStatus(ClickType.SHOW_PROGRESS, false))
                handleApiResponse(response!!)
            }, { t: Throwable ->
                progressState.r(MessageNotifyStatus(ClickType.SHOW_PROGRESS, false))
                postStatusMessage(ClickType.SEND_OTP)
            })
            .let { disposables.c(it) }
    }

    fun getProgressState(): v_2< MessageNotifyStatus> = progressState
}
