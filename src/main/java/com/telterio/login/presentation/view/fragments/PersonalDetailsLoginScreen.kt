package com.telterio.login.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di6.ReferralViewModel
import app.di6.ViewModelFactory
import app.injection.App
import app.login.databinding.LoginBindingBase
import app.login.navigation.PersonalDetailsLoginScreenArgs
import app.state.UiEvent
import com.telterio.login.R
import com.telterio.login.data.model.response.SetPinRes
import snackbar.SnackbarHelper
import javax.inject.Inject

/**
 * Sign-up step after a new number's OTP: the customer's name and, optionally, a referral code
 * (entered and checked in ReferralBottomSheet, which hands it back as "referralCode"). Submitting
 * goes on to SetPasswordScreen with the details, where they are sent with the new PIN.
 */
class PersonalDetailsLoginScreen : Fragment() {

    // Set by PersonalDetailsLoginScreenMembersInjector.
    @Inject
    lateinit var dependency: ViewModelFactory

    private lateinit var binding: LoginBindingBase
    private lateinit var viewModel: ReferralViewModel
    private var pinModel: SetPinRes? = null
    private var mobileNumber: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_details, container, false)
        App.appContext.appComponent.loginComponent().inject(this)
        viewModel = ViewModelProvider(this, dependency).get(ReferralViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        arguments?.let {
            val args = PersonalDetailsLoginScreenArgs.fromBundle(it)
            pinModel = args.pinModel
            mobileNumber = args.mobileNumber
        }

        // The submit button is enabled once a name has been typed.
        viewModel.updateActionButton(binding.primaryAction, binding.nameInput.text.isNotBlank())
        viewModel.buttonStatus.observe(viewLifecycleOwner) { event ->
            when (event.type) {
                UiEvent.NAME_CHANGE -> viewModel.updateActionButton(binding.primaryAction, event.data.toString().isNotBlank())
                UiEvent.NO_INTERNET -> SnackbarHelper.showSnackbar(view = binding.root, message = event.data.toString())
                else -> {}
            }
        }

        // A code checked in the referral sheet comes back through this entry's saved state.
        NavHostFragment.findNavController(this).currentBackStackEntry?.savedStateHandle
            ?.getLiveData<String>("referralCode")?.observe(viewLifecycleOwner) { code ->
                viewModel.referralCode.value = code
            }

        binding.hintText.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(R.id.referralBottomSheet)
        }
        binding.backIcon.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.primaryAction.setOnClickListener { openSetPin() }
        return binding.root
    }

    /**
     * The name is split at its first space into first and last name.
     */
    private fun openSetPin() {
        val name = binding.nameInput.text.toString().trim()
        if (name.isEmpty()) return
        // Once, as the first-commit EnterPasswordScreen navigates: a second quick touch finds the PIN screen already the current destination.
        if (NavHostFragment.findNavController(this).currentDestination?.id != R.id.personalDetailsFragment) return
        val firstName = name.substringBefore(' ')
        val lastName = name.substringAfter(' ', "").trim()
        val action = PersonalDetailsFragmentDirections.actionPersonalDetailsFragmentToSetPinFragment()
            .setModel(pinModel)
            .setFirstName(firstName)
            .setLastName(lastName)
            .setDob(pinModel?.dateOfBirth)
            .setReferCode(viewModel.referralCode.value?.trim())
            .setMobileNumber(mobileNumber)
        NavHostFragment.findNavController(this).navigate(action)
    }
}
