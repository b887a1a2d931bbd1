/*
 * Loads the user's profile over RxJava and exposes each shown field as LiveData for a data-bound
 * edit screen. loadProfile first checks connectivity. fetchProfile then calls the API on the io
 * scheduler and hands the result to handleState on the main thread, which either fills the fields
 * through bindProfile or routes the error. The spinner is toggled through setLoading, one-off
 * signals go through the events stream, and request outcomes go through state. All subscriptions
 * share one CompositeDisposable, which is disposed in onCleared, and an AUTH_FAIL result starts an
 * auth refresh that re-enters loadProfile on success.
 */
package app.profile

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.App
import app.core.resources.LayoutIds
import app.core.resources.StringRes
import app.crypto.CryptoHelper
import app.media.ApiResult
import app.media.DataResult
import app.media.UiEvent
import app.profile.domain.ProfileApiClient
import app.profile.domain.ProfileFormValidator
import app.util2.AppUtils
import app.util2.Logger2
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.profile.data.model.response.ProfileRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProfileEditViewModel2(
    private val profileUseCase: ProfileFormValidator,
    private val profileRemoteUseCase: ProfileApiClient,
): ViewModel() {
    //region Fields

    private val disposables = CompositeDisposable()

    /**
     * One-off UI signals such as NO_INTERNET, PROFILE_PERC and WRITE_TO_US, each carried as a
     * DataResult together with its payload.
     */
    private val events = MutableLiveData<DataResult>()

    /**
     * Outcome of the profile request; on success it is set only after bindProfile has filled the
     * fields.
     */
    private val state = MutableLiveData<ApiResult>()

    private val gender = MutableLiveData<String?>()

    private val mobileNumber = MutableLiveData<String?>()

    private val email = MutableLiveData<String?>()

    /**
     * Holds View.VISIBLE or View.GONE, set by bindProfile from whether an email is present.
     */
    private val emailVisibility = MutableLiveData<Int?>()

    private val mobileVisibility = MutableLiveData<Int?>()

    private val dateOfBirth = MutableLiveData<String?>()

    private val firstName = MutableLiveData<String?>()

    private val lastName = MutableLiveData<String?>()

    private val anniversaryDate = MutableLiveData<String?>()

    private val userTitle = MutableLiveData<String?>()


    /**
     * Visible only while the completion percentage is below 100.
     */
    private val profilePercentVisibility = MutableLiveData<Int?>()
    private val profilePercent = MutableLiveData<Int?>()
    private val profilePercentText = MutableLiveData<String?>()
    private val cityName = MutableLiveData<String?>()
    private val nationalityName = MutableLiveData<String?>()
    private val countryName = MutableLiveData<String?>()


    /**
     * Always the inverse of contentVisibility; the two are changed together only through
     * setLoading.
     */
    private val loadingVisibility = MutableLiveData<Int?>()
    private val contentVisibility = MutableLiveData<Int?>()


    private val address = MutableLiveData<String?>()


    //endregion

    //region Lifecycle

    init {
        // Starts with content shown and no spinner, so the screen is not blank before loadProfile
        // runs.
        loadingVisibility.value = View.GONE
        contentVisibility.value = View.VISIBLE
    }

    override fun onCleared() {
        // Skips a second dispose when the container is already disposed, then lets ViewModel
        // finish clearing.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }

    //endregion

    //region Public Methods


    fun loadProfile() {
        // The spinner is not shown here; it appears only once fetchProfile subscribes to the
        // request.
        disposables.add(
            profileUseCase.checkInternetConnection()
                .subscribe {
                    if (it) {
                        fetchProfile()
                    } else {
                        // Without a connection no request is made: loading is cleared and a
                        // NO_INTERNET event with a localized message is posted instead.
                        setLoading(false)
                        events.value = DataResult(
                            UiEvent.NO_INTERNET,
                            App.context.getString(StringRes.no_internet_connection)
                        )
                    }
                }
        )
    }

    //endregion

    //region Private Methods

    private fun fetchProfile() {
        // Network work runs on the io scheduler and results arrive on the main thread, where
        // LiveData.value may be set directly.
        disposables.add(
            profileRemoteUseCase.viewProfile("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading(true) }
                .subscribe(
                    { handleState(it) },
                    {
                        // A thrown error is logged, the spinner is hidden, and a generic failure
                        // is placed on state.
                        Logger2.logErrorMessage("Profile_Edit", it.message)
                        setLoading(false)
                        postGenericError()
                    }
                )
        )
    }

    /**
     * Copies a profile response into the LiveData fields; it must run on the main thread because
     * it assigns value directly.
     */
    fun bindProfile(profileResponse: ProfileRes) {
        if (profileResponse.profileCompleted != null) {
            // Example: 85 shows the percentage row with text "85" and posts PROFILE_PERC carrying
            // 85, while 100 or more, or null, hides the row.
            if (profileResponse.profileCompleted!! < 100) {
                profilePercentVisibility.value = View.VISIBLE
                profilePercent.value = profileResponse.profileCompleted
                profilePercentText.value = profileResponse.profileCompleted.toString()
                postEvent(UiEvent.PROFILE_PERC, profileResponse.profileCompleted)
            } else {
                profilePercentVisibility.value = View.GONE
            }
        } else {
            profilePercentVisibility.value = View.GONE
        }

        // Dash-separated dates are shown with spaced slashes, so "YYYY-MM-DD" becomes "YYYY / MM /
        // DD"; a missing date becomes an empty string.
        dateOfBirth.value = profileResponse.dateOfBirth
            ?.replace("-", " / ") ?: ""
        anniversaryDate.value = profileResponse.userAnniversaryDate
            ?.replace("-", " / ") ?: ""

        // For Arabic, the received gender value is swapped for the localized entry: "Male" maps to
        // index 0 and "Female" to index 1 of gender_options, and any other value leaves gender
        // unchanged.
        if (AppUtils.getUserLanguage().equals("ar", true)) {
            if (profileResponse.gender.equals("Female")) {
                this.gender.value = App.context.resources.getStringArray(LayoutIds.gender_options)[1]
            } else if (profileResponse.gender.equals("Male")) {
                this.gender.value = App.context.resources.getStringArray(LayoutIds.gender_options)[0]
            }
        } else {
            // In other languages a non-null gender is shown as received, and null keeps the
            // previous value.
            profileResponse.gender?.let {
                this.gender.value = it
            }
        }
        // The email is passed through CryptoHelper.decrypt and shown only when non-empty; null or
        // empty hides the row without changing the email value.
        profileResponse.emailId?.let {
            if (it.isNotEmpty()) {
                email.value =
                    CryptoHelper.decrypt(profileResponse.emailId)
                emailVisibility.value = View.VISIBLE
            } else {
                emailVisibility.value = View.GONE
            }
        } ?: run { emailVisibility.value = View.GONE }


        profileResponse.mobileNumber?.let {
            if (it.isNotEmpty()) {
                mobileVisibility.value = View.VISIBLE

                // The !! throws if decrypt returns null for a non-empty number.
                val mobileNum = CryptoHelper.decrypt(profileResponse.mobileNumber)!!
                // A leading "00" is rewritten as "+", so "0012345" becomes "+12345"; other numbers
                // are kept as decrypted.
                if (mobileNum.startsWith("00")) {
                    val subString = mobileNum.substring(2)
                    this.mobileNumber.value = "+$subString"
                } else {
                    this.mobileNumber.value = mobileNum
                }
            } else {
                mobileVisibility.value = View.GONE
            }
        } ?: run { mobileVisibility.value = View.GONE }

        cityName.value = profileResponse.cityName
        firstName.value = profileResponse.firstName
        lastName.value = profileResponse.lastName
        nationalityName.value = profileResponse.nationalityName
        countryName.value = profileResponse.countryName
        cityName.value = profileResponse.cityName
        address.value = profileResponse.address

    }

    /**
     * Routes a response by status, always hiding the spinner first.
     */
    private fun handleState(result: ApiResult) {
        setLoading(false)
        when (result.status) {
            UiEvent.SUCCESS -> {
                // The cast assumes a SUCCESS result carries a ProfileRes; fields are bound before
                // state is published, so observers of state see filled data.
                bindProfile(profileResponse = result.data as ProfileRes)
                state.value = result
            }
            UiEvent.FAIL -> state.value = result
            UiEvent.FAIL_400 -> state.value = result
            // The event recorded in the result tells refreshAuth which call to repeat once the
            // refresh succeeds.
            UiEvent.AUTH_FAIL -> refreshAuth(result.event)
            else -> postGenericError()
        }
    }

    /**
     * Emits a WRITE_TO_US event on the events stream for the view to act on.
     */
    fun postRalnoLor(){
        postEvent(UiEvent.WRITE_TO_US, "")
    }


    /**
     * Keeps loading and content mutually exclusive: true shows the spinner and hides content, and
     * false does the opposite.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            loadingVisibility.value = View.VISIBLE
            contentVisibility.value = View.GONE
        } else {
            loadingVisibility.value = View.GONE
            contentVisibility.value = View.VISIBLE
        }
    }

    private fun postGenericError() {
        // Sets a failed result with the localized "something went wrong" text and no data.
        state.value = ApiResult.failed(App.context.getString(StringRes.something_went_wrong), null)
    }

    private fun postEvent(status: UiEvent, data: Any?) {
        events.value = DataResult(status, data)
    }

    //endregion

    //region Getters and setters
    fun getCityName(): MutableLiveData<String?> = cityName

    fun getNationalityName(): MutableLiveData<String?> = nationalityName

    fun getCountryName(): MutableLiveData<String?> = countryName
    fun getFirstName(): MutableLiveData<String?> = firstName
    fun getUserTitle(): MutableLiveData<String?> = userTitle

    fun getLastName(): MutableLiveData<String?> = lastName
    fun getGender(): MutableLiveData<String?> = gender
    fun getDateOfBirth(): MutableLiveData<String?> = dateOfBirth
    fun getAnniversaryDate(): MutableLiveData<String?> = anniversaryDate
    fun getEmailVisibility(): MutableLiveData<Int?> = emailVisibility
    fun getMobileVisibility(): MutableLiveData<Int?> = mobileVisibility
    fun getEmail(): MutableLiveData<String?> = email
    fun getMobileNumber(): MutableLiveData<String?> = mobileNumber


    fun getLoadingVisibility(): MutableLiveData<Int?> = loadingVisibility
    fun getContentVisibility(): MutableLiveData<Int?> = contentVisibility

    /**
     * Only this getter returns read-only LiveData; the others hand out the mutable objects, so
     * views bound to them can write back.
     */
    fun getEvents(): LiveData<DataResult> = events
    /**
     * Returns the same object as getStateLiveData.
     */
    fun getStateFeed(): MutableLiveData<ApiResult> = state

    fun getProfilePercentVisibility(): MutableLiveData<Int?> = profilePercentVisibility
    fun getProfilePercentText(): MutableLiveData<String?> = profilePercentText
    fun getAddress(): MutableLiveData<String?> = address
    fun getStateLiveData(): MutableLiveData<ApiResult> = state
    //endregion

    //region AuthRefresh
    /**
     *  For auth refresh case
     */
    fun refreshAuth(apiTypeStatus: UiEvent) {
        // The manager receives this view model's disposables and a callback, and the callback
        // decides what happens after the refresh.
        AuthRefreshManager(
            "FROM_PROFILE_AUTH", disposables,
            object : AuthRefreshCallback {
                override fun onRefreshFailure() {
                    // A failed refresh becomes a FAIL state whose third argument records which
                    // call was being retried.
                    state.value = ApiResult(
                        UiEvent.FAIL,
                        App.context.resources.getString(StringRes.auth_refresh_failed),
                        apiTypeStatus
                    )
                }

                override fun onRefreshSuccess() {
                    // Only the profile call is retried, through loadProfile so connectivity is
                    // checked again; any other status does nothing on success.
                    if (apiTypeStatus == UiEvent.VIEW_PROFILE_API) {
                        loadProfile()
                    }
                }
            }
        )
    }
    //endregion
}
