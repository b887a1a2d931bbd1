/*
 * Drives the set, reset and change PIN screen. validatePassword stores the signup extras and
 * checks the PIN with signupUseCase. On success it checks the session through remoteUseCase, and
 * when connected submitPin sends the encrypted PIN through setPin or resetPin. Screen state goes
 * out as DataEvent values on uiState, where BTN_BG true and false bracket each request, while
 * outcomes go to versionCheck through handleResult. All subscriptions share one
 * CompositeDisposable that onCleared disposes.
 */
package app.di6

import res.StringRes
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics2.ErrorReporter
import app.crypto2.AesCipher
import app.injection.App
import app.login.remote.LoginRemoteRepo
import app.login.remote.SignupUseCase
import app.state.ActionResult
import app.state.DataEvent
import app.state.Resource2
import app.state.UiEvent
import app.util2.DateUtil
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.data.model.request.SetLoginTypes
import com.telterio.login.data.model.request.SetPinReq
import com.telterio.login.data.model.response.SetPinRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

/**
 * ViewModel for setting, resetting and changing the PIN.
 */
class PinViewModel(
    private val signupUseCase: SignupUseCase,
    private val remoteUseCase: LoginRemoteRepo
) : ViewModel() {
    /**
     * Every subscription is added here so onCleared can cancel pending requests; after disposal,
     * anything added is disposed at once by CompositeDisposable.
     */
    private val disposables = CompositeDisposable()
    /**
     * Carries one-off screen events such as BTN_BG, NO_INTERNET, CLICK_SUBMIT and validation
     * states; setValue must run on the main thread, which is why request callbacks use
     * observeOn(AndroidSchedulers.mainThread()).
     */
    var uiState = MutableLiveData<DataEvent>()
    val uiStateLiveData: LiveData<DataEvent>
        get() = uiState

    /**
     * Holds the final outcome of a request: SUCCESS, FAIL, FAIL_400 and AUTH_FAIL results pass
     * through unchanged, and anything else or any error becomes a generic request-failed
     * Resource2.fail.
     */
    var versionCheck = MutableLiveData<Resource2>()

    /**
     * Read only in submitPin, where spaces are removed and slashes become dashes, so "01 / 02 /
     * 1990" becomes "01-02-1990" before reformatting.
     */
    @JvmField
    var dateOfBirth = MutableLiveData<String>()

    private var pinHint = MutableLiveData<String>()
    private var confirmPinHint = MutableLiveData<String>()
    private var loginEnabled = MutableLiveData<Boolean>()
    @JvmField
    var progressVisibility = MutableLiveData<Int>()
    var buttonText = MutableLiveData<String>()
    var buttonEnabled = MutableLiveData<Boolean>()
    var pinFieldVisibility = MutableLiveData<Int>()
    var errorMessage = MutableLiveData<String>()
    var hintText = MutableLiveData<String>()
    var secondFieldVisibility = MutableLiveData<Int>()
    var titleText = MutableLiveData<String>()
    var subtitleVisibility = MutableLiveData<Int>()
    private var dobVisibility = MutableLiveData<Int>()

    /** "CHANGE_PIN" selects the change-PIN button label. */
    var flowType: String = ""

    /**
     * When set, its source chooses setPin or resetPin in submitPin, and its referenceId must be
     * non-null because it is read with !!.
     */
    var pinResponse: SetPinRes? = null
    /**
     * Stored by validatePassword and used only in the branch of submitPin that has no pinResponse.
     */
    private var skipVerification = false
    /**
     * This and the next three fields are captured by validatePassword so submitPin can add them to
     * the request later.
     */
    private var referralTime: String? = null
    private var referralCode: String? = null
    private var userName: String? = null
    private var email: String? = null
    /**
     * Changed only when reformatDate succeeds, so after a failed parse the request sends the last
     * good value, or "" if there is none.
     */
    private var formattedDob: String = ""

    init {
        progressVisibility.setValue(View.GONE)
        pinFieldVisibility.setValue(View.GONE)
        secondFieldVisibility.setValue(View.GONE)
        subtitleVisibility.setValue(View.GONE)
        dobVisibility.setValue(View.VISIBLE)

        if (flowType == "CHANGE_PIN")
            buttonText.setValue(App.getMainContext().getString(StringRes.changePinLabel))
        else
            buttonText.setValue(App.getMainContext().getString(StringRes.submitPinLabel))

        buttonEnabled.setValue(false)
        progressVisibility.setValue(View.GONE)
        formattedDob = ""
    }

    /**
     * Proceeds to submitPin when connected, otherwise posts a NO_INTERNET state.
     */
    private fun onNetworkChecked(
        action: String,
        isConnected: Boolean
    ) {
        // The BTN_BG true event goes out before submitPin so the view shows the busy background
        // even before the request subscribes.
        if (isConnected) {
            uiState.setValue(DataEvent(UiEvent.BTN_BG, true))
            submitPin(action)
        } else {
            uiState.setValue(DataEvent(UiEvent.NO_INTERNET, App.getMainContext().getString(StringRes.noInternetMessage)))
        }
    }

    /**
     * Used by the click handlers, which send an empty string as the payload.
     */
    private fun postState(type: UiEvent, data: Any) {
        uiState.setValue(DataEvent(type, data))
    }

    /**
     * Turns any unrecognised result or request error into the same request-failed message, tagged
     * VERSION_CHECK.
     */
    private fun postVersionCheck() {
        versionCheck.setValue(Resource2.fail(App.getMainContext().getString(StringRes.requestFailedMessage), UiEvent.VERSION_CHECK))
    }

    /**
     * While loading, the label is cleared so only the progress indicator shows. When loading ends,
     * the label is restored from flowType, and both branches leave the button disabled.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            progressVisibility.setValue(View.VISIBLE)
            buttonText.setValue("")
            buttonEnabled.setValue(false)
        } else {
            progressVisibility.setValue(View.GONE)
            if (flowType == "CHANGE_PIN")
                buttonText.setValue(App.getMainContext().getString(StringRes.changePinLabel))
            else
                buttonText.setValue(App.getMainContext().getString(StringRes.submitPinLabel))
            buttonEnabled.setValue(false)
        }
    }

    /**
     * Shared completion path for setPin, resetPin and setLoginType: it clears the busy state first
     * and then sends the result to versionCheck.
     */
    private fun handleResult(result: Resource2) {
        uiState.setValue(DataEvent(UiEvent.BTN_BG, false))
        setLoadingState(false)
        when (result.type) {
            UiEvent.SUCCESS, UiEvent.FAIL, UiEvent.FAIL_400, UiEvent.AUTH_FAIL -> {
                versionCheck.setValue(result)
            }
            else -> postVersionCheck()
        }
    }

    /**
     * On a successful validation checks connectivity before submitting the PIN,
     * otherwise posts the validation state.
     */
    private fun handleValidateResult(action: String, fVS: ActionResult) {
        // Connectivity is checked only after validation passes; a failed validation posts its own
        // state and message and sends nothing.
        if (fVS.isSuccess) {
            val disposable = remoteUseCase.checkSession()
                .subscribe { isConnected -> onNetworkChecked(action, isConnected) }
            disposables.add(disposable)
        } else {
            uiState.setValue(DataEvent(fVS.state, fVS.message))
        }
    }

    /**
     * Submits the encrypted PIN. With a pinResponse its source selects setPin or
     * resetPin; without one the stored reference id is sent through resetPin.
     */
    private fun submitPin(action: String) {
        // A missing dateOfBirth gives "", and any parse exception is swallowed so the PIN is still
        // submitted.
        try {
            // Format DOB
            val originalDOB = dateOfBirth.getValue()?.let { raw ->
                raw.replace("\\s".toRegex(), "").replace("/", "-")
            } ?: ""
            formattedDob = DateUtil.reformatDate("dd-MM-yyyy", "dd-MM-yyyy", originalDOB)
        } catch (e: Exception) {
        }

        // With a pinResponse, the full signup request is built from the fields stored in
        // validatePassword; without one, only the PIN, reference id and mobile number are sent.
        if (pinResponse != null) {
            val pin = action
            val aesCipher = AesCipher()
            val dumpValue = aesCipher.encrypt(pin)
            val strdummy = AppPreferences.getPrefModel().mobileNumber
            // The PIN is encrypted with AesCipher before it goes into the request, and a missing
            // mobile number is sent as "".
            val setPinReq = SetPinReq(dumpValue, pinResponse!!.referenceId!!, strdummy ?: "", formattedDob, null, null, userName, email, "", "APP")
            // A null or empty referral code sends "" for both code and time; otherwise the stored
            // referral time is sent as it is, even if it is null.
            if (referralCode == null || TextUtils.isEmpty(referralCode)) {
                setPinReq.referralCode = ""
                setPinReq.referralTime = ""
            } else {
                setPinReq.referralCode = referralCode
                setPinReq.referralTime = referralTime
            }

            // Only the sources "NotRegistered" and "Registered" submit anything; any other source
            // clears the busy state and posts the request-failed message.
            if (pinResponse!!.source == "NotRegistered") {
                // setPin runs on the io scheduler and delivers its result on the main thread,
                // where handleResult or the error branch updates LiveData.
                disposables.add(
                    remoteUseCase.setPin(setPinReq)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Runs when the request is subscribed, before any result, so the busy
                            // state always comes before handleResult clears it.
                            uiState.setValue(DataEvent(UiEvent.BTN_BG, true))
                            setLoadingState(true)
                        }
                        .subscribe(
                            { response -> handleResult(response!!) },
                            { throwable ->
                                ErrorReporter
                                    .reportError("registration_error", 1013, "Registration Fail",
                                        throwable?.message ?: "", 0)

                                // The error path undoes the busy state just as handleResult does
                                // and then posts the generic failure.
                                uiState.setValue(DataEvent(UiEvent.BTN_BG, false))
                                setLoadingState(false)
                                postVersionCheck()
                            }
                        )
                )
            } else if (pinResponse!!.source == "Registered") {
                // resetPin is called here with false as its second argument, so skipVerification
                // from validatePassword is not used in this branch.
                disposables.add(
                    remoteUseCase.resetPin(setPinReq, false)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            uiState.setValue(DataEvent(UiEvent.BTN_BG, true))
                            setLoadingState(true)
                        }
                        .subscribe(
                            { response -> handleResult(response!!) },
                            { throwable ->
                                uiState.setValue(DataEvent(UiEvent.BTN_BG, false))
                                setLoadingState(false)
                                postVersionCheck()
                            }
                        )
                )
            } else {
                // No request is made in this branch, so loading was never set and only the
                // background event is reset.
                uiState.setValue(DataEvent(UiEvent.BTN_BG, false))
                postVersionCheck()
            }
        } else {
            // Without a pinResponse the reference id comes from AppPreferences under
            // "referenceId"; if it is missing, "" is sent.
            val referenceId = AppPreferences.getString("referenceId")
            val pin = action
            val aesCipher = AesCipher()
            val encryptedPin = aesCipher.encrypt(pin)
            val setPinReq = SetPinReq(encryptedPin, referenceId ?: "", AppPreferences.getPrefModel().mobileNumber ?: "")

            // This is the only place the stored skipVerification value reaches the remote call.
            disposables.add(
                remoteUseCase.resetPin(setPinReq, skipVerification)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        uiState.setValue(DataEvent(UiEvent.BTN_BG, true))
                        setLoadingState(true)
                    }
                    .subscribe(
                        { response -> handleResult(response!!) },
                        { throwable ->
                            uiState.setValue(DataEvent(UiEvent.BTN_BG, false))
                            setLoadingState(false)
                            postVersionCheck()
                        }
                    )
            )
        }
    }

    /**
     * Submits the chosen login types with the same busy-state handling and result routing as the
     * PIN requests.
     */
    fun submitLoginTypes(setLoginTypes: SetLoginTypes) {
        disposables.add(
            remoteUseCase.setLoginType(setLoginTypes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    uiState.setValue(DataEvent(UiEvent.BTN_BG, true))
                    setLoadingState(true)
                }
                .subscribe(
                    { response -> handleResult(response!!) },
                    { throwable ->
                        uiState.setValue(DataEvent(UiEvent.BTN_BG, false))
                        setLoadingState(false)
                        postVersionCheck()
                    }
                )
        )
    }

    /**
     * Clicks are only forwarded as events; the observing view decides what to do next.
     */
    fun submitClick() {
        postState(UiEvent.CLICK_SUBMIT, "")
    }

    fun submitDobClick() {
        postState(UiEvent.DOB_CLICK, "")
    }

    /**
     * Disposing cancels in-flight requests so no callback updates LiveData after the ViewModel is
     * cleared.
     */
    public override fun onCleared() {
        if (!disposables.isDisposed()) disposables.dispose()
        super.onCleared()
    }

    /**
     * Validates the PIN against backend rules and proceeds to submitPin on success.
     */
    fun validatePassword(
        phoneNumber: String?,
        pass: String,
        forGenesis: String?,
        referralCode: String?,
        referrerDateTime: String?,
        name: String?,
        emailId: String?,
        skipVerification: Boolean
    ) {
        // These values are stored before the asynchronous check starts so submitPin can read them
        // once validation and the session check have finished.
        this.skipVerification = skipVerification
        this.referralTime = referrerDateTime
        this.referralCode = referralCode
        this.userName = name
        this.email = emailId

        disposables.add(
            signupUseCase.verifyNewPassword(pass, forGenesis)
                .subscribeWith(object : DisposableSingleObserver<ActionResult>() {
                    // pass is passed on as the action, so the PIN entered here is the value that
                    // gets encrypted in submitPin.
                    override fun onSuccess(fieldValidateStatus: ActionResult) {
                        handleValidateResult(pass, fieldValidateStatus)
                    }

                    // A verification error posts DEFAULT_MSG with an empty payload, and nothing is
                    // submitted.
                    override fun onError(e: Throwable) {
                        uiState.setValue(DataEvent(UiEvent.DEFAULT_MSG, ""))
                    }
                })
        )
    }
}
