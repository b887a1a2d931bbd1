package com.telterio.order.order_confirmation.presentation.view

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import api.result.ApiResponse
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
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
import java.util.concurrent.CountDownLatch

/**
 * Job 47: from the program's start, the signed-in seed customer opens the order under way from the
 * home tab's live orders and taps Help on its tracking screen; the order's Help screen loads the
 * order-help FAQs that the backend has for the customer and shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class SupportFragmentTest {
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

    /** The customer's session stays behind for no later test. */
    @After
    fun signOut() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun helpOnTheTrackedOrderListsTheOrderHelpFaqs() {
        val help = openHelp()
        OrderHistoryPath.shows(help.requireView()) { it == "My order is late. What can I do?" }
        OrderHistoryPath.shows(help.requireView()) { it == "An item is missing from my order." }
    }

    /** Order help the backend fails to give (HTTP 500) is told in words (the Help screen stayed blank). */
    @Test
    fun helpTheBackendFailsToGiveIsToldSo() = OrderHistoryPath.withData(backend, { it.remove("orderHelpFaqs") }) {
        val help = openHelp().requireView()
        OrderHistoryPath.shows(help) { it == "Something went wrong. Please try again." }
        // The words stand below the toolbar, clear of its back arrow.
        ScreenRects.assertApart("Help screen", HomeSteps.find(help.findViewById<View>(R.id.toolbar)!!, ImageButton::class.java)!!,
            ScreenRects.text(help) { it == "Something went wrong. Please try again." })
    }

    /** Help left with Back before its FAQs have come: their answer, come once the screen is gone, ends nothing. */
    @Test
    fun helpLeftBeforeItsAnswerComesEndsNothing() {
        val released = CountDownLatch(1)
        val help = openHelp { backend.holdAnswersUntil(released) }
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val tracking = help.requireActivity()
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { tracking.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            assertEquals(OrderConfirmedFragment::class.java, FromTheStart.shownFragment(tracking).javaClass)
            released.countDown()
            FromTheStart.settle(3_000)
        } finally {
            released.countDown()
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The live order's tracking screen, its Help tapped (after [beforeHelp]): the Help screen. */
    private fun openHelp(beforeHelp: () -> Unit = {}): Fragment {
        val tracking = OrderHistoryPath.liveOrder("1 x Butter Croissant")
        val screen = FromTheStart.shownFragment(tracking) as OrderConfirmedFragment
        OrderHistoryPath.until("the tracked order") { screen.viewModel.getOrderEvents().value is ApiResponse.Success }

        beforeHelp()
        labelled(screen.requireView(), screen.getString(R.string.help))!!.performClick()
        val help = FromTheStart.shownFragment(tracking)
        assertEquals(SupportFragment::class.java, help.javaClass)
        return help
    }

    /** The view in [view]'s tree that shows [text]. */
    private fun labelled(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { labelled(view.getChildAt(it), text) }
        else -> null
    }
}
