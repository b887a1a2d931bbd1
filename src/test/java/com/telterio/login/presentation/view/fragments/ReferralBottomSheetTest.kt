package com.telterio.login.presentation.view.fragments

import android.view.View
import app.login.databinding.FragmentReferralBinding
import app.login.databinding.LoginBindingBase
import app.login.navigation.SetPasswordScreenArgs
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 11, from the program's start: a new user, the OTP verified, taps the referral link on the
 * personal-details screen; the referral sheet checks the typed code at
 * unsec/customer/v1/referralCode/verify: an unknown code gets the backend's message under the
 * field, a registered customer's code closes the sheet and goes on with the details to the PIN.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class ReferralBottomSheetTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
        }
    }

    /** The app's preferences outlive a test: each starts as a fresh install. */
    @Before
    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun aValidReferralCodeIsAcceptedAndAnUnknownOneRefused() {
        val login = SignUpSteps.start()
        val otpScreen = SignUpSteps.enterNumber(login, "9876500011")
        SignUpSteps.typeOtp(otpScreen, SignUpSteps.otpOf(backend.lastSms("919876500011")))
        val details = SignUpSteps.binding<LoginBindingBase>(SignUpSteps.awaitShown(login, PersonalDetailsLoginScreen::class.java, "the OTP"))
        details.nameInput.setText("Asha Rao")
        details.hintText.performClick()

        val sheet = SignUpSteps.binding<FragmentReferralBinding>(SignUpSteps.awaitShown(login, ReferralBottomSheet::class.java, "the referral link"))
        sheet.referralInput.setText("NOBODY42")
        sheet.footerText.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (sheet.hintText.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) FromTheStart.settle(100)
        assertEquals("Referral code is not valid", sheet.hintText.text.toString())

        sheet.referralInput.setText("PRIYA5001")
        sheet.footerText.performClick()
        SignUpSteps.awaitShown(login, PersonalDetailsLoginScreen::class.java, "a valid code")
        details.primaryAction.performClick()
        val setPin = SignUpSteps.awaitShown(login, SetPasswordScreen::class.java, "the details")
        assertEquals("PRIYA5001", SetPasswordScreenArgs.fromBundle(setPin.requireArguments()).referCode)
    }
}
