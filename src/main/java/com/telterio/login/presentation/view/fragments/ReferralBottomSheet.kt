/*
 * Shows a referral-code sheet whose ReferralViewModel validates the code after checking the
 * connection. A non-empty, trimmed code is sent on footer tap. On SUCCESS the sheet writes the
 * current field text into the previous back-stack entry's saved state and closes. Failures and
 * missing connection both show text in hintText, which the next edit hides again.
 */
package com.telterio.login.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di6.ReferralViewModel
import app.di6.ViewModelFactory
import app.injection.App
import app.login.databinding.FragmentReferralBinding
import app.state.UiEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telterio.login.data.model.request.ReferralReq
import com.telterio.login.R
import javax.inject.Inject

/**
 * Sheet for a referral code at sign-up. The code is checked with the backend; a valid code is
 * handed back to the screen below as "referralCode" and the sheet closes, an invalid one shows
 * the backend's message under the field.
 */
class ReferralBottomSheet : BottomSheetDialogFragment() {

    // Set by ReferralBottomSheetMembersInjector.
    @Inject
    lateinit var dependency: ViewModelFactory

    private lateinit var binding: FragmentReferralBinding
    private lateinit var viewModel: ReferralViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.referral_bottom_sheet_layout, container, false)
        App.appContext.appComponent.loginComponent().inject(this)
        viewModel = ViewModelProvider(this, dependency).get(ReferralViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.buttonStatus.observe(viewLifecycleOwner) { event ->
            when (event.type) {
                // Typing hides the message of the previous check.
                UiEvent.REFERRAL_TEXT_CHANGE -> binding.hintText.visibility = View.GONE
                UiEvent.NO_INTERNET -> showMessage(event.data.toString())
                else -> {}
            }
        }
        viewModel.navigationEvent.observe(viewLifecycleOwner) { result ->
            when (result.type) {
                UiEvent.SUCCESS -> {
                    val navController = NavHostFragment.findNavController(this)
                    // The previous entry is the screen that opened this sheet. A value set in its
                    // savedStateHandle reaches any LiveData it observes for "referralCode".
                    navController.previousBackStackEntry?.savedStateHandle
                        ?.set("referralCode", binding.referralInput.text.toString().trim())
                    navController.navigateUp()
                }
                // FAIL and FAIL_400 are treated the same, showing the event's data as text.
                UiEvent.FAIL, UiEvent.FAIL_400 -> showMessage(result.data.toString())
                else -> {}
            }
        }
        binding.footerText.setOnClickListener {
            val code = binding.referralInput.text.toString().trim()
            // Blank or whitespace-only input is ignored, so no request is made.
            if (code.isNotEmpty()) viewModel.checkInternetAndSubmit(ReferralReq(code))
        }
        return binding.root
    }

    /**
     * hintText is shared by every message shown here. Each call overwrites the previous text.
     */
    private fun showMessage(message: String) {
        binding.hintText.text = message
        binding.hintText.visibility = View.VISIBLE
    }
}
