package com.telterio.profile.presentation.view.fragment

import com.telterio.faq.presentation.fragment.ScreenRects
import android.content.Intent
import android.content.pm.PackageInfo
import androidx.fragment.app.DialogFragment
import app.profile.databinding.ProfileFragmentBinding
import app.profile.databinding.SettingsBinding
import app.profile.nav.ShareReferralDialogFragment
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.loyalty.reward.presentation.view.fragment.LoyaltyTabs
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.profile.presentation.view.activity.ProfileActivity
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
 * Jobs 64 and 68, from the program's start: the signed-in customer opens More › Profile, the
 * profile screen shows the customer's details, and its share button fetches the customer's
 * referral texts into the share sheet, whose SMS button shares them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class ProfileScreenTest {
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
        // The app's preferences object outlives the test: the next test starts from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun viewProfileShowsTheLoggedInCustomersDetails() {
        val (_, screen) = ProfileSteps.openProfile(FromTheStart.signedIn())
        val view = ProfileSteps.binding<ProfileFragmentBinding>(screen)

        assertEquals("Priya Menon", view.genderText.text.toString())
        assertEquals("+91 9000000001", view.followersText.text.toString())
        assertEquals("priya.menon@mail.example", view.bioText.text.toString())
        assertEquals("PRIYA5001", view.locationText.text.toString())
        val completed = AppPreferences.getStringOrEmpty("profileCompleted")
        assertEquals(completed.toInt(), view.progressCircle.progress.toInt())
        // The seed customer's profile is all filled in: the label says so (it read "Completion done").
        assertEquals("100", completed)
        assertEquals("Profile complete", view.titleText.text.toString())
        ScreenRects.assertApart("Profile", view.genderText, view.followersText, view.bioText, view.locationText)
        // The Personal details row shows its word; the close and edit controls each show a picture.
        assertTrue(LoyaltyTabs.texts(view.personalDetails.root).any { it.isNotBlank() })
        listOf(view.avatarImage, view.coverImage).forEach { assertTrue("${it.width}x${it.height}", it.drawable != null && minOf(it.width, it.height) >= 24 * it.resources.displayMetrics.density) }
        // The customer's photo has its place and a picture in it (the placeholder while the photo loads or can't be had).
        LoyaltyTabs.until("the photo shows") { view.hexAvatar.drawable != null && view.hexAvatar.width > 0 }
        // The tier badge shows the backend's picture at a badge's size, not the screen's.
        LoyaltyTabs.until("the tier badge shows") { view.badgeImage.drawable is android.graphics.drawable.BitmapDrawable }
        view.badgeImage.let { assertTrue("tier badge ${it.width}x${it.height}", it.height <= 48 * it.resources.displayMetrics.density) }
    }

    @Test
    fun shareReferralCodeSharesTheCustomersReferralText() {
        val (profile, screen) = ProfileSteps.openProfile(FromTheStart.signedIn())
        val view = ProfileSteps.binding<ProfileFragmentBinding>(screen)

        view.locationText.performClick()
        LoyaltyTabs.until("the share sheet shows") {
            profile.supportFragmentManager.fragments.any { it is ShareReferralDialogFragment && it.view != null }
        }
        val sheet = profile.supportFragmentManager.fragments.first { it is ShareReferralDialogFragment } as DialogFragment
        ProfileSteps.binding<SettingsBinding>(sheet).editButton.performClick()

        val shared = FromTheStart.nextScreen(profile, "the SMS share button")
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("PRIYA5001"))
    }

    /**
     * With Gmail on the phone, the share sheet's email button opens an email to write (a mailto:
     * address) titled with the backend's referral email title.
     */
    @Test
    fun shareReferralCodeByEmailOpensAnEmail() {
        val (profile, screen) = ProfileSteps.openProfile(FromTheStart.signedIn())
        shadowOf(profile.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gm" })
        val view = ProfileSteps.binding<ProfileFragmentBinding>(screen)

        view.locationText.performClick()
        LoyaltyTabs.until("the share sheet shows") {
            profile.supportFragmentManager.fragments.any { it is ShareReferralDialogFragment && it.view != null }
        }
        val sheet = profile.supportFragmentManager.fragments.first { it is ShareReferralDialogFragment } as DialogFragment
        ProfileSteps.binding<SettingsBinding>(sheet).backButton.performClick()

        val email = FromTheStart.nextScreen(profile, "the email share button")
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data?.scheme)
        assertEquals("A coffee on me", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().contains("PRIYA5001"))
    }

    /** The profile is answered with a server error (500): its alert tells it in words, with an Ok to close it. */
    @Test
    fun aProfileThatFailsToLoadIsToldInWords() {
        val home = FromTheStart.signedIn()
        FromTheStart.awaitBackgroundWork()
        backend.failNext("api/ns/customer/v3/view", 500)
        ProfileSteps.tapMoreRow(home, "Profile")
        FromTheStart.open(ProfileActivity::class.java, FromTheStart.nextScreen(home, "the Profile row"))
        var shown = emptyList<String>()
        LoyaltyTabs.until("the alert shows") {
            shown = ShadowDialog.getLatestDialog()?.window?.decorView?.let { LoyaltyTabs.texts(it) }.orEmpty().filter { it.isNotBlank() }
            "Error" in shown
        }
        assertEquals(listOf("Something went wrong. Please try again.", "Error", "Ok"), shown)
    }
}
