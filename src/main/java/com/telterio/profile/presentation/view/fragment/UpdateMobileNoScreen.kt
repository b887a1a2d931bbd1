/*
 * Verifies the typed OTP, then either resets the PIN or goes on to the deletion, all from one
 * submit button over two view models. A click comes back through ProfileOtpViewModel's
 * uiEventStream, where onUiEvent picks the step from otpVerified and source. OTP and deletion
 * outcomes arrive on apiStatus, and PIN outcomes arrive on pinViewModel's two streams. otpVerified
 * is set only by a successful OTP_VERIFY result and is never cleared.
 */
package com.telterio.profile.presentation.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.App
import app.core.resources.StringRes
import app.di3.appComponent
import app.di6.PinViewModel
import app.media.ApiResult
import app.media.DataResult
import app.media.UiEvent
import app.profile.ProfileOtpViewModel
import app.profile.VerifyPinViewModelFactory
import app.state.DataEvent
import app.state.Resource2
import app.util3.DialogUtils
import base.BaseFragment
import com.telterio.core.utils.network.authrefresh.AuthLogoutManager
import com.telterio.login.data.model.response.SetPinRes
import com.telterio.main.R
import javax.inject.Inject
import app.injection.App as LoginApp
import app.state.UiEvent as PinEvent

/**
 * Opened by ProfileActivity after Settings sent the OTP, with source "CHANGE_PIN" or
 * "DELETE_ACCOUNT". The typed OTP is verified for that flow; then a change sets the new PIN,
 * typed twice (customer/pin/v4/reset), and closes the screen, and a deletion deletes the account
 * (customer/account/v1/delete) and signs the customer out. Failures are shown as alerts.
 */
class UpdateMobileNoScreen : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: VerifyPinViewModelFactory
    lateinit var viewModel: ProfileOtpViewModel
    private lateinit var pinViewModel: PinViewModel
    private lateinit var root: View
    /**
     * Holds the "source" argument. A missing argument leaves it empty, which gets the deletion
     * title and layout but passes both flow flags as false.
     */
    private var source = ""
    // The backend takes an OTP once: a PIN refused after it was verified is sent again without it.
    private var otpVerified = false

    override fun getScreenLayout(): Int = R.layout.fragment_update_mobile_no

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated before initializeScreen runs, because that method looks up every view through
        // root.
        root = inflater.inflate(getScreenLayout(), container, false)
        initializeScreen()
        return root
    }

    override fun initializeScreen() {
        App.appComponent().inject(this)
        source = arguments?.getString("source") ?: ""
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileOtpViewModel::class.java)
        viewModel.flowType = source
        viewModel.setLoading(false)
        pinViewModel = ViewModelProvider(this, LoginApp.appContext.appComponent.pinViewModelFactory()).get(PinViewModel::class.java)
        pinViewModel.flowType = source
        val isChangePin = source == "CHANGE_PIN"
        root.findViewById<TextView>(R.id.title_text)!!.setText(if (isChangePin) R.string.change_pin_label else R.string.delete_account_title)
        // Deletion needs only the OTP, so the two PIN fields are removed from the layout.
        if (!isChangePin) listOf(R.id.new_pin_input, R.id.confirm_pin_input).forEach { root.findViewById<View>(it)!!.visibility = View.GONE }
        val button = root.findViewById<Button>(R.id.submit_button)!!
        button.setOnClickListener { viewModel.onSubmitClicked() }
        viewModel.messageText.observe(viewLifecycleOwner) { button.text = it }
        // Only an explicit false disables the button; null leaves it enabled.
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { button.isEnabled = it != false }
        viewModel.progressVisibility.observe(viewLifecycleOwner) { root.findViewById<ProgressBar>(R.id.primary_progress)!!.visibility = it ?: View.GONE }
        viewModel.uiEventStream.observe(viewLifecycleOwner) { onUiEvent(it) }
        viewModel.apiStatus.observe(viewLifecycleOwner) { onApiResult(it) }
        pinViewModel.uiStateLiveData.observe(viewLifecycleOwner) { onPinEvent(it) }
        pinViewModel.versionCheck.observe(viewLifecycleOwner) { onPinResult(it) }
    }

    /**
     * Reads trimmed field text, so " 1234 " is read as "1234". The !! throws if the layout lacks
     * the id.
     */
    private fun text(id: Int) = root.findViewById<EditText>(id)!!.text.toString().trim()

    private fun onUiEvent(state: DataResult) {
        when (state.status) {
            // On the first click, the trimmed OTP goes to validation with the flags for the flow.
            // After verification, CHANGE_PIN sends only the PINs again, and any other source calls
            // checkInternetConnection without the OTP.
            UiEvent.CLICK_SUBMIT -> if (otpVerified && source == "CHANGE_PIN") submitPin() else if (otpVerified) viewModel.checkInternetConnection() else viewModel.validateFieldInput(
                text(R.id.otp_input), false, source == "CHANGE_PIN", source == "DELETE_ACCOUNT"
            )
            UiEvent.NO_INTERNET, UiEvent.DEFAULT_MSG, UiEvent.INVALID_OTP -> showAlert(state.data.toString())
            else -> {}
        }
    }

    private fun onApiResult(result: ApiResult) {
        if (result.status != UiEvent.SUCCESS) {
            // Any non-success shows its data, or the generic error when data is null. otpVerified
            // is left untouched, so a failed OTP is tried again on the next click.
            showAlert(result.data?.toString() ?: App.context.getString(StringRes.genericError))
        } else if (result.event == UiEvent.OTP_VERIFY) {
            otpVerified = true
            // A PIN change goes straight on to the PIN step in the same pass, without a second
            // click.
            if (source == "CHANGE_PIN") submitPin() else viewModel.checkInternetConnection()
        } else if (result.event == UiEvent.DELETE_USER) {
            // Only a DELETE_USER success signs out; any other successful event ends here with
            // nothing done.
            AuthLogoutManager.logout()
        }
    }

    private fun submitPin() {
        pinViewModel.validatePassword(null, text(R.id.new_pin_input), text(R.id.confirm_pin_input), null, null, null, null, true)
    }

    private fun onPinEvent(event: DataEvent) {
        // Shows every pin event as an alert with its data, except the click and button-background
        // ones.
        if (event.type != PinEvent.CLICK_SUBMIT && event.type != PinEvent.BTN_BG) showAlert(event.data.toString())
    }

    private fun onPinResult(result: Resource2) {
        if (result.type == PinEvent.SUCCESS) {
            // Shows the message of the SetPinRes body, then finishes the host activity, which ends
            // the flow.
            Toast.makeText(requireContext(), (result.data as SetPinRes?)?.message, Toast.LENGTH_LONG).show()
            requireActivity().finish()
        } else {
            // Any other result type becomes an alert. otpVerified stays set, so the user can
            // correct the PINs and submit again.
            showAlert(result.data?.toString() ?: App.context.getString(StringRes.genericError))
        }
    }

    private fun showAlert(message: String) {
        DialogUtils.showAlert(
            root,
            message,
            App.context.getString(StringRes.alertTitle),
            App.context.getString(StringRes.alertOk)
        )
    }
}
