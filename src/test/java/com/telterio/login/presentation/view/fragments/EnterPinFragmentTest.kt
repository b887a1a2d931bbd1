package com.telterio.login.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.di6.PinVerifyViewModel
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
 * Job 10: a logged-in customer back after the timeout (WARM_LOGIN) re-authenticates with the PIN
 * on the PIN sheet, injected through the login component; its view model sends the PIN as
 * loginType PIN to customer/login/v6/verify: a wrong PIN gets the backend's message, the right one
 * the login the sheet opens home with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class EnterPinFragmentTest {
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
        SeedCustomerLogin.logIn()
        // The reference the login screen stored at the cold login, and the warm-login mark CCDApp sets.
        AppPreferences.setStringValue("referenceId", "REF-5001")
        AppPreferences.setBooleanValue("WARM_LOGIN", true)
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
    fun quickReAuthWithThePin() {
        val sheet = EnterPinFragment()
        App.appContext.appComponent.loginComponent().inject(sheet)
        val viewModel = sheet.viewModelFactory.create(PinVerifyViewModel::class.java)
        val results = mutableListOf<Resource2>()
        viewModel.loginResult.observeForever { results += it }
        var typed = ""
        // Four digits typed enable the button; the sheet's BTN_ENABLE observer then checks the field.
        viewModel.buttonState.observeForever {
            if (it.type == UiEvent.BTN_ENABLE && it.data == true) viewModel.checkPasswordField(typed)
        }

        typed = "4321"
        viewModel.checkPasswordButton(typed)
        awaitResult(results, 1)
        val wrong = results.last()
        assertEquals(UiEvent.FAIL_400, wrong.type)
        assertEquals(UiEvent.VERIFY_LOGIN_PIN, wrong.uiEvent)
        assertEquals("Incorrect PIN, 4 attempts left", wrong.data.toString())

        typed = "1234"
        viewModel.checkPasswordButton(typed)
        awaitResult(results, 2)
        val answer = results.last()
        assertEquals("${answer.data}", UiEvent.SUCCESS, answer.type)
        assertEquals(UiEvent.VERIFY_LOGIN_PIN, answer.uiEvent)
        val res = answer.data as SetPinRes
        assertEquals("Login successful", res.message)
        assertEquals("REF-5001", res.referenceId)
        // The hint is back and the PIN boxes take input again.
        assertEquals(true, viewModel.inputEnabled.value)
    }
}
