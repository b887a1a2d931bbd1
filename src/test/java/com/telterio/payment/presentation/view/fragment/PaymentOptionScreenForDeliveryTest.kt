package com.telterio.payment.presentation.view.fragment

import android.provider.Settings
import android.view.View
import app.network3.ConnectivityChecker
import app.util.UiEvent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.main.core.application.CCDApp
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import config.AppConfig
import login.LoginInitializer
import order.OrderInitializer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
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
 * Job 43 from the start: the seed customer signs in, taps the home tab's Delivery tile, adds an
 * Egg Puff (90) from the Indiranagar menu and places the order from the cart; the payment options
 * screen lists the options for the backend's bill. Job 41 (paying cash on delivery places the
 * initiated order) stays on its module start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PaymentOptionScreenForDeliveryTest {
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

    @After
    fun clearState() {
        CartOrderPayment.clear()
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun paymentOptionsAreListedForTheCartsBill() {
        val (_, screen) = CartOrderPayment.paymentOptionsFromTheStart()

        val shown = MenuSteps.texts(screen.requireView())
        // One Egg Puff at 90 (the menu orders it as take-away): 90 + 5% tax 4.50 = 94.50; the
        // customer's 1200 Beans worth 120 and the e-wallet's 250.
        listOf("INR 94.50", "1200", "INR 120.00", "INR 250.00").forEach { assertTrue("$it in $shown", it in shown) }
    }

    /**
     * Job 41, kept on its module start: from the program's start the delivery menu orders take-away
     * (MenuFragment.applySavedChannel), for which the backend offers no cash on delivery.
     */
    @Test
    @Config(application = app2.MainApplication::class)
    fun payingCashOnDeliveryPlacesTheInitiatedOrder() {
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        // What CCDApp.onCreate does for the login, order and payment modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        OrderInitializer().initialize(app)
        PaymentInitializer().initialize(app)
        SeedCustomerLogin.logIn()
        AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
        val bill = CartOrderPayment.initiate()
        assertTrue(bill.txnOid > 7002)
        assertEquals("TXN-${bill.txnOid}", bill.txnId)
        val viewModel = CartOrderPayment.paymentViewModel(bill)

        val event = CartOrderPayment.payCashOnDelivery(viewModel)

        assertEquals("${event.data}", UiEvent.PLACE_ORDER_SUCCESS, event.status)
        assertEquals(View.GONE, viewModel.loadingVisibility.value)
    }
}
