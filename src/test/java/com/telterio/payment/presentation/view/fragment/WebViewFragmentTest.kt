package com.telterio.payment.presentation.view.fragment

import android.os.Bundle
import android.provider.Settings
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.cart.CartViewModel
import app.network3.ConnectivityChecker
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import config.AppConfig
import login.LoginInitializer
import order.OrderInitializer
import org.jsoup.Jsoup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.PaymentInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/**
 * Job 44: paying on the gateway's page. Choosing the gateway on the payment options screen (in the
 * order graph, as the cart opens it) opens the gateway page for the initiated order's amount; once
 * the customer has paid there, the gateway's answer page (read by the page's JavaScript bridge)
 * takes the app to the payment result with the gateway's status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class WebViewFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // The gateway's host is the backend replacement here (the setting NetworkModule reads).
        System.setProperty("payment.base.url", System.getProperty("api.base.url"))
        // What CCDApp.onCreate does for the login, order and payment modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        OrderInitializer().initialize(app)
        PaymentInitializer().initialize(app)
        SeedCustomerLogin.logIn()
        AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
    }

    @After
    fun tearDown() {
        CartOrderPayment.clear()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
        System.clearProperty("payment.base.url")
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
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
        val bill = CartOrderPayment.initiate()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        val graph = nav.navInflater.inflate(resources.R.xml.order_nav_graph)
        graph.setStartDestination(resources.R.id.paymentOptionFragment)
        nav.setGraph(graph, Bundle().apply {
            putString("PAYMENT_INITIATE_BILL_DETAILS", Gson().toJson(bill))
            putString("source", "CART")
        })
        CartOrderPayment.awaitUntil { host.childFragmentManager.primaryNavigationFragment?.view != null }
        val options = host.childFragmentManager.primaryNavigationFragment as PaymentOptionScreenForDelivery
        val viewModel = ViewModelProvider(options, options.viewModelFactory)[CartViewModel::class.java]

        // The whole bill to the gateway.
        viewModel.toggleGatewaySection()
        viewModel.confirmPayment()
        CartOrderPayment.awaitUntil { host.childFragmentManager.primaryNavigationFragment is WebViewFragment }
        assertEquals(resources.R.id.webViewFragment, nav.currentDestination?.id)
        val screen = host.childFragmentManager.primaryNavigationFragment as WebViewFragment
        CartOrderPayment.awaitUntil { screen.view != null }
        val webView = find(screen.requireView(), WebView::class.java)!!
        val gatewayUrl = shadowOf(webView).lastLoadedUrl
        assertTrue(gatewayUrl, gatewayUrl.contains("/paymentapp/v1/createorder?amount=408.0&currency=INR&orderId=TXN-${bill.txnOid}"))

        // The gateway's page for the order; the customer pays and the pay form goes to the bank's answer.
        val page = Jsoup.parse(browse(gatewayUrl))
        assertEquals("INR 408.00", page.getElementById("amount")!!.text())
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
        CartOrderPayment.awaitUntil { host.childFragmentManager.fragments.any { it is PostPaymentDialogFragment } }

        assertEquals(resources.R.id.paymentResultsFragment, nav.currentDestination?.id)
        val result = host.childFragmentManager.fragments.filterIsInstance<PostPaymentDialogFragment>().single()
        assertEquals("Success", result.requireArguments().getString("pay_status"))
        assertEquals(bill.txnOid, result.requireArguments().getInt("txnOid"))
        assertEquals("payment_option", result.requireArguments().getString("source"))
    }
}
