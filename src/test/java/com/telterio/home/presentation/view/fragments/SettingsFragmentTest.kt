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
 * Job 19: settings. The settings screen, injected by the home component as CCDApp starts it, loads
 * the signed-in customer's opt-ins into the session, saves the SMS switch turned off, and reads the
 * saved opt-ins back from the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class SettingsFragmentTest {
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
    fun smsSwitchTurnedOffIsSavedAndReadBack() {
        val screen = SettingsFragment()
        App.appContext.appComponent.homeComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(ProfileSettingsViewModel::class.java)
        val results = mutableListOf<ApiResult?>()
        viewModel.getApiResponse().observeForever { results += it }

        // What the screen does on opening, and with the answer.
        viewModel.checkConnectivity()
        val loaded = await(results, ClickType.GET_PREFERENCES).data as UpdatePreferencesRequest
        assertEquals(true, loaded.smsSubscribed)
        val userPrefs = AppPreferences.getPrefModel()
        userPrefs.setEmail(loaded.emailSubscribed!!)
        userPrefs.setSms(loaded.smsSubscribed!!)
        userPrefs.setPush(loaded.pushSubscribed ?: false)
        userPrefs.setBiometric(loaded.biomatric!!)
        AppPreferences.savePrefModel(userPrefs)

        // What the SMS switch does (handleSmsToggle).
        val session = AppPreferences.getPrefModel()
        results.clear()
        viewModel.checkAndUpdatePreferences(
            UpdatePreferencesRequest(session.isEmail, !session.isSms, session.isPush, session.isBiometric, false))
        await(results, ClickType.UPDATE_PREFERENCES)

        results.clear()
        viewModel.checkConnectivity()
        val saved = await(results, ClickType.GET_PREFERENCES).data as UpdatePreferencesRequest
        assertEquals(listOf(true, false, true, false), listOf(saved.emailSubscribed, saved.smsSubscribed,
            saved.pushSubscribed, saved.biomatric))
    }

    private fun await(results: List<ApiResult?>, type: ClickType): ApiResult {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it == null || it.detail == type || it.status != ClickType.SUCCESS }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last()
        assertEquals("${answer?.data}", ClickType.SUCCESS to type, answer?.status to answer?.detail)
        return answer!!
    }
}
