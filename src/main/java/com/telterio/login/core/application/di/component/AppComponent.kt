package com.telterio.login.core.application.di.component

import app.di6.ViewModelFactory
import app.injection.App
import com.telterio.login.presentation.view.fragments.EnterPasswordScreen
import com.telterio.login.presentation.view.fragments.EnterPinFragment
import com.telterio.login.presentation.view.fragments.LoginScreen
import com.telterio.login.presentation.view.fragments.OtpVerifyScreen
import com.telterio.login.presentation.view.fragments.PersonalDetailsLoginScreen
import com.telterio.login.presentation.view.fragments.ReferralBottomSheet
import com.telterio.login.presentation.view.fragments.SetPasswordScreen
import dagger.Component
import javax.inject.Singleton

/**
 * Dagger component of the login module, built by the login holder (app.injection.App); each
 * inject method fills the injected fields of the given target.
 */
@Singleton
@Component
interface AppComponent {
    fun inject(app: App)

    fun inject(loginScreen: LoginScreen)

    fun inject(enterPasswordScreen: EnterPasswordScreen)

    fun inject(otpVerifyScreen: OtpVerifyScreen)

    fun inject(enterPinFragment: EnterPinFragment)

    fun inject(personalDetailsLoginScreen: PersonalDetailsLoginScreen)

    fun inject(setPasswordScreen: SetPasswordScreen)

    fun inject(referralBottomSheet: ReferralBottomSheet)

    // The login screens reach their injectors through this.
    fun loginComponent(): AppComponent

    // The PIN view model's factory, for the profile's change-PIN screen.
    fun pinViewModelFactory(): ViewModelFactory
}
