package com.telterio.order.order_confirmation.presentation.view

import android.os.Looper
import android.provider.Settings
import android.view.View
import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.orderconfirmed.OrderConfirmedViewModel
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.order.order_confirmation.data.model.FaqResponseModel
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
 * Job 47: an order's Help screen, injected by the order component, loads the order-help FAQs
 * that the backend has for the signed-in customer and shows them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class SupportFragmentTest {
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
    fun helpScreenListsTheOrderHelpFaqs() {
        val screen = SupportFragment()
        OrderApp.get().appComponent().injectSupportFragment(screen)
        val viewModel = screen.viewModelFactory.create(OrderConfirmedViewModel::class.java)
        val results = mutableListOf<ApiResponse?>()
        viewModel.responseStatus.observeForever { results += it }

        // What the screen's onViewCreated starts.
        viewModel.updateViewVisibility(ActionType.SHIMMER_ENABLE, "")
        viewModel.checkConnectionAndLoad("0")
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("$answer ${viewModel.messageText.value}", ApiResponse.Success::class.java, answer?.javaClass)
        val faqs = (answer as ApiResponse.Success).data as FaqResponseModel
        assertEquals(
            listOf("My order is late. What can I do?", "An item is missing from my order."),
            faqs.faq!!.map { it.question }
        )
        assertEquals(View.VISIBLE, viewModel.contentVisibility.value)
        assertEquals(View.GONE, viewModel.shimmerVisibility.value)
    }
}
