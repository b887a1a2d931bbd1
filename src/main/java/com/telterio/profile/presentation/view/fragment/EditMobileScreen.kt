package com.telterio.profile.presentation.view.fragment

import android.content.Intent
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
import app.media.ApiResult
import app.media.DataResult
import app.media.UiEvent
import app.profile.EditMobileViewModel
import app.profile.VerifyPinViewModelFactory
import app.profile.databinding.ProfileBinding2
import app.profile.nav.EditMobileScreenArgs
import app.util2.AppUtils
import app.util3.DialogUtils
import base.BaseFragment
import com.telterio.main.R
import com.telterio.main.ttcountrypicker.activity.SearchCountryActivity
import javax.inject.Inject

/**
 * Change-mobile screen, reached from the edit-profile screen: the typed number is validated, an OTP
 * is sent to it and the mobile OTP screen follows with the profile. Failures are shown as alerts.
 */
class EditMobileScreen : BaseFragment() {
    @Inject
    lateinit var profileViewModelFactory: VerifyPinViewModelFactory
    lateinit var viewModel: EditMobileViewModel
    lateinit var binding: ProfileBinding2
    private lateinit var args: EditMobileScreenArgs
    private var handledResult: ApiResult? = null

    override fun getScreenLayout(): Int = LayoutRes.FRAGMENT_EDIT_MOBILE_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getScreenLayout(), container, false)
        initializeScreen()
        return binding.root
    }

    override fun initializeScreen() {
        App.appComponent().inject(this)
        viewModel = ViewModelProvider(this, profileViewModelFactory).get(EditMobileViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        args = EditMobileScreenArgs.fromBundle(requireArguments())
        viewModel.uiState.observe(viewLifecycleOwner) { onUiState(it) }
        viewModel.apiResult.observe(viewLifecycleOwner) { onApiResult(it) }
    }

    private fun onUiState(state: DataResult) {
        when (state.status) {
            // The button asks for validation of the typed number; a valid one is sent an OTP.
            UiEvent.NEXT_CLICK -> viewModel.validateInput(binding.editInput.text.toString().trim())
            // The binding enables the button (titleText) by buttonEnabled; actionText shows the error.
            UiEvent.BTN_ENABLE -> viewModel.buttonEnabled.value = state.data as Boolean
            UiEvent.BTN_BG -> binding.titleText.isActivated = state.data as Boolean
            UiEvent.NO_INTERNET, UiEvent.DEFAULT_MSG -> showAlert(state.data.toString())
            // The country control opens the country picker, as it does on the login screen.
            UiEvent.COUNTRY_PICKER -> startActivityForResult(Intent(requireContext(), SearchCountryActivity::class.java)
                .putExtra("COUNTRY_LANG", AppUtils.getUserLanguage()).putExtra("IS_TWO_WAY_LIST", true), 200)
            else -> if (state.data is String) binding.statusText.text = state.data as String
        }
    }

    private fun onApiResult(result: ApiResult) {
        // The view model keeps its last answer, which the view made again on the way back from
        // the OTP screen receives once more: each answer is acted on once.
        if (result === handledResult) return
        handledResult = result
        if (result.status == UiEvent.SUCCESS && result.event == UiEvent.SEND_OTP_E) {
            // The profile goes on with the new number (encrypted as the OTP request sends it), which
            // the edit screen shows once it is verified.
            val number = viewModel.buildOtpRequest(binding.editInput.text.toString().trim()).contactDetail
            val action = EditMobileScreenDirections.toMobileOtp()
                .setModel(args.model?.copy(mobileNumber = number))
                .setImageModel(args.imageModel)
                .setSource("MOBILE")
            // Once, as the first-commit EnterPasswordScreen navigates: the answer to a second quick touch finds the OTP screen already the current destination.
            if (Navigation.findNavController(binding.root).currentDestination?.id != R.id.edit_mobile_fragment) return
            Navigation.findNavController(binding.root).navigate(action)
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
