package com.telterio.order.order_confirmation.presentation.view

import android.provider.Settings
import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.orderconfirmed.OrderSummaryViewModel
import app.orderconfirmed.OrderTrackingViewModel
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.ReorderLineItem
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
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
 * Job 48: the receipt of a placed order. The order confirmation screen hands the order it loaded
 * to the receipt screen (argument order_data), whose view model, through the screen's factory,
 * shows the order's number, amounts and items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class ViewReceiptFragmentTest {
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
    fun receiptShowsThePlacedOrdersAmountsAndItems() {
        val bill = CartOrderPayment.placeCashOnDelivery()
        val order = loadedOrder(bill.txnOid.toLong())

        val screen = ViewReceiptFragment()
        OrderApp.get().appComponent().injectViewReceiptFragment(screen)
        val viewModel = screen.viewModelFactory.create(OrderSummaryViewModel::class.java)
        // What the screen's bindData does with its order_data argument.
        viewModel.bindOrderDetails(order)
        val sections = viewModel.buildDisplayModels(order.lineItems!!)

        assertEquals(bill.txnId, viewModel.transactionId.value)
        assertEquals("INR 408.00", viewModel.billAmount.value)
        assertEquals("INR 408.00", viewModel.paidAmount.value)
        assertEquals("INR 18.00", viewModel.totalTax.value)
        assertTrue(viewModel.orderDate.value!!.matches(Regex("\\d{2}-[A-Z][a-z]{2}-\\d{4}")))
        @Suppress("UNCHECKED_CAST")
        val items = sections.single { it.modelType == 4 }.data as List<ReorderLineItem>
        assertEquals(listOf("CAP-R" to 2), items.map { it.productSku to it.quantity })
    }

    /** The order as the confirmation screen loads it (OrderTrackingViewModel.requestRewardWorth). */
    private fun loadedOrder(txnOid: Long): ReorderDataModel {
        val screen = OrderConfirmedFragment()
        OrderApp.instance().appComponent().inject(screen)
        val tracking = screen.viewModelFactory.create(OrderTrackingViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        tracking.getOrderEvents().observeForever { results += it }
        tracking.requestRewardWorth(RewardWorthModel().apply { this.txnOid = txnOid })
        CartOrderPayment.awaitUntil { results.any { it is ApiResponse.Success || it is ApiResponse.Failure } }
        return (results.last() as ApiResponse.Success).data as ReorderDataModel
    }
}
