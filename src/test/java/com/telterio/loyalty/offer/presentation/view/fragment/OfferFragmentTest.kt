package com.telterio.loyalty.offer.presentation.view.fragment

import androidx.recyclerview.widget.RecyclerView
import com.telterio.loyalty.reward.presentation.view.fragment.LoyaltyTabs
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 62: from the start, the signed-in seed customer taps the Offers tab, which lists the offers
 * the customer can still use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class OfferFragmentTest {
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
    fun offersScreenListsTheCustomersUnredeemedCoupons() {
        val home = FromTheStart.signedIn()
        val screen = LoyaltyTabs.tap(home, R.id.offers_screen) as OfferFragment
        val list = LoyaltyTabs.find(screen.requireView(), RecyclerView::class.java)!!

        LoyaltyTabs.until("the offers show") { (list.adapter?.itemCount ?: 0) > 0 }
        FromTheStart.settle(300)
        val rows = LoyaltyTabs.rows(list)
        FromTheStart.settle(300)
        // FLAT50 is already redeemed by this customer; MONSOON has expired. The menu banners
        // listed after the offers show their image alone.
        assertEquals(listOf("20% off any coffee", "Buy 1 Get 1 cake"),
            rows.map { LoyaltyTabs.texts(it).first() }.filter { it.isNotEmpty() })
        // Of the banners, only the two that link to the menu are listed ("Rewards week" links elsewhere).
        assertEquals(4, rows.size)

        // The toolbar's back arrow, touched (the list lies below the toolbar, not over it), goes back to the home tab.
        HomeSteps.touch(screen.requireView().findViewById<android.view.View>(R.id.back_icon)!!)
        FromTheStart.settle(300)
        assertEquals(com.telterio.home.presentation.view.fragments.HomeFragment::class.java, FromTheStart.shownFragment(home).javaClass)
    }
}
