package com.telterio.home.presentation.view.fragments

import android.widget.EditText
import android.widget.TextView
import app.login.navigation.OtpVerifyScreenArgs
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.login.presentation.view.fragments.EnterPinFragment
import com.telterio.login.presentation.view.fragments.SignUpSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.telterio.profile.presentation.view.fragment.UpdateMobileNoScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 70: from the start, the signed-in seed customer opens More › Settings. Change PIN sends the
 * change-PIN OTP and opens the OTP screen, where the texted OTP and a new PIN typed twice change
 * the PIN: the next start's PIN sheet refuses the old PIN and takes the new one. Delete account,
 * confirmed, sends the delete-account OTP; a wrong OTP is refused in the backend's words, the
 * texted one deletes the account and signs the customer out, and the number is then a new one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class SettingsFragmentChangePinDeleteAccountTest {
    companion object {
        private var backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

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

    // Each test changes the seed customer: the next starts on the seed data again, at the same address.
    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        val port = backend.port()
        backend.stop()
        backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA)).also { it.start(port) }
    }

    /** More › Settings › the row that shows [row], which sends the OTP: the screen it opens, in its profile activity. */
    private fun otpScreen(home: BaseHomeActivity, row: String): UpdateMobileNoScreen {
        HomeSteps.row(HomeSteps.list(HomeSteps.more(home).requireView()), "Settings").performClick()
        val settings = FromTheStart.shownFragment(home) as SettingsFragment
        ScreenRects.text(settings.requireView()) { it == row }.performClick()
        if (row == "Delete account") ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_yes)!!.performClick()
        val profile = FromTheStart.open(ProfileActivity::class.java, FromTheStart.nextScreen(home, "the OTP sent"))
        return FromTheStart.shownFragment(profile) as UpdateMobileNoScreen
    }

    private fun type(screen: UpdateMobileNoScreen, field: Int, keys: String) =
        FromTheStart.typeKeys(screen.requireView().findViewById<EditText>(field)!!, keys)

    private fun submit(screen: UpdateMobileNoScreen) {
        HomeSteps.touch(screen.requireView().findViewById(R.id.submit_button)!!)
        FromTheStart.settle()
    }

    @Test
    fun changePinWithTheTextedOtpAndTheNextStartTakesTheNewPin() {
        val screen = otpScreen(FromTheStart.signedIn(), "Change pin")
        assertEquals(listOf("Change pin", "Change PIN"), listOf(R.id.title_text, R.id.submit_button).map { screen.requireView().findViewById<TextView>(it)!!.text.toString() })
        type(screen, R.id.otp_input, SignUpSteps.otpOf(backend.lastSms("919000000001")))
        type(screen, R.id.new_pin_input, "8642")
        type(screen, R.id.confirm_pin_input, "8642")
        submit(screen)
        assertTrue(screen.requireActivity().isFinishing)
        assertEquals("PIN changed", ShadowToast.getTextOfLatestToast())

        // The next start asks for the PIN: the old one is refused, the new one opens home.
        val login = SignUpSteps.start()
        val sheet = SignUpSteps.awaitShown(login, EnterPinFragment::class.java, "the start")
        SignUpSteps.typePinOnSheet(sheet, "1234")
        HomeSteps.until("${SignUpSteps.errorShown()}") { "Incorrect PIN, 4 attempts left" in SignUpSteps.errorShown() }
        SignUpSteps.typePinOnSheet(sheet, "8642")
        assertEquals(BaseHomeActivity::class.java.name, FromTheStart.nextScreen(login, "the new PIN").component?.className)
    }

    @Test
    fun deleteAccountWithTheTextedOtpSignsOutAndFreesTheNumber() {
        val screen = otpScreen(FromTheStart.signedIn(), "Delete account")
        val texted = SignUpSteps.otpOf(backend.lastSms("919000000001"))
        type(screen, R.id.otp_input, if (texted == "00000") "11111" else "00000")
        submit(screen)
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(HomeSteps.texts(alert.window!!.decorView).toString(), HomeSteps.texts(alert.window!!.decorView).any { it.startsWith("Incorrect OTP") })
        alert.dismiss()

        screen.requireView().findViewById<EditText>(R.id.otp_input)!!.setText("")
        type(screen, R.id.otp_input, texted)
        submit(screen)
        val login = FromTheStart.open(LoginActivity::class.java, FromTheStart.nextScreen(screen.requireActivity(), "the deletion"))
        assertFalse(AppPreferences.getPrefModel().isLogin)
        val otp = SignUpSteps.enterNumber(login, "9000000001")
        assertEquals("NotRegistered", OtpVerifyScreenArgs.fromBundle(otp.requireArguments()).model!!.memberStatus)
    }
}
