package com.telterio.order.order_history.presentation.view.fragment

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import app.binding.WebPageBinding
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.core.utils.apppref.AppPreferences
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
 * Job 51: from the program's start, the signed-in seed customer opens the delivered order's detail
 * (More › Past orders › the order) and touches four stars; the rating is saved, the order's
 * feedback page opens, and back on the detail the order, read again, carries its four stars; back
 * on the past orders list, the order's row shows them too.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class FeedBackRatingTest {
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
    fun ratingIsSavedAndShownOnTheNextDetailRead() {
        val (orders, detail) = OrderHistoryPath.orderDetail()
        OrderHistoryPath.until("the order detail") { detail.viewModel.transactionIdText.value != null }
        FromTheStart.settle(500)
        OrderHistoryPath.layOut(detail.requireView())
        val stars = ratingBar(detail.requireView())
        assertEquals(0f, stars.rating, 0f)
        touch(stars, 0.7f * stars.width)

        FromTheStart.settle(3_000)
        val feedback = FromTheStart.shownFragment(orders)
        assertTrue("$feedback", feedback is FeedBackFragment)
        assertTrue(feedback.requireArguments().getString("Feedback_Url")!!.endsWith("7001"))

        // The page's close text takes the customer back to the order.
        val page = FeedBackFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(feedback) as WebPageBinding
        page.subtitleView.performClick()
        val again = FromTheStart.shownFragment(orders) as PastOrderDetailFragment
        OrderHistoryPath.until("the order's four stars") { again.viewModel.rating.value == 4f }

        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { orders.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        val list = FromTheStart.shownFragment(orders)
        assertTrue("$list", list is PastOrderFragment)
        val row = OrderHistoryPath.row(list.requireView()) { OrderHistoryPath.texts(it).containsAll(listOf("4", "Rating")) }
        ScreenRects.assertApart("rated row", ScreenRects.text(row) { it == "Rating" }, ratingBar(row), ScreenRects.text(row) { it == "4" })
    }

    /** The session's access token ran out while the order was open: the touched stars have it renewed, are saved, and the feedback page opens. */
    @Test
    fun ratingOnceTheSessionTokenRanOutIsSavedAfterRenewingIt() {
        // A backend on the seed data, whose order no other test has rated yet, at the same address.
        val port = backend.port()
        backend.stop()
        val fresh = BackendServer(Paths.get(BackendServer.DEFAULT_DATA)).apply { start(port) }
        try {
            val (orders, detail) = OrderHistoryPath.orderDetail()
            OrderHistoryPath.until("the order detail") { detail.viewModel.transactionIdText.value != null }
            FromTheStart.settle(500)
            OrderHistoryPath.layOut(detail.requireView())
            val stars = ratingBar(detail.requireView())
            fresh.expireTokens(false)
            touch(stars, 0.7f * stars.width)
            FromTheStart.settle(3_000)
            val feedback = FromTheStart.shownFragment(orders)
            assertTrue("$feedback", feedback is FeedBackFragment)
        } finally {
            fresh.stop()
            backend.start(port)
        }
    }

    private fun ratingBar(view: View): RatingBar = when (view) {
        is RatingBar -> view
        is ViewGroup -> (0 until view.childCount).map { view.getChildAt(it) }
            .filter { it.visibility == View.VISIBLE }.firstNotNullOf { runCatching { ratingBar(it) }.getOrNull() }
        else -> throw NoSuchElementException()
    }

    /** A finger put down and lifted at [x] on the bar. */
    private fun touch(view: View, x: Float) {
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(now, now, action, x, view.height / 2f, 0)
            view.dispatchTouchEvent(event)
            event.recycle()
        }
    }
}
