/*
 * Drives the profile edit screen. Each entry point checks connectivity through
 * ProfileFormValidator, then runs a ProfileApiClient request on the IO scheduler and observes it
 * on the main scheduler. Every request result goes through handleApiResult. That method clears the
 * loading state, binds the profile fields for VIEW_PROFILE_API successes, publishes to apiResult,
 * and sends AUTH_FAIL to handleAuthFailure for a refresh-and-retry. One-off screen events such as
 * NO_INTERNET, PROFILE_PIC and WRITE_TO_US go out through statusEvent, and every subscription is
 * kept in compositeDisposable, which onCleared disposes.
 */
package app.profile

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.App
import app.core.resources.StringRes
import app.crypto.CryptoHelper
import app.media.ApiResult
import app.media.DataResult
import app.media.UiEvent
import app.profile.domain.ProfileApiClient
import app.profile.domain.ProfileFormValidator
import app.scheduler.IoScheduler
import rx.android.MainScheduler
import app.util.StringUtils
import app.util3.DateUtils
import app.util2.Logger2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.profile.data.model.response.ProfileRes
import io.reactivex.disposables.CompositeDisposable

/**
 * ViewModel for the Profile Edit screen.
 *
 * Responsibilities:
 *  - Run the profile, saved-card and referral requests with loading / error / success state management.
 *  - Expose LiveData fields for the Fragment to observe.
 *  - Emit screen events via statusEvent.
 *  - Retry a request after an auth refresh when it failed with AUTH_FAIL.
 */
class ProfileEditViewModel(
    private val profileUseCase: ProfileFormValidator,
    private val remoteUseCase: ProfileApiClient,
) : ViewModel() {

    /**
     * Holds every subscription started here, including requests added from inside connectivity
     * callbacks, so onCleared can cancel them all together.
     */
    private val compositeDisposable = CompositeDisposable()

    // ── Screen events ────────────────────────────────────────────────────────
    private val _statusEvent = MutableLiveData<DataResult>()
    /**
     * Read-only view of _statusEvent; only this class posts to it, and each post replaces the last
     * value, so an observer that attaches late sees only the most recent event.
     */
    val statusEvent: LiveData<DataResult>
        get() = _statusEvent

    // ── Loading / error state ─────────────────────────────────────────────────
    val contentVisibility = MutableLiveData<Int>()
    val errorVisibility = MutableLiveData<Int>()
    /**
     * Receives the final outcome of each request; observers tell requests apart by the event
     * carried inside the ApiResult.
     */
    val apiResult = MutableLiveData<ApiResult>()
    val errorMessage = MutableLiveData<String>()
    val messageText = MutableLiveData<String>()

    // ── Profile data bindings ─────────────────────────────────────────────────
    val fullName = MutableLiveData<String>()
    val countryCode = MutableLiveData<String>()
    val phoneNumber = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val dateOfBirth = MutableLiveData<String>()
    val customerTier = MutableLiveData<String>()
    val completionText = MutableLiveData<String>()
    val completionLabel = MutableLiveData<String>()
    val completionPercent = MutableLiveData<Int>()

    // ── Visibility flags ──────────────────────────────────────────────────────
    val loadingVisibility = MutableLiveData<Int>()
    val dobVisibility = MutableLiveData<Int>()
    val emailVisibility = MutableLiveData<Int>()
    val completionBarVisibility = MutableLiveData<Int>()
    val completionProgress = MutableLiveData<Int>()

    // ── Internal tracking ─────────────────────────────────────────────────────
    private lateinit var deletedCardId: String

    /**
     * Passed to AuthRefreshManager in handleAuthFailure; it yields compositeDisposable, the same
     * container onCleared disposes.
     */
    private val disposables: CompositeDisposable
        get() = compositeDisposable ?: CompositeDisposable()

    /**
     * Starting state: loading indicator shown, content and error views hidden, and the default
     * error and completion hint texts loaded.
     */
    init {
        errorMessage.value = App.context.getString(StringRes.defaultError)
        contentVisibility.value = View.GONE
        errorVisibility.value = View.GONE
        loadingVisibility.value = View.VISIBLE
        completionProgress.value = View.GONE
        completionLabel.value = App.context.getString(StringRes.completionHint)
        dobVisibility.value = View.GONE
        completionBarVisibility.value = View.GONE
    }


    // ── Public API ────────────────────────────────────────────────────────────

    /** Checks connectivity, then runs the referral request. */
    fun refreshProfile() {
        // The connectivity check is itself a subscription kept in compositeDisposable. On a
        // connection it starts syncProfile, which runs the shareReferral request; offline, it
        // hides the error view and posts NO_INTERNET.
        compositeDisposable.add(profileUseCase.checkInternetConnection()
            .subscribe { connected ->
                if (connected) {
                    syncProfile()
                } else {
                    setErrorState(false)
                    _statusEvent.value = DataResult(
                        UiEvent.NO_INTERNET,
                        App.context.getString(StringRes.noInternet)
                    )
                }
            })
    }

    /**
     * true shows the error view with an empty message; false hides it and restores the default
     * error text first set in init.
     */
    fun setErrorState(hasError: Boolean) {
        if (hasError) {
            errorVisibility.value = View.VISIBLE
            errorMessage.value = ""
        } else {
            errorVisibility.value = View.GONE
            errorMessage.value = App.context.getString(StringRes.defaultError)
        }
    }

    /**
     * true shows content and makes the loading indicator INVISIBLE, so it keeps its layout space;
     * false hides content with GONE and shows the loading indicator again.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            contentVisibility.value = View.VISIBLE
            loadingVisibility.value = View.INVISIBLE
        } else {
            contentVisibility.value = View.GONE
            loadingVisibility.value = View.VISIBLE
        }
    }

    /**
     * Builds an AuthRefreshManager whose callback reissues the request named by apiTypeStatus
     * after a successful refresh. A failed refresh publishes a FAIL result tagged with that same
     * event, so the observer knows which request was lost.
     */
    fun handleAuthFailure(apiTypeStatus: UiEvent) {
        AuthRefreshManager(
            "FROM_PROFILE_AUTH",
            disposables,
            object : AuthRefreshCallback {
                override fun onRefreshFailure() {
                    apiResult.value = ApiResult(
                        UiEvent.FAIL,
                        App.context.resources.getString(StringRes.refreshFailed),
                        apiTypeStatus
                    )
                }

                override fun onRefreshSuccess() {
                    when (apiTypeStatus) {
                        // Retrying VIEW_PROFILE_API goes through fetchProfile, which checks
                        // connectivity again before reissuing the viewProfile request.
                        UiEvent.VIEW_PROFILE_API -> fetchProfile()
                        UiEvent.SAVED_CARD -> loadPaymentOptions()
                        // deletedCardId is assigned only in deleteCard, so this branch depends on
                        // deleteCard having run before the AUTH_FAIL it retries.
                        UiEvent.DELETE_CARD -> deleteCard(deletedCardId)
                        // Retrying SHARE_REFERRAL goes through refreshProfile, so connectivity is
                        // checked again before syncProfile reruns.
                        UiEvent.SHARE_REFERRAL -> refreshProfile()
                        else -> {}
                    }
                }
            }
        )
    }

    /**
     * Single sink for every request result, and the loading state is cleared first for all
     * outcomes. On SUCCESS the result is routed by its event, and only VIEW_PROFILE_API binds
     * fields before publishing. AUTH_FAIL publishes nothing and starts the refresh-and-retry
     * instead, FAIL and FAIL_400 pass through unchanged, and any other status becomes the generic
     * error.
     */
    private fun handleApiResult(result: ApiResult) {
        setLoadingState(false)
        when (result.status) {
            UiEvent.SUCCESS -> when (result.event) {
                UiEvent.SAVED_CARD -> apiResult.value = result
                UiEvent.VIEW_PROFILE_API -> {
                    // Binding comes before publishing, so observers of apiResult read fields that
                    // are already filled.
                    bindProfile(result)
                    apiResult.value = result
                }

                UiEvent.DELETE_CARD -> apiResult.value = result
                UiEvent.SHARE_REFERRAL -> apiResult.value = result
                else -> {}
            }

            UiEvent.AUTH_FAIL -> handleAuthFailure(result.event)
            UiEvent.FAIL, UiEvent.FAIL_400 -> apiResult.value = result
            else -> showGenericError()
        }
    }

    /**
     * Shared fallback for unknown statuses and for the error callback of every request stream.
     */
    private fun showGenericError() {
        apiResult.value = ApiResult.failed(
            App.context.getString(StringRes.genericError),
            null
        )
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread.
     */
    private fun postEvent(event: UiEvent, data: Any?) {
        _statusEvent.value = DataResult(event, data)
    }

    fun ralnoLor() {
        postEvent(UiEvent.WRITE_TO_US, "")
    }

    // ── Internal fetchers ─────────────────────────────────────────────────────


    private fun syncProfile() {
        // Runs shareReferral and calls setErrorState(true) on subscribe. The error path logs the
        // message, resets the error view and shows the generic error.
        compositeDisposable.add(
            remoteUseCase.shareReferral().subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe { setErrorState(true) }.subscribe(
                    { result -> handleApiResult(result) },
                    {
                        Logger2.log("Profile_Edit", it.message)
                        setErrorState(false)
                        showGenericError()
                    }
                )
        )
    }

    /**
     * Checks connectivity, then loadSavedCards issues the viewProfile request; offline, it clears
     * the loading state and posts NO_INTERNET.
     */
    fun fetchProfile() {
        compositeDisposable.add(
            profileUseCase.checkInternetConnection().subscribe { connected ->
                if (connected) {
                    loadSavedCards()
                } else {
                    setLoadingState(false)
                    _statusEvent.value = DataResult(
                        UiEvent.NO_INTERNET,
                        App.context.getString(StringRes.noInternet)
                    )
                }
            }
        )
    }

    /**
     * Requests the profile with an empty argument. handleApiResult binds the result when its event
     * is VIEW_PROFILE_API.
     */
    private fun loadSavedCards() {
        compositeDisposable.add(
            remoteUseCase.viewProfile("")
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .doOnSubscribe { setLoadingState(true) }
                .subscribe(
                    { result -> handleApiResult(result) },
                    {
                        Logger2.log("Profile_Edit", it.message)
                        setLoadingState(false)
                        showGenericError()
                    }
                )
        )
    }

    // ── Binding ───────────────────────────────────────────────────────────────

    private fun bindProfile(result: ApiResult) {
        // The cast requires VIEW_PROFILE_API success data to be a ProfileRes; any other type
        // throws ClassCastException.
        val res = result.data as ProfileRes

        // Name
        when {
            // Only firstName is checked; a null lastName is left out of the name.
            res.firstName != null && res.firstName!!.isNotEmpty() ->
                fullName.value = "${res.firstName} ${res.lastName ?: ""}".trim()

            else -> fullName.value = App.context.getString(StringRes.noName)
        }
        // Profile pic
        if (res.imagePath != null) {
            // The image path is sent as a PROFILE_PIC event, not stored in a LiveData field; a
            // null path posts no event.
            postEvent(UiEvent.PROFILE_PIC, res.imagePath)
        }

        // Phone
        if (res.mobileNumber != null && res.mobileNumber!!.isNotEmpty()) {
            // The decrypted number is split into a two-character code and the remainder, skipping
            // a leading "00" first. Example: "00441234" gives code "44" and "+44 1234", and
            // "441234" gives the same text. An empty or missing number leaves phoneNumber
            // unchanged.
            val decrypted = CryptoHelper.decrypt(res.mobileNumber)!!
            if (decrypted.startsWith("00")) {
                val code = decrypted.substring(2, 4)
                val num = decrypted.substring(4)
                phoneNumber.value = "+$code $num"
            } else {
                val code = decrypted.substring(0, 2)
                val num = decrypted.substring(2)
                phoneNumber.value = "+$code $num"
            }
        }

        // Email
        if (res.emailId != null && res.emailId!!.isNotEmpty()) {
            // An empty or missing email hides the row but leaves the previous email text in place.
            email.value = CryptoHelper.decrypt(res.emailId)
            emailVisibility.value = View.VISIBLE
        } else {
            emailVisibility.value = View.GONE
        }

        // DOB
        if (!res.dateOfBirth.isNullOrEmpty()) {
            dobVisibility.value = View.VISIBLE
            // Converted by DateUtils.formatDate using the two patterns shown; an empty or null
            // date clears the text and hides the row.
            dateOfBirth.value =
                DateUtils.formatDate("dd MMM, yyyy", "dd-MM-yy", res.dateOfBirth)
        } else {
            dateOfBirth.value = ""
            dobVisibility.value = View.GONE
        }

        // Tier
        if (!res.customerTier.isNullOrEmpty()) {
            // Appends " Tier" to the capitalized value; an empty or null tier leaves customerTier
            // as it was.
            customerTier.value = "${StringUtils.capitalize(res.customerTier)} Tier"
        }

        // Completion
        bindCompletion(res.profileCompleted)
    }

    /**
     * The raw value is saved to AppPreferences before the null check, so a null saves the string
     * "null" and leaves the completion fields untouched. Example: 60 sets "60 %", percent 60, the
     * bar visible and the hint label; 100 hides the bar and shows the done label.
     */
    private fun bindCompletion(profileCompleted: Int?) {
        completionProgress.value = View.VISIBLE
        AppPreferences.setStringValue("profileCompleted", profileCompleted.toString())
        if (profileCompleted != null) {
            completionText.value = "$profileCompleted %"
            completionPercent.value = profileCompleted
            if (profileCompleted == 100) {
                completionBarVisibility.value = View.GONE
                completionLabel.value = App.context.getString(StringRes.completionDone)
            } else {
                completionBarVisibility.value = View.VISIBLE
                completionLabel.value = App.context.getString(StringRes.completionHint)
            }
        }
    }

    // ── Payment options ───────────────────────────────────────────────────────

    fun loadPaymentOptions() {
        // The getSavedCards request is added to compositeDisposable from inside the connectivity
        // callback, so both the check and the request are cancelled on clear. Its error path
        // clears loading and shows the generic error without logging.
        compositeDisposable.add(
            profileUseCase.checkInternetConnection().subscribe { connected ->
                if (connected) {
                    compositeDisposable.add(
                        remoteUseCase.getSavedCards("getCustomerPaymentOptions")
                            .subscribeOn(IoScheduler.get())
                            .observeOn(MainScheduler.get())
                            .doOnSubscribe { setLoadingState(true) }
                            .subscribe(
                                { result -> handleApiResult(result) },
                                {
                                    setLoadingState(false)
                                    showGenericError()
                                }
                            )
                    )
                } else {
                    setLoadingState(false)
                    _statusEvent.value = DataResult(
                        UiEvent.NO_INTERNET,
                        App.context.getString(StringRes.noInternet)
                    )
                }
            }
        )
    }

    // ── Card delete ───────────────────────────────────────────────────────────

    fun deleteCard(cardId: String) {
        // Stored first so that an AUTH_FAIL retry in handleAuthFailure can reissue the delete for
        // the same card.
        deletedCardId = cardId
        compositeDisposable.add(
            profileUseCase.checkInternetConnection().subscribe { connected ->
                if (connected) {
                    // No loading state is set on subscribe here, but handleApiResult and the error
                    // path still clear it.
                    compositeDisposable.add(
                        remoteUseCase.deleteCard(
                            cardId,
                            "deleteCustomerPaymentOption"
                        )
                            .subscribeOn(IoScheduler.get())
                            .observeOn(MainScheduler.get())
                            .doOnSubscribe { }
                            .subscribe(
                                { result -> handleApiResult(result) },
                                {
                                    setLoadingState(false)
                                    showGenericError()
                                }
                            )
                    )
                } else {
                    setLoadingState(false)
                    _statusEvent.value = DataResult(
                        UiEvent.NO_INTERNET,
                        App.context.getString(StringRes.noInternet)
                    )
                }
            }
        )
    }

    // ── Cleanup ───────────────────────────────────────────────────────────────

    override fun onCleared() {
        // Disposing cancels every connectivity check and request still pending, so no callback
        // writes to LiveData after the ViewModel is cleared.
        if (!compositeDisposable.isDisposed) compositeDisposable.dispose()
        super.onCleared()
    }
}
