package com.telterio.payment.presentation.view.fragment

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.jsoup.Jsoup
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * Job 45 from the start: the seed customer orders an Egg Puff and chooses the gateway, but submits
 * the gateway's page without paying; the payment result shows the gateway's reason and offers a
 * retry, which releases points held on the order and leads back to the cart and paying.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PostPaymentDialogFragmentTest {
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
        CartOrderPayment.clear()
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun anUnpaidGatewayPageShowsTheFailureAndRetry() {
        val (order, bill, webView) = CartOrderPayment.gatewayFromTheStart()
        val page = Jsoup.parse(CartOrderPayment.browse(shadowOf(webView).lastLoadedUrl))

        // Submitted without paying: the gateway answers that the order is not paid.
        val answer = CartOrderPayment.submitGatewayPage(webView, page)
        MenuSteps.until("the payment result shows") { FromTheStart.shownFragment(order) is PostPaymentDialogFragment }

        val result = FromTheStart.shownFragment(order) as PostPaymentDialogFragment
        assertEquals(bill.txnOid, result.requireArguments().getInt("txnOid"))
        val root = result.requireView() as ViewGroup
        assertEquals(View.GONE, root.getChildAt(0).visibility)
        assertEquals(View.VISIBLE, root.getChildAt(1).visibility)
        assertEquals(answer.selectFirst("input[id=status_message]")!!.attr("value"), (root.getChildAt(2) as TextView).text.toString())
        val retry = MenuSteps.find(root, Button::class.java)!!
        assertEquals(View.VISIBLE, retry.visibility)
        // The retry control says what it does, below the reason rather than over it.
        assertEquals("Retry", "${retry.text}")
        ScreenRects.assertApart("the payment result", root.getChildAt(2), retry)
    }

    /**
     * Retry on the unpaid page's result, for an order whose points (worth 120) the payment options held: the points are
     * released and the cart shows again, whose Place order leads back to paying, where the same points can be held again.
     */
    @Test
    fun retryAfterAnUnpaidPageReleasesThePointsAndLeadsBackToPaying() {
        val (order, options) = CartOrderPayment.paymentOptionsFromTheStart(SeedCart.SANDWICH) {
            FromTheStart.awaitBackgroundWork()
            AppPreferences.setStringValue("profileCompleted", "90")
        }
        fun payPointsAndTheRest(options: PaymentOptionScreenForDelivery): WebView {
            val views = CartOrderPayment.views(options)
            views.infoIcon.performClick()
            FromTheStart.settle(300)
            assertEquals("120.00", views.codeInput.text.toString())
            views.labelTen.performClick()
            MenuSteps.until("the gateway page shows", { "shown: ${FromTheStart.shownFragment(order)}; ${MenuSteps.texts(order.window.decorView)}" }) {
                (FromTheStart.shownFragment(order) as? WebViewFragment)?.view != null
            }
            return MenuSteps.find(FromTheStart.shownFragment(order).requireView(), WebView::class.java)!!
        }
        val webView = payPointsAndTheRest(options)
        CartOrderPayment.submitGatewayPage(webView, Jsoup.parse(CartOrderPayment.browse(shadowOf(webView).lastLoadedUrl)))
        MenuSteps.until("the payment result shows") { FromTheStart.shownFragment(order) is PostPaymentDialogFragment }

        MenuSteps.find(FromTheStart.shownFragment(order).requireView(), Button::class.java)!!.performClick()
        MenuSteps.until("the cart shows again", { "shown: ${FromTheStart.shownFragment(order)}" }) {
            (FromTheStart.shownFragment(order) as? CartFragment)?.view != null
        }
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its rows") { (cart.findViewById<RecyclerView>(CartOrderPayment.id(cart, "cart_items_recycler"))!!.adapter?.itemCount ?: 0) > 0 }
        cart.findViewById<Button>(CartOrderPayment.id(cart, "cart_button"))!!.performClick()
        MenuSteps.until("the payment options show", { "shown: ${FromTheStart.shownFragment(order)}; cart: ${MenuSteps.texts(cart)}" }) {
            (FromTheStart.shownFragment(order) as? PaymentOptionScreenForDelivery)?.view != null
        }
        val again = payPointsAndTheRest(FromTheStart.shownFragment(order) as PaymentOptionScreenForDelivery)
        assertEquals("INR 100.50", Jsoup.parse(CartOrderPayment.browse(shadowOf(again).lastLoadedUrl)).getElementById("amount")!!.text())
    }
}
