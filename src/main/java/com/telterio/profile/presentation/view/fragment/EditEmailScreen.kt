package com.telterio.profile.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import app.App
import app.di3.appComponent
import app.core.resources.LayoutRes
import app.core.resources.StringRes
import app.crypto.CryptoHelper
import app.media.ApiResult
import app.media.DataResult
import app.media.UiEvent
import app.profile.EditEmailViewModel
import app.profile.VerifyPinViewModelFactory
import app.profile.databinding.ProfileSummaryBinding
import app.profile.nav.EditEmailScreenArgs
import app.util3.DialogUtils
import base.BaseFragment
import javax.inject.Inject

/**
 * Change-email screen, reached from the edit-profile screen: the typed address is validated, an
 * OTP is sent to it (encrypted) and the OTP screen follows with the profile. Failures are shown
 * as alerts.
 */
class EditEmailScreen : BaseFragment() {
    @Inject
    lateinit var profileViewModelFactory: VerifyPinViewModelFactory
    lateinit var viewModel: EditEmailViewModel
    lateinit var binding: ProfileSummaryBinding
    private lateinit var args: EditEmailScreenArgs
    private var handledResult: ApiResult? = null

    override fun getScreenLayout(): Int = LayoutRes.FRAGMENT_EDIT_EMAIL_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getScreenLayout(), container, false)
        initializeScreen()
        return binding.root
    }

    override fun initializeScreen() {
        App.appComponent().inject(this)
        viewModel = ViewModelProvider(this, profileViewModelFactory).get(EditEmailViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        args = EditEmailScreenArgs.fromBundle(requireArguments())
        viewModel.getFieldState().observe(viewLifecycleOwner) { onFieldState(it) }
        viewModel.apiResult.observe(viewLifecycleOwner) { onApiResult(it) }
    }

    private fun email(): String = binding.searchInput.text.toString().trim()

    private fun onFieldState(state: DataResult) {
        when (state.status) {
            // The button asks for validation of the typed address.
            UiEvent.NEXT_CLICK -> viewModel.verifyPassword(email())
            // Valid and online: the OTP goes to the new address.
            UiEvent.SUCCESS -> viewModel.sendOtp(viewModel.buildOtpRequest(CryptoHelper.encrypt(email())))
            // The binding enables the button (subtitleText) by loading; buttonText shows the error.
            UiEvent.BTN_ENABLE -> viewModel.getLoading().value = state.data as Boolean
            UiEvent.BTN_BG -> binding.subtitleText.isActivated = state.data as Boolean
            UiEvent.NO_INTERNET, UiEvent.DEFAULT_MSG -> showAlert(state.data.toString())
            else -> if (state.data is String) binding.errorText.text = state.data as String
        }
    }

    private fun onApiResult(result: ApiResult) {
        // The view model keeps its last answer, which the view made again on the way back from
        // the OTP screen receives once more: each answer is acted on once.
        if (result === handledResult) return
        handledResult = result
        if (result.status == UiEvent.SUCCESS && result.event == UiEvent.SEND_OTP_E) {
            // The profile goes on with the new address, which the edit screen shows once it is verified.
            val model = args.model?.copy(emailId = CryptoHelper.encrypt(email()))
            val action = EditEmailScreenDirections.toOtpVerify().setModel(model).setSource("EMAIL")
            val navController = Navigation.findNavController(binding.root)
            if (navController.currentDestination?.getAction(action.actionId) != null) navController.navigate(action)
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
