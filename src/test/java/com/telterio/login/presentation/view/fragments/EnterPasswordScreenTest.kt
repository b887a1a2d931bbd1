package com.telterio.login.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.di6.OtpViewModel2
import app.di6.SignUpViewModel
import app.injection.App
import app.network3.ConnectivityChecker
import app.state.Resource2
import app.state.UiEvent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.data.model.response.SetPinRes
import config.AppConfig
import login.LoginInitializer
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
 * Job 9: a registered member logs in with the PIN. The PIN screen, injected through the login
 * component, verifies the PIN at customer/login/v6/verify; a wrong PIN gets the backend's message
 * as the code reads it, the right one the tokens and profileCompleted the screen stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class EnterPasswordScreenTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the login module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
    }

    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    private fun awaitResult(results: List<Resource2>, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aRegisteredMemberLogsInWithThePin() {
        // The login screen's number check gives the member the PIN screen is opened with.
        val login = LoginScreen()
        App.appContext.appComponent.inject(login)
        val signUp = login.viewModelFactory.create(SignUpViewModel::class.java)
        val verified = mutableListOf<Resource2>()
        signUp.navigationEvent.observeForever { verified += it }
        signUp.phoneNumber.value = "9000000002"
        signUp.termsAccepted.value = true
        signUp.validateFields()
        awaitResult(verified, 1)
        val member = verified.last().data as SetPinRes
        assertEquals("Registered", member.memberStatus)

        val screen = EnterPasswordScreen()
        App.appContext.appComponent.loginComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(OtpViewModel2::class.java)
        viewModel.setPinResponse = member
        val results = mutableListOf<Resource2>()
        viewModel.responseData.observeForever { results += it }

        viewModel.validatePin("4321")
        awaitResult(results, 1)
        val wrong = results.last()
        assertEquals(UiEvent.FAIL_400, wrong.type)
        assertEquals(UiEvent.VERIFY_LOGIN_PIN, wrong.uiEvent)
        assertEquals("Incorrect PIN, 4 attempts left", wrong.data.toString())

        viewModel.validatePin("1234")
        awaitResult(results, 2)
        val answer = results.last()
        assertEquals("${answer.data}", UiEvent.SUCCESS, answer.type)
        assertEquals(UiEvent.VERIFY_LOGIN_PIN, answer.uiEvent)
        // What the screen's VERIFY_LOGIN_PIN observer stores, as the view model hands it on.
        val res = answer.data as SetPinRes
        assertTrue(!res.accessToken.isNullOrEmpty() && !res.refreshToken.isNullOrEmpty())
        assertEquals("bearer", res.tokenType)
        // Mobile, first and last name of the ten profile fields: 30 percent.
        assertEquals("30", res.profileCompleted)
    }
}
