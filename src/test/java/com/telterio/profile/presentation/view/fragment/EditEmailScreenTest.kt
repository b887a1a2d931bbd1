package com.telterio.profile.presentation.view.fragment

import android.text.InputType
import app.profile.databinding.ProfileFragmentBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.loyalty.reward.presentation.view.fragment.LoyaltyTabs
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.main.ttcountrypicker.activity.SearchCountryActivity
import databinding.FragmentEditProfileBinding
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Job 67, from the program's start: on the edit-profile screen (More › Profile › Personal
 * details) the customer taps the email, types a new address and taps Next; the OTP mailed to that
 * address (customer/sec/v4/otp/send), typed into the OTP screen, verifies it (sec/v4/otp/verify),
 * and the edit screen, and then the profile, show the new address. Back on the OTP screen returns
 * to the email screen. A new mobile number is changed the same way with the OTP texted to it
 * (sec/v4/otp/send); the edit screen shows it, and Update saves the other details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class EditEmailScreenTest {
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

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun theEmailIsChangedWithTheOtpMailedToTheNewAddress() {
        val newEmail = "priya.rao@mail.example"
        val home = FromTheStart.signedIn()
        val (profile, screen) = ProfileSteps.openProfile(home)
        val (editActivity, edit) = ProfileSteps.openEditProfile(profile, screen)
        ProfileSteps.binding<FragmentEditProfileBinding>(edit).emailLayout.performClick()

        val emailScreen = FromTheStart.shownFragment(editActivity) as EditEmailScreen
        // The field is for an address the screen checks as an email: the keyboard is an email one.
        assertEquals(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, emailScreen.binding.searchInput.inputType)
        // Under the field the screen says what comes next (it read "Default message").
        assertTrue(LoyaltyTabs.texts(emailScreen.requireView()).toString(), "We will send a code to this email to verify it" in LoyaltyTabs.texts(emailScreen.requireView()))
        emailScreen.binding.searchInput.setText(newEmail)
        FromTheStart.settle(300)
        assertTrue(emailScreen.binding.subtitleText.isEnabled)
        // The address and the button sit apart, and the user's finger on the button goes on.
        ScreenRects.assertApart("edit email", emailScreen.binding.searchInput, emailScreen.binding.subtitleText)
        HomeSteps.touch(emailScreen.binding.subtitleText)

        LoyaltyTabs.until("the OTP screen shows") { FromTheStart.shownFragment(editActivity) is MobileOtpScreen }
        val otpScreen = FromTheStart.shownFragment(editActivity) as MobileOtpScreen
        val otp = backend.lastEmail(newEmail)!!.substringBefore(" ")
        val boxes = otpScreen.binding.run { listOf(firstInput, secondInput, thirdInput, fourthInput, fifthInput) }
        // The back arrow, the five boxes in a row (in their order), the button and the footer sit apart.
        HomeSteps.onScreen(otpScreen.binding.root)
        ScreenRects.assertApart("OTP screen", otpScreen.binding.backIcon, *boxes.toTypedArray(), otpScreen.binding.titleText, otpScreen.binding.fifthLabel)
        assertTrue(boxes.zipWithNext().all { (a, b) -> ScreenRects.rect(a).right <= ScreenRects.rect(b).left })
        // The footer asks in words (it read "Footer message").
        assertTrue(LoyaltyTabs.texts(otpScreen.requireView()).toString(), "Did not receive the code?" in LoyaltyTabs.texts(otpScreen.requireView()))
        // The code's boxes take its digits only (the code is five digits): a letter key is refused.
        FromTheStart.typeKeys(boxes[0], "a")
        assertEquals("", boxes[0].text.toString())
        otp.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
        FromTheStart.settle(300)
        // With the five digits typed the button is on, and the user's finger on it verifies the code.
        assertTrue(otpScreen.binding.titleText.isEnabled)
        HomeSteps.touch(otpScreen.binding.titleText)

        LoyaltyTabs.until("the edit screen shows again") { FromTheStart.shownFragment(editActivity) is EditProfileScreen }
        assertEquals(newEmail, ProfileSteps.binding<FragmentEditProfileBinding>(FromTheStart.shownFragment(editActivity)).emailText.text.toString())

        // Back on the OTP screen goes back to the email screen, which stays shown.
        ProfileSteps.binding<FragmentEditProfileBinding>(FromTheStart.shownFragment(editActivity)).emailLayout.performClick()
        val emailAgain = FromTheStart.shownFragment(editActivity) as EditEmailScreen
        emailAgain.binding.searchInput.setText("priya.r@mail.example")
        emailAgain.binding.subtitleText.performClick()
        LoyaltyTabs.until("the OTP screen shows") { FromTheStart.shownFragment(editActivity) is MobileOtpScreen }
        HomeSteps.touch((FromTheStart.shownFragment(editActivity) as MobileOtpScreen).binding.backIcon)
        FromTheStart.settle()
        assertTrue("${FromTheStart.shownFragment(editActivity)}", FromTheStart.shownFragment(editActivity) is EditEmailScreen)
        val (_, again) = ProfileSteps.openProfile(home)
        assertEquals(newEmail, ProfileSteps.binding<ProfileFragmentBinding>(again).bioText.text.toString())
    }

    @Test
    fun theMobileIsChangedWithTheOtpTextedToTheNewNumber() {
        val home = FromTheStart.signedIn()
        val (profile, screen) = ProfileSteps.openProfile(home)
        val (editActivity, edit) = ProfileSteps.openEditProfile(profile, screen)
        ProfileSteps.binding<FragmentEditProfileBinding>(edit).mobileLayout.performClick()

        val mobileScreen = FromTheStart.shownFragment(editActivity) as EditMobileScreen
        // The country control shows its words, and the user's finger on it opens the country picker.
        HomeSteps.touch(mobileScreen.binding.subtitleText)
        FromTheStart.settle()
        assertEquals(SearchCountryActivity::class.java.name, shadowOf(editActivity).nextStartedActivity?.component?.className)
        // The field is for a number the screen checks as a phone number: the keyboard is a phone one.
        assertEquals(InputType.TYPE_CLASS_PHONE, mobileScreen.binding.editInput.inputType)
        FromTheStart.typeKeys(mobileScreen.binding.editInput, "9000000077")
        assertEquals("9000000077", mobileScreen.binding.editInput.text.toString())
        FromTheStart.settle(300)
        assertTrue(mobileScreen.binding.titleText.isEnabled)
        assertEquals("Next", mobileScreen.binding.titleText.text.toString())
        // The number and the button sit apart, and the user's finger on the button goes on.
        ScreenRects.assertApart("edit mobile", mobileScreen.binding.editInput, mobileScreen.binding.titleText)
        // A second quick touch sends the number again: its answer, come after the OTP screen opened, throws nothing.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        HomeSteps.touch(mobileScreen.binding.titleText)
        HomeSteps.touch(mobileScreen.binding.titleText)
        LoyaltyTabs.until("the OTP screen shows") { FromTheStart.shownFragment(editActivity) is MobileOtpScreen }
        FromTheStart.settle(3_000)
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        val otpScreen = FromTheStart.shownFragment(editActivity) as MobileOtpScreen
        val otp = backend.lastSms("919000000077")!!.substringBefore(" ")
        val boxes = otpScreen.binding.run { listOf(firstInput, secondInput, thirdInput, fourthInput, fifthInput) }
        otp.forEachIndexed { i, digit -> boxes[i].setText(digit.toString()) }
        FromTheStart.settle(300)
        // With the five digits typed the button is on, and the user's finger on it verifies the code.
        assertTrue(otpScreen.binding.titleText.isEnabled)
        assertEquals("Verify", otpScreen.binding.titleText.text.toString())
        HomeSteps.touch(otpScreen.binding.titleText)

        // The edit screen shows the new number, and saving the other details goes through.
        LoyaltyTabs.until("the edit screen shows again") { FromTheStart.shownFragment(editActivity) is EditProfileScreen }
        val view = ProfileSteps.binding<FragmentEditProfileBinding>(FromTheStart.shownFragment(editActivity))
        assertEquals("+91 9000000077", view.mobileText.text.toString())
        view.lastNameInput.setText("Menon Rao")
        view.updateButton.performClick()
        LoyaltyTabs.until("the edit screen closes") { editActivity.isFinishing }
        val (_, again) = ProfileSteps.openProfile(home)
        assertEquals("+91 9000000077", ProfileSteps.binding<ProfileFragmentBinding>(again).followersText.text.toString())
    }

    /** The OTP for a new mobile number is answered with a server error (500): the screen's alert tells it in words, with an Ok to close it. */
    @Test
    fun aMobileOtpThatFailsToSendIsToldInWords() {
        val (profile, screen) = ProfileSteps.openProfile(FromTheStart.signedIn())
        val (editActivity, edit) = ProfileSteps.openEditProfile(profile, screen)
        ProfileSteps.binding<FragmentEditProfileBinding>(edit).mobileLayout.performClick()
        val mobileScreen = FromTheStart.shownFragment(editActivity) as EditMobileScreen
        FromTheStart.typeKeys(mobileScreen.binding.editInput, "9000000077")
        FromTheStart.settle(300)
        backend.failNext("api/ns/customer/sec/v4/otp/send", 500)
        HomeSteps.touch(mobileScreen.binding.titleText)
        var shown = emptyList<String>()
        LoyaltyTabs.until("the alert shows") {
            shown = ShadowDialog.getLatestDialog()?.window?.decorView?.let { LoyaltyTabs.texts(it) }.orEmpty().filter { it.isNotBlank() }
            "Alert" in shown
        }
        assertEquals(listOf("Something went wrong. Please try again.", "Alert", "Ok"), shown)
    }
}
