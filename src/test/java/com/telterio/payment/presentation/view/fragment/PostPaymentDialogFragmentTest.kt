package com.telterio.payment.presentation.view.fragment

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.cart.CartViewModel
import app.cart.NotificationViewModel
import app.network3.ConnectivityChecker
import app.util.Resource2
import app.util.UiEvent
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import config.AppConfig
import login.LoginInitializer
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.PaymentInitializer
import payment2.OrderPaymentInfo
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 45: the payment result. Paying the initiated order cash on delivery on the payment options
 * screen (in the order graph, as the cart opens it) opens the result screen, which shows the
 * success; a failed gateway payment shows its reason and, on retry, unblocks the order's points.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class PostPaymentDialogFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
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
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    @Test
    fun aPlacedOrderShowsThePaymentSuccess() {
        val bill = CartOrderPayment.initiate()
        // The order graph with the payment options screen opened as the cart opens it.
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
        val screen = host.childFragmentManager.primaryNavigationFragment as PaymentOptionScreenForDelivery
        val viewModel = ViewModelProvider(screen, screen.viewModelFactory)[CartViewModel::class.java]

        viewModel.toggleFullPaymentSection()
        viewModel.startPayment()
        CartOrderPayment.awaitUntil { nav.currentDestination?.id == resources.R.id.paymentResultsFragment }

        assertEquals(resources.R.id.paymentResultsFragment, nav.currentDestination?.id)
        val result = host.childFragmentManager.fragments.filterIsInstance<PostPaymentDialogFragment>().single()
        assertEquals("Success", result.requireArguments().getString("pay_status"))
        assertEquals(bill.txnOid, result.requireArguments().getInt("txnOid"))
        val shown = ViewModelProvider(result, result.viewModelFactory)[NotificationViewModel::class.java]
        assertEquals(View.VISIBLE, shown.errorVisibility.value)
        assertEquals(View.GONE, shown.retryVisibility.value)
        val root = result.requireView() as ViewGroup
        assertEquals(View.VISIBLE, root.getChildAt(0).visibility)
        assertEquals(View.GONE, root.getChildAt(1).visibility)
    }

    @Test
    fun retryingAFailedPaymentUnblocksTheOrdersPoints() {
        val bill = CartOrderPayment.initiate()
        // The bill as the payment options screen hands it on when points were blocked and the
        // rest went to the gateway (CartViewModel: wallet off, the remaining balance to pay).
        val billDetails = Gson().fromJson(Gson().toJson(bill), OrderPaymentInfo::class.java)
        billDetails.setWalletEnabled(false)
        billDetails.setWalletDiscount(bill.billAmount)
        // What WebViewFragment hands the result screen for the gateway's unpaid answer.
        val result = PostPaymentDialogFragment()
        result.arguments = Bundle().apply {
            putString("pay_status", "Aborted")
            putString("failure_reason", "The payment was not completed")
            putInt("txnOid", bill.txnOid)
            putString("source", "payment_option")
            putBoolean("FROM_GOOGLE_ASSISTANCE", false)
            putParcelable("PAYMENT_INITIATE_BILL_DETAILS", billDetails)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        result.show(activity.supportFragmentManager, "result")
        CartOrderPayment.awaitUntil { result.view != null }
        val shown = ViewModelProvider(result, result.viewModelFactory)[NotificationViewModel::class.java]
        val results = mutableListOf<Resource2<*>>()
        shown.result.observeForever { results += it }

        val root = result.requireView() as ViewGroup
        assertEquals(View.GONE, root.getChildAt(0).visibility)
        assertEquals(View.VISIBLE, root.getChildAt(1).visibility)
        assertEquals("The payment was not completed", (root.getChildAt(2) as TextView).text.toString())

        find(root, Button::class.java)!!.performClick()
        CartOrderPayment.awaitUntil { results.isNotEmpty() }

        assertEquals("${results.last().data}", UiEvent.UNBLOCK_SUCCESS, results.last().status)
        val answer = (results.last().data as Resource2<*>).data
        assertEquals("0 points released for order TXN-${bill.txnOid}",
            Gson().toJsonTree(answer).asJsonObject["message"].asString)
    }
}
