/*
 * Shows a bottom sheet that cannot be dismissed, where the user types a four-digit PIN into four
 * one-character fields, then passes the joined PIN to PinVerifyViewModel and reacts to its
 * LiveData. Per-field PinTextWatcher instances move focus forward and submit once all four fields
 * are filled, while onKey moves focus back on delete. observeMessageStatus restyles the submit
 * view and shows snackbars from buttonState events. observeVerifyResponse handles loginResult:
 * success opens BaseHomeActivity in a fresh task and may create a keystore key, and failure clears
 * the fields. onCreateView must inject and build the view model before onViewCreated wires
 * observers and listeners.
 */
package com.telterio.login.presentation.view.fragments

import app.analytics2.ErrorReporter
import app.analytics2.LoginAnalytics
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.data.model.response.SetPinRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.login.databinding.BaseShimmerInfoBinding
import extensions.focusAndMoveCursorToEnd
import app.injection.App
import javax.crypto.KeyGenerator
import javax.inject.Inject
import navigation.findNavController
import resources.ColorRes2
import resources.DrawableRes2
import resources.IdRes2
import resources.LayoutRes2
import resources.StyleRes2
import snackbar.SnackbarHelper
import app.state.DataEvent
import app.state.Resource2
import app.state.UiEvent
import app.di6.ViewModelFactory as LoginViewModelFactory
import app.di6.PinVerifyViewModel

class EnterPinFragment : BottomSheetDialogFragment(),
    View.OnClickListener,
    View.OnKeyListener, TextWatcher {
    /**
     * Assigned in onCreateView; every helper below reads it, so calling them before the view
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseShimmerInfoBinding
    private lateinit var viewModel: PinVerifyViewModel
    private lateinit var activity: Activity

    /**
     * Filled by the inject call in onCreateView, which must run before the ViewModelProvider line
     * that reads it.
     */
    @Inject
    lateinit var viewModelFactory: LoginViewModelFactory
    /**
     * Both flags come from the fragment arguments in onViewCreated; previousScreen is forwarded to
     * BaseHomeActivity, and isFromChangeBiometric decides whether a keystore key is created after
     * a successful verification.
     */
    private var previousScreen: String? = null
    private var isFromChangeBiometric = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = requireActivity()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog, for it to
        // apply.
        setStyle(STYLE_NORMAL, StyleRes2.bottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // Injection happens here rather than in onAttach, so viewModelFactory is only usable from
        // this point on.
        App.appContext.appComponent.loginComponent().inject(this)
        binding = DataBindingUtil.inflate(inflater, res.LayoutRes.layout_enter_pin_fragment, container, false)
        // The view model is scoped to this fragment, so it outlives configuration changes, and
        // both observers and the data-bound layout share one instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(PinVerifyViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would never push updates to the
        // views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstance) as BottomSheetDialog

        // The sheet's FrameLayout only exists once the dialog is shown, so the behavior is
        // adjusted in the show listener; turning off hiding and dragging stops the user from
        // swiping the sheet away.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(IdRes2.bottomSheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.setHideable(false)
                dialog.behavior.setState(3)
                // Requests a new layout of the sheet's container after the state change.
                it.parent.parent.requestLayout()
                dialog.behavior.setDraggable(false)
            }

        }
        // With cancel and outside-touch turned off, the sheet goes away only through the back key
        // handler below, a successful login that replaces the task, or the forgot-PIN navigation.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // The back key on ACTION_UP finishes the whole host activity instead of dismissing the
        // sheet; returning true consumes it, and every other key event returns false so the dialog
        // keeps normal handling.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
                // Handle back button press here
                // Return true if you consume the event, false otherwise
                getActivity()?.finish()
                true
            } else {
                false
            }
        }

        return dialog
    }
    /**
     * Adds an enabled callback bound to this fragment's lifecycle with an empty body, so
     * activity-level back presses do nothing while the fragment is alive; any exception during
     * registration is ignored.
     */
    private fun registerBackHandler() {
        try {
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                true
            ) { /* back presses are swallowed while this sheet is shown */ }
        } catch (_: Exception) {
        }
    }

    /**
     * Joins the four fields in order, and empty fields add nothing, so a length under 4 means the
     * PIN is incomplete; for example "1", "", "3", "4" gives "134".
     */
    private fun getPinValueFromFragment(): String {
        return StringBuilder()
            .append(binding.includeLayout.pinDigit1.text)
            .append(binding.includeLayout.pinDigit2.text)
            .append(binding.includeLayout.pinDigit3.text)
            .append(binding.includeLayout.pinDigit4.text)
            .toString()
    }

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        if (arguments != null) {
            previousScreen = arguments?.getString("previousScreen")
            // getBoolean already defaults to false; the elvis only covers arguments turning null
            // between the two reads.
            isFromChangeBiometric = arguments?.getBoolean("IS_FROM_CHANGE_BIOMETRIC", false) ?: false
        }
        // Observers are registered before the listeners, so the first text change already has a
        // subscriber for its results.
        observeMessageStatus()
        observeVerifyResponse()
        registerBackHandler()
        initListeners()
    }

    private fun observeMessageStatus() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, which
        // avoids touching a stale binding.
        viewModel.buttonState.observe(viewLifecycleOwner) { messageNotifyStatus: DataEvent ->
            when (messageNotifyStatus.type) {
                UiEvent.BTN_ENABLE -> {
                    // The data is compared to true, so null or non-Boolean payloads take the
                    // disabled branch. The enabled branch calls back into the view model with the
                    // current PIN.
                    if (messageNotifyStatus.data == true) {
                        binding.titleText.setBackground(
                            ContextCompat.getDrawable(
                                App.mainContext,
                                DrawableRes2.button_enabled
                            )
                        )
                        viewModel.checkPasswordField(getPinValueFromView())
                    } else {
                        binding.titleText.setBackground(
                            ContextCompat.getDrawable(
                                App.mainContext,
                                DrawableRes2.button_disabled
                            )
                        )
                    }
                }
                // True gives a flat colour and false the enabled drawable; any other payload
                // leaves the background as it is.
                UiEvent.BTN_BG -> {
                    if (messageNotifyStatus.data == true) {
                        binding.titleText.setBackgroundColor(
                            ContextCompat.getColor(
                                App.mainContext,
                                ColorRes2.button_color
                            )
                        )
                    }
                    if (messageNotifyStatus.data == false) {
                        binding.titleText.setBackground(
                            ContextCompat.getDrawable(
                                App.mainContext,
                                DrawableRes2.button_enabled
                            )
                        )
                    }
                }
                // The keyboard is hidden first so the snackbar is visible, and the submit view is
                // set back to the enabled drawable so the user can retry.
                UiEvent.NO_INTERNET, UiEvent.DEFAULT_MSG -> {
                    AppUtil.hideKeyboard(requireActivity())
                    SnackbarHelper.openErrorSnackBar(
                        view = binding.root,
                        message = messageNotifyStatus.data.toString()
                    )
                    binding.titleText.setBackground(
                        ContextCompat.getDrawable(
                            App.mainContext,
                            DrawableRes2.button_enabled
                        )
                    )
                }
                else -> {}
            }
        }
    }

    private fun observeVerifyResponse() {
        viewModel.loginResult.observe(viewLifecycleOwner) { response: Resource2 ->
            when (response.type) {
                UiEvent.SUCCESS -> {
                    // Only results tagged VERIFY_LOGIN_PIN are acted on; success results for other
                    // operations are ignored here.
                    if (response.uiEvent == UiEvent.VERIFY_LOGIN_PIN) {
                        LoginAnalytics.trackWarmLogin(App.mainContext, "warm_login", "pin")
                        val isFromPINLogin = response.data is SetPinRes
                        AppPreferences.savePrefModel(AppPreferences.getPrefModel())
                        // NEW_TASK with CLEAR_TASK removes the existing activities, including the
                        // one hosting this sheet, so back cannot return to PIN entry. A failed
                        // start is swallowed.
                        try {
                            startActivity(
                                Intent(requireActivity(), BaseHomeActivity::class.java)
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .putExtra("previousScreen", previousScreen)
                            )
                        } catch (_: Exception) {
                        }
                        // Runs even if startActivity threw, because it sits outside the try; the
                        // key is created only when the caller passed IS_FROM_CHANGE_BIOMETRIC.
                        if (isFromChangeBiometric) {
                            createSecurityKey()
                        }
                    }
                }
                // FAIL_400 and FAIL both clear the fields and show the server message, but only
                // the 400 branch also reports to ErrorReporter.
                UiEvent.FAIL_400 -> {
                    if (response.uiEvent == UiEvent.VERIFY_LOGIN_PIN) {
                        clearPin()
                        SnackbarHelper.openErrorSnackBar(
                            view = binding.root,
                            message = response.data.toString()
                        )
                        // Only 400 failures from PIN verification are reported, with code 1002.
                        // The server message is sent as the error description.
                        ErrorReporter.reportError(
                            errorName = "pin_mismatch",
                            errorCode = 1002,
                            errorType = "Pin Mismatch",
                            errorDescription = response.data.toString(),
                            responseCode = 400,
                        )
                    }
                }
                UiEvent.FAIL -> {
                    if (response.uiEvent == UiEvent.VERIFY_LOGIN_PIN) {
                        clearPin()
                        SnackbarHelper.openErrorSnackBar(
                            view = binding.root,
                            message = response.data.toString()
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * This fragment is the click listener for both the submit view and the forgot-PIN view, and
     * onClick tells them apart by id. The key listener handles backward focus on delete.
     */
    private fun initListeners() {
        binding.titleText.setOnClickListener(this)
        binding.forgotPin.setOnClickListener(this)

        binding.includeLayout.pinDigit1.setOnKeyListener(this)
        binding.includeLayout.pinDigit2.setOnKeyListener(this)
        binding.includeLayout.pinDigit3.setOnKeyListener(this)
        binding.includeLayout.pinDigit4.setOnKeyListener(this)
        binding.includeLayout.pinDigit1.focusAndMoveCursorToEnd()

        // Each field gets its own watcher holding the full field array and its own position;
        // position 3 is the last, so that watcher never moves focus forward.
        PinTextWatcher(
            arrayOf(
                binding.includeLayout.pinDigit1,
                binding.includeLayout.pinDigit2,
                binding.includeLayout.pinDigit3,
                binding.includeLayout.pinDigit4
            ), 0
        ).also {
            binding.includeLayout.pinDigit1.addTextChangedListener(it)
        }
        PinTextWatcher(
            arrayOf(
                binding.includeLayout.pinDigit1,
                binding.includeLayout.pinDigit2,
                binding.includeLayout.pinDigit3,
                binding.includeLayout.pinDigit4
            ), 1
        ).also {
            binding.includeLayout.pinDigit2.addTextChangedListener(it)
        }
        PinTextWatcher(
            arrayOf(
                binding.includeLayout.pinDigit1,
                binding.includeLayout.pinDigit2,
                binding.includeLayout.pinDigit3,
                binding.includeLayout.pinDigit4
            ), 2
        ).also {
            binding.includeLayout.pinDigit3.addTextChangedListener(it)
        }
        PinTextWatcher(
            arrayOf(
                binding.includeLayout.pinDigit1,
                binding.includeLayout.pinDigit2,
                binding.includeLayout.pinDigit3,
                binding.includeLayout.pinDigit4
            ), 3
        ).also {
            binding.includeLayout.pinDigit4.addTextChangedListener(it)
        }
    }

    inner class PinTextWatcher(private val texts: Array<EditText>, private val index: Int) : TextWatcher {

        /**
         * Callers ensure index + 1 is in range by checking index < texts.size - 1 first.
         */
        private fun focusNextField(texts: Array<EditText>, index: Int) {
            texts[index + 1].requestFocus()
        }

        // manually checking max digit according to length
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            if (text != null) {
                // on changed pastes more than one digit on an edittext (more than limit length)
                if (text.length >= 2) {
                    texts[index].setText(text.toString().substring(text.length - 1, text.length))
                    texts[index].setSelection(texts[index].text.length)
                    return
                } else if (text.length == 1) {
                    // Focus moves after a 100 ms post on the main looper rather than inside the
                    // text callback; the last field stays focused.
                    if (index < texts.size - 1) {
                        texts[index].setSelection(texts[index].text.length)
                        Handler(Looper.getMainLooper()).postDelayed({
                            focusNextField(texts, index)
                        }, 100)
                    }
                }
            }
            // Runs on every change, including deletions, but submits only when all four fields
            // hold one character and the view model's errorVisibility is GONE.
            if (getPinValueFromView().length == 4 && viewModel.errorVisibility.value == View.GONE) {
                viewModel.checkPasswordButton(getPinValueFromView())
            }
        }

        override fun beforeTextChanged(
            text: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun afterTextChanged(text: Editable?) {
        }
    }

    /**
     * Reacts only to ACTION_DOWN of KEYCODE_DEL and moves focus to the previous field without
     * clearing it; the first field has no predecessor. Returning false lets the EditText still
     * handle the key itself.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event!!.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                when (v!!) {
                    binding.includeLayout.pinDigit2 -> {
                        binding.includeLayout.pinDigit1.focusAndMoveCursorToEnd()
                    }

                    binding.includeLayout.pinDigit3 -> {
                        binding.includeLayout.pinDigit2.focusAndMoveCursorToEnd()
                    }

                    binding.includeLayout.pinDigit4 -> {
                        binding.includeLayout.pinDigit3.focusAndMoveCursorToEnd()
                    }

                    else -> {
                    }
                }
            }
        }
        return false
    }

    /**
     * Public entry point to the joined PIN, used by the observers and the watchers alike.
     */
    fun getPinValueFromView(): String {
        return getPinValueFromFragment()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.titleText.id -> {
                // A tap on the submit view sends whatever is entered, without the length or
                // errorVisibility checks that the watcher applies.
                viewModel.checkPasswordButton(getPinValueFromView())
            }

            binding.forgotPin.id -> {
                val fbundle = Bundle().apply {
                    putBoolean("FORGET_PIN_FLOW", true)
                }
                // The FORGET_PIN_FLOW flag tells the forgot-PIN destination which flow it was
                // opened from.
                findNavController().navigate(IdRes2.forgotPinDestination, fbundle)
            }

        }
    }

    // clearing pin
    fun clearPin() {
        // Each clear fires that field's PinTextWatcher with empty text; the joined length stays
        // under 4, so no submission happens while clearing.
        binding.includeLayout.pinDigit1.text.clear()
        binding.includeLayout.pinDigit2.text.clear()
        binding.includeLayout.pinDigit3.text.clear()
        binding.includeLayout.pinDigit4.text.clear()
        binding.includeLayout.pinDigit1.focusAndMoveCursorToEnd()
        // The submit view is shown as disabled until a new full PIN is entered.
        binding.titleText.setBackground(
            ContextCompat.getDrawable(
                App.mainContext,
                DrawableRes2.button_disabled
            )
        )
    }

    // creating biometric key
    fun createSecurityKey() {

        // Generating a key under an alias that already exists in AndroidKeyStore replaces the
        // earlier key with that alias.
        val securityKeyName = "SECURITY"

        try {
            // An AES key for CBC with PKCS7 padding that needs user authentication before use and
            // becomes invalid when a new biometric is enrolled. Builder or generation errors are
            // swallowed, so a failure leaves no key and gives no signal.
            val keyGenParameterSpec: KeyGenParameterSpec =
                KeyGenParameterSpec.Builder(
                    securityKeyName, // alias
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT // purposes
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC) // block mode
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7) // encryption padding
                    .setUserAuthenticationRequired(true)
                    .setUserAuthenticationValidWhileOnBody(false)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build()
            generateKey(keyGenParameterSpec)
        } catch (_: Exception) {
        }
    }

    fun generateKey(keyGenParameterSpec: KeyGenParameterSpec) {

        try {
            // The returned SecretKey is not kept; the key stays inside AndroidKeyStore under its
            // alias.
            val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES,
                "AndroidKeyStore"
            )
            keyGenerator.init(keyGenParameterSpec)

            keyGenerator.generateKey() // create key
        } catch (_: Exception) {
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * count != 0 means characters were inserted, so deletions never move focus. The changed field
     * is identified by comparing hash codes of s with each field's Editable.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (count != 0) {
            if (s.hashCode() == binding.includeLayout.pinDigit1.text.hashCode()) {
                // The no-argument Handler posts to the current thread's looper, with the same 100
                // ms delay as PinTextWatcher.
                Handler().postDelayed({
                    binding.includeLayout.pinDigit2.focusAndMoveCursorToEnd()

                }, 100)

            }
            if (s.hashCode() == binding.includeLayout.pinDigit2.text.hashCode()) {
                Handler().postDelayed({
                    binding.includeLayout.pinDigit3.focusAndMoveCursorToEnd()
                }, 100)
            }
            if (s.hashCode() == binding.includeLayout.pinDigit3.text.hashCode()) {
                Handler().postDelayed({
                    binding.includeLayout.pinDigit4.focusAndMoveCursorToEnd()
                }, 100)
            }
            // When the fourth field changes, the full PIN is submitted without the errorVisibility
            // check.
            if (s.hashCode() == binding.includeLayout.pinDigit4.text.hashCode()) {
                viewModel.checkPasswordButton(getPinValueFromView())
            }
        }
    }
}
