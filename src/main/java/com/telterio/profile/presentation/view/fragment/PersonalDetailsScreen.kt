/*
 * Sets up the personal-details screen. It injects the view-model factory, binds
 * ProfileEditViewModel2 to the layout, and gives it either the profile from the "model" argument
 * or a request to load one. Two LiveData streams come back. Events open the write-to-us activity
 * or report a lost connection, and API states turn failures into alerts.
 */
package com.telterio.profile.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.App
import app.di3.appComponent
import app.core.resources.LayoutRes
import app.core.resources.StringRes
import app.media.ApiResult
import app.media.DataResult
import app.media.UiEvent
import app.profile.ProfileEditViewModel2
import app.profile.VerifyPinViewModelFactory
import app.profile.databinding.ProgressResultBinding
import app.profile.nav.PersonalDetailsScreenArgs
import app.util3.DialogUtils
import base.BaseFragment
import com.telterio.main.BR
import com.telterio.ralnolor.presentation.view.activity.WriteActivity
import javax.inject.Inject

/**
 * The customer's personal details with the profile's completion, from the profile handed in (or
 * loaded when none is); the write-to-us link opens the write-to-us screen. Failures are shown as
 * alerts.
 */
class PersonalDetailsScreen : BaseFragment() {
    @Inject
    lateinit var profileViewModelFactory: VerifyPinViewModelFactory
    lateinit var viewModel: ProfileEditViewModel2
    lateinit var binding: ProgressResultBinding

    override fun getScreenLayout(): Int = LayoutRes.FRAGMENT_PERSONAL_DETAILS_SCREEN

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getScreenLayout(), container, false)
        initializeScreen()
        return binding.root
    }

    override fun initializeScreen() {
        // Injection has to come first, because the next line uses the lateinit factory that this
        // call fills.
        App.appComponent().inject(this)
        viewModel = ViewModelProvider(this, profileViewModelFactory).get(ProfileEditViewModel2::class.java)
        binding.setVariable(BR.viewModel, viewModel)
        binding.lifecycleOwner = this
        // The observers are tied to the view's lifecycle, so they are dropped when the view is
        // destroyed and a recreated view does not get duplicate callbacks.
        viewModel.getEvents().observe(viewLifecycleOwner) { onEvent(it) }
        viewModel.getStateFeed().observe(viewLifecycleOwner) { onState(it) }
        // The args class is only read when the bundle holds "model". With no arguments or no such
        // key the result is null, and the profile is fetched instead.
        val model = arguments?.takeIf { it.containsKey("model") }?.let { PersonalDetailsScreenArgs.fromBundle(it).model }
        if (model != null) viewModel.bindProfile(model) else viewModel.loadProfile()
    }

    private fun onEvent(event: DataResult) {
        when (event.status) {
            // Any other event needs no action on this screen.
            UiEvent.WRITE_TO_US -> startActivity(Intent(requireContext(), WriteActivity::class.java))
            UiEvent.NO_INTERNET -> showAlert(event.data.toString())
            else -> {}
        }
    }

    private fun onState(result: ApiResult) {
        // Only failures are handled here; a successful state needs nothing from this screen.
        if (result.status != UiEvent.SUCCESS) {
            // When a failure carries no data, the generic error string is shown instead.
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
