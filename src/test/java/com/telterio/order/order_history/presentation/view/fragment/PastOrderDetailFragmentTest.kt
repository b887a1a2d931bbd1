package com.telterio.order.order_history.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.cart2.ReorderViewModel
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.order_history.data.model.ReorderModel.MainReorderModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 50: the past-order detail screen, injected by the order holder's component, loads the seed
 * customer's delivered order 7001 from the backend and binds it; reordering (store first, then the
 * reorder call) puts the order's items in the customer's cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class PastOrderDetailFragmentTest {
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
    fun orderDetailIsShownAndReorderFillsTheCart() {
        val screen = PastOrderDetailFragment()
        OrderApp.getInstance().appComponent.injectPastOrderDetailFragment(screen)
        val viewModel = screen.viewModelFactory.create(ReorderViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.getApiState().observeForever { results += it }

        // What the screen's onViewCreated starts for an order opened from the list.
        viewModel.fetchPastOrderDetail(7001L)
        val detail = await(results, ActionType.PAST_ORDER_DETAIL_API).data as ReorderDataModel
        assertEquals("TXN-7001", detail.transactionId)
        assertEquals(listOf("Cappuccino"), detail.lineItems!!.map { it.productName })
        assertTrue(viewModel.transactionIdText.value!!.endsWith("TXN-7001"))
        assertTrue(viewModel.paidAmountText.value, viewModel.paidAmountText.value!!.endsWith("420.00"))

        // What the screen's onClick (btn_help) does with an empty cart: the order's store is
        // fetched and saved, then the reorder is placed.
        viewModel.fetchStore(detail.store!!.storeOid!!)
        val cart = await(results, ActionType.REORDER).data as MainReorderModel
        assertEquals(101, cart.storeOid)
        val item = cart.shoppingCartItems!!.single()
        assertEquals("Cappuccino", item.productName)
        assertEquals(2, item.quantity)
        assertEquals(360.0, item.totalPrice!!, 0.001)
    }

    private fun await(results: List<ApiResponse>, type: ActionType): ApiResponse.Success {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.apiType == type && it !is ApiResponse.LoadingState } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.lastOrNull { it.apiType == type } ?: throw AssertionError("no $type answer: $results")
        assertTrue("${(answer as? ApiResponse.Failure)?.message ?: (answer as? ApiResponse.ApiResponseFailure)?.message ?: answer}",
            answer is ApiResponse.Success)
        return answer as ApiResponse.Success
    }
}
