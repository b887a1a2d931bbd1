package com.telterio.login.presentation.view.fragments

import app.login.databinding.BaseCountdownBinding
import app.login.databinding.LoginBinding
import app.login.navigation.PersonalDetailsLoginScreenArgs
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.main.core.application.CCDApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import android.view.View
import com.telterio.main.R
import com.telterio.faq.presentation.fragment.ScreenRects

/**
 * Job 6, from the program's start: a new user's number is sent from the number sheet and the OTP
 * screen opens; the user taps "Resend", the backend texts a new code (otp/v3/resend), the user
 * types it (otp/v5/verify) and the verified sign-up goes on to the personal-details screen.
 * On a short phone (480dp high), where the OTP screen's back arrow goes back to the number, which is sent again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, qualifiers = "w320dp-h480dp-xxxhdpi")
class OtpVerifyScreenTest {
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
    fun aResentOtpVerifiesTheNewNumber() {
        val login = SignUpSteps.start()
        val sheet = SignUpSteps.awaitShown(login, LoginScreen::class.java, "login").requireView()
        ScreenRects.assertApart("the number sheet's links", *listOf(R.id.subtitle_label, R.id.header_label, R.id.link_label)
            .map { sheet.findViewById<View>(it)!! }.toTypedArray())
        val screen = SignUpSteps.enterNumber(login, "9876500002")
        SignUpSteps.binding<BaseCountdownBinding>(screen).run {
            ScreenRects.assertApart("the OTP boxes", mEtFirst, mEtSecond, mEtThird, mEtFourth, mEtFive)
        }
        val first = backend.lastSms("919876500002")

        // Resend is off while the countdown runs (a touch sends nothing) and comes on when it ends;
        // the new code starts the countdown again.
        val resend = SignUpSteps.binding<BaseCountdownBinding>(screen).counterText4
        HomeSteps.touch(resend)
        FromTheStart.settle(300)
        assertEquals(first, backend.lastSms("919876500002"))
        val deadline = System.currentTimeMillis() + 20_000
        while (!resend.isEnabled && System.currentTimeMillis() < deadline) FromTheStart.settle(100)
        HomeSteps.touch(resend)
        while (backend.lastSms("919876500002") == first && System.currentTimeMillis() < deadline) FromTheStart.settle(100)
        val resent = backend.lastSms("919876500002")
        assertNotEquals("no new code texted", first, resent)
        FromTheStart.settle(300)
        assertFalse(resend.isEnabled)
        assertTrue(SignUpSteps.binding<BaseCountdownBinding>(screen).countdownTimer.text.matches(Regex("00:[0-5]\\d")))

        // The boxes take the code's digits only (the code is five digits): a letter key is refused.
        SignUpSteps.binding<BaseCountdownBinding>(screen).run {
            FromTheStart.typeKeys(mEtFirst, "a")
            assertEquals("", mEtFirst.text.toString())
        }
        SignUpSteps.typeOtp(screen, SignUpSteps.otpOf(resent))
        val details = SignUpSteps.awaitShown(login, PersonalDetailsLoginScreen::class.java, "the OTP")
        val args = PersonalDetailsLoginScreenArgs.fromBundle(details.requireArguments())
        assertEquals("NotRegistered", args.pinModel!!.memberStatus)
        assertEquals("+91 9876500002", args.mobileNumber)
    }

    /** On a short phone the OTP screen's back arrow is a touch target: a finger on it goes back to the number sheet. */
    @Test
    fun theOtpScreensBackArrowGoesBackToTheNumber() {
        val login = SignUpSteps.start()
        SignUpSteps.awaitShown(login, LoginScreen::class.java, "login")
        val back = SignUpSteps.binding<BaseCountdownBinding>(SignUpSteps.enterNumber(login, "9876500002")).backButton
        val at = HomeSteps.onScreen(back)
        assertTrue("$at", at.width() >= 48 * 4 && at.height() >= 48 * 4 && at.bottom <= 1920)
        HomeSteps.touch(back)
        val sheet = SignUpSteps.awaitShown(login, LoginScreen::class.java, "the OTP screen's back arrow")

        // The sheet comes back holding the number and the ticked T&C (COLD_LOGIN_DATA/TNC): one tap sends it again.
        val first = backend.lastSms("919876500002")
        SignUpSteps.binding<LoginBinding>(sheet).run {
            assertEquals("9876500002", mobileNumberInput.text.toString())
            assertTrue(termsCheckBox.isChecked)
            submitButton.performClick()
        }
        SignUpSteps.awaitShown(login, OtpVerifyScreen::class.java, "the same number sent again")
        assertNotEquals("no new code texted", first, backend.lastSms("919876500002"))
    }
}
