/*
 * Shows the sign-in step as a bottom sheet that cannot be dismissed: the user enters a mobile
 * number, accepts the terms and submits, while SignUpViewModel checks the input and makes the
 * request. The fragment reacts to two LiveData streams from the view model. buttonState drives
 * errors, button styling, the country picker and offline notices; navigationEvent carries the
 * request result. On success the response is written to AppPreferences and passed to the
 * forgot-password destination. onAttach must run before onCreateView, which inflates the binding
 * before setupViews and the listener setup read it.
 */
package com.telterio.login.presentation.view.fragments

import app.analytics2.ErrorReporter
import app.analytics2.LoginAnalytics
import app.injection.App
import country.Country
import app.login.databinding.LoginBinding
import snackbar.SnackbarHelper
import app.login.navigation.LoginScreenArgs
import navigation.findNavController
import resources.R
import app.state.DataEvent
import app.state.Resource2
import app.state.UiEvent
import app.tracking.ScreenTracker
import app.util4.ApiUtils
import app.util4.DialogUtils
import app.di6.SignUpViewModel
import app.di6.ViewModelFactory
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.data.model.response.SetPinRes
import com.telterio.main.ttcountrypicker.activity.SearchCountryActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Locale
import javax.inject.Inject
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Bottom-sheet fragment whose view and dialog set-up run from onCreateView and onCreateDialog,
 * with a country picked in a separate activity coming back through onActivityResult.
 */
class LoginScreen : BottomSheetDialogFragment() {
    /**
     * Inflated in onCreateView, so no method that reads it may run before that call.
     */
    private lateinit var binding: LoginBinding

    /**
     * Filled by the injection in setupViews and used at once to build the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: SignUpViewModel
    /**
     * Both are set in onAttach; Dialog construction, hiding the keyboard and intent reads depend
     * on them.
     */
    private lateinit var mContext: Context
    private lateinit var mActivity: Activity
    private lateinit var locationManager: LocationManager
    /**
     * Set only when arguments exist; otherwise it stays uninitialised and must not be read.
     */
    private lateinit var source: String
    /**
     * Holds the latest successful response so both navigation branches can change it before it is
     * passed on.
     */
    private var setPinResponse: SetPinRes? = null
    /**
     * Raw "source" string from the arguments bundle; the Skip button compares it with "faq".
     */
    private var sourceExtra: String? = null

    fun getLayoutId(): Int = R.layout.fragment_login

    /**
     * Wires the view model into the binding, restores earlier input and attaches observers; it
     * needs binding to be already inflated.
     */
    fun setupViews() {
        App.appContext.appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)
        binding.setViewModel(viewModel)
        // Uses the view lifecycle so binding expressions stop updating once the view is destroyed
        // while the fragment lives on.
        binding.setLifecycleOwner(viewLifecycleOwner)

        // Styles the submit button from a number already held by the view model; for example
        // "98765" (5 chars) gets the invalid background and "9876543210" (10 chars) gets the valid
        // one.
        if (!viewModel.phoneNumber.getValue().isNullOrEmpty()) {
            if (viewModel.phoneNumber.getValue()!!.length < 10) {
                binding.submitButton.background = App.mainAppContext.getDrawable(R.drawable.input_invalid_background)
            } else {
                binding.submitButton.background = App.mainAppContext.getDrawable(R.drawable.input_valid_background)
            }
        }

        locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // OR-ing in the underline flag keeps the label's other paint flags.
        binding.privacyPolicyLabel.paintFlags = binding.privacyPolicyLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.termsConditionLabel.paintFlags = binding.termsConditionLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        if (arguments != null) {
            // source comes through the generated nav-args class, and sourceExtra is read straight
            // from the same bundle by key.
            source = LoginScreenArgs.fromBundle(requireArguments()).source
            sourceExtra = requireArguments().getString("source")
            when (source) {
                "NotRegistered" -> viewModel.countryCode.setValue(getString(R.string.defaultCountryCode))
                "Registered" -> viewModel.countryCode.setValue(getString(R.string.defaultCountryCode))
                else -> viewModel.countryCode.setValue(getString(R.string.defaultCountryCode))
            }
        }

        if (mActivity.intent != null) {
            if (mActivity.intent.getStringExtra("COMING_FROM") != null)
                // Stores the launching intent's COMING_FROM extra in preferences only when it is
                // present, so an earlier value is not overwritten with null.
                AppPreferences.setStringValue("COMING_FROM", mActivity.intent.getStringExtra("COMING_FROM"))
        }

        // If buttonState already has observers, they are removed for this fragment instead of
        // adding another observer. This avoids duplicate reactions when the view is recreated.
        if (!viewModel.buttonState.hasObservers()) {
            observeNotifyStatus()
        } else {
            viewModel.buttonState.removeObservers(this)
        }

        // Same guard as for buttonState, applied to the stream that carries request results.
        if (!viewModel.navigationEvent.hasObservers()) {
            observeResponse()
        } else {
            viewModel.navigationEvent.removeObservers(this)
        }

        ScreenTracker.logScreenView("Login", LoginScreen::class.java.simpleName)
        if ("prod".equals("ths_liq", ignoreCase = false)) {
            setupTestMode()
        }

        // Restore previously entered login data
        if (AppPreferences.getString("COLD_LOGIN_DATA").isNotEmpty()) {
            viewModel.phoneNumber.setValue(AppPreferences.getString("COLD_LOGIN_DATA"))
            viewModel.updateButtonEnabled(viewModel.phoneNumber.getValue().toString())
        }
        // The terms checkbox is restored with false as the default when nothing was saved.
        viewModel.termsAccepted.setValue(
            AppPreferences.getBooleanValue("COLD_LOGIN_TNC", false)
        )
    }

    private fun setupTestMode() {
    }

    /**
     * Turns each DataEvent from the view model into UI changes; event types it does not handle
     * fall through to the empty else.
     */
    private fun observeNotifyStatus() {
        viewModel.buttonState.observe(viewLifecycleOwner, Observer { messgeNotifyStatus: DataEvent ->
            when (messgeNotifyStatus.type) {
                // The error line and the terms hint take turns in the same place: showing one
                // hides the other. data is required here, and a null payload would throw.
                UiEvent.ERROR_MOBILE -> {
                    viewModel.errorVisibility.setValue(View.VISIBLE)
                    viewModel.tncVisibility.setValue(View.INVISIBLE)
                    viewModel.errorMessage.setValue(messgeNotifyStatus.data!!.toString())
                }

                // A number starting with zero is not rejected at once; the user is asked to
                // confirm the stripped number first.
                UiEvent.ERROR_MOBILE_ZERO -> {
                    showCountryConfirmDialog()
                }

                UiEvent.AGREE_TERMS_CONDITION -> {
                    viewModel.errorVisibility.setValue(View.INVISIBLE)
                    viewModel.tncVisibility.setValue(View.VISIBLE)
                    viewModel.hintText.setValue(messgeNotifyStatus.data!!.toString())
                }

                UiEvent.BTN_ENABLE -> {
                    // Only a Boolean true counts as enabled; false, null or any other payload
                    // disables input and shows the invalid background.
                    if (messgeNotifyStatus.data == true) {
                        viewModel.inputEnabled.setValue(true)
                        binding.submitButton.background = ContextCompat.getDrawable(App.mainAppContext, R.drawable.input_valid_background)
                    } else {
                        viewModel.inputEnabled.setValue(false)
                        binding.submitButton.background = ContextCompat.getDrawable(App.mainAppContext, R.drawable.input_invalid_background)
                    }
                }

                UiEvent.BTN_BG -> {
                    // true sets a flat primary colour, false sets the valid drawable, and any
                    // other payload leaves the background as it was.
                    if (messgeNotifyStatus.data == true) {
                        binding.submitButton.setBackgroundColor(ContextCompat.getColor(App.mainAppContext, R.color.primaryColor))
                    }
                    if (messgeNotifyStatus.data == false) {
                        binding.submitButton.background = ContextCompat.getDrawable(App.mainAppContext, R.drawable.input_valid_background)
                    }
                }

                UiEvent.COUNTRY_PICKER -> {
                    openCountryPicker()
                }

                UiEvent.NO_INTERNET -> {
                    SnackbarHelper.showSnackbar(view = binding.root, message = App.mainAppContext.getString(R.string.networkErrorMessage))
                }

                else -> {}
            }
        })
    }

    /**
     * Sends a success either to OTP verification or to the PIN flow, and shows a snackbar on
     * failure. Both paths log the same analytics event, with a null message on success and the
     * response text on failure.
     */
    private fun observeResponse() {
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer { response: Resource2 ->
            if (response.type == UiEvent.SUCCESS) {
                LoginAnalytics.trackErrorMessage(
                    App.mainAppContext,
                    "signup_registration_m_no_submit",
                    "mobile_number_entering_page",
                    LoginScreen::class.simpleName, null
                )
                // The session is saved from the raw response before either branch changes it.
                setPinResponse = response.data as SetPinRes?
                saveUserSession(setPinResponse)
                if (response.uiEvent == UiEvent.SEND_OTP) {
                    // In the OTP branch the source carried forward is the member status, or an
                    // empty string when that status is null.
                    setPinResponse?.source = setPinResponse?.memberStatus ?: ""
                    val action = LoginScreenDirections.actionLoginScreenToForgotPasswordFragment().setModel(setPinResponse)
                    Navigation.findNavController(binding.submitButton).navigate(action)
                } else {
                    // In the other branch the entered number and the session's country code are
                    // written onto the model before handing it on.
                    setPinResponse!!.mobileNumber = viewModel.phoneNumber.getValue().toString()
                    setPinResponse?.countryCode = AppPreferences.getPrefModel().countryPhoneCode ?: ""
                    handleSetPinResponse(setPinResponse)
                }
            } else {
                // On failure the keyboard is hidden first so it does not cover the snackbar.
                DialogUtils.hideKeyboard(mContext)
                SnackbarHelper.showSnackbar(view = binding.root, message = response.data.toString())
                LoginAnalytics.trackErrorMessage(
                    App.mainAppContext,
                    "signup_registration_m_no_submit",
                    "mobile_number_entering_page",
                    LoginScreen::class.simpleName, response.data.toString()
                )
            }
        })
    }

    private fun setupClickListeners() {
        binding.privacyPolicyText.setOnClickListener {
            // Input state is handed to the view model before leaving, since setupViews reads the
            // stored login data and terms flag when the view is created again.
            viewModel.saveColdLoginData()
            AppPreferences.setStringValue("source", "POLICY")
            val bundle = Bundle()
            bundle.putBoolean("FROM_LOGIN", true)
            // Navigation errors are swallowed, so a tap that cannot navigate does nothing.
            try {
                findNavController().navigate(R.id.webViewDestination, bundle)
            } catch (_: Exception) {}
        }

        binding.termsConditionText.setOnClickListener {
            viewModel.saveColdLoginData()
            AppPreferences.setStringValue("source", "TERMSCONDITION")
            val bundle = Bundle()
            bundle.putBoolean("FROM_LOGIN", true)
            try {
                findNavController().navigate(R.id.webViewDestination, bundle)
            } catch (_: Exception) {}
        }
    }

    /**
     * Both branches set source to memberStatus, or "" when it is null or empty, and go to the same
     * destination. Any exception, including a null response, is swallowed after the keyboard is
     * hidden.
     */
    private fun handleSetPinResponse(setPinRes: SetPinRes?) {
        DialogUtils.hideKeyboard(mContext)
        try {
            if (setPinRes!!.memberStatus.equals("Registered", ignoreCase = true)) {
                setPinRes.source = "Registered"
                setPinRes.source = if (!setPinRes.memberStatus.isNullOrEmpty()) setPinRes.memberStatus ?: "" else ""
                val action = LoginScreenDirections.actionLoginScreenToForgotPasswordFragment().setModel(setPinRes)
                findNavController().navigate(action)
            } else {
                setPinRes.source = if (!setPinRes.memberStatus.isNullOrEmpty()) setPinRes.memberStatus ?: "" else ""
                val action = LoginScreenDirections.actionLoginScreenToForgotPasswordFragment().setModel(setPinRes)
                findNavController().navigate(action)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Merges response fields into the stored preference model. Only non-empty or non-null values
     * replace existing ones; for example memberStatus "registered" sets isRegister true because
     * the match ignores case. An empty status leaves isRegister as it was, and a null isBiometric
     * counts as false. The model is saved even when the response is null.
     */
    private fun saveUserSession(setPinRes: SetPinRes?) {
        val prefModel = AppPreferences.getPrefModel()
        if (setPinRes != null) {
            val mobileNumber = setPinRes.mobileNumber
            if (mobileNumber != null && mobileNumber.length > 0) {
                prefModel.userLoginId = setPinRes.mobileNumber
            }
            val customerId = setPinRes.customer_id
            if (customerId != null) {
                prefModel.userLoginID = setPinRes.customer_id
            }
            if (!setPinRes.referenceId.isNullOrEmpty()) {
                AppPreferences.setStringValue("referenceId", setPinRes.referenceId)
            }
            if (!setPinRes.memberStatus.isNullOrEmpty()) {
                if (setPinRes.memberStatus.equals("Registered", ignoreCase = true)) {
                    AppPreferences.setBooleanValue("isRegister", true)
                } else {
                    AppPreferences.setBooleanValue("isRegister", false)
                }
            }
            prefModel.isBiometricEnabled = setPinRes.isBiometric == true
        }
        AppPreferences.savePrefModel(prefModel)
    }

    /**
     * Copies any stored DEVICE_TOKEN into the model first. It then asks Firebase for the current
     * token, which arrives later through the callback and replaces it.
     */
    private fun registerFcmToken() {
        if (AppPreferences.getStringOrEmpty("DEVICE_TOKEN") != null) {
            val prefModel = AppPreferences.getPrefModel()
            prefModel.deviceToken = AppPreferences.getStringOrEmpty("DEVICE_TOKEN")
            AppPreferences.savePrefModel(prefModel)
        }
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token: String -> saveDeviceToken(token) }
    }

    private fun saveDeviceToken(token: String) {
        val prefModel = AppPreferences.getPrefModel()
        prefModel.deviceToken = token
        AppPreferences.savePrefModel(prefModel)
    }

    /**
     * Request code 200 is the one onActivityResult accepts. The isAdded guard avoids starting it
     * from a detached fragment.
     */
    fun openCountryPicker() {
        val intent = Intent(mContext, SearchCountryActivity::class.java)
        intent.putExtra("COUNTRY_LANG", ApiUtils.getLanguageCode())
        intent.putExtra("IS_TWO_WAY_LIST", true)
        if (isAdded) startActivityForResult(intent, 200)
    }

    /**
     * The lookahead stops the match before the end of the string, so one zero is kept when the
     * input is all zeros: "00123" gives "123", "000" gives "0" and "" stays "".
     */
    fun stripLeadingZeros(lStrNumber: String): String? {
        val regex = "^0+(?!$)".toRegex()
        return regex.replace(lStrNumber, "")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        // The activity is cached here because setupViews reads its intent.
        mActivity = requireActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.loginBottomSheetStyle)
    }

    /**
     * Switches the default locale for a moment to an English locale built from the saved country
     * code, stores that country's display name, then restores the previous default. Failures, such
     * as a missing code, are ignored.
     */
    override fun onResume() {
        super.onResume()
        try {
            val defaultLocale = Locale.getDefault()
            val aPIcallLocale = Locale("EN", AppPreferences.getPrefModel().countryNameCode)
            Locale.setDefault(aPIcallLocale)
            AppPreferences.setStringValue("MOBILE_COUNTRY_NAME", aPIcallLocale.displayCountry)
            Locale.setDefault(defaultLocale)
        } catch (_: Exception) {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // setupViews must come first because it creates the view model that the listeners set up
        // after it use.
        setupViews()
        registerFcmToken()
        setupClickListeners()
        setupTextListeners()
        return binding.root
    }

    /**
     * Builds a sheet that opens fully expanded and cannot be hidden, dragged, cancelled or closed
     * by an outside touch; Back closes the host activity instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = dialog as BottomSheetDialog

        bottomSheetDialog.setOnShowListener { _ ->
            val bottomSheet = bottomSheetDialog
                .findViewById<FrameLayout>(R.id.bottomSheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet)
                    .apply {
                        setHideable(false)
                    }
                bottomSheetDialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                // Asks the sheet's container to lay out again so the expanded state takes effect
                // on first show.
                bottomSheet.parent.parent.requestLayout()
                bottomSheetDialog.behavior.setDraggable(false)
            }
        }

        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                activity?.finish()
                return@setOnKeyListener true
            }
            false
        }

        return bottomSheetDialog
    }

    private fun setupTextListeners() {
        binding.skipButton.setOnClickListener {
            // Every Skip tap is reported before deciding where to go.
            ErrorReporter.reportError("force_logout_skip", 1004, "Tap on Skip button", "Tap on Skip button", 0)
            // When opened from "faq", Skip launches home as a fresh task and returns without
            // reaching the task-root check below.
            if (sourceExtra.equals("faq")) {
                startActivity(Intent(activity, BaseHomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                ActivityCompat.finishAffinity(requireActivity())
                return@setOnClickListener
            }
            // At the root of the task, Skip records that login was skipped and replaces the task
            // with home. Otherwise it only finishes this activity and returns to the one below.
            if (activity?.isTaskRoot == true) {
                val prefModel = AppPreferences.getPrefModel()
                prefModel.setSkippedLogin(true)
                AppPreferences.savePrefModel(prefModel)
                startActivity(Intent(activity, BaseHomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                ActivityCompat.finishAffinity(requireActivity())
            } else {
                requireActivity().finish()
            }
        }
        binding.mobileNumberInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Any edit hides both the error and the terms hint until the next validation.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.errorVisibility.setValue(View.INVISIBLE)
                viewModel.tncVisibility.setValue(View.INVISIBLE)
            }
        })
    }

    /**
     * Asks the user to confirm a number after its leading zeros are removed. Confirming runs
     * validation again; cancelling only closes the dialog.
     */
    private fun showCountryConfirmDialog() {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.confirm_dialog_layout)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // These ids must exist in the dialog layout, or the non-null assertions throw.
        val btnNo = dialog.findViewById<TextView>(R.id.dialogCancelButton)!!
        val btnYes = dialog.findViewById<TextView>(R.id.dialogConfirmButton)!!
        val tvmsg = dialog.findViewById<TextView>(R.id.dialogPhoneText)!!

        // Strip leading zeros from the entered phone number
        val stripped = stripLeadingZeros(binding.mobileNumberInput.text.toString())
        // Writing the stripped text back into the input also fires the text watcher, which hides
        // the error and the terms hint.
        binding.mobileNumberInput.setText(stripped)
        // For example, a country code "+44" and input "0207" show "+44 207".
        tvmsg.text = AppPreferences.getPrefModel().countryPhoneCode + " " + stripped

        dialog.show()

        // Wire up buttons
        btnNo.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
        }
        btnYes.setOnClickListener {
            if (dialog.isShowing) dialog.dismiss()
            viewModel.validateFields()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and results without data are ignored.
        if (requestCode == 200 && data != null) {
            try {
                // A missing extras bundle, or a result that is not a Country, is caught and
                // reported through the error dialog. A read country goes into the session, where
                // the number's check and the request take its codes, and names the control.
                if (data.extras!!.getSerializable("RESULT_MODEL") != null) {
                    val country = data.extras!!.getSerializable("RESULT_MODEL") as Country
                    val prefModel = AppPreferences.getPrefModel()
                    prefModel.countryPhoneCode = country.dialCode
                    prefModel.countryNameCode = country.displayCode
                    AppPreferences.savePrefModel(prefModel)
                    // The header shows the name and dial code, for example "France (+33)".
                    binding.headerText.text = "${country.name} (${country.dialCode})"
                }
            } catch (_: Exception) {
                // The dialog shows the generic error title with the positive and negative labels.
                DialogUtils.showDialogFromView(binding.root, getString(R.string.errorTitle), App.mainAppContext.getString(R.string.positiveLabel), App.mainAppContext.getString(R.string.negativeLabel))
            }
        }
    }
}
