package com.telterio.loyalty.reward.presentation.view.fragment

import android.view.KeyEvent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeFragment
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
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
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Job 56: from the start, the signed-in seed customer finds the backend's points statement in the
 * inbox and taps it; the home shell opens the points summary, with the balance's worth and a row per
 * batch of points still live, with the day it expires (spent and expired points are gone). One press
 * of the device's Back key leaves it for the home tab, the shell still open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PointsDetailFragmentTest {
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
    fun pointsSummaryNoticeShowsTheBalanceAndWhenEachBatchExpiresAndBackReturnsToTheHomeTab() {
        backend.sendPointsSummaryToInbox(5001)
        val home = FromTheStart.signedIn()
        // Of the ledger's 1900 points, 350 were spent and the 350 left of the oldest batch lapsed.
        HomeSteps.notice(HomeSteps.inbox(home), "You have 1200 points worth INR 120.").performClick()
        val shell = FromTheStart.open(BaseHomeActivity::class.java, FromTheStart.nextScreen(home, "the points notice"))
        val screen = FromTheStart.shownFragment(shell) as PointsDetailFragment
        val list = screen.binding.recyclerView
        HomeSteps.until("the batches show") { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("1200", screen.viewModel.pointBalance.value)
        assertEquals("120", screen.viewModel.pointBalanceWorth.value)
        // Each row: the currency, the batch's worth and the day it expires.
        LoyaltyTabs.rows(list)
        FromTheStart.settle(300)
        val day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        val today = LocalDate.now()
        assertEquals(listOf(65L to "20", 245L to "70", 345L to "30").map { (days, worth) -> listOf("INR", worth, today.plusDays(days).format(day)) },
            LoyaltyTabs.rows(list).map { row -> LoyaltyTabs.texts(row).filter { it.isNotEmpty() } })

        // One press of the device's Back key (down, then up) goes back one screen: the home tab, in the open shell.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { shell.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        FromTheStart.settle()
        assertFalse("Back closed the home shell", shell.isFinishing)
        assertTrue(FromTheStart.shownFragment(shell) is HomeFragment)
    }
}
