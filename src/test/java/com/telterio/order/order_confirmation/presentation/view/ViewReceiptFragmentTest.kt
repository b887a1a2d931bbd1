package com.telterio.order.order_confirmation.presentation.view

import android.view.View
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import com.telterio.core.utils.apppref.AppPreferences
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.jsoup.Jsoup
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 48: from the program's start, the signed-in seed customer opens the live order (home tab)
 * and taps its receipt; the receipt shows the order's id, type, tax and amount. And an order the
 * customer has just placed and paid: its receipt names the item ordered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class ViewReceiptFragmentTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
            // The gateway's host is the backend replacement here (the setting NetworkModule reads).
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

    /** The customer's session stays behind for no later test. */
    @After
    fun signOut() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun receiptShowsTheOrdersAmountsAndItems() {
        val order = OrderHistoryPath.liveOrder("1 x Butter Croissant")
        val tracking = FromTheStart.shownFragment(order) as OrderConfirmedFragment
        FromTheStart.settle(3_000)
        tracking.requireView().findViewById<View>(R.id.receipt_button)!!.performClick()

        val receipt = FromTheStart.shownFragment(order)
        assertTrue("$receipt", receipt is ViewReceiptFragment)
        val shown = OrderHistoryPath.shows(receipt.requireView()) { it.contains("TXN-7002") }
        // The pickup order's id, its date, its tax and its bill amount, as the receipt shows them.
        assertTrue("$shown", shown.containsAll(listOf("Pickup", "11-Dec-2026", "INR 7.00", "INR 150.00")))
        // And its item, with its quantity.
        OrderHistoryPath.shows(receipt.requireView()) { it == "1 \u00d7 Butter Croissant" }
    }

    @Test
    fun receiptOfAnOrderJustPaidNamesItsItem() {
        // From the start: an Egg Puff from the delivery menu, the cart's Place order, paid on the gateway.
        val (order, bill, webView) = CartOrderPayment.gatewayFromTheStart()
        val page = Jsoup.parse(CartOrderPayment.browse(shadowOf(webView).lastLoadedUrl))
        assertTrue(backend.payAtGateway("TXN-${bill.txnOid}"))
        CartOrderPayment.submitGatewayPage(webView, page)
        // The payment result goes on to the order's tracking; its receipt names the item ordered.
        OrderHistoryPath.until("the order's tracking") { FromTheStart.shownFragment(order) is OrderConfirmedFragment }
        FromTheStart.settle(3_000)
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.receipt_button)!!.performClick()
        val receipt = FromTheStart.shownFragment(order)
        assertTrue("$receipt", receipt is ViewReceiptFragment)
        OrderHistoryPath.shows(receipt.requireView()) { it == "1 \u00d7 Egg Puff" }
    }
}
