package com.telterio.order.offer.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.core.OrderApp
import app.model.CouponViewModel
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.ItemScanResponseModel
import com.telterio.order.cart.presentation.view.fragment.SeedCart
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
 * Job 37: on the cart's coupon list a coded coupon is applied to the synced cart
 * (shoppingCart/v5/itemScan): a valid one lowers the amount to pay, an expired one is refused with
 * the backend's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class CartCouponListFragmentTest {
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
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun validCouponLowersTheBillAndAnExpiredOneIsRefused() {
        // The cart hands its synced model (bill 609.0) to the coupon list.
        val cart = SeedCart.fillAndSync().value as CartModel
        val screen = CartCouponListFragment()
        OrderApp.instance.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(CouponViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.apiResponseLiveData.observeForever { results += it }

        viewModel.onScanCode("COFFEE20", cart)
        val applied = await(results, 1)
        assertEquals("${(applied as? ApiResponse.ApiResponseFailure)?.payload}", ActionType.ITEM_SCAN_API, applied.type)
        val scan = (applied as ApiResponse.Success).payload as ItemScanResponseModel
        // 20% off the 580 subtotal = 116; 5% tax on 464 = 23.2.
        assertEquals(116.0, scan.totalDiscount!!, 0.001)
        assertEquals(487.2, scan.payableAmount!!, 0.001)

        viewModel.onScanCode("MONSOON", cart)
        val refused = await(results, 2)
        assertEquals("Coupon MONSOON has expired", (refused as ApiResponse.ApiResponseFailure).payload)
    }

    private fun await(results: List<ApiResponse>, count: Int): ApiResponse {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return results.last()
    }
}
