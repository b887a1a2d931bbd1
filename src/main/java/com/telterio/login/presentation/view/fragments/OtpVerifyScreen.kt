/*
 * Runs a five-box one-time-code entry screen that verifies the code through OtpViewModel and then
 * routes the user onward. initView takes a SetPinRes model from the navigation arguments, or
 * rebuilds the mobile number from stored encrypted preferences for the forgot-PIN path. Digit
 * boxes, key presses and SMS consent fill the code and call viewModel.onSubmitClicked. buttonState
 * then emits CLICK_SUBMIT, which reads the digits and calls initOtpFlow. resultEvent delivers the
 * outcome: a registered source saves the session and opens the home activity, other sources go to
 * personal details, and forgot-PIN goes to set password. The shared timerRunning flag, driven by
 * the countdown timer, decides when the resend link is re-enabled and when the timer is restarted.
 */
package com.telterio.login.presentation.view.fragments

import res.R

import extensions.findNavControllerOrNull
import navigation.findNavController

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import base.BaseFragment

import app.injection.App
import app.analytics2.LoginAnalytics
import app.crypto2.StringCrypto
import app.di6.ViewModelFactory as LoginViewModelFactory
import app.di6.OtpViewModel
import app.login.databinding.BaseCountdownBinding
import app.login.navigation.OtpVerifyScreenArgs
import app.state.UiEvent
import app.tracking.ScreenTracker
import app.util4.DialogUtils
import app.util4.DialogUtils as KeyboardUtils

import app.crypto2.StringCrypto as CryptoUtil
import app.util8.StringUtils
import snackbar.SnackbarHelper

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.sms.SmsReceiverDelegate
import com.telterio.core.utils.uiwidget.RPTimerText
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.data.model.response.SetPinRes
import com.telterio.login.presentation.view.LoginActivity

import javax.inject.Inject

/**
 * The fragment is the key listener for every box and the SMS delegate passed to
 * LoginActivity.startSmsConsent; setupListeners attaches separate OtpTextWatcher instances to the
 * boxes.
 */
class OtpVerifyScreen : BaseFragment(), TextWatcher, View.OnKeyListener, SmsReceiverDelegate {
    private lateinit var binding: BaseCountdownBinding
    /**
     * Set in initView when the model's memberStatus equals "REGISTERED" ignoring case; it picks
     * the resend call and forms part of the flag given to initOtpFlow.
     */
    private var registeredMember = false
    /**
     * Compared by identity (===), so a new event object equal in content to the last one is still
     * handled.
     */
    private var handledResult: Any? = null

    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory
    /**
     * Assigned in initView; OtpTextWatcher reads it directly through the screen reference.
     */
    lateinit var viewModel: OtpViewModel

    private lateinit var mContext: Context
    /**
     * Stays null when the arguments hold no model; handleOtpVerifyResponse then can only take the
     * forgot-PIN branch.
     */
    private var setPinRes: SetPinRes? = null
    private lateinit var mActivity: Activity

    /**
     * Runs after a successful verify. It copies date-of-birth data from the response into the
     * argument model, then routes on that model's source. When there is no model and forgetPinFlow
     * is false, nothing navigates. response must be non-null because of the !! below.
     */
    private fun handleOtpVerifyResponse(response: SetPinRes?) {
        clearEditTexts()
        KeyboardUtils.hideKeyboard(mContext as Activity)
        // A null or empty date of birth is stored as an empty string, so the model never carries
        // null here.
        if (!response!!.dateOfBirth.isNullOrEmpty()) {
            setPinRes?.dateOfBirth = response.dateOfBirth
        } else {
            setPinRes?.dateOfBirth = ""
        }
        setPinRes?.dobUpdate = response.dobUpdate

        val setPin = setPinRes
        if (setPin != null) {
            when {
                // The branch depends on source from the model passed in the arguments, not on the
                // response.
                setPin.source == "Registered" -> {

                    // Save session data for already registered users
                    AppPreferences.setStringValue(
                        "mobile_number",
                        viewModel.hintText.getValue()
                    )
                    // The model is read once, mutated, and persisted as a whole by savePrefModel;
                    // fields set in between are not stored until that call.
                    val cryptPref = AppPreferences.getPrefModel()
                    // Plus signs and spaces are removed before encryption, for example "+12 345"
                    // becomes "12345".
                    cryptPref.encryptedMobileNumber =
                        CryptoUtil.encrypt(
                            (viewModel.hintText.getValue() ?: "")
                                .replace("+", "")
                                .replace(" ", "")
                                .trim()
                        )
                    cryptPref.userLoginId = viewModel.hintText.getValue() ?: ""
                    // userLoginId takes the displayed number, while userLoginID takes footerText,
                    // which initView fills from customer_id.
                    cryptPref.userLoginID = viewModel.footerText.getValue() ?: ""
                    cryptPref.accessToken = response.accessToken ?: ""
                    cryptPref.tokenType = response.tokenType ?: ""
                    cryptPref.refreshToken = response.refreshToken ?: ""
                    cryptPref.isLogin = true
                    // customer_id arrives encrypted and is decrypted, then parsed as a Long; a
                    // null id gives 0, while a null decrypt result or non-numeric text throws.
                    cryptPref.memberid = response.customer_id?.let {
                        StringCrypto.decrypt(it)!!.toLong()
                    } ?: 0

                    AppPreferences.savePrefModel(cryptPref)

                    if (!TextUtils.isEmpty(response.customerTier)) {
                        AppPreferences.setStringValue(
                            "Customer_Tier",
                            response.customerTier
                        )
                    }

                    if (!TextUtils.isEmpty(response.gender)) {
                        AppPreferences.setStringValue(
                            "Customer_Gender",
                            response.gender
                        )
                    }

                    // CLEAR_TASK together with NEW_TASK empties the login task, so Back from home
                    // cannot return here; finish then closes the hosting activity.
                    val intent = Intent(activity, BaseHomeActivity::class.java).apply {
                        flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    startActivity(intent)
                    mActivity.finish()
                }

                else -> {
                    val action =
                        OtpVerifyScreenDirections.actionOtpVerifyFragmentToPersonalDetailsFragment()
                            .setPinModel(setPinRes)
                            .setMobileNumber(viewModel.hintText.getValue() ?: "")

                    // The controller is looked up from verifyButton; a null lookup skips
                    // navigation, and any exception from navigate is ignored, leaving the user on
                    // this screen.
                    try {
                        findNavControllerOrNull(R.id.verifyButton)
                            ?.navigate(action)
                    } catch (e: Exception) {

                    }
                }
            }
        } else if (forgetPinFlow) {
            // The set-password destination receives only the displayed mobile number, with no
            // model.
            val action =
                OtpVerifyScreenDirections.actionOtpVerifyFragmentToSetPassswordFragment()
                    .setMobileNumber(viewModel.hintText.getValue() ?: "")

            try {
                findNavControllerOrNull(R.id.verifyButton)
                    ?.navigate(action)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The result has length 5 only when every box holds exactly one character, because
     * OtpTextWatcher trims each box to one character.
     */
    private fun readOtpDigits(): String =
        "${binding.mEtFirst.text}" +
                "${binding.mEtSecond.text}" +
                "${binding.mEtThird.text}" +
                "${binding.mEtFourth.text}" +
                "${binding.mEtFive.text}"


    private fun observerVerifyResponse() {
        // Bound to the view lifecycle, so it is dropped when the view is destroyed and added again
        // by the next initView.
        viewModel.resultEvent.observe(viewLifecycleOwner) {
            // A view made again gets the last result again; one already handled is skipped.
            if (it === handledResult) return@observe
            handledResult = it
            if (it.type == UiEvent.SUCCESS) {
                DialogUtils.hideKeyboard(mContext)

                when (it.uiEvent) {

                    UiEvent.OTP_VERIFY, UiEvent.FORGOT_PIN_OTP_VERIFY -> {

                        // Unchecked cast: data that is not a SetPinRes throws here, while null
                        // passes through to handleOtpVerifyResponse.
                        val response = it.data as SetPinRes?
                        LoginAnalytics.trackErrorMessage(
                            App.mainContext,
                            "otp_registration_verification_click",
                            "mobile_number_otp_verification_page",
                            OtpVerifyScreen::class.simpleName,
                            null
                        )

                        handleOtpVerifyResponse(response)
                    }

                    UiEvent.RESEND_OTP, UiEvent.FORGOT_PIN_RESEND_OTP -> {

                        val response = it.data as? SetPinRes

                        // The success message is shown, and the timer restarted, only while
                        // timerRunning is false.
                        if (response?.message != null && !timerRunning) {
                            SnackbarHelper.showSuccess(
                                view = binding.root,
                                message = response.message
                            )
                        }

                        clearEditTexts()

                        if (!timerRunning) {
                            binding.countdownTimer.startTimer()
                        }

                        (activity as LoginActivity).startSmsConsent(this)

                    }


                    else -> { /* Do nothing */ }

                }
            } else {

                // Every failure type ends the same way: the boxes are cleared, it.data is shown as
                // an error and also logged. Resend failures additionally re-enable the link when
                // no countdown is running.
                if (it.uiEvent == UiEvent.OTP_VERIFY) {

                    if (it.type != UiEvent.FAIL_400 && it.type != UiEvent.LOADING) {
                    }
                } else if (it.uiEvent == UiEvent.RESEND_OTP || it.uiEvent == UiEvent.FORGOT_PIN_RESEND_OTP) {

                    if (!timerRunning) {
                        binding.counterText4.setTextColor(
                            ContextCompat.getColor(App.mainContext, R.color.sky_blue)
                        )
                        binding.counterText4.isEnabled = true
                    }

                }

                clearEditTexts()

                SnackbarHelper.showError(
                    view = binding.root,
                    message = it.data.toString()
                )

                LoginAnalytics.trackErrorMessage(
                    App.mainContext,
                    "otp_registration_verification_click",
                    "mobile_number_otp_verification_page",
                    OtpVerifyScreen::class.simpleName,
                    it.data.toString()
                )

            }
        }


    }


    private fun observeButtonState() {
        // This observer is not tied to a lifecycle. initView adds it only when buttonState has no
        // observers yet.
        viewModel.buttonState.observeForever { event ->

            when (event.type) {

                // The error icon is hidden and the current digits are submitted; the flag is true
                // for the forgot-PIN flow or a registered member.
                UiEvent.CLICK_SUBMIT -> {
                    viewModel.iconVisibility.setValue(View.GONE)
                    viewModel.initOtpFlow(
                        readOtpDigits(),
                        setPinRes,
                        forgetPinFlow || registeredMember
                    )
                }
                // Only data == true enables the button and hides the keyboard; any other value
                // disables the button.
                UiEvent.BTN_ENABLE -> {
                    if (event.data == true) {
                        binding.mButton.isEnabled = true
                        binding.mButton.background =
                            App.mainContext.getDrawable(R.drawable.bg_button)
                        KeyboardUtils.hideKeyboard(mContext as Activity)
                    } else {
                        binding.mButton.background =
                            App.mainContext.getDrawable(R.drawable.bg_disabled_button)
                        binding.mButton.isEnabled = false
                    }
                }
                // The icon becomes visible and the event text goes into submitText, which the
                // bound layout displays.
                UiEvent.OTP_ERROR -> {
                    viewModel.iconVisibility.setValue(View.VISIBLE)
                    viewModel.submitText.setValue(event.data.toString())
                }
                // Only true or false change the background; any other data leaves it as it is.
                UiEvent.BTN_BG -> {
                    if (event.data == true) {
                        binding.mButton.setBackgroundColor(
                            ContextCompat.getColor(
                                App.mainContext,
                                R.color.lighter_blue_50
                            )
                        )
                    }
                    if (event.data == false) {
                        binding.mButton.background = ContextCompat.getDrawable(
                            App.mainContext,
                            R.drawable.bg_disabled_button
                        )
                    }
                }

                UiEvent.NO_INTERNET -> {
                    SnackbarHelper.showError(
                        view = binding.root,
                        message = getString(R.string.label_no_internet)
                    )

                }
                // Re-enables the resend link that the click handler disabled, so the user can
                // retry once the connection returns.
                UiEvent.NO_INTERNET_RESEND -> {
                    SnackbarHelper.showError(
                        view = binding.root,
                        message = getString(R.string.label_no_internet)
                    )

                    binding.counterText4.setTextColor(
                        ContextCompat.getColor(App.mainContext, R.color.sky_blue)
                    )
                    binding.counterText4.isEnabled = true
                }

                else -> {

                }
            }
        }
    }


    /**
     * Set true on every tick and false on finish; it gates resend re-enabling, the timer restart
     * in initView, and the resend success handling.
     */
    private var timerRunning = false

    /**
     * The callback is installed from onCreateView after initView has already called startTimer.
     */
    private fun setupTimer() {
        binding.countdownTimer.setTimerCallback(object : RPTimerText.TimerCallback {
            override fun onTick(minutes: Int, seconds: Int) {
                timerRunning = true
            }

            // When the countdown ends, the resend link turns sky blue and accepts clicks again.
            override fun onFinished() {
                timerRunning = false
                binding.counterText4.setTextColor(
                    ContextCompat.getColor(App.mainContext, R.color.sky_blue)
                )
                binding.counterText4.isEnabled = true
            }
        })
    }

    /**
     * Passes all five boxes to bindFieldValidation; the fragment's own afterTextChanged calls it.
     */
    private fun updateOtpFields() {
        viewModel.bindFieldValidation(
            arrayOf(
                binding.mEtFirst,
                binding.mEtSecond,
                binding.mEtThird,
                binding.mEtFourth,
                binding.mEtFive
            )
        )
    }


    /**
     * Fills the boxes from the first five characters of the code. A shorter code throws inside the
     * try, leaving the earlier boxes filled, and extra characters are ignored. Each setText fires
     * that box's OtpTextWatcher, which submits once all five are filled.
     */
    override fun onOtpReceived(otp: String) {

        try {
            val digits = otp.toCharArray()

            binding.mEtFirst.setText(digits[0].toString())
            binding.mEtSecond.setText(digits[1].toString())
            binding.mEtThird.setText(digits[2].toString())
            binding.mEtFourth.setText(digits[3].toString())
            binding.mEtFive.setText(digits[4].toString())
        } catch (e: Exception) {

        }
    }


    /**
     * Called on every verify response, every failure, and every resend, so stale digits never stay
     * in the boxes.
     */
    fun clearEditTexts() {
        binding.mEtFirst.setText("")
        binding.mEtSecond.setText("")
        binding.mEtThird.setText("")
        binding.mEtFourth.setText("")
        binding.mEtFive.setText("")
        StringUtils.focusAndMoveCursorToEnd(binding.mEtFirst)
    }

    /**
     * Read from the "FORGET_PIN_FLOW" argument only when the arguments carry no model.
     */
    private var forgetPinFlow: Boolean = false
    override fun getLayoutId(): Int = R.layout.fragment_forgot_password

    /**
     * Order matters here: injection comes before ViewModelProvider, the view model before
     * binding.viewModel, and arguments before the observers and the forgot-PIN resend.
     */
    override fun initView() {
        App.appContext.appComponent.loginComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(OtpViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.counterText4.paintFlags = binding.counterText4.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        clearEditTexts()

        arguments?.let {
            if (OtpVerifyScreenArgs.fromBundle(requireArguments()).model != null) {
                setPinRes = OtpVerifyScreenArgs.fromBundle(requireArguments()).model!!
                // The hint shows the country code and the number joined by one space.
                viewModel.hintText.setValue(
                    setPinRes?.countryCode + " " + setPinRes?.mobileNumber
                )
                viewModel.footerText.setValue(setPinRes?.customer_id)

                if (setPinRes != null && setPinRes!!.memberStatus.equals("REGISTERED", ignoreCase = true)) {
                    registeredMember = true
                }
            } else {
                forgetPinFlow =
                    it.getBoolean("FORGET_PIN_FLOW")

                // With no model, the number is rebuilt from the stored encrypted value: a
                // decrypted "12 3456789" is cleaned to "123456789" and shown as "+12 3456789". A
                // cleaned number of fewer than two characters yields an empty result, and the hint
                // then falls back to the stored encrypted text.
                val cryptPref = AppPreferences.getPrefModel()

                val encryptedNumber = cryptPref.encryptedMobileNumber
                val decryptedNumber = StringCrypto.decrypt(encryptedNumber ?: "") ?: ""

                val cleanedNumber = decryptedNumber.replace(" ", "")

                val formattedNumber = if (cleanedNumber.length >= 2) {
                    val countryCode = cleanedNumber.substring(0, 2)
                    val mobileNumber = cleanedNumber.substring(2)
                    "+$countryCode $mobileNumber"
                } else {
                    ""
                }

                viewModel.hintText.setValue(
                    if (formattedNumber.isNotEmpty()) formattedNumber else cryptPref.encryptedMobileNumber ?: ""
                )

                // Uses customer_id from setPinRes when one is set, otherwise empty text.
                viewModel.footerText.setValue(setPinRes?.customer_id ?: "")
            }
        }


        // When observers already exist, no second forever observer is added.
        if (viewModel.buttonState.hasObservers()) {
            viewModel.buttonState.removeObservers(this)
        } else {
            observeButtonState()
        }

        observerVerifyResponse()

        // In the forgot-PIN flow, a code is requested as soon as the view is built.
        if (forgetPinFlow) {
            viewModel.checkConnectionForResend(setPinRes)
        }

        // A countdown still running from an earlier view is not restarted.
        if (!timerRunning) {
            binding.countdownTimer.startTimer()
        }
        ScreenTracker.logScreenView(
            "Forgot Password",
            OtpVerifyScreen::class.java.simpleName
        )
    }

    /**
     * Keyed by box index. setupListeners runs on every onResume and removes the stored watcher
     * before adding a new one, so watchers do not stack.
     */
    private val otpWatchers = HashMap<Int, TextWatcher>()

    override fun setupListeners() {

        // The click disables and greys out the link, clears the boxes and cancels the timer. It
        // then chooses a resend call: registeredMember is checked first, then forgetPinFlow,
        // otherwise the third variant is used.
        binding.counterText4.setOnClickListener {
            binding.counterText4.setTextColor(
                ContextCompat.getColor(App.mainContext, R.color.grey_color)
            )
            binding.counterText4.isEnabled = false
            clearEditTexts()
            binding.countdownTimer.cancelTimer()

            if (registeredMember) {
                viewModel.checkConnectionForResendAlt(setPinRes)
            } else if (forgetPinFlow) { // Forget password flow
                viewModel.checkConnectionForResend(setPinRes)
            } else {
                viewModel.checkConnectionForResendBis(setPinRes)
            }
        }

        binding.backButton.setOnClickListener {
            findNavController().navigateUp()
        }

        // Every box shares this fragment's onKey, which moves focus back on delete and submits on
        // Enter.
        binding.mEtFirst.setOnKeyListener(this)
        binding.mEtSecond.setOnKeyListener(this)
        binding.mEtThird.setOnKeyListener(this)
        binding.mEtFourth.setOnKeyListener(this)
        binding.mEtFive.setOnKeyListener(this)

        val et = arrayOf(
            binding.mEtFirst,
            binding.mEtSecond,
            binding.mEtThird,
            binding.mEtFourth,
            binding.mEtFive
        )

        for (i in et.indices) {
            otpWatchers[i]?.let { et[i].removeTextChangedListener(it) }
            val watcher = OtpTextWatcher(et, i, this@OtpVerifyScreen)
            otpWatchers[i] = watcher
            et[i].addTextChangedListener(watcher)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        updateOtpFields()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * A watcher for one box: it trims the box to one character, moves focus to the next box after
     * 100 ms, and submits once all five boxes are filled.
     */
    class OtpTextWatcher(
        private val texts: Array<EditText>,
        private val index: Int,
        private val screen: OtpVerifyScreen
    ) : TextWatcher {

        private fun focusNext(texts: Array<EditText>, index: Int) {
            texts[index + 1].requestFocus()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Typing into a filled box keeps only the newest character, for example "3" plus a
            // typed "7" gives "37" and then "7". That setText re-enters this watcher with a length
            // of 1, which handles the focus move, so this pass returns early.
            if (s?.length != null && s.length >= 2) {

                val text = s.toString()
                val char = text.substring(s.length - 1, s.length)

                this.texts[index].setText(char)
                this.texts[index].setSelection(this.texts[this.index].text.length)

                return

            }

            if (s != null && s.length == 1) {
                // The last box (index 4) has no next box, so focus does not move from it.
                if (index < texts.size - 1) {
                    this.texts[index].setSelection(
                        this.texts[index].text.length
                    )
                    // Focus moves after a 100 ms delay posted to the main looper rather than
                    // immediately.
                    Handler(Looper.getMainLooper()).postDelayed({
                        focusNext(texts, index)
                    }, 100)
                }
            }

            if (screen.readOtpDigits().length == 5) {
                // Auto-submit happens only while progressVisibility is GONE.
                if (screen.viewModel.progressVisibility.getValue() == View.GONE) {
                    KeyboardUtils.hideKeyboard(
                        screen.mContext as Activity
                    )
                    screen.viewModel.onSubmitClicked()
                }
            }


        }


        override fun afterTextChanged(s: Editable?) {}
    }


    /**
     * The stored context is cast to Activity for the hideKeyboard calls, and mActivity is finished
     * after login.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
        mActivity = requireActivity()
    }

    /**
     * The binding must be inflated before initView, which writes to it. SMS consent and the timer
     * callback are set up after initView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initView()

        (activity as LoginActivity).startSmsConsent(this@OtpVerifyScreen)
        setupTimer()
        return binding.root
    }

    /**
     * A safe cast is used here, unlike in onDestroyView, so a host that is not a LoginActivity, or
     * no host at all, causes no error.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? LoginActivity)?.unregisterSmsReceiver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as LoginActivity).unregisterSmsReceiver()
    }

    /**
     * Delete moves focus one box back, and the first box stays where it is. Returning false lets
     * the box still handle the key itself, so the character is still removed.
     */
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        if (keyEvent!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            when (view!!.id) {
                binding.mEtSecond.id -> StringUtils.focusAndMoveCursorToEnd(binding.mEtFirst)
                binding.mEtThird.id -> StringUtils.focusAndMoveCursorToEnd(binding.mEtSecond)
                binding.mEtFourth.id -> StringUtils.focusAndMoveCursorToEnd(binding.mEtThird)
                binding.mEtFive.id -> StringUtils.focusAndMoveCursorToEnd(binding.mEtFourth)
            }
        }

        if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            viewModel.onSubmitClicked()
        }
        return false
    }

    /**
     * Listeners are attached again on every resume; otpWatchers keeps the text watchers from
     * doubling.
     */
    override fun onResume() {
        super.onResume()
        setupListeners()
    }

    /**
     * Deletions (count 0) are ignored. The box is identified by comparing hashCode values with
     * each box's text: a match moves focus forward, and a match on the fifth box submits. Text of
     * length 5 also submits.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (count != 0) {
            viewModel.iconVisibility.setValue(View.GONE)
            if (s.hashCode() == binding.mEtFirst.text.hashCode()) {
                StringUtils.focusAndMoveCursorToEnd(binding.mEtSecond)
            }
            if (s.hashCode() == binding.mEtSecond.text.hashCode()) {
                StringUtils.focusAndMoveCursorToEnd(binding.mEtThird)
            }
            if (s.hashCode() == binding.mEtThird.text.hashCode()) {
                StringUtils.focusAndMoveCursorToEnd(binding.mEtFourth)
            }
            if (s.hashCode() == binding.mEtFourth.text.hashCode()) {
                StringUtils.focusAndMoveCursorToEnd(binding.mEtFive)
            }
            if (s.hashCode() == binding.mEtFive.text.hashCode()) {
                KeyboardUtils.hideKeyboard(mContext as Activity)
                viewModel.onSubmitClicked()
            }
            if (s != null) {
                if (s.length == 5) {
                    viewModel.onSubmitClicked()
                }
            }
        }
    }
}
