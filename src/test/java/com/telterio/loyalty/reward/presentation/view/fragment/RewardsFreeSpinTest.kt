package com.telterio.loyalty.reward.presentation.view.fragment

import com.techtreeit.gamification.presentation.view.activity.GamificationActivity
import com.telterio.core.utils.apppref.AppPreferences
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
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 61: from the start, the signed-in seed customer taps the Rewards tab; the free-spin banner
 * shows the customer's one free spin, and its button redeems it for the running game at the backend
 * and hands the game and reward it answers with to the game screen (GAME_ID, REWARDS_OID), the game
 * module's stand-in. A second tap is refused at the backend; back on the dashboard later, the banner
 * shows no spin left and its button asks for none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class RewardsFreeSpinTest {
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
    fun freeSpinIsRedeemedForTheRunningGameOnce() {
        val home = FromTheStart.signedIn()
        val screen = LoyaltyTabs.tap(home, R.id.rewards_screen) as RewardsFragment
        val banner = screen.binding.lotteryBannerLayout!!
        LoyaltyTabs.until("the banner shows the free spin") { banner.tvFreeSpinCount.text.toString() == "1" }
        assertEquals("Total rewards: 0", banner.tvRewardValue.text.toString())

        HomeSteps.touch(banner.btnFreeSpin)
        val game = FromTheStart.nextScreen(home, "the free spin")
        assertEquals(listOf("SPIN-WHEEL-601", "6001", "HOME"), listOf(game.getStringExtra("GAME_ID"), game.getStringExtra("REWARDS_OID"), game.getStringExtra("source")))

        // A second tap before the game shows: the backend has no spin left and refuses it; no game.
        HomeSteps.touch(banner.btnFreeSpin)
        FromTheStart.settle()
        assertEquals(null, shadowOf(home).nextStartedActivity)

        // The game module's screen (a stand-in: the module is outside this program) opens with them.
        val shown = LoyaltyTabs.texts(FromTheStart.open(GamificationActivity::class.java, game).window.decorView).single()
        assertTrue(shown, shown.startsWith("Free spin game") && "GAME_ID: SPIN-WHEEL-601" in shown && "REWARDS_OID: 6001" in shown)

        // Back on the dashboard later, the banner shows no spin left and the one reward the spin won;
        // its button, with no spin left, asks nothing.
        LoyaltyTabs.tap(home, R.id.home_screen)
        val again = (LoyaltyTabs.tap(home, R.id.rewards_screen) as RewardsFragment).binding.lotteryBannerLayout!!
        LoyaltyTabs.until("the banner shows no spin left") { again.tvFreeSpinCount.text.toString() == "0" }
        assertEquals(listOf("Total rewards: 1", "Free spins reset at 09:00 AM"), listOf(again.tvRewardValue.text.toString(), again.tvCloseIn.text.toString()))
        HomeSteps.touch(again.btnFreeSpin)
        FromTheStart.settle()
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }
}
