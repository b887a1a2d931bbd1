package com.telterio.login.presentation.view.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.crypto2.StringCrypto
import app.di6.PinViewModel
import app.di6.ViewModelFactory
import app.injection.App
import app.login.databinding.BaseSetPinBinding
import app.login.navigation.SetPasswordScreenArgs
import app.state.UiEvent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.R
import com.telterio.login.data.model.response.SetPinRes
import extensions.focusAndMoveCursorToEnd
import snackbar.SnackbarHelper
import javax.inject.Inject

/**
 * Sets the PIN, entered twice: at the end of sign-up (with the details from
 * PersonalDetailsLoginScreen, which registers the customer and signs them in) and after a
 * forgotten PIN's OTP (which resets the PIN and returns to the PIN sheet).
 */
class SetPasswordScreen : Fragment() {

    // Set by SetPasswordScreenMembersInjector.
    @Inject
    lateinit var dependency: ViewModelFactory

    private lateinit var binding: BaseSetPinBinding
    private lateinit var viewModel: PinViewModel
    private var args: SetPasswordScreenArgs? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_passsword, container, false)
        App.appContext.appComponent.loginComponent().inject(this)
        viewModel = ViewModelProvider(this, dependency).get(PinViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        args = arguments?.let { SetPasswordScreenArgs.fromBundle(it) }
        viewModel.pinResponse = args?.model
        viewModel.dateOfBirth.value = args?.dob
        viewModel.titleText.value = getString(R.string.set_pin_title)
        viewModel.subtitleVisibility.value = View.VISIBLE

        val digits = pinDigits()
        digits.forEachIndexed { i, digit ->
            digit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A digit typed into a filled box takes its place, as on the PIN sheet (the deletion comes back here).
                    if (s != null && s.length > 1) {
                        s.delete(0, s.length - 1)
                        return
                    }
                    // A typed digit moves on to the next box; the button waits for all eight.
                    if (!s.isNullOrEmpty() && i < digits.size - 1) digits[i + 1].focusAndMoveCursorToEnd()
                    viewModel.pinFieldVisibility.value = View.GONE
                    viewModel.buttonEnabled.value = digits.all { it.text.isNotEmpty() }
                }
            })
        }

        viewModel.uiState.observe(viewLifecycleOwner) { event ->
            when (event.type) {
                UiEvent.CLICK_SUBMIT -> submit()
                UiEvent.INVALID_NEW_PASSWORD, UiEvent.INVALID_CONFIRM_PASSWORD, UiEvent.INVALID_PASSWORD -> {
                    viewModel.errorMessage.value = event.data.toString()
                    viewModel.pinFieldVisibility.value = View.VISIBLE
                }
                UiEvent.NO_INTERNET -> SnackbarHelper.showSnackbar(view = binding.root, message = event.data.toString())
                else -> {}
            }
        }
        viewModel.versionCheck.observe(viewLifecycleOwner) { result ->
            when (result.type) {
                UiEvent.SUCCESS -> onPinSet(result.data as SetPinRes?)
                else -> SnackbarHelper.showSnackbar(view = binding.root, message = result.data.toString())
            }
        }
        binding.backIcon.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        return binding.root
    }

    // The binding maps the layout's first (upper) PIN row to includeSecond (slot 6) and the row
    // below to includeFirst (slot 7): the PIN is typed above, its confirmation below.
    private fun pinDigits(): List<EditText> = listOf(
        binding.includeSecond.pinDigit1, binding.includeSecond.pinDigit2,
        binding.includeSecond.pinDigit3, binding.includeSecond.pinDigit4,
        binding.includeFirst.pinDigit1, binding.includeFirst.pinDigit2,
        binding.includeFirst.pinDigit3, binding.includeFirst.pinDigit4
    )

    private fun submit() {
        val digits = pinDigits().map { it.text.toString() }
        val pin = digits.take(4).joinToString("")
        val confirmPin = digits.drop(4).joinToString("")
        // The view model sends its sixth and seventh values as the request's firstName and lastName.
        viewModel.validatePassword(args?.mobileNumber, pin, confirmPin, args?.referCode, null, args?.firstName, args?.lastName, false)
    }

    /**
     * A registration answers with the new session's tokens: they are stored and home opens. A
     * reset answers without tokens: the PIN sheet (or, signed out, the number sheet) opens again.
     */
    private fun onPinSet(res: SetPinRes?) {
        if (res?.accessToken != null) {
            val session = AppPreferences.getPrefModel()
            session.accessToken = res.accessToken ?: ""
            session.tokenType = res.tokenType ?: ""
            session.refreshToken = res.refreshToken ?: ""
            session.isLogin = true
            session.memberid = res.customer_id?.let { StringCrypto.decrypt(it)!!.toLong() } ?: 0L
            if (args?.mobileNumber != null) session.mobileNumber = args?.mobileNumber
            // The number as the registered login keeps it ("+91 98765 43210" -> "919876543210"):
            // OtpVerifyScreen's forgot-PIN flow shows it.
            args?.mobileNumber?.replace("+", "")?.replace(" ", "")?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { session.encryptedMobileNumber = StringCrypto.encrypt(it) }
            AppPreferences.savePrefModel(session)
            val activity: Activity = requireActivity()
            startActivity(Intent(activity, BaseHomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            activity.finish()
        } else {
            val next = if (AppPreferences.getPrefModel().isLogin) R.id.enterPinFragment else R.id.loginScreen
            NavHostFragment.findNavController(this).navigate(
                next, null, NavOptions.Builder().setPopUpTo(R.id.welcome_screen_fragment, false).build()
            )
        }
    }
}
