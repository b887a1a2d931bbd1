/*
 * Runs a contact-form screen: it checks connectivity through the repository, loads enquiry types,
 * preferences and customer data, validates and submits the form, and can update preferences.
 * Results reach the view through two LiveData channels. apiStatus carries WriteResult values from
 * the API and connectivity outcomes, and fieldState carries UI events and validation results as
 * ResultObserver pairs. Every response passes through handleApiResponse. An AUTH_FAIL status
 * starts an auth refresh that, on success, repeats the call named by the result's request type,
 * using writeToReq or updatePreferencesRequest, so those must be stored before their calls run.
 * All subscriptions are collected in one CompositeDisposable that onCleared disposes.
 */
package ralnolor.viewmodel

import android.view.View
import app.ralnolor.application.AppContextHolder
import app.scheduler.IoScheduler
import rx.android.MainScheduler
import app.resources2.StringResources
import app.ralnolor.repo.RalnoLorRepo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.ralnolor.data.model.EnquiryType
import com.telterio.ralnolor.data.model.UpdatePreferencesRequest
import com.telterio.ralnolor.data.model.UserDetail
import com.telterio.ralnolor.data.model.RalnoLorReq
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import ralnolor.model.ResultObserver
import ralnolor.model.ValidationResult
import ralnolor.model.WriteRequestType
import ralnolor.model.WriteResult

/**
 * writeUseCase is the repository behind every network call, the connectivity check and the form
 * validation in this class.
 */
class RalnoLorViewModel(private val writeUseCase: RalnoLorRepo) : ViewModel() {
    /**
     * Holds every subscription and is also handed to AuthRefreshManager; once onCleared disposes
     * it, RxJava disposes anything added later straight away.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Set only by setEnquiryTypes; buildRalnoLorRequest dereferences it with !!, so it must be set
     * before a valid form is submitted.
     */
    private var enquiryTypes: List<EnquiryType>? = null
    /**
     * Stored by updatePreferences so that an AUTH_FAIL retry can resend the same body; the retry's
     * !! depends on this having run first.
     */
    private var updatePreferencesRequest: UpdatePreferencesRequest? = null

    /**
     * Carries view events (clicks, text changes, button background) and validation outcomes as a
     * request type plus a value.
     */
    val fieldState: MutableLiveData<ResultObserver> = MutableLiveData()
    /**
     * Carries API outcomes, NO_INTERNET and generic errors; the view tells them apart by status
     * and request type.
     */
    val apiStatus: MutableLiveData<WriteResult> = MutableLiveData()
    val contentVisibility: MutableLiveData<Int>
    val progressVisibility: MutableLiveData<Int>
    val headerText: MutableLiveData<String>
    val submitEnabled: MutableLiveData<Boolean>
    private val phoneText: MutableLiveData<String> = MutableLiveData()
    val phoneDisplayText: MutableLiveData<String?>
    val emailText: MutableLiveData<String?>
    val nameText = MutableLiveData<String?>()
    val hintText: MutableLiveData<String?>
    val errorMessage = MutableLiveData<String?>()
    val errorVisibility: MutableLiveData<Int?>
    val counterVisibility: MutableLiveData<Int?>
    val brandName = MutableLiveData<String?>("800 XYZ")
    val maxLength = MutableLiveData<Int?>(4)

    lateinit var writeToReq: RalnoLorReq // kept so the request can be retried after an auth refresh

    /**
     * Each property declared without an initializer gets its LiveData here, before any default
     * value is set on it. The screen starts with content and progress hidden, submit disabled, the
     * default header and an empty hint.
     */
    init {
        headerText = MutableLiveData()
        submitEnabled = MutableLiveData()
        contentVisibility = MutableLiveData()
        progressVisibility = MutableLiveData()
        counterVisibility = MutableLiveData()
        errorVisibility = MutableLiveData()
        phoneDisplayText = MutableLiveData()
        emailText = MutableLiveData()
        hintText = MutableLiveData()
        headerText.value = AppContextHolder.Companion.getContext().getString(StringResources.defaultHeader)
        this.submitEnabled.value = false
        this.contentVisibility.value = View.GONE
        this.progressVisibility.value = View.GONE
        this.counterVisibility.value = View.GONE
        this.errorVisibility.value = View.GONE
        hintText.value = ""
    }


    /**
     * Read-only view of fieldState, so observers cannot post to it.
     */
    val fieldStateLiveData: LiveData<ResultObserver>
        get() = fieldState

    fun getUpdatePreferencesRequest(): UpdatePreferencesRequest? {
        return updatePreferencesRequest
    }

    /**
     * Example traces: (true,false) shows content, clears the header and disables submit, leaving
     * progress as it was; (false,false) hides content and progress and restores the header;
     * (true,true) shows both content and the progress spinner. With (false,true), progress is
     * first made VISIBLE and then hidden by the else branch, so it ends GONE. Nothing here sets
     * submitEnabled back to true.
     */
    fun setLoading(isDataLoading: Boolean, isBtnLoading: Boolean) {
        if (isBtnLoading) {
            progressVisibility.setValue(View.VISIBLE)
        }

        if (isDataLoading) {
            contentVisibility.setValue(View.VISIBLE)
            headerText.setValue("")
            submitEnabled.setValue(false)
        } else {
            contentVisibility.setValue(View.GONE)
            headerText.setValue(
                AppContextHolder.Companion.getContext().getString(StringResources.defaultHeader)
            )
            progressVisibility.setValue(View.GONE)
        }
    }

    /**
     * Posts on apiStatus rather than fieldState, using the generic error string.
     */
    private fun showGenericError() {
        apiStatus.setValue(
            WriteResult.error(
                AppContextHolder.Companion.getContext().getString(StringResources.genericError), null
            )
        )
    }

    private fun postStatus(field: WriteRequestType, value: Any?) {
        fieldState.setValue(ResultObserver(field, value))
    }

    /**
     * For SUCCESS, results are forwarded only for the five listed request types, and any other
     * type is dropped silently. FAIL and FAIL_400 are forwarded unchanged. AUTH_FAIL goes to a
     * refresh that carries the request type, so the matching call can be repeated. Any other
     * status becomes a generic error.
     */
    private fun handleApiResponse(result: WriteResult) {
        when (result.status) {
            WriteRequestType.SUCCESS -> {
                when (result.requestType) {
                    WriteRequestType.ENQUIRY_TYPE,
                    WriteRequestType.WRITE_TO_US,
                    WriteRequestType.CUSTOMER_DATA,
                    WriteRequestType.PREFERENCES,
                    WriteRequestType.UPDATE_PREFERENCES -> apiStatus.setValue(result)
                    else -> {}
                }
            }

            WriteRequestType.FAIL -> apiStatus.setValue(result)
            WriteRequestType.AUTH_FAIL -> refreshAuthAndRetry(result.requestType)
            WriteRequestType.FAIL_400 -> apiStatus.setValue(result)
            else -> showGenericError()
        }
    }

    /**
     * Public, so the view can also start a refresh. On success it repeats one call per request
     * type: PREFERENCES and all other types repeat nothing. On failure it posts FAIL with the
     * auth-refresh message and the original request type, so the view knows which call failed.
     */
    fun refreshAuthAndRetry(apiTypeStatus: WriteRequestType) {
        AuthRefreshManager(
            "FROM_WRITE_AUTH",
            disposables,
            object : AuthRefreshCallback {
                override fun onRefreshSuccess() {
                    when (apiTypeStatus) {
                        // ENQUIRY_TYPE is retried through fetchUserPreferences, which calls the
                        // repository's getEnquiryTypes.
                        WriteRequestType.CUSTOMER_DATA -> fetchCustomerData()
                        WriteRequestType.ENQUIRY_TYPE -> fetchUserPreferences()
                        WriteRequestType.WRITE_TO_US -> submitRalnoLor(writeToReq)
                        // Throws if updatePreferences has not stored a request before.
                        WriteRequestType.UPDATE_PREFERENCES -> updatePreferences(
                            updatePreferencesRequest!!
                        )

                        else -> {}
                    }
                }

                override fun onRefreshFailure() {
                    apiStatus.setValue(
                        WriteResult(
                            WriteRequestType.FAIL,
                            AppContextHolder.Companion.getContext().getResources()
                                .getString(StringResources.authRefreshFailed),
                            apiTypeStatus
                        )
                    )
                }
            })
    }

    /**
     * Started by checkInternet when online; it calls the repository's fetchPreferences on the IO
     * scheduler and handles the result on the main scheduler. An error hides loading and posts the
     * generic error.
     */
    private fun fetchEnquiryTypes() {
        disposables.add(
            writeUseCase.fetchPreferences()
                .subscribeOn(IoScheduler.scheduler())
                .doOnSubscribe { disposable: Disposable? -> }
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    { response: WriteResult -> this.handleApiResponse(response) },
                    { error: Throwable? ->
                        setLoading(false, false)
                        showGenericError()
                    })
        )
    }

    /**
     * Started by checkNetworkAndFetchCustomer or an auth retry; a success goes through
     * handleApiResponse, and an error posts nothing.
     */
    private fun fetchCustomerData() {
        disposables.add(
            writeUseCase.getCustomerData()
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .doOnSubscribe { disposable: Disposable? -> }
                .subscribe(
                    { customerResult: WriteResult -> this.handleApiResponse(customerResult) },
                    { error: Throwable? -> })
        )
    }

    /**
     * Calls the repository's getEnquiryTypes. Subscribing puts the screen into data-loading state
     * (content shown, header cleared, submit disabled), and only the error path clears it here.
     */
    private fun fetchUserPreferences() {
        disposables.add(
            writeUseCase.getEnquiryTypes()
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .doOnSubscribe { disposable: Disposable? -> setLoading(true, false) }
                .subscribe(
                    { preferenceResult: WriteResult -> this.handleApiResponse(preferenceResult) },
                    { error: Throwable? ->
                        setLoading(false, false)
                        showGenericError()
                    })

        )
    }

    /**
     * Connectivity check that leads to fetchEnquiryTypes; offline, it hides loading and posts
     * NO_INTERNET with a null request type. The !! means a null emission throws inside the
     * subscriber.
     */
    fun checkInternet() {
        val internetCheckDisposable: Disposable = writeUseCase.checkInternet()
            .subscribe(
                { isInternet: Boolean? ->
                    if (isInternet!!) {
                        fetchEnquiryTypes()
                    } else {
                        setLoading(false, false)
                        apiStatus.setValue(
                            WriteResult(
                                WriteRequestType.NO_INTERNET,
                                AppContextHolder.Companion.getContext().getString(StringResources.noInternet),
                                null
                            )
                        )
                    }
                }
            )
        try {
            disposables.add(internetCheckDisposable)
        } catch (ex: Exception) {
        }
    }

    /**
     * Same connectivity pattern as checkInternet, but it leads to fetchCustomerData.
     */
    fun checkNetworkAndFetchCustomer() {
        disposables.add(
            writeUseCase.checkInternet()
                .subscribe(
                    { isInternet: Boolean? ->
                        if (isInternet!!) {
                            fetchCustomerData()
                        } else {
                            setLoading(false, false)
                            apiStatus.setValue(
                                WriteResult(
                                    WriteRequestType.NO_INTERNET,
                                    AppContextHolder.Companion.getContext().getString(StringResources.noInternet),
                                    null
                                )
                            )
                        }
                    }
                )
        )
    }

    /**
     * Same connectivity pattern, but it leads to fetchUserPreferences, which loads enquiry types.
     */
    fun checkNetworkAndFetchPreferences() {
        disposables.add(
            writeUseCase.checkInternet()
                .subscribe(
                    { isInternet: Boolean? ->
                        if (isInternet!!) {
                            fetchUserPreferences()
                        } else {
                            setLoading(false, false)
                            apiStatus.setValue(
                                WriteResult(
                                    WriteRequestType.NO_INTERNET,
                                    AppContextHolder.Companion.getContext().getString(StringResources.noInternet),
                                    null
                                )
                            )
                        }
                    }
                )
        )
    }

    /**
     * Copies the form values into a new request and resolves categoryId by a linear search for the
     * first enquiry type whose title equals category. If no title matches, categoryId is left
     * unset.
     */
    private fun buildRalnoLorRequest(
        category: String?,
        description: String?,
        name: String?,
        phone: String?,
        email: String?
    ): RalnoLorReq {
        val request = RalnoLorReq()
        request.name = name
        // A null phone throws. Example: "+12 345 678" has '+' and spaces removed to give
        // "12345678", and is then prefixed to "0012345678".
        request.phoneNumber = "00" + phone!!.replace("+", "").replace(" ", "")
        request.email = email
        request.categoryType = category
        request.description = description
        val categoryList: List<EnquiryType> = enquiryTypes!!
        if (categoryList.size > 0) {
            for (type in categoryList) {
                // A null title on any type checked before the match throws here.
                val title = type.enquiryTitle!!
                if (title == category) {
                    request.categoryId = type.enquiryTypeId
                    break
                }
            }
        }
        return request
    }


    /**
     * A valid result sets data loading and checks connectivity before building and sending the
     * request. An invalid result posts the validator's own type and value to fieldState. Offline
     * is reported on fieldState here, not on apiStatus as in the fetch paths.
     */
    private fun validateAndSubmit(
        status: ValidationResult,
        category: String?,
        description: String?,
        name: String?,
        phone: String?,
        email: String?
    ) {
        if (status.isValid()) {
            setLoading(true, false)
            writeUseCase.checkInternet()
                .subscribe(
                    { isInternet: Boolean? ->
                        if (isInternet!!) {
                            // Loading is cleared here, and submitRalnoLor turns it back on with
                            // the button spinner once it subscribes.
                            setLoading(false, false)
                            submitRalnoLor(
                                buildRalnoLorRequest(category, description, name, phone, email)
                            )
                        } else {
                            setLoading(false, false)
                            fieldState.setValue(
                                ResultObserver(
                                    WriteRequestType.NO_INTERNET,
                                    AppContextHolder.Companion.getContext().getString(StringResources.noInternet)
                                )
                            )
                        }
                    })
                .let { disposables.add(it) }
        } else {
            fieldState.setValue(ResultObserver(status.getType(), status.getValue()))
        }
    }

    /**
     * req is stored before subscribing, so each attempt, including an auth retry, overwrites
     * writeToReq with the request actually sent.
     */
    private fun submitRalnoLor(req: RalnoLorReq) {
        this.writeToReq = req
        disposables.add(
            writeUseCase.ralnoLor(req)
                .subscribeOn(IoScheduler.scheduler())
                .observeOn(MainScheduler.scheduler())
                .doOnSubscribe { disposable: Disposable? ->
                    setLoading(true, true)
                    // Subscribing shows content plus the button spinner, and BTN_BG true tells the
                    // view to switch the submit button's background.
                    fieldState.setValue(ResultObserver(WriteRequestType.BTN_BG, true))
                }
                .subscribe(
                    { response: WriteResult -> this.handleApiResponse(response) },
                    { error: Throwable? ->
                        setLoading(false, true)
                        fieldState.setValue(ResultObserver(WriteRequestType.BTN_BG, false))

                        showGenericError()
                    })
        )
    }

    /**
     * Public entry point. It stores the request before sending it, so that an AUTH_FAIL retry can
     * resend it. An error hides loading and posts the generic error.
     */
    fun updatePreferences(updatePreferencesRequest: UpdatePreferencesRequest) {
        this.updatePreferencesRequest = updatePreferencesRequest
        disposables.add(
            writeUseCase.updatePreferences(updatePreferencesRequest)
                .subscribeOn(IoScheduler.scheduler())
                .doOnSubscribe { disposable: Disposable? -> }
                .observeOn(MainScheduler.scheduler())
                .subscribe(
                    { result: WriteResult -> this.handleApiResponse(result) },
                    { error: Throwable? ->
                        setLoading(false, false)
                        showGenericError()
                    })
        )
    }

    /**
     * Must be called before a valid form is submitted, because buildRalnoLorRequest uses this list
     * with !!.
     */
    fun setEnquiryTypes(enquiries: List<EnquiryType>?) {
        this.enquiryTypes = enquiries
    }

    /**
     * Positional list: [0] name, [1] phone digits without '+', and an optional [2] email. A null
     * or empty list changes nothing. A non-empty list needs at least two entries, and a non-empty
     * phone needs at least two characters, or the index or substring calls throw. Example: ["A",
     * "12345678"] gives phoneText "+12345678", display "+12 345678" and email "" because the size
     * is 2.
     */
    fun setPhoneFields(phoneDetails: List<String?>?) {
        if (phoneDetails != null && !phoneDetails.isEmpty()) {
            nameText.value = if (!(phoneDetails[0].isNullOrEmpty())) phoneDetails[0] else ""
            phoneText.value = if (!(phoneDetails[1].isNullOrEmpty())) "+" + phoneDetails[1] else ""
            phoneDisplayText.value = if (!(phoneDetails[1].isNullOrEmpty()))
                "+" + phoneDetails[1]!!.substring(0, 2) + " " + phoneDetails[1]!!
                    .substring(2, phoneDetails[1]!!.length)
            else ""
            emailText.value = if (phoneDetails.size > 2) (if (!(phoneDetails[2]
                    .isNullOrEmpty())
            ) phoneDetails[2] else "") else ""
        }
    }


    /**
     * The display phone splits after the first two digits, as in setPhoneFields. A null
     * phoneNumber yields "+null" for phoneText, and the display line throws when the number is
     * shorter than two characters. A null email becomes "". A null userData changes nothing.
     */
    fun setUserDetail(userData: UserDetail?) {
        if (userData != null) {
            // The last name is added only when present; a null first name still reads as "null".
            nameText.value = userData.firstName + (if (userData.lastName != null) " " + userData.lastName else "")
            phoneText.value = "+" + userData.phoneNumber
            val phoneDisplayNumber =
                "+" + userData.phoneNumber?.substring(0, 2) + " " + userData.phoneNumber
                    ?.substring(2, userData.phoneNumber!!.length)
            phoneDisplayText.value = phoneDisplayNumber
            emailText.value = (if (userData.emailId == null) "" else userData.emailId)?.toString()
        }
    }

    /**
     * The signature matches a text-change callback, but only the length is used: it posts true
     * when the detail text is non-empty and false when it is cleared.
     */
    fun onDetailTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
        if (value.length > 0) {
            fieldState.setValue(ResultObserver(WriteRequestType.ON_DETAIL_TEXT_CHANGE, true))
        } else fieldState.setValue(ResultObserver(WriteRequestType.ON_DETAIL_TEXT_CHANGE, false))
    }

    /**
     * Each click handler below posts only an event type with an empty value to fieldState, and the
     * view decides the action.
     */
    fun onCallPermissionClick() {
        postStatus(WriteRequestType.CALL_PERMISSION, "")
    }

    fun onFaqClick() {
        postStatus(WriteRequestType.FAQ_CLICK, "")
    }

    fun onNextClick() {
        postStatus(WriteRequestType.NEXT_CLICK, "")
    }

    fun onDropDownClick() {
        postStatus(WriteRequestType.DROP_DOWN, "")
    }

    /**
     * Entry point for submitting: only category and description are validated by the repository,
     * while name, phone and email pass through unchecked to validateAndSubmit. A validation error
     * posts DEFAULT_MSG with the validation-failed string instead of submitting.
     */
    fun validateFields(
        category: String?,
        description: String?,
        name: String?,
        phone: String?,
        email: String?
    ) {
        disposables.add(
            writeUseCase.validateForm(category, description)
                .subscribeWith(object : DisposableSingleObserver<ValidationResult>() {
                    public override fun onSuccess(fieldValidateStatus: ValidationResult) {
                        validateAndSubmit(
                            fieldValidateStatus,
                            category,
                            description,
                            name,
                            phone,
                            email
                        )
                    }

                    public override fun onError(e: Throwable) {
                        postStatus(
                            WriteRequestType.DEFAULT_MSG,
                            AppContextHolder.Companion.getContext().getString(StringResources.validationFailed)
                        );
                    }
                }))
    }

    /**
     * Disposing here stops every pending call and callback held in disposables once the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        if (!disposables.isDisposed()) disposables.dispose()
        super.onCleared()
    }
}
