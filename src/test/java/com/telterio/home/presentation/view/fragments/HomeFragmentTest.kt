package com.telterio.home.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.di.injection.App
import app.network3.ConnectivityChecker
import app.notification.HomeViewModel
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.home.data.model.response.HomeLocalModel
import com.telterio.home.data.model.response.coupons.Coupons
import config.AppConfig
import model2.ApiResult
import model2.ClickType
import notification.NotificationInitializer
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
 * Job 13: the home dashboard, injected by the home holder's component as CCDApp starts it, loads a
 * guest's coupons from the backend (the unsecured list), caches them under GUESTUSER and shows the
 * cached coupons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class HomeFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the home module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        NotificationInitializer().initialize(app, null)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun homeDashboardShowsTheGuestsCoupons() {
        val screen = HomeFragment()
        App.appContext.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(HomeViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.resultState.observeForever { results += it }

        viewModel.checkCouponsStatus(false)
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.status != ClickType.SUCCESS || it.detail == ClickType.COUPONS }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.data}", ClickType.SUCCESS to ClickType.COUPONS, answer.status to answer.detail)
        val codes = (answer.data as HomeLocalModel).coupons.filterIsInstance<Coupons>().map { it.couponCode }
        assertEquals(listOf("COFFEE20", "BOGOCAKE", "FLAT50"), codes)
        assertEquals(1L, DatabaseHolder.database.homeDao.countByKey("GUESTUSER"))
    }
}
