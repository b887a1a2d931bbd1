package com.telterio.payment.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import android.view.View
import app.cart.CartViewModel
import app.cart.remote.CartApiCalls
import app.network3.ConnectivityChecker
import app.util.StatusData
import app.util.UiEvent
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.ServiceCallbackWithModel
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.cart.data.model.CartInitiateModel
import com.telterio.order.cart.data.model.LineItemsModel
import config.AppConfig
import io.reactivex.disposables.CompositeDisposable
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.PaymentInitializer
import payment2.OrderPaymentInfo
import retrofit2.Response
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import app.injection4.ApiConfig
import java.nio.file.Paths

/**
 * Jobs 41 and 43: the signed-in customer's cart is initiated as an order with the backend (as the
 * cart's Place order does), the payment options screen, injected by the payment component, lists
 * the options for that bill, and paying it cash on delivery places the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class PaymentOptionScreenForDeliveryTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))
    private val disposables = CompositeDisposable()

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
        disposables.clear()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun paymentOptionsAreListedForTheCartsBill() {
        val bill = initiateCartOrder()
        val viewModel = paymentScreenViewModel(bill)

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
        val bill = initiateCartOrder()
        assertTrue(bill.txnOid > 7002)
        assertEquals("TXN-${bill.txnOid}", bill.txnId)
        val viewModel = paymentScreenViewModel(bill)
        val events = mutableListOf<StatusData>()
        viewModel.eventLiveData.observeForever { events += it }

        // The full-payment (cash on delivery) option, then Pay.
        viewModel.toggleFullPaymentSection()
        viewModel.startPayment()
        awaitUntil { events.isNotEmpty() }

        val event = events.last()
        assertEquals("${event.data}", UiEvent.PLACE_ORDER_SUCCESS, event.status)
        assertEquals(View.GONE, viewModel.loadingVisibility.value)
    }

    /** What CartFragment.placeOrder sends for a cart of two cappuccinos from store 101. */
    private fun initiateCartOrder(): BillDetailsModel {
        val model = CartInitiateModel()
        model.storeId = "101"
        model.billAmount = 360.0
        model.subTotalPrice = 360.0
        model.noOfProducts = 2
        model.deliveryType = AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
        model.cookingInstruction = "Less sugar"
        model.lineItems = listOf(LineItemsModel().apply {
            lineItemNo = 1
            productSku = "CAP-R"
            quantity = 2
        })
        var answer: Response<out Any>? = null
        var failure: Throwable? = null
        CartApiCalls().initiatePayment(disposables, model, { }, object : ServiceCallbackWithModel {
            override fun onSuccess(response: Response<out Any>?) {
                answer = response
            }

            override fun onFailure(t: Throwable?) {
                failure = t ?: Throwable("failure")
            }
        })
        awaitUntil { answer != null || failure != null }
        if (failure != null) throw AssertionError("initiate failed", failure)
        assertTrue("${answer!!.code()} ${answer!!.errorBody()?.string()}", answer!!.isSuccessful)
        return answer!!.body() as BillDetailsModel
    }

    /** The payment options screen injected by the payment component, with the bill the cart hands it. */
    private fun paymentScreenViewModel(bill: BillDetailsModel): CartViewModel {
        val screen = PaymentOptionScreenForDelivery()
        ApiConfig.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(CartViewModel::class.java)
        // What the screen's initData does with its PAYMENT_INITIATE_BILL_DETAILS argument.
        val billDetails = Gson().fromJson(Gson().toJson(bill), OrderPaymentInfo::class.java)
        viewModel.fullPaymentVisibility.value = if (billDetails.isCod == true) View.VISIBLE else View.GONE
        viewModel.cartDetails.value = billDetails
        viewModel.applyPointsOption(0)
        return viewModel
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
