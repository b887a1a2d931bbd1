package com.telterio.home.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.di.injection.App
import app.network3.ConnectivityChecker
import app.notification.ProfileSettingsViewModel
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import config.AppConfig
import login.LoginInitializer
import model2.ApiResult
import model2.ClickType
import notification.NotificationInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
 * Job 4, staying signed in: the signed-in customer's access token is no longer accepted by the
 * backend, so the settings screen's first call answers 401; the app's authrefresh code exchanges
 * the stored refresh token at customer/v2/refreshToken, stores the new tokens, and the call is
 * made again and succeeds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class StaySignedInTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the login and home modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        NotificationInitializer().initialize(app, null)
        SeedCustomerLogin.logIn()
    }

    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallSucceeds() {
        // The access token the session holds has run out: the backend knows it no more.
        val session = AppPreferences.getPrefModel()
        val oldRefreshToken = session.refreshToken
        session.accessToken = "at-expired"
        AppPreferences.savePrefModel(session)

        val screen = SettingsFragment()
        App.appContext.appComponent.homeComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(ProfileSettingsViewModel::class.java)
        val results = mutableListOf<ApiResult?>()
        viewModel.getApiResponse().observeForever { results += it }

        viewModel.checkConnectivity()
        val deadline = System.currentTimeMillis() + 15_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.lastOrNull()
        assertEquals("${answer?.data}", ClickType.SUCCESS to ClickType.GET_PREFERENCES, answer?.status to answer?.detail)
        assertEquals(true, (answer!!.data as UpdatePreferencesRequest).smsSubscribed)

        val refreshed = AppPreferences.getPrefModel()
        assertNotEquals("at-expired", refreshed.accessToken)
        assertNotEquals(oldRefreshToken, refreshed.refreshToken)
        assertEquals("bearer", refreshed.tokenType)
        assertFalse(refreshed.isRefreshApiCalled)
    }
}
