package com.telterio.login.presentation.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di6.ViewModelFactory
import com.telterio.core.utils.apppref.AppPreferences
import res.LayoutRes
import javax.inject.Inject

/**
 * Start screen of login_nav_graph. LoginActivity navigates here with "previousScreen" and "source"
 * (its COMING_FROM extra) and the screen opens the matching sheet over itself: a logged-in user
 * (warm login from the splash or after the 2-hour timeout) gets the PIN sheet, anyone else the
 * mobile-number sheet. The arguments are handed on to the sheet as they came.
 */
class WelcomeScreenFragment : Fragment() {

    // Set by WelcomeScreenFragmentMembersInjector.
    @Inject
    lateinit var dependency: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutRes.layout_welcome_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The copy the graph starts with has no arguments; only the one LoginActivity navigates to
        // opens a sheet, and a restored screen finds its sheet restored with it.
        if (arguments == null || savedInstanceState != null) return
        val destination = if (AppPreferences.getPrefModel().isLogin) R.id.enterPinFragment else R.id.loginScreen
        NavHostFragment.findNavController(this).navigate(destination, arguments)
    }
}
