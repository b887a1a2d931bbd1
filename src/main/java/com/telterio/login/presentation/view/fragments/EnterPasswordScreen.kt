/*
 * Runs the PIN step of login. The fragment reads four single-digit boxes and hands the joined
 * digits to the view model for checking. If the check succeeds, it saves the returned tokens and
 * closes the hosting activity. onCreateView inflates the binding, then initViewModel injects the
 * factory, reads the navigation argument and registers two observers, and setListeners wires up
 * the boxes. Typing moves focus from box to box, and after the fourth box it calls onNextClick; a
 * NEXT_CLICK status event makes the fragment call validatePin. Results arrive on responseData: a
 * verified PIN stores the session, a forgot-PIN resend opens the forgot-password screen, and
 * failures clear the boxes and show a snackbar.
 */
package com.telterio.login.presentation.view.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import analytics.ApiEventLogger
import analytics.LoginEventLogger
import app.injection.App
import base.DataEventFragment
import app.login.databinding.BaseOtpBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.R
import com.telterio.login.data.model.response.SetPinRes
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import app.crypto2.StringCrypto
import app.util4.DialogUtils
import com.telterio.core.utils.common.AppUtil
import app.login.navigation.EnterPasswordScreenArgs
import snackbar.SnackbarHelper
import app.state.UiEvent as EventType
import app.tracking.ScreenTracker
import extensions.focusAndMoveCursorToEnd
import app.di6.ViewModelFactory as LoginViewModelFactory
import app.di6.OtpViewModel2

import javax.inject.Inject

/**
 * The fragment is the single TextWatcher and key listener for all four PIN boxes, so its callbacks
 * must work out which box fired from the arguments they receive.
 */
class EnterPasswordScreen : DataEventFragment(), TextWatcher, View.OnKeyListener {

    @Inject lateinit var viewModelFactory: LoginViewModelFactory

    private lateinit var binding: BaseOtpBinding
    private lateinit var viewModel: OtpViewModel2
    /**
     * Holds the last status event object handled, so that the identity check in observeUiEvent can
     * skip a replayed one.
     */
    private var handledEvent: Any? = null
    /**
     * Holds the last response state handled, for the same identity check in observeDataState.
     */
    private var handledState: Any? = null
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    /**
     * Navigation argument, also handed to the view model and passed on to the forgot-password
     * screen.
     */
    private lateinit var model: SetPinRes
    private var firebaseInstanceId: String? = null

    /**
     * Reads the analytics instance id and stores the messaging token in the user session.
     */
    private fun fetchFirebaseToken() {
        try {
            firebaseInstanceId = FirebaseAnalytics.getInstance(App.getMainContext()).firebaseInstanceId
        } catch (e: Exception) {
            // If reading the instance id throws, Firebase is initialized and no token is requested
            // on this call. Each later onCreateView calls this method again.
            FirebaseApp.initializeApp(mContext)
            return
        }
        // The token arrives asynchronously and is written into a freshly loaded session model,
        // which is then saved back.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            Log.d("deviceFireBaseAnal", "deviceFireBaseAnalytics: $token")
            val session = AppPreferences.getPrefModel()
            session.setFcmToken(token)
            AppPreferences.savePrefModel(session)
        }
    }

    private fun buildPin(): String {
        // Boxes are joined in order, and empty ones add nothing; for example, boxes "1", "", "3",
        // "4" give "134".
        val pin = StringBuilder()
            .append(binding.pinLayout.etPin1.text)
            .append(binding.pinLayout.etPin2.text)
            .append(binding.pinLayout.etPin3.text)
            .append(binding.pinLayout.etPin4.text)
            .toString()
        return pin
    }

    private fun observeUiEvent() {
        viewModel.statusData.observe(viewLifecycleOwner) { event ->
            // A view made again gets the last event again; one already handled is skipped.
            if (event === handledEvent) return@observe
            handledEvent = event
            AppUtil.hideLoader()
            when (event.type) {
                EventType.NEXT_CLICK -> viewModel.validatePin(getPin())
                // clearPin must come before the error is shown. Clearing a box fires
                // onTextChanged, which sets errorVisibility back to INVISIBLE.
                EventType.INVALID_OTP -> {
                    clearPin()
                    viewModel.errorVisibility.value = View.VISIBLE
                    // The error text comes from the event's data and must not be null here.
                    viewModel.passwordError.value = event.data!!.toString()
                }
                EventType.SUCCESS -> viewModel.errorVisibility.value = View.INVISIBLE
                EventType.NO_INTERNET -> {
                    SnackbarHelper.showSnackbar(view = binding.root, message = getString(R.string.no_internet))
                    DialogUtils.showDialogFromView(
                        binding.root,
                        getString(R.string.no_internet),
                        App.getMainContext().getString(R.string.ok),
                        App.getMainContext().getString(R.string.cancel)
                    )
                }
                else -> {}
            }
        }
    }

    private fun observeDataState() {
        viewModel.responseData.observe(viewLifecycleOwner, Observer { state ->
            if (state === handledState) return@Observer
            handledState = state
            if (state.type == EventType.SUCCESS) {
                AppUtil.hideLoader()
                if (state.uiEvent == EventType.VERIFY_LOGIN_PIN) {
                    val res = state.data as SetPinRes
                    // store the login tokens and member id in the user session
                    val session = AppPreferences.getPrefModel()
                    // Missing tokens are stored as empty strings rather than null.
                    session.accessToken = res.accessToken ?: ""
                    session.tokenType = res.tokenType ?: ""
                    session.refreshToken = res.refreshToken ?: ""
                    session.isLogin = true
                    // customer_id arrives encrypted. The decrypted text must parse as a Long, and
                    // a null id gives member id 0.
                    session.memberid = if (res.customer_id != null) {
                        StringCrypto.decrypt(res.customer_id)!!.toLong()
                    } else {
                        0L
                    }
                    AppPreferences.savePrefModel(session)
                    AppUtil.hideLoader()
                    // The COMING_FROM preference picks the analytics event name. Values other than
                    // HomeLogin and CartLogin log nothing here.
                    if (AppPreferences.getString("COMING_FROM").equals("HomeLogin")) {
                        LoginEventLogger.logEvent(mContext, "Enter_password_login", viewModel.setPinResponse!!.mobileNumber, res.customer_id, "SUCCESS")
                    } else if (AppPreferences.getString("COMING_FROM").equals("CartLogin")) {
                        LoginEventLogger.logEvent(mContext, "Enter_password_cart", viewModel.setPinResponse!!.mobileNumber, res.customer_id, "SUCCESS")
                    }
                    AppPreferences.setStringValue("profileCompleted", res.profileCompleted)
                    // Tier and gender are written only when non-empty, so an empty value keeps
                    // whatever was stored before.
                    if (!TextUtils.isEmpty(res.customerTier)) {
                        AppPreferences.setStringValue("Customer_Tier", res.customerTier)
                    }
                    if (!TextUtils.isEmpty(res.gender)) {
                        AppPreferences.setStringValue("Customer_Gender", res.gender)
                    }
                    clearPin()
                    val database = DatabaseHolder.getDatabase()
                    val dao = database?.homeDao()
                    // The home DAO's stored data is cleared after login, before the activity
                    // closes.
                    dao!!.clearAll()
                    if (AppPreferences.getPrefModel().isLoginFromHome) {
                        // When the login started from home, the result carries an intent naming
                        // BaseHomeActivity. The other two cases both set RESULT_OK with no data.
                        mActivity.setResult(Activity.RESULT_OK, Intent(mActivity, BaseHomeActivity::class.java))
                        mActivity.finish()
                    } else if (AppPreferences.getPrefModel().isRedirectedToLogin) {
                        (mContext as Activity).setResult(Activity.RESULT_OK)
                        (mContext as Activity).finish()
                    } else {
                        (mContext as Activity).setResult(Activity.RESULT_OK)
                        (mContext as Activity).finish()
                    }
                    // finish() only schedules the activity to close, so this success log still
                    // runs.
                    ApiEventLogger.logEvent(activity, "EC_LOGIN", res.accessToken, "success", 200, "success",
                        res.customer_id, "", "", "", "")
                } else if (state.uiEvent == EventType.FORGOT_PIN_RESEND_OTP) {
                    clearPin()
                    AppUtil.hideLoader()
                    val directions = EnterPasswordScreenDirections.actionEnterPasswordFragmentToForgotPasswordFragment().setModel(model)
                    val destination = NavHostFragment.findNavController(this).currentDestination
                    // navigate throws if the action is not defined for the current destination.
                    // The check keeps a repeated state from navigating again once the
                    // forgot-password screen is showing.
                    if (destination!!.id == R.id.enterPasswordScreen) {
                        Navigation.findNavController(binding.root).navigate(directions)
                    }
                }
            } else {
                if (state.uiEvent == EventType.VERIFY_LOGIN_PIN) {
                    // The logged code stays -1 unless the failure type maps to 400 (FAIL_400) or
                    // 401 (AUTH_FAIL).
                    var code = -1
                    if (state.type == EventType.FAIL_400) {
                        code = 400
                    } else if (state.type == EventType.AUTH_FAIL) {
                        code = 401
                    }
                    ApiEventLogger.logEvent(activity, "EC_LOGIN", "", "fail", code, state.data.toString(), "", "", "", "", "")
                }
                // Every failure, whatever its uiEvent, clears the boxes and shows the data as a
                // snackbar message.
                clearPin()
                SnackbarHelper.showSnackbar(view = binding.root, message = state.data.toString())
            }
        })
    }

    fun clearPin() {
        binding.pinLayout.etPin4.setText("")
        binding.pinLayout.etPin3.setText("")
        binding.pinLayout.etPin2.setText("")
        binding.pinLayout.etPin1.setText("")
        binding.pinLayout.etPin5.setText("")
        // Clearing sets count 0 in onTextChanged, so focus does not jump forward. Focus is then
        // put back on the first box for re-entry.
        binding.pinLayout.etPin1.requestFocus()
    }

    protected fun getLayoutId(): Int {
        return R.layout.fragment_enter_password
    }

    fun getPin(): String {
        return buildPin()
    }

    protected fun initViewModel() {
        // Injection must run first, because viewModelFactory is lateinit and is read on the next
        // line.
        App.appContext.appComponent.loginComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OtpViewModel2::class.java)
        // The binding must already be inflated, which is why onCreateView calls this method after
        // DataBindingUtil.inflate.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Without arguments, model stays uninitialized and the view model's setPinResponse is not
        // set.
        if (arguments != null) {
            model = EnterPasswordScreenArgs.fromBundle(requireArguments()).model
            viewModel.setPinResponse = model
        }
        // The view model can outlive this view, so an observer may already be registered from an
        // earlier onCreateView. In that case the existing observers are removed and no new one is
        // added; otherwise one is registered against the view lifecycle, so it is removed when the
        // view is destroyed.
        if (viewModel.statusData.hasObservers()) {
            viewModel.statusData.removeObservers(this)
        } else {
            observeUiEvent()
        }
        if (viewModel.responseData.hasObservers()) {
            viewModel.responseData.removeObservers(this)
        } else {
            observeDataState()
        }
        ScreenTracker.logScreenView("Password", EnterPasswordScreen::class.java.simpleName)
    }

    protected fun setListeners() {
        // Only the four boxes read by buildPin get listeners.
        binding.pinLayout.etPin1.addTextChangedListener(this)
        binding.pinLayout.etPin2.addTextChangedListener(this)
        binding.pinLayout.etPin3.addTextChangedListener(this)
        binding.pinLayout.etPin4.addTextChangedListener(this)
        binding.pinLayout.etPin1.setOnKeyListener(this)
        binding.pinLayout.etPin2.setOnKeyListener(this)
        binding.pinLayout.etPin3.setOnKeyListener(this)
        binding.pinLayout.etPin4.setOnKeyListener(this)
        binding.toolbarLayout.backButton.setOnClickListener {
            Navigation.findNavController(binding.toolbarLayout.backButton).navigateUp()
        }
    }

    override fun afterTextChanged(editable: Editable?) {}

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Context and activity are cached here. The observers that use them run only after
     * onCreateView, which comes after onAttach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = requireActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Binding has to exist before initViewModel and setListeners, since both read it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initViewModel()
        setListeners()
        // The token fetch runs on every view creation; it is not tied to login success.
        fetchFirebaseToken()
        return binding.root
    }

    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // on delete, move the focus back to the previous box
        if (event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            when (view!!.id) {
                R.id.et_pin_2 -> binding.pinLayout.etPin1.focusAndMoveCursorToEnd()
                R.id.et_pin_3 -> binding.pinLayout.etPin2.focusAndMoveCursorToEnd()
                // focusAndMoveCursorToEnd leaves the cursor after the existing digit, so the
                // delete that follows can remove it.
                R.id.et_pin_4 -> binding.pinLayout.etPin3.focusAndMoveCursorToEnd()
            }
        }
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            // Enter asks the view model to proceed, the same call the fourth box makes once it is
            // filled.
            viewModel.onNextClick()
        }
        // Returning false leaves the key unconsumed, so the box still applies its own delete or
        // enter handling.
        return false
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // move the focus forward as digits are typed, submit after the last box
        if (count != 0) {
            // The changed box is found by comparing the hash of the passed text with each box's
            // current text.
            if ((sequence?.hashCode() ?: 0) == binding.pinLayout.etPin1.text.hashCode()) {
                binding.pinLayout.etPin2.focusAndMoveCursorToEnd()
            }
            if ((sequence?.hashCode() ?: 0) == binding.pinLayout.etPin2.text.hashCode()) {
                binding.pinLayout.etPin3.focusAndMoveCursorToEnd()
            }
            if ((sequence?.hashCode() ?: 0) == binding.pinLayout.etPin3.text.hashCode()) {
                binding.pinLayout.etPin4.focusAndMoveCursorToEnd()
            }
            if ((sequence?.hashCode() ?: 0) == binding.pinLayout.etPin4.text.hashCode()) {
                // A digit typed into the fourth box submits the PIN without a separate button
                // press.
                viewModel.onNextClick()
            }
        }
        // Any edit, including a deletion, hides the error message.
        viewModel.errorVisibility.value = View.INVISIBLE
    }

}
