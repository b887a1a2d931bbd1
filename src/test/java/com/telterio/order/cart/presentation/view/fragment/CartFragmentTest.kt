package com.telterio.order.cart.presentation.view.fragment

import android.provider.Settings
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.cart.data.model.CartModel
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
 * Job 36: the cart of a signed-in customer, its rows in the app's cart table, is synced with the
 * backend (shoppingCart/v9/setItems) through the cart presenter, and the bill the backend priced
 * from those rows reaches the cart's view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class CartFragmentTest {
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
    fun cartSyncShowsTheBackendsBill() {
        val screen = CartFragment()
        OrderApp.instance.appComponent.injectCartFragment(screen)

        val answer = SeedCart.fillAndSync()

        assertEquals("${answer.value}", ActionType.CART_BILL_DETAILS, answer.type)
        val model = answer.value as CartModel
        // 2 x (180 + 40) + 1 x 140 = 580, tax 5% = 29.
        val bill = model.billDetailsModel!!
        assertEquals(580.0, bill.subTotalPrice, 0.001)
        assertEquals(29.0, bill.totalTax, 0.001)
        assertEquals(609.0, bill.totalPrice, 0.001)
        assertEquals(101, model.storeId)
        assertEquals(listOf("Cappuccino", "Walnut Brownie"), model.shoppingCartItemModels!!.map { it.productName })
    }
}
