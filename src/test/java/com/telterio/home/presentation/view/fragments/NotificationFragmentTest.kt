package com.telterio.home.presentation.view.fragments

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.ui.binding.FragmentMainBinding
import com.telterio.about_us.presentation.fragment.AboutUsFragmentMore
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.util.TimeZone

/**
 * Job 16: from the start, the signed-in seed customer taps the bell on the home tab; the inbox lists
 * the customer's notifications newest first, and tapping the unread delivery notice marks it read
 * at the backend, which leaves one unread, and opens that order's details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class NotificationFragmentTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))
        private val hostZone = TimeZone.getDefault()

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
        TimeZone.setDefault(hostZone)
    }

    @Test
    fun notificationInboxListsAndMarksRead() {
        // The customer's phone keeps India's time (UTC+5:30).
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))
        val home = FromTheStart.signedIn()
        val list = HomeSteps.inbox(home)
        // The toolbar's back arrow and title stand apart, and the list below them.
        val inbox = DataBindingUtil.getBinding<FragmentMainBinding>(FromTheStart.shownFragment(home).requireView())!!
        ScreenRects.assertApart("inbox", inbox.mEmptyState.backIcon, inbox.mEmptyState.titleView, list)

        val coffee = "20% off any coffee with COFFEE20."
        val delivered = "Your order TXN-7001 was delivered."
        assertEquals(listOf(coffee, delivered), HomeSteps.rowTexts(list).flatten().filter { it == coffee || it == delivered })
        // Each day's group is headed by its day, as the app reads the backend's dd-MM-yyyy date.
        assertEquals(listOf("11th December 2026", "10th December 2026"), HomeSteps.rowTexts(list).flatten().filter { it.endsWith(" 2026") })
        // and each notice by the time it was sent (08:00 and 09:15 UTC), on the phone's clock.
        assertEquals(listOf("01:30 PM", "02:45 PM"), HomeSteps.rowTexts(list).flatten().filter { it.endsWith(" AM") || it.endsWith(" PM") })
        assertEquals(2, unreadAtBackend())

        HomeSteps.notice(list, delivered).performClick()
        HomeSteps.until("the notice is read at the backend") { unreadAtBackend() == 1 }
        val opened = FromTheStart.nextScreen(home, "the delivery notice")
        assertEquals(listOf("PAST_ORDER_DETAIL", "7001"), listOf(opened.getStringExtra("fragment_name"), opened.getStringExtra("transaction_id")))
    }

    /**
     * A guest who skipped login taps the bell too (NotificationFragment sends a guest to login only for
     * orders and profile): the inbox lists the broadcast offer notice, none of the customers' own; the
     * notice, tapped, is read at the backend and opens the offers, and the guest is not sent to login.
     */
    @Test
    fun guestsInboxListsTheBroadcastNotice() {
        val home = FromTheStart.asGuest()
        val list = HomeSteps.inbox(home)
        val coffee = "20% off any coffee with COFFEE20."
        assertEquals(listOf(coffee), HomeSteps.rowTexts(list).flatten().filter { it == coffee || it == "Your order TXN-7001 was delivered." })

        HomeSteps.notice(list, coffee).performClick()
        HomeSteps.until("the notice is read at the backend") { "\"notificationStatus\":\"Read\"" in guestsInboxAtBackend() }
        val opened = FromTheStart.nextScreen(home, "the offer notice")
        assertEquals(listOf(BaseHomeActivity::class.java.name, "My Offers"), listOf(opened.component?.className, opened.getStringExtra("source")))
        FromTheStart.settle()
        assertNull("the guest was sent to login", shadowOf(home).nextStartedActivity)
    }

    @Test
    fun noticeOpensItsScreenOnceWhenThePhoneTurns() {
        val home = FromTheStart.signedIn()
        // What the inbox's About us and FAQ rows start (NotificationFragment): the shell on that screen.
        val notice = { source: String -> Intent(home, BaseHomeActivity::class.java).putExtra("COMING_FROM", "notificationList").putExtra("source", source) }
        val shell = Robolectric.buildActivity(BaseHomeActivity::class.java, notice("About Us")).setup()
        assertTrue(FromTheStart.shownFragment(shell.get()) is AboutUsFragmentMore)
        shell.recreate()
        assertTrue(FromTheStart.shownFragment(shell.get()) is AboutUsFragmentMore)
        // One Back leaves About us: turning the phone did not open it a second time.
        shell.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(FromTheStart.shownFragment(shell.get()) !is AboutUsFragmentMore)

        val faq = Robolectric.buildActivity(BaseHomeActivity::class.java, notice("FAQ")).setup()
        assertEquals("faq", shadowOf(faq.get()).nextStartedActivity.getStringExtra("fragment_name"))
        faq.recreate()
        assertNull(shadowOf(faq.get()).nextStartedActivity)
    }

    /** The guest's inbox as the backend keeps it. */
    private fun guestsInboxAtBackend(): String {
        val call = URL(backend.baseUrl() + "api/ns/campaign/v4/notificationList").openConnection() as HttpURLConnection
        call.setRequestProperty("GUEST_USER_TOKEN", AppPreferences.getStringOrEmpty("guestToken"))
        return call.inputStream.reader().readText()
    }

    /** The customer's unread count as the backend keeps it. */
    private fun unreadAtBackend(): Int {
        val call = URL(backend.baseUrl() + "api/ns/notification/v2/get/count").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer ${AppPreferences.getPrefModel().accessToken}")
        return Regex("\"notificationCount\":(\\d+)").find(call.inputStream.reader().readText())!!.groupValues[1].toInt()
    }
}
