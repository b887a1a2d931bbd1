package com.telterio.payment.presentation.view.fragment

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.binding.ProductDetailBinding7
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment
import com.telterio.order.order_confirmation.presentation.view.ViewReceiptFragment
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.jsoup.Jsoup
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Jobs 44 and 41 from the start: the seed customer signs in, adds an Egg Puff from the delivery tile's
 * menu, places the order from the cart and, on the payment options, chooses the gateway for the
 * whole bill; the gateway page opens for the initiated order's amount, and once the customer has
 * paid there, the gateway's answer page (read by the page's JavaScript bridge) takes the app to the
 * payment result with the gateway's status; the backend holds the order placed and paid, and the
 * result goes on to the order's tracking, whose receipt names the item ordered (job 48); Back on
 * that tracking clears the cart and returns to the delivery menu's home (job 46).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class WebViewFragmentTest {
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

    @After
    fun clearState() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun payingOnTheGatewayPageOpensThePaymentResult() {
        val (order, bill, webView) = CartOrderPayment.gatewayFromTheStart()
        // The device's Back on the gateway page asks before it leaves the payment; No stays on the page.
        FromTheStart.shownFragment(order).requireView().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        val (yes, no) = listOf(android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE).map { ask.getButton(it) }
        assertEquals(listOf("Alert", "Do you want to cancel this payment?", "Yes", "No"), listOf("${shadowOf(ask).title}", "${shadowOf(ask).message}", "${yes.text}", "${no.text}"))
        no.performClick()
        val gatewayUrl = shadowOf(webView).lastLoadedUrl
        assertTrue(gatewayUrl, gatewayUrl.contains("/paymentapp/v1/createorder?amount=94.5&currency=INR&orderId=TXN-${bill.txnOid}"))

        // The gateway's page for the order; the customer pays there and submits it.
        val page = Jsoup.parse(CartOrderPayment.browse(gatewayUrl))
        assertEquals("INR 94.50", page.getElementById("amount")!!.text())
        assertTrue(backend.payAtGateway("TXN-${bill.txnOid}"))
        CartOrderPayment.submitGatewayPage(webView, page)
        MenuSteps.until("the payment result shows") { FromTheStart.shownFragment(order) is PostPaymentDialogFragment }

        val result = FromTheStart.shownFragment(order) as PostPaymentDialogFragment
        assertEquals("Success", result.requireArguments().getString("pay_status"))
        assertEquals(bill.txnOid, result.requireArguments().getInt("txnOid"))
        assertEquals("payment_option", result.requireArguments().getString("source"))
        assertEquals(View.VISIBLE, (result.requireView() as ViewGroup).getChildAt(0).visibility)
        assertEquals(listOf("Your payment was successful"), MenuSteps.texts((result.requireView() as ViewGroup).getChildAt(0)))
        // A paid order is offered no Retry (its card is the failure's).
        assertFalse(MenuSteps.find(result.requireView(), android.widget.Button::class.java)!!.isShown)
        val placed = CartOrderPayment.orderAtBackend(backend.baseUrl(), bill.txnOid)
        assertTrue(placed, placed.contains("\"transactionId\":\"TXN-${bill.txnOid}\""))
        assertTrue(placed, placed.contains("\"paidAmount\":94.5"))

        OrderHistoryPath.until("the order's tracking") { FromTheStart.shownFragment(order) is OrderConfirmedFragment }
        FromTheStart.settle(3_000)
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.receipt_button)!!.performClick()
        val receipt = FromTheStart.shownFragment(order)
        assertTrue("$receipt", receipt is ViewReceiptFragment)
        OrderHistoryPath.shows(receipt.requireView()) { it == "1 \u00d7 Egg Puff" }

        // Back from the receipt, then Back on the tracking of the order just placed: the cart is
        // cleared and the delivery menu's home shows again (job 46). The menu has no channel switch
        // (left), so the test stores the Delivery channel the switch would.
        (ViewReceiptFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(receipt) as ProductDetailBinding7)
            .backgroundImage.performClick()
        assertTrue(FromTheStart.shownFragment(order) is OrderConfirmedFragment)
        AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
        order.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        order.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertEquals(MenuHomeFragment::class.java, FromTheStart.shownFragment(order).javaClass)
        assertEquals(0, DatabaseHolder.getDatabase().cartDao().getCartCount(AppUtil2.getLanguageCode(), AppUtils.getUserId()))
    }
}
