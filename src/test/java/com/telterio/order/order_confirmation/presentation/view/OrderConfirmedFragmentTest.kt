package com.telterio.order.order_confirmation.presentation.view

import android.provider.Settings
import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.orderconfirmed.OrderTrackingViewModel
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import config.AppConfig
import login.LoginInitializer
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Job 46: after the customer has placed a delivery order (cash on delivery), the order
 * confirmation screen, injected by the order component, loads that order and shows its status,
 * store and amounts as the backend tracks it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class OrderConfirmedFragmentTest {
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

    @Test
    fun placedOrderIsTrackedWithItsStatusAndStore() {
        val bill = CartOrderPayment.placeCashOnDelivery()

        val screen = OrderConfirmedFragment()
        OrderApp.instance().appComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(OrderTrackingViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.getOrderEvents().observeForever { results += it }

        // What the screen's loadRewardWorth does for the order it was opened with.
        viewModel.requestRewardWorth(RewardWorthModel().apply { txnOid = bill.txnOid.toLong() })
        CartOrderPayment.awaitUntil {
            results.any { it is ApiResponse.Success || it is ApiResponse.Failure || it is ApiResponse.ApiResponseFailure }
        }

        val answer = results.last()
        assertEquals("$answer", ActionType.VIEW_ORDER_API, (answer as ApiResponse.Success).apiType)
        val order = answer.data as ReorderDataModel
        assertEquals(bill.txnId, order.transactionId)
        assertEquals("PLACED", order.txnStatus)
        assertEquals("Order Placed", viewModel.orderStatusText.value)
        assertEquals("MG Road", viewModel.brandNameText.value)
        assertEquals("12 MG Road, Bengaluru 560001, Bengaluru, India", viewModel.pickupMallText.value)
        assertEquals(listOf("Order Placed"), order.trackingDetails!!.filter { it.currentOrderStatus }.map { it.orderStatus })
        assertEquals(2, order.lineItems!!.single().quantity)
    }
}
