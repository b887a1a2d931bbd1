package com.telterio.order.favorities.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.core.OrderApp
import app.model.transaction.TransactionResponse
import app.network3.ConnectivityChecker
import app.viewmodel.ItemViewModel2
import com.telterio.core.utils.apppref.AppPreferences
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
 * Job 54: the favourites screen, injected by the order holder's component as CCDApp starts it,
 * lists the seed customer's favourite orders from the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class FavoritesScreenTest {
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
    fun favouriteOrdersOfTheCustomerAreListed() {
        val screen = FavoritesScreen()
        OrderApp.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(ItemViewModel2::class.java)
        val results = mutableListOf<ApiResponse>()
        viewModel.favoritesResult.observeForever { results += it }

        // What the screen's initViewModel starts.
        viewModel.loadFavorites()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it !is ApiResponse.LoadingState } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertTrue("${(answer as? ApiResponse.Failure)?.message ?: answer}", answer is ApiResponse.Success)
        val favourites = (answer as ApiResponse.Success).data as TransactionResponse
        assertEquals(listOf(7001), favourites.transactions!!.map { it.txnOid })
        assertEquals(420.0, favourites.transactions!!.single().billAmount!!, 0.001)
    }
}
