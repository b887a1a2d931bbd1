package com.telterio.order.order_history.presentation.view.fragment

import androidx.recyclerview.widget.RecyclerView
import com.telterio.main.R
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
 * Job 49: from the program's start, the signed-in seed customer opens More › Past orders; the
 * list shows the customer's one finished order from the backend (a delivery), and not the pickup
 * still under way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PastOrderFragmentTest {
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
    fun pastOrdersOfTheCustomerAreListed() {
        val orders = OrderHistoryPath.fromMore(R.string.past_orders)
        val screen = FromTheStart.shownFragment(orders)
        assertTrue("$screen", screen is PastOrderFragment)

        // The row shows the order's type: the delivered order 7001, not the pickup still under way.
        val delivery = orders.getString(R.string.delivery_label)
        val row = OrderHistoryPath.row(screen.requireView()) { OrderHistoryPath.texts(it).any { t -> t.startsWith(delivery) } }
        assertEquals(1, (row.parent as RecyclerView).adapter!!.itemCount)
        // The row is as tall as its card, not the list: a second order would show below it.
        assertTrue("row ${row.height} high in a list ${(row.parent as RecyclerView).height} high",
            row.height > 0 && row.height * 2 < (row.parent as RecyclerView).height)
        println("past order row: ${OrderHistoryPath.texts(row)}")
    }
}
