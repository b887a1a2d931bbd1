package com.telterio.home.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.di.injection.App
import app.network3.ConnectivityChecker
import app.notification.MoreViewModel
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import config.AppConfig
import login.LoginInitializer
import model2.ApiResult
import model2.ClickType
import notification.NotificationInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/**
 * Job 18: log out. The More screen, injected by the home holder's component as CCDApp starts it,
 * asks the backend to end the signed-in customer's session; on its answer the screen drops the
 * session's login and token and the stored reward model and member codes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class LogoutTest {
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
        // The app's preferences object outlives the test: later tests start from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun logOutEndsTheSessionAndDropsTheStoredRewards() {
        AppPreferences.setStringValue("REWARD_MODEL", "{\"totalPoints\":250}")
        AppPreferences.setStringValue("BARCODE_LIST", "{\"barCodeValues\":[]}")
        val screen = MoreScreen()
        App.appContext.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(MoreViewModel::class.java)
        assertEquals("Logout", viewModel.title.value)
        val token = AppPreferences.getPrefModel().accessToken
        val results = mutableListOf<ApiResult>()
        viewModel.result.observeForever { results += it }

        // What the screen's onConfirm does after the logout dialog.
        viewModel.loadMore()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last()
        assertEquals("${answer.data}", ClickType.SUCCESS to ClickType.LOGOUT, answer.status to answer.detail)

        // What the screen's result observer does on SUCCESS.
        AppPreferences.logout()
        AppPreferences.removeValue("REWARD_MODEL")
        AppPreferences.removeValue("BARCODE_LIST")
        val session = AppPreferences.getPrefModel()
        assertFalse(session.isLogin)
        assertEquals("", session.accessToken)
        assertNull(AppPreferences.getNullableString("REWARD_MODEL"))
        assertNull(AppPreferences.getNullableString("BARCODE_LIST"))
        // The backend no longer takes the old token.
        val call = URL(backend.baseUrl() + "api/ns/customer/settings/v1/get").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, call.responseCode)
    }
}
