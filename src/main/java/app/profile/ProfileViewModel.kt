/*
 * Backs a profile edit screen: it loads the user's profile and the country/nationality, state and
 * city lists, uploads or removes the profile image, and submits edits, with every result exposed
 * to the view as LiveData. Most public actions first ask ProfileFormValidator whether the device
 * is online. They then call ProfileApiClient on an io thread and observe on the main thread, and
 * each emitted ApiResult goes through handleApiResult. An AUTH_FAIL result starts a token refresh
 * whose callback repeats the failed request, so the arguments of the last upload, state, city and
 * update calls are kept in fields. Every subscription lives in one CompositeDisposable, which is
 * disposed in onCleared.
 */
package app.profile

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.App
import app.media.ApiResult
import app.media.DataResult
import app.media.StatusResult
import app.media.UiEvent
import app.profile.domain.ProfileApiClient
import app.profile.domain.ProfileFormValidator
import app.resources.R
import app.crypto.CryptoHelper as CryptoUtil
import app.util2.AppUtils
import app.util2.DateUtil
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.profile.data.model.request.UpdateProReq
import com.telterio.profile.data.model.response.ProfileRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * profileUseCase supplies the online check and the form and field validation; profileRemoteUseCase
 * performs each network call, and every call emits an ApiResult tagged with the UiEvent of its
 * request.
 */
class ProfileViewModel(private val profileUseCase: ProfileFormValidator,
                       private val profileRemoteUseCase: ProfileApiClient) : ViewModel() {

    /**
     * Rebuilt by fillProfileRequest on each onSubmit and read by submitProfileUpdate and by the
     * UPDATE_PROFILE_API retry; reading it before the first onSubmit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updateProfileReq: UpdateProReq

    /**
     * Id last given to loadStateListFor, 0 until then; a STATE_LIST request repeated after an auth
     * refresh sends this id again.
     */
    private var stateId: Int = 0
    /**
     * Argument of the last loadCitiesForCountry call, -1 until the first one; a repeated CITY_LIST
     * request reloads cities for this value.
     */
    private var countryId = -1
    /**
     * Bytes of the last upload attempt, stored before the request starts so that an
     * UPLOAD_PROFILE_IMAGE retry sends the same image.
     */
    private var imageBytes: ByteArray? = null
    /**
     * Verification flags stored by setEmailAndMobileVerified (email also by setEmailVerifiedFlag);
     * a COUNTRY_NATIONALITY retry passes both back into setEmailAndMobileVerified unchanged.
     */
    private var isMobileVerified: Boolean = false
    private var isEmailVerified: Boolean = false
    /**
     * Holds every request and online-check subscription, so that onCleared can cancel all of them
     * at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * One-shot UI events paired with a payload: clicks, BTN_BG button state, NO_INTERNET,
     * BUTTON_ENABLE, PROFILE_PIC and validation failures.
     */
    private val statusEvent = MutableLiveData<DataResult>()
    /**
     * API results the screen reacts to: successes for the listed request types, server failures,
     * the refresh-failure 401 message and the generic error.
     */
    private val apiResultEvent = MutableLiveData<ApiResult>()

    /**
     * loaderVisibility, loaderMessage and isLoading form the full-screen loader that
     * setLoaderState drives; progressVisibility below is its smaller progress indicator.
     */
    private val loaderVisibility = MutableLiveData<Int>()
    private val loaderMessage = MutableLiveData<String>()
    private val isLoading = MutableLiveData<Boolean>()

    private val mobileHint = MutableLiveData<String>()

    private val firstNameError = MutableLiveData<String>()


    private val nameVisibility = MutableLiveData<Int>()
    private val emailVisibility = MutableLiveData<Int>()
    private val mobileVisibility = MutableLiveData<Int>()
    private val dobVisibility = MutableLiveData<Int>()
    private val addressVisibility = MutableLiveData<Int>()
    private val genderVisibility = MutableLiveData<Int>()
    private val cityVisibility = MutableLiveData<Int>()
    private val countryVisibility = MutableLiveData<Int>()
    private val stateVisibility = MutableLiveData<Int>()
    private val progressVisibility = MutableLiveData<Int>()

    private val emailValue = MutableLiveData<String>()
    private val mobileValue = MutableLiveData<String>()

    /**
     * Switched to VISIBLE by bindProfile when the profile has an email or a mobile number; nothing
     * in this class sets them back to GONE.
     */
    private val emailIconVisibility = MutableLiveData<Int>()
    private val mobileIconVisibility = MutableLiveData<Int>()
    /**
     * True when the profile's email arrived in plain text (it contains "@"), false when it had to
     * be decrypted.
     */
    private val emailValid = MutableLiveData<Boolean>()
    private val stateOid = MutableLiveData<Int>()
    private val stateName = MutableLiveData<String>()
    /**
     * imagePath only mirrors the last non-empty path from bindProfile; profileImage is the value
     * fillProfileRequest puts into the update request.
     */
    private val imagePath = MutableLiveData<String>()
    private val isFormValid = MutableLiveData<Boolean>()
    private val firstName = MutableLiveData<String>()
    private val lastName = MutableLiveData<String>()
    private val genderText = MutableLiveData<String>()
    private val emailDisplay = MutableLiveData<String>()
    private val mobileDisplay = MutableLiveData<String>()
    private val genderDisplay = MutableLiveData<String>()
    private val anniversaryDisplay = MutableLiveData<String>()
    private val dateOfBirth = MutableLiveData<String>()
    private val anniversaryDate = MutableLiveData<String>()
    private val countryName = MutableLiveData<String>()
    private val cityName = MutableLiveData<String>()


    /**
     * The oids are filled by bindProfile and read by fillProfileRequest, so a profile loaded first
     * keeps its country, city and nationality in the next update.
     */
    private val countryOid = MutableLiveData<Int>()
    private val cityOid = MutableLiveData<Int>()
    private val nationalityName = MutableLiveData<String>()
    private val stateNameValue = MutableLiveData<String>()
    private val nationalityDisplay = MutableLiveData<String>()
    private val profileImage = MutableLiveData<String>()
    private val stateOptions = MutableLiveData<Int>()
    private val countryOptions = MutableLiveData<Int>()

    private val address = MutableLiveData<String>()

    private val nationalityOid = MutableLiveData<Int>()

    // Error states of the edit screen that have no field-specific visibility above.
    val errorVisibility = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String>()
    val lastNameErrorVisibility = MutableLiveData<Int>()
    val lastNameError = MutableLiveData<String>()
    val dobError = MutableLiveData<String>()
    val nationalityErrorVisibility = MutableLiveData<Int>()
    val nameLengthErrorVisibility = MutableLiveData<Int>()
    val dobLockedVisibility = MutableLiveData<Int>()
    val dobNote = MutableLiveData<String>()

    // Whether the next country, state or city answer opens its list, and whether the country list
    // is for the country (true) or the nationality (false).
    private var showList = false
    private var countrySelection = false

    /**
     * Starts with the loader hidden, the default processing message, and every section, option
     * list and verification icon GONE until the view or bindProfile changes them.
     */
    init {
        loaderMessage.value =
            App.context.getString(R.string.string_process)
        isLoading.setValue(false)
        loaderVisibility.setValue(View.GONE)
        nameVisibility.setValue(View.GONE)
        emailVisibility.setValue(View.GONE)
        stateOptions.setValue(View.GONE)
        countryOptions.setValue(View.GONE)
        mobileVisibility.setValue(View.GONE)
        dobVisibility.setValue(View.GONE)
        addressVisibility.setValue(View.GONE)
        genderVisibility.setValue(View.GONE)
        cityVisibility.setValue(View.GONE)
        countryVisibility.setValue(View.GONE)
        stateVisibility.setValue(View.GONE)
        emailIconVisibility.setValue(View.GONE)
        mobileIconVisibility.setValue(View.GONE)
    }

    /**
     * Disposing cancels requests still in flight, so none of their callbacks writes to LiveData
     * after the ViewModel is gone.
     */
    public override fun onCleared() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onCleared()
    }


    /**
     * Sends the prepared request, bypassing validation; callers must have run fillProfileRequest
     * first. Both outcomes reset BTN_BG to false, and only the error path hides the loader here.
     */
    private fun submitProfileUpdate(reqFill: UpdateProReq) {
        disposables.add( profileRemoteUseCase.updateProfile(
            reqFill
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                setLoaderState(isLoading = true, showProgressBar = false)
                // BTN_BG true marks the submit button busy for the length of the request.
                postStatus(UiEvent.BTN_BG, true)
            }
            .subscribe(
                { result ->
                    postStatus(UiEvent.BTN_BG, false)
                    // A SUCCESS result does not reset the loader in this method or in
                    // handleApiResult.
                    handleApiResult(result)

                },
                { throwable ->
                    postStatus(UiEvent.BTN_BG, false)
                    setLoaderState(isLoading = false, showProgressBar = false)
                    postDefaultError()
                })
            )


    }

    /**
     * Three cases: (true, true) shows only the progress indicator; (true, false) shows the full
     * loader with an empty message and sets isLoading to false; (false, any) hides both and
     * restores the default processing message, ignoring showProgressBar.
     */
    fun setLoaderState(isLoading: Boolean, showProgressBar: Boolean) {
        if (isLoading) {
            if(showProgressBar){
                progressVisibility.value = View.VISIBLE
            }else{
                this.loaderVisibility.value = View.VISIBLE
                this.loaderMessage.value = ""
                this.isLoading.value = false

            }
        } else {
            loaderVisibility.value = View.GONE
            loaderMessage.value = App.context.getString(R.string.string_process)
            progressVisibility.value = View.GONE
        }


    }

    /**
     * LiveData.setValue must run on the main thread; request callbacks here get there through
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private fun postStatus(status: UiEvent, message: Any) {
        this.statusEvent.value = DataResult(status, message)
    }

    /**
     * Generic failure for thrown errors and unknown statuses, built with ApiResult.failed and a
     * null second argument.
     */
    private fun postDefaultError() {
        val msg = App.context.getString(R.string.string_went_wrong)
        apiResultEvent.value = ApiResult.failed(msg, null)
    }


    /**
     * SUCCESS results are forwarded only for the seven listed events, and any other success is
     * dropped. AUTH_FAIL shows the progress indicator, marks the button busy and refreshes the
     * token, so that the callback can repeat the request named by apiResult.event. FAIL and
     * FAIL_400 are forwarded as they came, and any other status becomes the generic error.
     */
    private fun handleApiResult(apiResult: ApiResult) {
        when (apiResult.status) {
            UiEvent.SUCCESS ->
                when (apiResult.event) {
                    UiEvent.UPDATE_PROFILE_API,
                    UiEvent.VIEW_PROFILE_API,
                    UiEvent.UPLOAD_PROFILE_IMAGE,
                    UiEvent.COUNTRY_NATIONALITY,
                    UiEvent.STATE_LIST,
                    UiEvent.CITY_LIST,
                    UiEvent.REMOVE_IMAGE  -> apiResultEvent.value = apiResult
                    else -> {
                    }
                }
            UiEvent.AUTH_FAIL -> {
                setLoaderState(isLoading = true, showProgressBar = true)
                postStatus(UiEvent.BTN_BG, true)
                refreshAuthAndRetry(apiResult.event)
            }

            UiEvent.FAIL,
            UiEvent.FAIL_400 -> apiResultEvent.value = apiResult
            else -> postDefaultError()
        }
    }

    /**
     * Called from uploadImageFor after its online check, and directly by the auth retry, which
     * skips that check.
     */
    fun uploadProfileImage(bytes: ByteArray?) {
        imageBytes = bytes

        disposables.add( profileRemoteUseCase.uploadProfileImage(bytes)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> setLoaderState(true, true) }
            .subscribe(
                { result -> handleApiResult(result) },
                { throwable ->
                    setLoaderState(false, false)
                    postDefaultError()
                }
            )
            )


    }

    /**
     * Records the two flags before loading, so the caller can read them back through
     * shouldShowList and isCountrySelection when the COUNTRY_NATIONALITY result arrives. Unlike
     * setEmailAndMobileVerified, this path makes no online check.
     */
    fun loadCountryList(showList: Boolean, isCountry: Boolean) {
        this.showList = showList
        countrySelection = isCountry
        loadCountryNationality()
    }

    fun setShowList(show: Boolean) {
        showList = show
    }

    fun shouldShowList(): Boolean = showList

    fun isCountrySelection(): Boolean = countrySelection

    /**
     * Shared by loadCountryList and setEmailAndMobileVerified. A COUNTRY_NATIONALITY success is
     * forwarded by handleApiResult without reading showList or countrySelection here.
     */
    private fun loadCountryNationality() {
        disposables.add( profileRemoteUseCase.getCountryNationality()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable -> setLoaderState(true, true) }
            .subscribe(
                { result -> handleApiResult(result) },
                { throwable ->
                    setLoaderState(false, false)
                    postDefaultError()
                }
            )
            )



    }

    // Repeats the request that failed with an expired session once the token is refreshed
    private class ProfileAuthCallback(
        private val apiTypeStatus: UiEvent,
        private val viewModel: ProfileViewModel
    ) : AuthRefreshCallback {
        /**
         * Posts a FAIL tagged with the original event, so the screen can tell which request was
         * lost to the expired session.
         */
        override fun onRefreshFailure() {
            viewModel.getApiResultEvent().value =
                ApiResult(
                    UiEvent.FAIL,
                    App.context.resources
                        .getString(R.string.string_401_error),
                    apiTypeStatus
                )
        }

        /**
         * Each of the seven events that handleApiResult forwards on success has a branch here.
         * Uploads resend imageBytes, and state lists resend stateId straight to
         * loadStateListIfOnline without an online check. Cities go through loadCitiesForCountry
         * and the image removal through onDeleteImageClick, so both check the connection again. A
         * profile update resends the stored request, and the country list goes through
         * setEmailAndMobileVerified with the current flags.
         */
        override fun onRefreshSuccess() {
            if (apiTypeStatus == UiEvent.UPLOAD_PROFILE_IMAGE) {
                viewModel.uploadProfileImage(viewModel.imageBytes)
            } else if (apiTypeStatus == UiEvent.COUNTRY_NATIONALITY) {
                viewModel.setEmailAndMobileVerified(viewModel.getIsEmailVerified(), viewModel.getIsMobileVerified())
            } else if (apiTypeStatus == UiEvent.UPDATE_PROFILE_API) {
                viewModel.submitProfileUpdate(viewModel.updateProfileReq)
            } else if (apiTypeStatus == UiEvent.CITY_LIST) {
                viewModel.loadCitiesForCountry(viewModel.countryId)
            } else if (apiTypeStatus == UiEvent.VIEW_PROFILE_API) {
                viewModel.loadViewProfile()
            } else if (apiTypeStatus == UiEvent.REMOVE_IMAGE) {
                viewModel.onDeleteImageClick()
            } else if (apiTypeStatus == UiEvent.STATE_LIST) {
                viewModel.loadStateListIfOnline(viewModel.stateId)
            }

        }
    }

    /**
     * Passes the shared disposables, a fixed tag and a callback that remembers which request to
     * repeat; the subscription work is left to AuthRefreshManager.
     */
    fun refreshAuthAndRetry(apiTypeStatus: UiEvent) {
        AuthRefreshManager("FROM_PROFILE_AUTH", disposables, ProfileAuthCallback(apiTypeStatus, this))
    }

    /**
     * Makes no online check; loadProfileDetails checks first, while the VIEW_PROFILE_API retry
     * calls this method directly.
     */
    private fun loadViewProfile() {

        disposables.add(
            profileRemoteUseCase.viewProfile("")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                setLoaderState(true, true)
            }
            .subscribe(
                { apiResult -> handleApiResult(apiResult) },
                { throwable ->
                    setLoaderState(false, false)
                    postDefaultError()
                }
            )
            )


    }

    /**
     * Public entry point for loading the profile. When offline it hides the loader and posts
     * NO_INTERNET with the localized message instead of calling the API.
     */
    fun loadProfileDetails() {
        disposables.add(
            profileUseCase
                .checkInternetConnection()
                .subscribe { online ->
                    if (online) {
                        loadViewProfile()
                    } else {
                        setLoaderState(isLoading = false, showProgressBar = false)
                        postStatus(
                            UiEvent.NO_INTERNET,
                            App.context.getString(R.string.string_noInternet)
                        )
                    }
                }
        )
    }

    /**
     * Reached from onDeleteImageClick after its online check; REMOVE_IMAGE retries also pass
     * through that method.
     */
    private fun removeImageIfOnline() {

        disposables.add(
                profileRemoteUseCase.removeImage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> setLoaderState(true, true) }
                .subscribe(
                    { result -> handleApiResult(result) },
                    { throwable ->
                        setLoaderState(false, false)
                        postDefaultError()
                    }
                        )
        )

    }

    /**
     * Builds a new request on every call, replacing the previous one, from the form values and
     * from the oids and image path that bindProfile stored. dob, anniversaryDOB and mobile must be
     * non-null, because the !! operators throw NullPointerException otherwise, and this happens in
     * onSubmit before validation runs.
     */
    private fun fillProfileRequest(
        firstName: String?,
        lastName: String?,
        dob: String?,
        gender: String?,
        email: String?,
        mobile: String?,
        address: String?,
        anniversaryDOB: String?,
        state: Int?
    ) {
        updateProfileReq = UpdateProReq()
        var dob = dob
        var anniversary: String? = anniversaryDOB
        updateProfileReq.setFirstName(firstName)
        updateProfileReq.setLastName(lastName)
        updateProfileReq.setImagePath(profileImage.getValue())

        // Reverses the display format that bindProfile sets, for example "12 / 05 / 1990" becomes
        // "12-05-1990", before DateUtil.reformatDate is applied with the same input and output
        // pattern.
        dob = dob!!.replace("\\s".toRegex(), "").replace("/", "-")
        anniversary = anniversaryDOB!!.replace("\\s".toRegex(), "").replace("/", "-")

        // The same reformatted birth date is written to two fields of the request, dateOfBirth and
        // dob.
        updateProfileReq.setDateOfBirth(
            DateUtil.reformatDate(
                "dd-MM-yyyy",
                "dd-MM-yyyy",
                dob
            )
        )

        updateProfileReq.setDob(
            DateUtil.reformatDate(
                "dd-MM-yyyy",
                "dd-MM-yyyy",
                dob
            )
        )


        if (anniversary != null) {
            try {
                // Both anniversary fields get the same value, and a null from reformatDate is
                // stored as an empty string.
                updateProfileReq.setAniversaryDate(DateUtil.reformatDate(
                    "dd-MM-yyyy",
                    "dd-MM-yyyy",
                    anniversary
                ) ?: "")
                updateProfileReq.setUserAnniversaryDate(DateUtil.reformatDate(
                    "dd-MM-yyyy",
                    "dd-MM-yyyy",
                    anniversary
                ) ?: "")
            } catch (e: Exception) {
                // an anniversary date that cannot be reformatted is left out
            }
        }

        // In Arabic the localized label is mapped back by its position in labels_listError, index
        // 1 to "Female" and index 0 to "Male"; bindProfile performs the opposite mapping. Any
        // other text leaves the request's gender unset.
        if (AppUtils.getUserLanguage().equals("ar", ignoreCase = true)) {
            if (gender.equals(App.context.resources.getStringArray(R.array.labels_listError)[1])) {
                updateProfileReq.setGender("Female")
            } else if (gender.equals(App.context.resources.getStringArray(R.array.labels_listError)[0])) {
                updateProfileReq.setGender("Male")
            }
        } else {
            updateProfileReq.setGender(gender)
        }
        // Email and mobile are encrypted with CryptoUtil; "+" is removed first, so "+919876543210"
        // is encrypted as "919876543210". onSubmit has already removed the spaces.
        updateProfileReq.setEmail(CryptoUtil.encrypt(email))
        updateProfileReq.setMobileNo(CryptoUtil.encrypt(mobile!!.replace("+", "")))
        // These oids are null when bindProfile never received them.
        updateProfileReq.setNationalityOid(nationalityOid.value)
        updateProfileReq.setCountryOid(countryOid.value)
        updateProfileReq.setCityOid(cityOid.value)
        updateProfileReq.setAddress(address)
        // A null device token is replaced rather than sent.
        updateProfileReq.setDeviceToken(
            if (AppPreferences.getPrefModel().deviceToken() != null) AppPreferences.getPrefModel()
                .deviceToken() else ""
        )
        // The state comes from the caller, not from stateOid.
        updateProfileReq.setStateOid(state)

    }

    /**
     * Makes no online check; loadCitiesForCountry performs it first and records countryId for
     * retries.
     */
    private fun loadCityListIfOnline(privateItem: Int) {

        disposables.add(
                profileRemoteUseCase.getCityList(privateItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> setLoaderState(true, true) }
                .subscribe(
                    { result -> handleApiResult(result) },
                    { throwable ->
                        setLoaderState(false, false)
                        postDefaultError()
                    }
                    )


        )

    }

    /**
     * Makes no online check; loadStateListFor performs it, but the STATE_LIST auth retry calls
     * this method directly.
     */
    private fun loadStateListIfOnline(privateItem: Int) {

        disposables.add(
                profileRemoteUseCase.getStateList(privateItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoaderState(true, true)
                }
                .subscribe(
                    { result -> handleApiResult(result) },
                    { throwable ->
                        setLoaderState(false, false)
                        postDefaultError()
                    }
                )
        )

    }

    /**
     * stateId is stored before the connection check, so it changes even when the request is not
     * sent.
     */
    fun loadStateListFor(id: Int) {
        stateId = id

         disposables.add( profileUseCase
            .checkInternetConnection()
            .subscribe { state ->
                if (state) {
                    loadStateListIfOnline(id)
                } else {
                    setLoaderState(isLoading = false, showProgressBar = false)
                    postStatus(
                        UiEvent.NO_INTERNET,
                        App.context.getString(R.string.string_noInternet)
                    )
                }
            } )
    }

    /**
     * countryId is stored before the connection check, so even an offline call changes what a
     * CITY_LIST retry will request.
     */
    fun loadCitiesForCountry(countryArg: Int) {
        countryId = countryArg

        disposables.add(   profileUseCase
            .checkInternetConnection()
            .subscribe { online ->
                if (online) {
                    loadCityListIfOnline(countryArg)
                } else {
                    setLoaderState(isLoading = false, showProgressBar = false)
                    postStatus(
                        UiEvent.NO_INTERNET,
                        App.context.getString(R.string.string_noInternet)
                    )
                }
            })

    }

    /**
     * Marks the button busy first. A valid form shows the progress indicator and continues through
     * the online check to onFieldValidationInternet. An invalid one releases the button and posts
     * the validator's status and message, for the view to show against the failing field.
     */
    private fun handleFieldValidation(statusResult: StatusResult) {
        postStatus(UiEvent.BTN_BG, true)
        if (statusResult.isSuccess) {
            setLoaderState(isLoading = true, showProgressBar = true)
            disposables.add( profileUseCase
                .checkInternetConnection()
                .subscribe { online -> onFieldValidationInternet(online) })
        } else {
            postStatus(UiEvent.BTN_BG, false)
            postStatus(statusResult.status, statusResult.message)
        }
    }


    /**
     * Builds the request before validating: the request gets the mobile with spaces removed, while
     * the validator sees the raw mobile together with countryCode, which is used only for
     * validation. For "+91 98765 43210" the request stores the encryption of "919876543210". A
     * validator error posts DEFAULT_MSG and leaves the button state untouched.
     */
    fun onSubmit(
        firstName: String?, lastName: String?, dob: String?, gender: String?,
        email: String?, mobile: String?, countryCode: String?, address: String?,
        anniversaryDOB: String?, state: Int?
    ) {
        fillProfileRequest(
            firstName,
            lastName,
            dob,
            gender,
            email,
            mobile?.replace(" ", ""),
            address,
            anniversaryDOB,
            state
        )
        disposables.add(
            profileUseCase.validateProfileWithEditText(
            firstName, lastName, dob,
            gender,
            email,
            mobile,
            countryCode
        )
        .subscribeWith(object : DisposableSingleObserver<StatusResult>() {
            override fun onSuccess(fieldValidateStatus: StatusResult) {
                handleFieldValidation(fieldValidateStatus)
            }

            override fun onError(e: Throwable) {
                postStatus(
                    UiEvent.DEFAULT_MSG,
                    App.context.getString(R.string.string_default_msg)
                )
            }
        })
        )
    }

    /**
     * Only a confirmed connection sends the request built in onSubmit. Offline, the loader and the
     * button are reset before NO_INTERNET is posted.
     */
    private fun onFieldValidationInternet(internetAvailable: Boolean) {
        if (internetAvailable == true) {
            submitProfileUpdate(updateProfileReq)
        } else {
            setLoaderState(isLoading = false, showProgressBar = false)
            postStatus(UiEvent.BTN_BG, false)
            postStatus(
                UiEvent.NO_INTERNET,
                App.context.getString(R.string.string_noInternet)
            )
        }
    }

    /**
     * Changes only the stored email flag and starts no request, unlike setEmailAndMobileVerified.
     */
    fun setEmailVerifiedFlag(emailVerified: Boolean) {
        isEmailVerified = emailVerified
    }

    /**
     * The text-change hooks share the (CharSequence, Int, Int, Int) shape, have empty bodies and
     * change no state.
     */
    fun onDobTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
    }

    /**
     * Click handlers only post their event; the view decides what to open.
     */
    fun onNextClick() {
        postStatus(UiEvent.NEXT_CLICK, "")
    }


    fun onFirstNameTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun onLastNameTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun onGenderTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun onAnniversaryTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun onEmailTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun onMobileTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun onAddressTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun onCityNameTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
    }

    fun onEmailClick() {
        postStatus(UiEvent.EMAIL_CLICK, "")
    }

    fun onMobileClick() {
        postStatus(UiEvent.MOBILE_CLICK, "")
    }

    fun onCityClick() {
        postStatus(UiEvent.CITY_CLICK, "")
    }

    fun onCountryClick() {
        postStatus(UiEvent.COUNTRY_CLICK, "")
    }

    fun onStateClick() {
        postStatus(UiEvent.STATE_CLICK, "")
    }

    /**
     * Also the REMOVE_IMAGE retry target, so a repeated removal checks the connection again.
     */
    fun onDeleteImageClick() {
        disposables.add(
            profileUseCase
                .checkInternetConnection()
                .subscribe { online ->
                    if (online) {
                        removeImageIfOnline()
                    } else {
                        setLoaderState(isLoading = false, showProgressBar = false)
                        postStatus(
                            UiEvent.NO_INTERNET,
                            App.context.getString(R.string.string_noInternet)
                        )
                    }
                }
        )
    }

    /**
     * Posts the validator's answer as BUTTON_ENABLE, and any validator error posts false, so the
     * button is enabled only after a successful true answer.
     */
    fun checkFieldsFilled(arrayOfInputFields: Array<EditText>) {
         disposables.add( profileUseCase.validateFields(arrayOfInputFields)
            .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    getStatusEvent().value = DataResult(UiEvent.BUTTON_ENABLE, t)
                }

                override fun onError(e: Throwable) {
                    getStatusEvent().value = DataResult(UiEvent.BUTTON_ENABLE, false)
                }
            } )
         )
    }

    /**
     * Stores both flags, then, if online, reloads the country/nationality list. It leaves showList
     * and countrySelection as they were, so the previous loadCountryList values still apply to the
     * new result.
     */
    fun setEmailAndMobileVerified(emailVerified: Boolean, mobileVerified: Boolean) {
        isEmailVerified = emailVerified
        isMobileVerified = mobileVerified

        disposables.add( profileUseCase
            .checkInternetConnection()
            .subscribe { online ->
                if (online) {
                    loadCountryNationality()
                } else {
                    setLoaderState(isLoading = false, showProgressBar = false)
                    postStatus(
                        UiEvent.NO_INTERNET,
                        App.context.getString(R.string.string_noInternet)
                    )
                }
            })

    }

    /**
     * Copies a ProfileRes into the display LiveData. A non-empty image path sets imagePath and
     * profileImage and posts PROFILE_PIC. Without one, profileImage is written only when it is
     * already null or empty, so a path kept from an earlier bind survives.
     */
    fun bindProfile(profileResponse: ProfileRes) {
        if (profileResponse.imagePath != null && profileResponse.imagePath!!.length != 0) {
            imagePath.setValue(profileResponse.imagePath.toString())
            profileImage.setValue(profileResponse.imagePath)
            postStatus(UiEvent.PROFILE_PIC, imagePath.getValue() as String)
        } else if (TextUtils.isEmpty(profileImage.getValue())) {
            profileImage.setValue("")
        }
        this.firstName.setValue(if (profileResponse.firstName != null) profileResponse.firstName else "")
        lastName.setValue(if (profileResponse.lastName != null) profileResponse.lastName else "")
        // Dates are shown with " / " separators, for example "12-05-1990" becomes "12 / 05 /
        // 1990"; fillProfileRequest turns this back.
        this.dateOfBirth.setValue(if (profileResponse.dateOfBirth != null) profileResponse.dateOfBirth!!.replace("-", " / ") else "")
        // In Arabic, "Female" and "Male" become labels_listError entries 1 and 0; any other value
        // leaves genderDisplay unchanged. Elsewhere a non-null gender is shown as it came.
        if (AppUtils.getUserLanguage().equals("ar", ignoreCase = true)) {
            if (profileResponse.gender.equals("Female")) {
                genderDisplay.value = App.context.resources.getStringArray(R.array.labels_listError).get(1)
            } else if (profileResponse.gender.equals("Male")) {
                genderDisplay.value = App.context.resources.getStringArray(R.array.labels_listError).get(0)
            }
        } else {
            if (profileResponse.gender != null) {
                genderDisplay.value = profileResponse.gender
            }
        }
        // An email containing "@" is treated as plain text, and anything else is decrypted for
        // display; emailValid records which case applied.
        if (profileResponse.emailId != null && profileResponse.emailId!!.length != 0) {
            if (profileResponse.emailId!!.contains("@")) {
                emailValid.setValue(true)
                emailDisplay.value = profileResponse.emailId
            } else {
                emailValid.setValue(false)
                emailDisplay.value = CryptoUtil.decrypt(profileResponse.emailId)
            }
        }
        if (profileResponse.mobileNumber != null && profileResponse.mobileNumber!!.length > 0) {
            // The decrypted mobile decides the format. When decryption gives null, or contains
            // "+", the raw value is shown with a space after its third character. Otherwise the
            // decrypted value, less a leading "00", gets a space after its second character and a
            // leading "+", for example "919876..." or "00919876..." becomes "+91 9876...". A number
            // that lacks "91" is shown whole, without the space.
            val mobile: String? = CryptoUtil.decrypt(profileResponse.mobileNumber)
            if (profileResponse.mobileNumber == null || CryptoUtil.decrypt(
                    profileResponse.mobileNumber
                ) == null || CryptoUtil.decrypt(
                    profileResponse.mobileNumber
                ).contains("+")
            ) {
                mobileDisplay.value = if (profileResponse
                        .mobileNumber!!.contains("91")
                ) profileResponse
                    .mobileNumber!!.substring(
                    0,
                    3
                ) + " " + profileResponse
                    .mobileNumber!!.substring(3) else profileResponse.mobileNumber
            } else {
                val formatted =
                    if (mobile!!.contains("91")) mobile.substring(0, 2) + " " + mobile.substring(2) else mobile
                if (mobile != null && mobile.startsWith("00")) {
                    this.mobileDisplay.value = "+" + if (mobile.contains("91")) mobile.substring(2, 4) + " " + mobile.substring(4) else mobile.substring(2)
                } else {
                    this.mobileDisplay.value = "+" + formatted
                }
            }
        }
        // Optional fields are overwritten only when present, so values from an earlier bind stay
        // when the response omits them; oids are converted with toInt().
        if (profileResponse.nationalityName != null) nationalityName.setValue(profileResponse.nationalityName)
        if (profileResponse.countryName != null) countryName.setValue(profileResponse.countryName)
        if (profileResponse.cityName != null) cityName.setValue(profileResponse.cityName)
        if (profileResponse.address != null) address.setValue(profileResponse.address)
        if (profileResponse.cityOid != null) cityOid.setValue(profileResponse.cityOid!!.toInt())
        if (profileResponse.countryOid != null) countryOid.setValue(profileResponse.countryOid!!.toInt())
        if (profileResponse.nationalityOid != null) nationalityOid.setValue(profileResponse.nationalityOid!!.toInt())
        if (profileResponse.emailId != null && profileResponse.emailId!!.length != 0) emailIconVisibility.setValue(
            View.VISIBLE
        )
        if (profileResponse.mobileNumber != null && profileResponse.mobileNumber!!.length != 0) mobileIconVisibility.setValue(
            View.VISIBLE
        )
        // A missing anniversary date clears the field, unlike the optional fields above.
        anniversaryDate.setValue(if (profileResponse.userAnniversaryDate != null) profileResponse.userAnniversaryDate!!.replace("-", " / ") else "")
        if (profileResponse.stateName != null && profileResponse.stateName!!.length != 0) stateNameValue.setValue(
            profileResponse.stateName
        )
    }

    /**
     * Every getter returns the MutableLiveData itself, so callers can both observe it and write to
     * it.
     */
    fun getNationalityName(): MutableLiveData<String> {
        return nationalityName
    }

    fun getCountryName(): MutableLiveData<String> {
        return countryName
    }

    fun getFirstName(): MutableLiveData<String> {
        return firstName
    }

    fun getLastName(): MutableLiveData<String> {
        return lastName
    }

    fun getEmailDisplay(): MutableLiveData<String> {
        return emailDisplay
    }

    fun getMobileDisplay(): MutableLiveData<String> {
        return mobileDisplay
    }

    fun getStateNameValue(): MutableLiveData<String> {
        return stateNameValue
    }

    fun getCityName(): MutableLiveData<String> {
        return cityName
    }

    fun getEmailVisibility(): MutableLiveData<Int> {
        return emailVisibility
    }

    fun getNameVisibility(): MutableLiveData<Int> {
        return nameVisibility
    }

    fun getMobileVisibility(): MutableLiveData<Int> {
        return mobileVisibility
    }

    fun getDobVisibility(): MutableLiveData<Int> {
        return dobVisibility
    }

    fun getAddressVisibility(): MutableLiveData<Int> {
        return addressVisibility
    }

    fun getGenderVisibility(): MutableLiveData<Int> {
        return genderVisibility
    }

    fun getCityVisibility(): MutableLiveData<Int> {
        return cityVisibility
    }

    fun getCountryVisibility(): MutableLiveData<Int> {
        return countryVisibility
    }

    fun getStateVisibility(): MutableLiveData<Int> {
        return stateVisibility
    }

    fun getCityOid(): MutableLiveData<Int> {
        return cityOid
    }

    fun getCountryOid(): MutableLiveData<Int> {
        return countryOid
    }

    fun getNationalityOid(): MutableLiveData<Int> {
        return nationalityOid
    }

    fun getCountryOptions(): MutableLiveData<Int> {
        return countryOptions
    }

    fun getStateOptions(): MutableLiveData<Int> {
        return stateOptions
    }

    /**
     * Checks the connection and then uploads bytes; uri is not read here.
     */
    fun uploadImageFor(bytes: ByteArray?, uri: Uri) {

         disposables.add( profileUseCase
            .checkInternetConnection()
            .subscribe { online ->
                if (online) {
                    uploadProfileImage(bytes)
                } else {
                    setLoaderState(isLoading = false, showProgressBar = false)
                    postStatus(
                        UiEvent.NO_INTERNET,
                        App.context.getString(R.string.string_noInternet)
                    )
                }
            })
    }

    fun getProfileImage(): MutableLiveData<String> {
        return profileImage
    }

    fun getGenderDisplay(): MutableLiveData<String> {
        return genderDisplay
    }

    fun getStateOid(): MutableLiveData<Int> {
        return stateOid
    }

    fun getStateName(): MutableLiveData<String> {
        return stateName
    }

    fun getMobileIconVisibility(): MutableLiveData<Int> {
        return mobileIconVisibility
    }

    fun getMobileHint(): MutableLiveData<String> {
        return mobileHint
    }

    fun getDateOfBirth(): MutableLiveData<String> {
        return dateOfBirth
    }

    fun getMobileValue(): MutableLiveData<String> {
        return mobileValue
    }

    fun getEmailValue(): MutableLiveData<String> {
        return emailValue
    }

    fun getFirstNameError(): MutableLiveData<String> {
        return firstNameError
    }

    fun getAddress(): MutableLiveData<String> {
        return address
    }

    fun getAnniversaryDate(): MutableLiveData<String> {
        return anniversaryDate
    }

    /**
     * checkFieldsFilled writes BUTTON_ENABLE results through this getter rather than through the
     * field.
     */
    fun getStatusEvent(): MutableLiveData<DataResult> {
        return statusEvent
    }

    fun getApiResultEvent(): MutableLiveData<ApiResult> {
        return apiResultEvent
    }

    fun getLoaderVisibility(): MutableLiveData<Int> {
        return loaderVisibility
    }

    fun getLoaderMessage(): MutableLiveData<String> {
    return loaderMessage
}

    fun getIsLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

     /**
      * The auth retry reads both flags when repeating a COUNTRY_NATIONALITY request.
      */
     fun getIsMobileVerified(): Boolean {
        return isMobileVerified
    }

    fun getIsEmailVerified(): Boolean {
        return isEmailVerified
    }

}
