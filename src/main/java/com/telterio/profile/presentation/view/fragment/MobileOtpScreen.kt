package com.telterio.profile.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.App
import app.di3.appComponent
import app.core.resources.LayoutRes
import app.core.resources.StringRes
import app.core.resources.ViewIds
import app.media.ApiResult
import app.media.DataResult
import app.media.UiEvent
import app.profile.ProfileOtpViewModel
import app.profile.VerifyPinViewModelFactory
import app.profile.databinding.LoadingTimerBinding
import app.profile.nav.MobileOtpScreenArgs
import app.util3.DialogUtils
import base.BaseFragment
import javax.inject.Inject

/**
 * OTP screen of the change-mobile and change-email flows, reached from those screens once the OTP
 * is sent (source "MOBILE" or "EMAIL"): the typed code is verified, and on success the flow goes
 * back to the edit-profile screen, which shows the new contact. Failures are shown as alerts.
 */
class MobileOtpScreen : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: VerifyPinViewModelFactory
    lateinit var viewModel: ProfileOtpViewModel
    lateinit var binding: LoadingTimerBinding
    private lateinit var args: MobileOtpScreenArgs

    override fun getScreenLayout(): Int = LayoutRes.FRAGMENT_MOBILE_OTP_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getScreenLayout(), container, false)
        initializeScreen()
        return binding.root
    }

    override fun initializeScreen() {
        App.appComponent().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileOtpViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        args = MobileOtpScreenArgs.fromBundle(requireArguments())
        viewModel.flowType = if (isEmail()) "CHANGE_EMAIL" else "CHANGE_MOBILE"
        viewModel.bindFieldValidation(otpFields())
        // The check runs once per call, so it runs again each time a box changes (as on the login OTP screen).
        otpFields().forEach { it.doAfterTextChanged { viewModel.bindFieldValidation(otpFields()) } }
        viewModel.uiEventStream.observe(viewLifecycleOwner) { onUiEvent(it) }
        viewModel.apiStatus.observe(viewLifecycleOwner) { onApiResult(it) }
        binding.backIcon.setOnClickListener { Navigation.findNavController(binding.root).navigateUp() }
    }

    private fun isEmail(): Boolean = args.source == "EMAIL"

    private fun otpFields() = arrayOf(
        binding.firstInput, binding.secondInput, binding.thirdInput, binding.fourthInput, binding.fifthInput
    )

    private fun onUiEvent(state: DataResult) {
        when (state.status) {
            // The code is the digits of the input boxes, in order.
            UiEvent.CLICK_SUBMIT -> viewModel.validateFieldInput(
                otpFields().joinToString("") { it.text.toString().trim() }, isEmail()
            )
            UiEvent.BTN_ENABLE -> viewModel.buttonEnabled.value = state.data as Boolean
            UiEvent.BTN_BG -> binding.titleText.isActivated = state.data as Boolean
            UiEvent.NO_INTERNET, UiEvent.DEFAULT_MSG -> showAlert(state.data.toString())
            else -> if (state.data is String && (state.data as String).isNotEmpty()) showAlert(state.data as String)
        }
    }

    private fun onApiResult(result: ApiResult) {
        if (result.status == UiEvent.SUCCESS && result.event == UiEvent.OTP_VERIFY) {
            // The edit-profile screen opens again on the profile that carries the verified contact
            // (the email or mobile screen put it in the model), in place of the one showing the old.
            val edit = Bundle().apply { putParcelable("model", args.model); putParcelable("imageModel", args.imageModel) }
            Navigation.findNavController(binding.root).navigate(
                ViewIds.editProfileFragment, edit, NavOptions.Builder().setPopUpTo(ViewIds.editProfileFragment, true).build()
            )
        } else if (result.status != UiEvent.SUCCESS) {
            showAlert(result.data?.toString() ?: App.context.getString(StringRes.genericError))
        }
    }

    private fun showAlert(message: String) {
        DialogUtils.showAlert(
            binding.root,
            message,
            App.context.getString(StringRes.alertTitle),
            App.context.getString(StringRes.alertOk)
        )
    }
}
