package com.telterio.login.presentation.view.fragments

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.login.databinding.LoginBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.login.navigation.OtpVerifyScreenArgs
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.main.ttcountrypicker.activity.SearchCountryActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 5, from the program's start: the splash of a fresh install opens login on the mobile-number
 * sheet; the new user types a number, ticks the T&C and taps the button. The number goes to
 * numberVerify, the backend texts an OTP, and the OTP screen opens for that number.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class LoginScreenTest {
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
    fun aNewNumberWithTheTermsAcceptedIsVerifiedAndGetsAnOtp() {
        val login = SignUpSteps.start()
        // The number field takes digits only (the sheet reads the number with toLong): letters
        // typed among them are refused, so ten keys with letters do not enable the button.
        val sheet = SignUpSteps.binding<LoginBinding>(SignUpSteps.awaitShown(login, LoginScreen::class.java, "login"))
        // Empty, the field spans the sheet and names what it takes.
        val field = HomeSteps.onScreen(sheet.mobileNumberInput)
        assertEquals((sheet.mobileNumberInput.parent as View).width, field.width())
        assertEquals(login.getString(com.telterio.login.R.string.mobile_number_placeholder), sheet.mobileNumberInput.hint?.toString())
        FromTheStart.typeKeys(sheet.mobileNumberInput, "98765abcde")
        assertEquals("98765", sheet.mobileNumberInput.text.toString())
        assertFalse(sheet.submitButton.isEnabled)
        // The button says what it does (its words come back when a send ends).
        assertEquals("Continue", sheet.submitButton.text.toString())
        // The country control shows its words, and the user's finger on it opens the country picker.
        HomeSteps.touch(sheet.headerText)
        FromTheStart.settle()
        assertEquals(SearchCountryActivity::class.java.name, shadowOf(login).nextStartedActivity?.component?.className)
        // Typed with a leading 0, the number is offered back without it for the user to confirm;
        // Yes checks it again, which (the T&C not yet ticked) asks for the terms.
        sheet.mobileNumberInput.setText("")
        FromTheStart.typeKeys(sheet.mobileNumberInput, "09876500001")
        HomeSteps.touch(sheet.submitButton)
        FromTheStart.settle()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue("$confirm", confirm !is BottomSheetDialog && confirm.isShowing)
        assertEquals(listOf("+91 9876500001", "No", "Yes"), SignUpSteps.texts(confirm.window!!.decorView))
        HomeSteps.touch(confirm.findViewById(com.telterio.login.R.id.dialogConfirmButton)!!)
        FromTheStart.settle()
        assertFalse(confirm.isShowing)
        assertEquals("9876500001" to "Accept terms", sheet.mobileNumberInput.text.toString() to sheet.tncText.text.toString())
        assertEquals(View.VISIBLE, sheet.tncText.visibility)
        assertEquals(null, backend.lastSms("919876500001"))
        val otpScreen = SignUpSteps.enterNumber(login, "9876500001")

        assertTrue(otpScreen.viewModel.hintText.value!!.endsWith("9876500001"))
        val sms = backend.lastSms("919876500001")
        assertTrue("no OTP texted: $sms", sms != null && sms.matches(Regex("\\d{5} is your .*")))
        // The sheet stored the sign-up reference the OTP screen goes on with, as a new number.
        assertTrue(AppPreferences.getString("referenceId").startsWith("REF-"))
        assertFalse(AppPreferences.getBooleanValue("isRegister", true))
        // The typed number and the ticked terms are kept for the sheet's return.
        assertEquals("9876500001", AppPreferences.getString("COLD_LOGIN_DATA"))
        assertTrue(AppPreferences.getBooleanValue("COLD_LOGIN_TNC", false))
        assertEquals("NotRegistered", otpScreen.requireArguments().let { OtpVerifyScreenArgs.fromBundle(it).model!!.memberStatus })
    }

    /**
     * Job 5 with another country: the user picks United Arab Emirates on the country picker. The
     * control names it, a number the UAE does not have is refused with the sheet's message, and a
     * UAE number (typed with its trunk 0, confirmed) is sent with +971: its OTP is texted there.
     */
    @Test
    fun aCountryPickedOnTheSheetTakesTheNumberToThatCountry() {
        val login = SignUpSteps.start()
        val sheet = SignUpSteps.binding<LoginBinding>(SignUpSteps.awaitShown(login, LoginScreen::class.java, "login"))
        HomeSteps.touch(sheet.headerText)
        FromTheStart.settle()
        val request = shadowOf(login).nextStartedActivityForResult.intent
        val picker = FromTheStart.open(SearchCountryActivity::class.java, request)
        val root = picker.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        FromTheStart.typeKeys(root.getChildAt(0) as TextView, "emirates")
        FromTheStart.settle(300)
        val list = root.getChildAt(1) as ViewGroup
        HomeSteps.touch((0 until list.childCount).map { list.getChildAt(it) }.single { "United Arab Emirates" in SignUpSteps.texts(it) })
        FromTheStart.settle(300)
        assertTrue(picker.isFinishing)
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        FromTheStart.settle(300)
        assertEquals("United Arab Emirates (+971)", sheet.headerText.text.toString())

        HomeSteps.touch(sheet.termsCheckBox)
        FromTheStart.settle(300)
        FromTheStart.typeKeys(sheet.mobileNumberInput, "9876500001")
        HomeSteps.touch(sheet.submitButton)
        FromTheStart.settle()
        assertEquals("Invalid mobile" to View.VISIBLE, sheet.resendText.text.toString() to sheet.resendText.visibility)

        sheet.mobileNumberInput.setText("")
        FromTheStart.typeKeys(sheet.mobileNumberInput, "0501234567")
        HomeSteps.touch(sheet.submitButton)
        FromTheStart.settle()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals(listOf("+971 501234567", "No", "Yes"), SignUpSteps.texts(confirm.window!!.decorView))
        HomeSteps.touch(confirm.findViewById(com.telterio.login.R.id.dialogConfirmButton)!!)
        SignUpSteps.awaitShown(login, OtpVerifyScreen::class.java, "the number's button")
        assertTrue("no OTP texted to +971", backend.lastSms("971501234567") != null)
        assertEquals(null, backend.lastSms("91501234567"))
    }

    /**
     * The phone is online but the backend cannot be reached (the server is down): the number's
     * button tells it in words, and the sheet stays for the user to try again.
     */
    @Test
    fun aNumberSentWhileTheBackendIsDownIsToldInWords() {
        val login = SignUpSteps.start()
        val sheet = SignUpSteps.binding<LoginBinding>(SignUpSteps.awaitShown(login, LoginScreen::class.java, "login"))
        val port = backend.port()
        backend.stop()
        try {
            sheet.mobileNumberInput.setText("9876500003")
            sheet.termsCheckBox.performClick()
            sheet.submitButton.performClick()
            FromTheStart.settle(3_000)
            assertEquals("Something went wrong. Please try again.", SignUpSteps.errorShown().firstOrNull())
            assertTrue(FromTheStart.shownFragment(login) is LoginScreen)
        } finally {
            backend.start(port)
        }
    }
}
