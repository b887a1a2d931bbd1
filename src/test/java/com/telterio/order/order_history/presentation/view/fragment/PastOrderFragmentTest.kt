package com.telterio.order.order_history.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.cart2.PastOrderListViewModel
import app.core.OrderApp
import app.network3.ConnectivityChecker
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.PastOrder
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 49: the signed-in seed customer's past-orders screen, injected by the order holder's
 * component as CCDApp starts it, lists the customer's finished orders from the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class PastOrderFragmentTest {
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
    fun pastOrdersOfTheCustomerAreListed() {
        val screen = PastOrderFragment()
        OrderApp.instance.appComponent.injectPastOrderFragment(screen)
        val viewModel = screen.fragment.create(PastOrderListViewModel::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.state.observeForever { results += it }

        // What the screen's onViewCreated starts: an empty search loads the first page.
        viewModel.search("")
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it !is ApiResponse.LoadingState } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertTrue("$answer", answer is ApiResponse.Success)
        @Suppress("UNCHECKED_CAST")
        val orders = (answer as ApiResponse.Success).data as List<PastOrder>
        // Only the finished order: 7002 is still being prepared.
        assertEquals(listOf("TXN-7001"), orders.map { it.transactionId })
        assertEquals("MG Road", orders.single().pickupStoreModel?.storeName)
    }
}
