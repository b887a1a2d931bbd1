package com.telterio.payment.presentation.view.fragment

import android.webkit.WebView
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.jsoup.Jsoup
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/**
 * Job 44 from the start: the seed customer signs in, adds an Egg Puff from the delivery tile's
 * menu, places the order from the cart and, on the payment options, chooses the gateway for the
 * whole bill; the gateway page opens for the initiated order's amount, and once the customer has
 * paid there, the gateway's answer page (read by the page's JavaScript bridge) takes the app to the
 * payment result with the gateway's status.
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

    /** What the WebView fetches: the gateway's host is the one the payment.base.url setting names. */
    private fun browse(url: String): String {
        val gateway = URL(System.getProperty("payment.base.url"))
        val page = URL(url)
        val connection = URL(gateway.protocol, gateway.host, gateway.port, page.file).openConnection() as HttpURLConnection
        val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        assertEquals(body, 200, connection.responseCode)
        return body
    }

    @Test
    fun payingOnTheGatewayPageOpensThePaymentResult() {
        val (order, options) = CartOrderPayment.paymentOptionsFromTheStart()
        val bill = Gson().fromJson(options.requireArguments().getString("PAYMENT_INITIATE_BILL_DETAILS"), BillDetailsModel::class.java)

        // The gateway for the whole bill, then Pay.
        val views = CartOrderPayment.views(options)
        views.refreshIcon.performClick()
        views.labelTen.performClick()
        MenuSteps.until("the gateway page shows", { "shown: ${FromTheStart.shownFragment(order)}" }) {
            (FromTheStart.shownFragment(order) as? WebViewFragment)?.view != null
        }
        val screen = FromTheStart.shownFragment(order) as WebViewFragment
        val webView = MenuSteps.find(screen.requireView(), WebView::class.java)!!
        val gatewayUrl = shadowOf(webView).lastLoadedUrl
        assertTrue(gatewayUrl, gatewayUrl.contains("/paymentapp/v1/createorder?amount=94.5&currency=INR&orderId=TXN-${bill.txnOid}"))

        // The gateway's page for the order; the customer pays and the pay form goes to the bank's answer.
        val page = Jsoup.parse(browse(gatewayUrl))
        assertEquals("INR 94.50", page.getElementById("amount")!!.text())
        assertTrue(backend.payAtGateway("TXN-${bill.txnOid}"))
        val form = page.getElementById("pay")!!
        val answerUrl = "https://pg-api.example" + form.attr("action") + "?orderId=" + form.selectFirst("input[name=orderId]")!!.attr("value")
        val answer = Jsoup.parse(browse(answerUrl))
        shadowOf(webView).webViewClient.onPageFinished(webView, answerUrl)
        assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("javascript:window.HTMLOUT.processHTML("))
        // That script hands the page's html to the bridge.
        val bridge = shadowOf(webView).getJavascriptInterface("HTMLOUT")
        bridge.javaClass.getMethod("processHTML", String::class.java).apply { isAccessible = true }
            .invoke(bridge, "<head>" + answer.selectFirst("html")!!.html() + "</head>")
        MenuSteps.until("the payment result shows") { FromTheStart.shownFragment(order) is PostPaymentDialogFragment }

        val result = FromTheStart.shownFragment(order) as PostPaymentDialogFragment
        assertEquals("Success", result.requireArguments().getString("pay_status"))
        assertEquals(bill.txnOid, result.requireArguments().getInt("txnOid"))
        assertEquals("payment_option", result.requireArguments().getString("source"))
    }
}
