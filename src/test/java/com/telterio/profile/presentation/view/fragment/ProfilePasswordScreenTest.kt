/*
 * Checks, under Robolectric, a PIN check against a local backend server. setUp starts the server,
 * sets what start returns as the api.base.url system property, runs the app's initializers, then
 * logs a customer in through the login view model and saves the session in AppPreferences. The
 * test gets the view model factory from an injected ProfilePasswordScreen, observes its status
 * LiveData and checks the ApiResult posted for the PIN. awaitUntil polls while draining the main
 * looper, where LiveData delivers posted values. tearDown logs out, stops the server and removes
 * the property.
 */
package com.telterio.profile.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.App
import app.crypto2.StringCrypto
import app.di3.appComponent
import app.di6.OtpViewModel2
import app.media.ApiResult
import app.media.UiEvent
import app.network3.ConnectivityChecker
import app.profile.VerifyPinViewModel
import app.state.Resource2
import app2.MainApplication
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.data.model.response.SetPinRes
import com.telterio.login.presentation.view.fragments.EnterPasswordScreen
import com.telterio.profile.data.model.CommonMessageRes
import config.AppConfig
import login.LoginInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profile.ProfileInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 65: before editing, the PIN screen (injected by the profile component) checks the logged-in
 * customer's PIN with the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfilePasswordScreenTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, started
     * in setUp and stopped in tearDown.
     */
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        MainApplication.appContext = app
        MainApplication.mainAppContext = app
        // Sets a fixed ANDROID_ID in Robolectric's secure settings, so every run sees the same
        // device identifier.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        // Set before AppConfig and the other initializers run, so anything they build from this
        // property sees the test server.
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the profile module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        ProfileInitializer().initialize(app)
        // Runs last, so the login goes through an initialized app and each test starts with a
        // stored session.
        logInSeedCustomer()
    }

    @After
    fun tearDown() {
        // The session lives in the app's preferences holder, which outlives this test.
        AppPreferences.logout()
        backend.stop()
        // Cleared so a later test class does not inherit this run's server address.
        System.clearProperty("api.base.url")
    }

    @Test
    fun verifyPinAcceptsTheCustomersPin() {
        val screen = ProfilePasswordScreen()
        // The factory read on the next line is filled only by this injection.
        App.appComponent().inject(screen)
        val viewModel = screen.profileViewModelFactory.create(VerifyPinViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        // observeForever needs no lifecycle owner; every posted ApiResult is appended in order, so
        // results.last() is the newest.
        viewModel.statusLiveData.observeForever { results += it }

        viewModel.validatePass("1234")
        // On timeout results stays empty and results.last() below throws NoSuchElementException.
        awaitUntil { results.isNotEmpty() }

        val answer = results.last()
        // The response data is the failure message, so a wrong status shows what the backend sent.
        assertEquals("${answer.data}", UiEvent.SUCCESS, answer.status)
        assertEquals(UiEvent.VERIFY_PIN, answer.event)
        assertEquals("PIN verified", (answer.data as CommonMessageRes).message)
    }

    /** Seed customer 5001 logs in with its PIN through the login screen's view model; the session is stored as EnterPasswordScreen stores it. */
    private fun logInSeedCustomer() {
        // Used only for its injected viewModelFactory; the fragment is never attached to an
        // activity here.
        val screen = EnterPasswordScreen()
        app.injection.App.appContext.appComponent.loginComponent().inject(screen)
        val login = screen.viewModelFactory.create(OtpViewModel2::class.java)
        login.setPinResponse = SetPinRes(
            null, null, null, null, null, "REGISTERED", "SUCCESS", "REF-5001", null, "9000000001", "+91",
            "Registered", null, null, null, null, null, false, false
        )
        val results = mutableListOf<Resource2>()
        login.responseData.observeForever { results += it }
        login.validatePin("1234")
        awaitUntil { results.isNotEmpty() }
        // Assumes the newest Resource2 carries a SetPinRes; any other payload fails setup with
        // ClassCastException.
        val res = results.last().data as SetPinRes
        val session = AppPreferences.getPrefModel()
        // Missing tokens are stored as empty strings, not null.
        session.accessToken = res.accessToken ?: ""
        session.tokenType = res.tokenType ?: ""
        session.refreshToken = res.refreshToken ?: ""
        session.isLogin = true
        // customer_id is decrypted, then parsed; a null decrypt fails with NullPointerException
        // and non-digits with NumberFormatException.
        session.memberid = StringCrypto.decrypt(res.customer_id)!!.toLong()
        AppPreferences.savePrefModel(session)
    }

    private fun awaitUntil(done: () -> Boolean) {
        // Ten-second deadline; the loop never fails by itself on timeout and leaves that to the
        // caller's assertions.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Runs tasks queued on the main looper; without it, values posted to LiveData would
            // never reach the observers.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
