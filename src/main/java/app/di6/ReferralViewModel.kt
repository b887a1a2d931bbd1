/*
 * Drives a referral-code screen. Text-change callbacks and field checks publish tagged DataEvent
 * values on buttonStatus. submitReferral sends a ReferralReq through LoginRemoteRepo on an IO
 * thread, and handleReferralResult receives the response on the main thread and turns it into a
 * navigationEvent. On AUTH_FAIL it starts an auth refresh, and ReferralRefreshCallback then
 * resubmits the request saved in referralReq, so a submission has to happen before that callback
 * runs. Every subscription shares one CompositeDisposable, which is cleared in onCleared.
 */
package app.di6

import resources.DrawableRes2
import resources.StringRes
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.injection.App
import app.login.remote.LoginRemoteRepo
import app.login.remote.SignupUseCase
import app.state.ActionResult
import app.state.DataEvent
import app.state.Resource2
import app.state.UiEvent
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.login.data.model.request.ReferralReq
import kotlin.jvm.JvmField
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class ReferralViewModel(
    private val signupUseCase: SignupUseCase,
    private val remoteUseCase: LoginRemoteRepo
) : ViewModel() {

    /**
     * Holds every subscription made here and is also handed to AuthRefreshManager, so one clear in
     * onCleared stops all pending callbacks.
     */
    private val disposables = CompositeDisposable()

    /**
     * Last request passed to submitReferral, read back by ReferralRefreshCallback to repeat it. It
     * stays null until the first submission.
     */
    private var referralReq: ReferralReq? = null

    private val _buttonStatus = MutableLiveData<DataEvent>()
    /**
     * One channel for many kinds of event. The UiEvent tag in each DataEvent tells the observer
     * how to read the payload, such as a CharSequence for text changes, a Boolean for validity or
     * an ActionResult.
     */
    val buttonStatus: MutableLiveData<DataEvent> = _buttonStatus

    private val _navigationEvent = MutableLiveData<Resource2>()
    val navigationEvent: MutableLiveData<Resource2> = _navigationEvent

    private val _loadingVisibility = MutableLiveData<Int>()
    val loadingVisibility: MutableLiveData<Int> = _loadingVisibility

    private val _hintVisibility = MutableLiveData(View.GONE)
    val hintVisibility: MutableLiveData<Int> = _hintVisibility

    @JvmField
    var referralCode = MutableLiveData<String>()

    init {
        _loadingVisibility.value = View.GONE
    }

    override fun onCleared() {
        // clear() disposes the current subscriptions but, unlike dispose(), leaves the composite
        // usable.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Each call builds a new AuthRefreshManager. The callback keeps the UiEvent of the failed
     * response, so only a REFERRAL_CODE failure is resubmitted after a refresh.
     */
    private fun retryWithAuthRefresh(type: UiEvent) {
        AuthRefreshManager(
            "FROM_LOGIN_AUTH",
            disposables,
            ReferralRefreshCallback(type, this)
        )
    }

    /**
     * Every response first hides the spinner and resets the button background. A type of FAIL_400
     * is passed on unchanged as a navigation event, AUTH_FAIL starts a refresh, and any other
     * type, such as LOADING, becomes the version-check error.
     */
    private fun handleReferralResult(result: Resource2) {
        setLoading(false)
        _buttonStatus.value = DataEvent(UiEvent.BTN_BG, false)

        when (result.type) {
            UiEvent.SUCCESS, UiEvent.FAIL, UiEvent.FAIL_400 -> _navigationEvent.value = result
            UiEvent.AUTH_FAIL -> retryWithAuthRefresh(result.uiEvent)
            else -> showVersionCheckError()
        }
    }

    private fun showVersionCheckError() {
        _navigationEvent.value = Resource2.fail(
            App.mainContext.getString(StringRes.versionCheckError),
            UiEvent.VERSION_CHECK
        )
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            _loadingVisibility.value = View.VISIBLE
        } else {
            _loadingVisibility.value = View.GONE
        }
    }

    /**
     * Only text is used, tagged NAME_CHANGE. The other parameters match the onTextChanged callback
     * shape.
     */
    fun onNameChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        _buttonStatus.value = DataEvent(UiEvent.NAME_CHANGE, text)
    }

    fun onReferralTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        _buttonStatus.value = DataEvent(UiEvent.REFERRAL_TEXT_CHANGE, text)
    }

    /**
     * The Boolean from observeFieldsFilled is published under the caller's status tag. If the
     * check errors, nothing is posted and buttonStatus keeps its last value.
     */
    fun validateFieldsForStatus(arrayOfInputFields: Array<EditText>, status: UiEvent) {
        disposables.add(
            signupUseCase.observeFieldsFilled(arrayOfInputFields)
                .subscribeWith<DisposableSingleObserver<Boolean>>(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(isValid: Boolean) {
                        _buttonStatus.value = DataEvent(status, isValid)
                    }

                    override fun onError(throwable: Throwable) {
                    }
                })
        )
    }

    /**
     * Publishes the whole ActionResult, tagged with its own state, so the observer can read both
     * the outcome and its details.
     */
    fun validateFieldsWithResult(arrayOfInputFields: Array<EditText>, status: UiEvent) {
        disposables.add(
            signupUseCase.checkFieldsFilled(arrayOfInputFields)
                .subscribeWith<DisposableSingleObserver<ActionResult>>(object : DisposableSingleObserver<ActionResult>() {
                    override fun onSuccess(fieldValidateStatus: ActionResult) {
                        _buttonStatus.value = DataEvent(fieldValidateStatus.state, fieldValidateStatus)
                    }

                    override fun onError(throwable: Throwable) {
                    }
                })
        )
    }

    /**
     * Only the enabled branch posts CONFIRM_ENABLE. Disabling changes the view alone and emits no
     * event.
     */
    fun updateActionButton(actionButton: TextView, isValid: Boolean) {
        if (isValid) {
            actionButton.isEnabled = true
            actionButton.background = ContextCompat.getDrawable(
                App.mainContext,
                DrawableRes2.buttonEnabledBackground
            )
            _buttonStatus.value = DataEvent(UiEvent.CONFIRM_ENABLE, true)
        } else {
            actionButton.isEnabled = false
            actionButton.background = ContextCompat.getDrawable(
                App.mainContext,
                DrawableRes2.buttonDisabledBackground
            )
        }
    }

    fun submitReferral(request: ReferralReq) {
        // Kept so the request can be repeated after an auth refresh
        referralReq = request

        // The loading navigation event and spinner are emitted on subscribe. A request error
        // hides the spinner, resets the button and shows the version-check error.
        disposables.add(
            remoteUseCase.submitReferral(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    _navigationEvent.value = Resource2.loading(UiEvent.LOADING)
                    setLoading(true)
                }
                .subscribe(
                    { result -> handleReferralResult(result) },
                    {
                        setLoading(false)
                        _buttonStatus.value = DataEvent(UiEvent.BTN_BG, false)
                        showVersionCheckError()
                    }
                )
        )
    }

    /**
     * Submission starts only when checkSession emits true. On false, a NO_INTERNET event carrying
     * the localized message goes to buttonStatus instead.
     */
    fun checkInternetAndSubmit(request: ReferralReq) {
        val disposable = remoteUseCase.checkSession().subscribe { isSessionValid ->
            if (isSessionValid) {
                submitReferral(request)
            } else {
                _buttonStatus.value = DataEvent(
                    UiEvent.NO_INTERNET,
                    App.mainContext.getString(StringRes.noInternet)
                )
            }
        }

        try {
            disposables.add(disposable)
        } catch (e: Exception) {
        }
    }

    /**
     * Holds a reference to the ViewModel that created it so it can call that ViewModel's private
     * members after the refresh.
     */
    class ReferralRefreshCallback(
        private val type: UiEvent,
        private val viewModel: ReferralViewModel
    ) : AuthRefreshCallback {

        override fun onRefreshSuccess() {
            // Only a REFERRAL_CODE failure is repeated, using the request stored by the last
            // submitReferral call. Any other type does nothing on success.
            if (type == UiEvent.REFERRAL_CODE) {
                viewModel.submitReferral(viewModel.referralReq!!)
            }
        }

        override fun onRefreshFailure() {
            // Posts the version-check error whatever type failed.
            viewModel.showVersionCheckError()
        }
    }
}
