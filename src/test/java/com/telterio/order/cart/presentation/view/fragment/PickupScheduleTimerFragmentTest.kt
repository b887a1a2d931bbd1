package com.telterio.order.cart.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.cart.viewmodel.CartScheduleViewModel
import app.core.OrderApp
import app.network3.ApiResult
import app.network3.ConnectivityChecker
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.StoreTime
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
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
 * Job 39: the pickup-time screen loads the store (store/v2/getStore) and lists today's opening
 * window of store 102 (07:30-22:30, open every day) as the times a pickup can be scheduled in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class PickupScheduleTimerFragmentTest {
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
    fun storesPickupWindowIsListed() {
        val screen = PickupScheduleTimerFragment()
        OrderApp.appComponent.orderComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(CartScheduleViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.getState().observeForever { results += it }

        viewModel.retryFetch(102)
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.data}", ActionType.SUCCESS, answer.type)
        val slots = (answer.data as List<*>).map { it as StoreTime }
        assertEquals(listOf("07:30" to "22:30"), slots.map { it.startTime to it.endTime })
    }
}
