package com.telterio.payment.presentation.view.fragment

import android.provider.Settings
import android.view.View
import app.network3.ConnectivityChecker
import app.util.UiEvent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import config.AppConfig
import login.LoginInitializer
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import payment.PaymentInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Jobs 43 and 41: the signed-in customer's cart is initiated as an order with the backend (as the
 * cart's Place order does); the payment options screen, injected by the payment component, lists
 * the options for that bill, and paying it cash on delivery places the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class PaymentOptionScreenForDeliveryTest {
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
        // The home screen's delivery option, which the cart and the payment screen read.
        AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
    }

    @After
    fun tearDown() {
        CartOrderPayment.clear()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun paymentOptionsAreListedForTheCartsBill() {
        val bill = CartOrderPayment.initiate()
        val viewModel = CartOrderPayment.paymentViewModel(bill)

        // Two cappuccinos at 180: 360 + 5% tax 18 + delivery 30.
        assertEquals(408.0, bill.billAmount, 0.001)
        assertEquals("INR 408.00", viewModel.cartSummary.value)
        assertEquals("INR 408.00", viewModel.payableSummary.value)
        // The customer's 1200 Beans worth 120, the e-wallet's 250, and cash on delivery.
        assertEquals(View.VISIBLE, viewModel.pointsRowVisibility.value)
        assertEquals("1200", viewModel.pointsValueText.value)
        assertEquals("INR 120.00", viewModel.pointsSummary.value)
        assertEquals(View.VISIBLE, viewModel.walletRowVisibility.value)
        assertEquals("INR 250.00", viewModel.walletBalanceText.value)
        assertEquals(View.VISIBLE, viewModel.fullPaymentVisibility.value)
    }

    @Test
    fun payingCashOnDeliveryPlacesTheInitiatedOrder() {
        val bill = CartOrderPayment.initiate()
        assertTrue(bill.txnOid > 7002)
        assertEquals("TXN-${bill.txnOid}", bill.txnId)
        val viewModel = CartOrderPayment.paymentViewModel(bill)

        val event = CartOrderPayment.payCashOnDelivery(viewModel)

        assertEquals("${event.data}", UiEvent.PLACE_ORDER_SUCCESS, event.status)
        assertEquals(View.GONE, viewModel.loadingVisibility.value)
    }
}
