/*
 * Runs a PIN entry screen. checkPasswordField validates the text through signupUseCase, then
 * validateAndVerify checks the session with remoteUseCase before verifyPin encrypts the PIN and
 * sends it with the stored reference id and device token. handleVerifyResult publishes each reply
 * to loginResult and resets the input, except AUTH_FAIL, which starts an auth refresh whose
 * PinVerifyAuthCallback either retries pendingPin or posts the PIN error. Screen state lives in
 * LiveData written with setValue, which LiveData only accepts on the main thread. Every
 * subscription goes into one CompositeDisposable that onCleared clears.
 */
package app.di6

import io.reactivex.Single
import app.analytics2.ErrorReporter
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.login.data.model.request.VerifyLoginReq
import app.crypto2.AesCipher
import app.injection.App
import io.reactivex.disposables.Disposable
import app.login.remote.LoginRemoteRepo
import app.login.remote.SignupUseCase
import res.StringRes
import app.state.ActionResult
import app.state.DataEvent
import app.state.Resource2
import app.state.UiEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

// Responsibility: PIN verify view-model — drives the PIN entry screen
// (password check, PIN verification, UI state management).

class PinVerifyViewModel(private val signupUseCase: SignupUseCase,
                         private val remoteUseCase: LoginRemoteRepo
) : ViewModel() {

    /** PIN that triggered verification, retained for post-auth retry. */
    var pendingPin: String? = null
        private set
    /**
     * This same container is also handed to AuthRefreshManager in startAuthRefresh.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Carries DataEvent pairs of a UiEvent and a payload, such as BTN_BG with true or false for
     * the busy look, BTN_ENABLE, NO_INTERNET with its message, DEFAULT_MSG, or the validation
     * state and message.
     */
    val buttonState: MutableLiveData<DataEvent> = MutableLiveData<DataEvent>()

    /** Final PIN verification result */
    val loginResult: MutableLiveData<Resource2> = MutableLiveData<Resource2>()

    val errorText: MutableLiveData<String?> = MutableLiveData<String?>()

    val inputEnabled: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val errorVisibility: MutableLiveData<Int?> = MutableLiveData<Int?>()

    private val toastMessage: MutableLiveData<String?> = MutableLiveData<String?>()

    private val attemptCount: MutableLiveData<Int?> = MutableLiveData<Int?>()

    /**
     * The screen starts with input disabled, the hint text set and the error view hidden, until a
     * verification round finishes and calls setInputState(false).
     */
    init {
        inputEnabled.setValue(false)
        errorText.setValue(App.mainContext.getString(StringRes.pin_error_hint))
        errorVisibility.setValue(View.GONE)
    }

    /**
     * A true argument marks a request in flight: the error view becomes visible with empty text
     * and input is blocked. A false argument restores the hint, hides the view and lets the user
     * type again.
     */
    internal fun setInputState(isLoading: Boolean) {
        if (isLoading) {
            errorVisibility.setValue(View.VISIBLE)
            errorText.setValue("")
            inputEnabled.setValue(false)
        } else {
            errorVisibility.setValue(View.GONE)
            errorText.setValue(App.mainContext.getString(StringRes.pin_error_hint))
            inputEnabled.setValue(true)
        }
    }

    /**
     * The callback gets type, and on a successful refresh it retries pendingPin only when type is
     * VERIFY_LOGIN_PIN.
     */
    private fun startAuthRefresh(type: UiEvent) {
        buttonState.setValue(DataEvent(UiEvent.BTN_BG, true))
        AuthRefreshManager("FROM_LOGIN_AUTH", disposables, PinVerifyAuthCallback(type, this))
    }

    /**
     * Only a SUCCESS whose uiEvent is VERIFY_LOGIN_PIN is published; a SUCCESS for any other event
     * changes nothing, so the input stays disabled.
     */
    private fun handleVerifyResult(result: Resource2) {
        when (result.type) {
            UiEvent.SUCCESS -> {
                if (result.uiEvent === UiEvent.VERIFY_LOGIN_PIN) {
                    loginResult.setValue(result)
                    setInputState(false)
                }
            }

            // loginResult is not touched here and the input stays blocked until the refresh
            // callback resets it.
            UiEvent.AUTH_FAIL -> startAuthRefresh(result.uiEvent)
            UiEvent.FAIL, UiEvent.FAIL_400 -> {
                loginResult.setValue(result)
                setInputState(false)
            }

            else -> {
                loginResult.setValue(result)
                postErrorStatus(UiEvent.VERIFY_LOGIN_PIN)
                setInputState(false)
            }
        }
    }

    /**
     * A failed validation sends its own state and message to buttonState and no network call is
     * made.
     */
    private fun validateAndVerify(status: ActionResult, pin: String) {
        if (status.isSuccess) {
            setInputState(true)
            buttonState.setValue(DataEvent(UiEvent.BTN_BG, true))
            val verifyObservable: Single<Boolean> = remoteUseCase.checkSession()
            val disposable: Disposable = verifyObservable.subscribe { aBoolean ->
                if (aBoolean) {
                    verifyPin(pin)
                } else {
                    setInputState(false)
                    buttonState.setValue(
                        DataEvent(
                            UiEvent.NO_INTERNET,
                            App.mainContext.getString(StringRes.no_internet)
                        )
                    )
                }
            }
            disposables.add(disposable)
        } else {
            buttonState.setValue(DataEvent(status.state, status.message))
        }
    }

    private fun postState(type: UiEvent, data: Any?) {
        buttonState.setValue(DataEvent(type, data))
    }

    internal fun postErrorStatus(type: UiEvent) {
        loginResult.setValue(
            Resource2.fail(
                App.mainContext.getString(StringRes.default_error),
                type
            )
        )
    }


    internal fun verifyPin(pin: String) {
        // Stored before the request so a retry after an auth refresh resends the same PIN.
        pendingPin = pin
        val verifyReq: VerifyLoginReq? = VerifyLoginReq()
        verifyReq!!.pin = AesCipher().encrypt(pin)


        val refId: String? = AppPreferences.getString("referenceId")
        // The reference id is only attached when one is stored and non-empty.
        if (refId != null && !refId.isEmpty()) {
            verifyReq.referenceId = refId
        }

        // A missing device token is sent as an empty string.
        verifyReq.deviceToken = if ((AppPreferences.getPrefModel().deviceToken == null)) ""
        else AppPreferences.getPrefModel().deviceToken
        verifyReq.loginType = "PIN"

        val observable: Single<Resource2?> =
            remoteUseCase.verifyLoginPin(verifyReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        val finalObservable: Single<Resource2?> =
            observable.doOnSubscribe {
                // Runs on subscription, so the input is blocked before the request leaves.
                setInputState(true)
                buttonState.setValue(DataEvent(UiEvent.BTN_BG, true))
            }

        disposables.add(
            finalObservable.subscribe({ result ->
                buttonState.setValue(DataEvent(UiEvent.BTN_BG, false))
                // The busy background is cleared first, then the reply is dispatched by its type.
                handleVerifyResult(result!!)
            }, { throwable ->
                setInputState(false)
                buttonState.setValue(DataEvent(UiEvent.BTN_BG, false))
                postErrorStatus(UiEvent.VERIFY_LOGIN_PIN)

                // A failure inside the reporter is swallowed so it cannot escape the error
                // handler.
                try {
                    ErrorReporter.reportError(
                        "pin_mismatch", 1002, "Pin Mismatch",
                        throwable?.message ?: "",
                        0
                    )
                } catch (ignored: Exception) {
                }
            })
        )
    }

    /**
     * Starts the full flow: a validation result leads to the session check and then to verifyPin.
     */
    fun checkPasswordField(pass: String) {
        disposables.add(
            signupUseCase.verifyOtp(pass)
                .subscribeWith(object : DisposableSingleObserver<ActionResult>() {
                    override fun onSuccess(fieldValidateStatus: ActionResult) {
                        validateAndVerify(fieldValidateStatus, pass)
                    }

                    override fun onError(e: Throwable) {
                        postState(UiEvent.DEFAULT_MSG, App.mainContext.getString(StringRes.default_error))
                    }
                })
        )
    }

    /**
     * Any emitted ActionResult enables the button, whatever its isSuccess value is.
     */
    fun checkPasswordButton(pass: String) {
        disposables.add(
            signupUseCase.verifyOtp(pass)
                .subscribeWith(object : DisposableSingleObserver<ActionResult>() {
                    override fun onSuccess(fieldValidateStatus: ActionResult) {
                        buttonState.setValue(DataEvent(UiEvent.BTN_ENABLE, true))
                    }

                    override fun onError(e: Throwable) {
                        postState(UiEvent.DEFAULT_MSG, App.mainContext.getString(StringRes.default_error))
                    }
                })
        )
    }

    override fun onCleared() {
        // Clearing disposes the pending validation, session and verify subscriptions so no
        // LiveData is written after the screen goes away.
        disposables.clear()
        super.onCleared()
    }
}
