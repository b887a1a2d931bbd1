package com.telterio.loyalty.reward.presentation.view.fragment

import com.telterio.core.utils.apppref.AppPreferences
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
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 60: from the start, the signed-in seed customer opens the Rewards tab, whose wallet list
 * shows the customer's e-wallet with its balance; tapping it hands on to the wallet screen (a
 * module this program starts by class name) with that wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class RewardsWalletListTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
            // The wallet list is asked of the payment host.
            System.setProperty("payment.base.url", System.getProperty("api.base.url"))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
            System.clearProperty("payment.base.url")
        }
    }

    @After
    fun clearState() {
        // The app's preferences object outlives the test: the next test starts from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun dashboardListsTheCustomersWalletWithItsBalance() {
        val home = FromTheStart.signedIn()
        val screen = LoyaltyTabs.tap(home, R.id.rewards_screen) as RewardsFragment
        val list = screen.binding.walletRecycleView

        LoyaltyTabs.until("the wallet list shows") { list.adapter?.itemCount == 1 }
        FromTheStart.settle(300)
        val row = LoyaltyTabs.rows(list).single()
        FromTheStart.settle(300)
        assertTrue(LoyaltyTabs.texts(row).toString(), LoyaltyTabs.texts(row).any { it.contains("250.00") })

        row.performClick()
        val wallet = FromTheStart.nextScreen(home, "the wallet row")
        assertEquals("com.telterio.e_wallet.presentation.view.activity.WalletActivity", wallet.component?.className)
        assertEquals("301", wallet.getStringExtra("merchantEwalletOID"))
        assertEquals("REWARD_LIST", wallet.getStringExtra("source"))
        // The list's View all hands on to the gift card screen, started by class name too.
        screen.binding.viewAllItem.performClick()
        assertEquals("com.telterio.giftcard.presentation.view.activity.GiftCardActivity", FromTheStart.nextScreen(home, "View all").component?.className)
    }
}
