package com.telterio.order.cart.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.cart.viewmodel.CartViewModel2
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.util2.ActionType
import cart.GetCartResponse
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.cart.data.model.cart.BlockRequest
import com.telterio.order.cart.data.model.cart.BlockResponse
import com.telterio.order.cart.data.model.cart.RedeemReward
import com.telterio.order.cart.data.model.cart.UnblockRequest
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 38: on a store bill (POS cart 9101 of the seed customer: 2 x 180 + 140, tax 5%, 525.0) the
 * points slider's amount is blocked against the customer's points (worth 120), which lowers the
 * amount to pay; unblocking restores it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class PosCartFragmentTest {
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
    fun blockingPointsLowersThePayableAndUnblockingRestoresIt() {
        val screen = PosCartFragment()
        OrderApp.instance.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(CartViewModel2::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.getState().observeForever { if (it !is ApiResponse.LoadingState) results += it }

        viewModel.fetchCart("9101")
        val bill = await(results, 1, ActionType.GET_CART) as GetCartResponse
        assertEquals(525.0, bill.paidAmount!!, 0.001)
        assertEquals(120.0, bill.pointsWorth!!, 0.001)

        // Pay with the slider at 100: the points reward is blocked on the bill.
        viewModel.blockItems(BlockRequest(listOf(RedeemReward("0", "POINTS", 100.0)), bill.pointsWorth, bill.txnOid))
        val blocked = await(results, 2, ActionType.BLOCK_POINT) as BlockResponse
        assertEquals(425.0, blocked.remainingBalance!!, 0.001)
        viewModel.fetchCart("9101")
        assertEquals(425.0, (await(results, 3, ActionType.GET_CART) as GetCartResponse).paidAmount!!, 0.001)

        viewModel.unblockItems(UnblockRequest(bill.txnOid))
        await(results, 4, ActionType.UNBLOCK_POINT)
        viewModel.fetchCart("9101")
        val restored = await(results, 5, ActionType.GET_CART) as GetCartResponse
        assertEquals(525.0, restored.paidAmount!!, 0.001)
        assertEquals(120.0, restored.pointsWorth!!, 0.001)
    }

    /** Waits for the count-th result and returns its data, which must be a success of that action. */
    private fun await(results: List<ApiResponse>, count: Int, action: ActionType): Any? {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last()
        val detail = (answer as? ApiResponse.ApiResponseFailure)?.payload ?: (answer as? ApiResponse.Failure)?.message
        assertEquals("$detail", action, answer.type)
        return (answer as ApiResponse.Success).payload
    }
}
