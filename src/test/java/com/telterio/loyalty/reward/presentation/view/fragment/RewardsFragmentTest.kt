package com.telterio.loyalty.reward.presentation.view.fragment

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import app.crypto3.AesCipher
import app.model2.BarcodeModel
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeFragment
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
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
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.telterio.profile.presentation.view.fragment.ProfileSteps
import databinding.FragmentEditProfileBinding
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Job 55: from the start, the signed-in seed customer taps the Rewards tab; the dashboard shows a
 * live member code for the till (which the backend takes as the customer's), the customer's tier
 * and points balance, and stores a list of codes for offline use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class RewardsFragmentTest {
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
    fun rewardsDashboardShowsTheMemberCodeAndProfileOfTheSignedInCustomer() {
        val home = FromTheStart.signedIn()
        val screen = LoyaltyTabs.tap(home, R.id.rewards_screen) as RewardsFragment
        val view = screen.binding

        LoyaltyTabs.until("the member code shows") { view.barCodeImageNew.drawable != null }
        assertEquals(5001L, backend.memberOfCode(LoyaltyTabs.qrText(view.barCodeImageNew)))
        // The seed customer's points balance (120 Beans' worth) and tier: GOLD, the top tier, has
        // no next tier to make progress to.
        LoyaltyTabs.until("the points show") { view.pointsContent.text == "120" }
        // Its points' conversion rate (10 points to a rupee), as the backend's point summary gives it.
        assertEquals("Conversion rate: 10", view.pointsearned.text.toString())
        assertEquals(100f, view.footerBinding.tierProgressBar.progress)
        assertEquals(View.VISIBLE, view.footerBinding.progressImgNew.visibility)
        assertEquals("Enjoy your tier benefits", view.footerBinding.tierProgressText.text.toString())
        // On the screen the tier ring and its words sit apart, with the free-spin banner below them, all on the screen.
        LoyaltyTabs.until("the barcode is drawn") { view.barCodeLay.background != null }
        HomeSteps.onScreen(view.root)
        // The member's barcode (barCodeLay's background) has room to show (our layout left it 0 high).
        assertTrue("barcode ${view.barCodeLay.width}x${view.barCodeLay.height}", view.barCodeLay.height > 1)
        ScreenRects.assertApart("tier footer", view.footerBinding.tierProgressBar, view.footerBinding.tierProgressText)
        assertTrue(ScreenRects.rect(view.lotteryBannerLayout!!.root).top in ScreenRects.rect(view.footerBinding.tierProgressText).bottom until ScreenRects.rect(view.root).bottom)
        // Its Retry control (a blank, 0-wide view before) is there to touch, and gives a fresh code, still the customer's.
        val first = LoyaltyTabs.qrText(view.barCodeImageNew)
        HomeSteps.touch(view.retry)
        LoyaltyTabs.until("a fresh code shows") { LoyaltyTabs.qrText(view.barCodeImageNew) != first }
        assertEquals(listOf("Retry", 5001L), listOf(view.retry.text.toString(), backend.memberOfCode(LoyaltyTabs.qrText(view.barCodeImageNew))))

        // The codes stored for a till visit without network, each the customer's.
        LoyaltyTabs.until("the offline codes are stored") {
            AppPreferences.getModelByStatus("BARCODE_LIST", ActionType.BARCOD_LIST) != null
        }
        val stored = AppPreferences.getModelByStatus("BARCODE_LIST", ActionType.BARCOD_LIST) as BarcodeModel
        assertEquals(5, stored.getBarCodeValues().size)
        stored.getBarCodeValues().forEach { assertEquals(5001L, backend.memberOfCode(AesCipher().decrypt(it))) }
        // The code, tapped, shows full screen for the till's scanner: still the customer's.
        view.barCodeImageNew.performClick()
        FromTheStart.settle()
        val big = screen.childFragmentManager.fragments.single { it is app.dialog.QrDialogFragment } as app.dialog.QrDialogFragment
        val bigView = androidx.databinding.DataBindingUtil.getBinding<app.ui.binding2.TimerBaseBinding>(big.requireView())!!
        assertEquals(5001L, backend.memberOfCode(LoyaltyTabs.qrText(bigView.iconView)))
        // Its button, touched, closes it and the dashboard fetches a fresh code, still the customer's.
        val before = LoyaltyTabs.qrText(view.barCodeImageNew)
        HomeSteps.touch(bigView.qrButton)
        LoyaltyTabs.until("a fresh code after the full-screen button") { LoyaltyTabs.qrText(view.barCodeImageNew) != before }
        assertEquals(listOf("Refresh code", 5001L), listOf(bigView.qrButton.text.toString(), backend.memberOfCode(LoyaltyTabs.qrText(view.barCodeImageNew))))

        // The profile picture (0x0 before: no picture) shows, and a touch on it opens the customer's profile.
        assertTrue("profile picture ${view.profileImg.width}x${view.profileImg.height}", view.profileImg.width > 0 && view.profileImg.height > 0)
        view.profileImg.performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(home).nextStartedActivity?.component?.className)

        // The dashboard is a tab: the bottom bar shows with it; the device's Back key brings the home tab back, bar and all.
        assertEquals("the bottom bar", View.VISIBLE, home.findViewById<View>(R.id.bottom_navigation)!!.visibility)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { home.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        LoyaltyTabs.until("the home tab shows") { FromTheStart.shownFragment(home) is HomeFragment }
        assertEquals("the bottom bar", View.VISIBLE, home.findViewById<View>(R.id.bottom_navigation)!!.visibility)
    }

    /**
     * With the backend out of reach the dashboard loads nothing: the tier footer, which the view
     * model keeps hidden until an answer comes (footerVisible), is not shown empty.
     */
    @Test
    fun withNoAnswerTheDashboardShowsNoEmptyTierFooter() {
        val home = FromTheStart.signedIn()
        val port = backend.port()
        backend.stop()
        try {
            val screen = LoyaltyTabs.tap(home, R.id.rewards_screen) as RewardsFragment
            LoyaltyTabs.until("the summary call ends") { screen.rewardsViewModel.progressVisible.value == View.GONE && screen.rewardsViewModel.retryVisible.value == View.VISIBLE }
            assertEquals("", screen.binding.pointsContent.text.toString())
            assertEquals(View.GONE, screen.binding.footerBinding.root.visibility)
        } finally {
            backend.start(port)
        }
    }

    /**
     * A customer whose profile is no longer complete (the photo removed on Edit profile) is asked on
     * the dashboard to complete it: the footer shows how much is done, and its link opens Edit profile.
     */
    @Test
    fun anIncompleteProfileIsOfferedOnTheDashboard() {
        val home = FromTheStart.signedIn()
        val (profile, details) = ProfileSteps.openProfile(home)
        ProfileSteps.binding<FragmentEditProfileBinding>(ProfileSteps.openEditProfile(profile, details).second).profileAvatar.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 2, 2L)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FromTheStart.settle()

        val footer = (LoyaltyTabs.tap(home, R.id.rewards_screen) as RewardsFragment).binding.footerBinding
        LoyaltyTabs.until("the profile's completion shows") { footer.percentageText.text.toString() == "90 %" }
        assertEquals(listOf("Complete profile", 90f), listOf(footer.enterName.text.toString(), footer.profileCompletionRing.progress))
        footer.enterName.performClick()
        val edit = FromTheStart.open(ProfileActivity::class.java, FromTheStart.nextScreen(home, "Complete profile"))
        // Edit profile shows the customer, and in the photo's place the avatar for no photo.
        val form = ProfileSteps.binding<FragmentEditProfileBinding>(FromTheStart.shownFragment(edit))
        assertEquals("Priya", form.firstNameInput.text.toString())
        assertTrue("no avatar", form.profileAvatar.drawable != null && form.profileAvatar.width > 0)
    }

    /**
     * The same customer in the SILVER tier (data.json with its tier changed): with no spend
     * towards GOLD yet, the footer tells how much of the way is still to go, as a percentage.
     */
    @Test
    fun aSilverCustomerSeesTheWayStillToGoToTheNextTier() = asTier("SILVER") { screen ->
        val view = screen.binding
        assertEquals(String.format(screen.getString(R.string.silver_tier_progress), 100), view.footerBinding.tierProgressText.text)
        assertTrue("${view.footerBinding.tierProgressText.text}", "${view.footerBinding.tierProgressText.text}".contains("100"))
        // The dashboard scrolls: the footer below its two lists is not squeezed to nothing.
        ScreenRects.assertWhole("tier footer", view.footerBinding.tierProgressText)
    }

    /**
     * The same customer in the first tier, RED (data.json with its tier changed): with part of the
     * spend towards SILVER made, the footer tells in words how much of the way is still to go.
     */
    @Test
    fun aRedCustomerSeesTheWayStillToGoToTheNextTierInWords() = asTier("RED") { screen ->
        val told = "${screen.binding.footerBinding.tierProgressText.text}"
        assertTrue(told, told.matches(Regex("[1-9]\\d?% to go for Silver tier")))
    }

    /** The seed customer in [tier] (data.json with its tier changed) on the Rewards tab, its points shown. */
    private fun asTier(tier: String, check: (RewardsFragment) -> Unit) {
        val data = com.google.gson.JsonParser.parseString(Files.readString(Paths.get(BackendServer.DEFAULT_DATA))).asJsonObject
        data.getAsJsonArray("users")[0].asJsonObject.addProperty("customerTier", tier)
        val file = Files.createTempFile(tier.lowercase(), ".json").also { Files.writeString(it, data.toString()) }
        // The changed data answer at the backend's address while this test runs.
        val changed = BackendServer(file)
        val port = backend.port()
        backend.stop()
        changed.start(port)
        try {
            val home = FromTheStart.signedIn()
            val screen = LoyaltyTabs.tap(home, R.id.rewards_screen) as RewardsFragment
            LoyaltyTabs.until("the points show") { screen.binding.pointsContent.text == "120" }
            check(screen)
        } finally {
            changed.stop()
            backend.start(port)
            Files.delete(file)
        }
    }
}
