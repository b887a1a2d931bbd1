package com.telterio.home.presentation.view.fragments

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.giftcard.presentation.view.activity.GiftCardActivity
import com.telterio.loyalty.offer.presentation.view.fragment.OfferFragment
import com.telterio.loyalty.reward.presentation.view.fragment.RewardsFragment
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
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
 * Job 17: from the start, a new user skips login and taps the More tab: the More screen lists the
 * rows its click handler acts on, under a Login title that opens the login screen; its Menu row opens
 * the delivery menu, its Rewards row the rewards dashboard. A customer's Gift card row opens the gift
 * card module (its stand-in here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class MoreScreenTest {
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
        FromTheStart.awaitBackgroundWork()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun moreScreenListsTheMenuRowsForAGuest() {
        val home = FromTheStart.asGuest()
        val root = HomeSteps.more(home).requireView()

        assertEquals(
            listOf("Profile", "Past orders", "Favorites", "About us", "Store locator", "Menu", "Offers",
                "Rewards", "Feedback", "Gift card", "Settings"),
            HomeSteps.rowTexts(HomeSteps.list(root)).map { it.first() })
        val title = HomeSteps.find(root, TextView::class.java)!!
        assertEquals("Login", title.text.toString())
        // A real touch on the title reaches it: the list lies below it, not over it.
        assertTrue(HomeSteps.onScreen(title).bottom <= HomeSteps.onScreen(HomeSteps.list(root)).top)
        HomeSteps.touch(title)
        val next = FromTheStart.nextScreen(home, "the Login title")
        assertEquals(LoginActivity::class.java.name, next.component?.className)
        assertEquals("HomeLogin", next.getStringExtra("COMING_FROM"))

        // The More screen ends where the bottom bar begins: the bar covers none of its rows.
        assertTrue(HomeSteps.onScreen(root).bottom <= HomeSteps.onScreen(home.findViewById(R.id.bottom_navigation)!!).top)
        // A row is one line, not a whole screen: the eleven rows fit in the list at once.
        val list = HomeSteps.list(root)
        assertTrue(HomeSteps.onScreen(HomeSteps.row(list, "Profile")).height() * list.adapter!!.itemCount <= HomeSteps.onScreen(list).height())
        // More › Offers, then the device's Back key: More shows again, with the bottom bar.
        HomeSteps.touch(HomeSteps.row(list, "Offers"))
        HomeSteps.until("the offers show") { FromTheStart.shownFragment(home) is OfferFragment }
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { home.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        HomeSteps.until("More shows again") { FromTheStart.shownFragment(home) is MoreScreen }
        assertEquals("the bottom bar", View.VISIBLE, home.findViewById<View>(R.id.bottom_navigation)!!.visibility)
        // The Menu row, touched, opens the delivery menu in the order flow.
        HomeSteps.touch(HomeSteps.row(HomeSteps.list(FromTheStart.shownFragment(home).requireView()), "Menu"))
        val menu = FromTheStart.nextScreen(home, "the Menu row")
        assertEquals(OrderHomeActivity::class.java.name, menu.component?.className)
        assertEquals("DELIVERY_MENU", menu.getStringExtra("fragment_name"))
        // The Rewards row opens the rewards dashboard.
        HomeSteps.touch(HomeSteps.row(HomeSteps.list(FromTheStart.shownFragment(home).requireView()), "Rewards"))
        HomeSteps.until("the rewards show") { FromTheStart.shownFragment(home) is RewardsFragment }
    }

    @Test
    fun giftCardOpensTheGiftCardModuleForACustomer() {
        val home = FromTheStart.signedIn()
        HomeSteps.row(HomeSteps.list(HomeSteps.more(home).requireView()), "Gift card").performClick()
        val giftCard = FromTheStart.open(GiftCardActivity::class.java, FromTheStart.nextScreen(home, "the Gift card row"))
        assertEquals(listOf("Gift card (stand-in for a module outside this program)"), HomeSteps.texts(giftCard.window.decorView))
    }
}
