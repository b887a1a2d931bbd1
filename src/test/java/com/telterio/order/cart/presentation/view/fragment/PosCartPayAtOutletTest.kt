package com.telterio.order.cart.presentation.view.fragment

import android.provider.Settings
import api.result.ApiResponse
import app.cart.viewmodel.CartViewModel2
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.util2.ActionType
import cart.GetCartResponse
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.model.CommonRes
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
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
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 42: the "POS Transaction" push opens the POS cart screen with PAY_CART and the store bill's
 * TXNID; the screen, injected by the order component, loads the bill from the store's POS and the
 * customer chooses to pay at the outlet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class PosCartPayAtOutletTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does for the login and order modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        OrderInitializer().initialize(app)
        SeedCustomerLogin.logIn()
    }

    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun storeBillIsShownAndPaidAtTheOutlet() {
        val screen = PosCartFragment()
        OrderApp.instance.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(CartViewModel2::class.java)
        val states = mutableListOf<ApiResponse>()
        viewModel.getState().observeForever { states += it }

        // What observeCartSetup does with the TXNID argument.
        viewModel.refreshAndFetchCart("POS-8101")
        CartOrderPayment.awaitUntil { states.any { it is ApiResponse.Success && it.status == ActionType.GET_CART } || states.any { it is ApiResponse.ApiResponseFailure || it is ApiResponse.Failure } }
        val loaded = states.last()
        val cart = (loaded as? ApiResponse.Success)?.data as? GetCartResponse ?: throw AssertionError("$loaded")
        assertEquals("MG Road", cart.store?.storeName)
        assertEquals(listOf("Cappuccino", "Veg Puff"), cart.lineItems!!.map { it!!.productName })
        assertEquals(420.0, cart.subTotal!!, 0.001)
        assertEquals(420.0, cart.paidAmount!!, 0.001)   // 420 - 20 discount + 5% tax on 400

        // The screen's pay-at-outlet button, once the cart has loaded.
        viewModel.fetchPayAtOutlet(transactionId = cart.transactionId)
        CartOrderPayment.awaitUntil { states.last().let { it !is ApiResponse.LoadingState && (it as? ApiResponse.Success)?.status != ActionType.GET_CART } }
        val paid = states.last()
        assertEquals("$paid", ActionType.PAY_AT_OUTLET, (paid as ApiResponse.Success).status)
        assertEquals("Please pay bill POS-8101 at the counter of MG Road", (paid.data as CommonRes).message)

        // The bill is settled: it no longer loads as an open cart.
        viewModel.refreshAndFetchCart("POS-8101")
        CartOrderPayment.awaitUntil { states.last() !is ApiResponse.LoadingState && states.last() !== paid }
        assertEquals(ActionType.GET_CART, (states.last() as ApiResponse.ApiResponseFailure).status)
    }
}
