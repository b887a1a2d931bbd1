package com.telterio.login.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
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
 * Job 5: on the login screen, injected by the login holder's component as CCDApp builds it, a new
 * user enters a mobile number and accepts the T&C; the number goes to numberVerify, the backend
 * texts an OTP and answers with the sign-up reference the OTP screen continues with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class LoginScreenTest {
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
        // The app's preferences object outlives the test: later tests start from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun aNewNumberWithTheTermsAcceptedIsVerifiedAndGetsAnOtp() {
        val screen = LoginScreen()
        App.appContext.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(SignUpViewModel::class.java)
        val results = mutableListOf<Resource2>()
        viewModel.navigationEvent.observeForever { results += it }

        viewModel.phoneNumber.value = "9876500001"
        viewModel.termsAccepted.value = true
        viewModel.validateFields()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.data}", UiEvent.SUCCESS, answer.type)
        val member = answer.data as SetPinRes
        assertEquals("NotRegistered", member.memberStatus)
        assertTrue(member.referenceId!!.startsWith("REF-"))
        val sms = backend.lastSms("919876500001")
        assertTrue("no OTP texted: $sms", sms != null && sms.matches(Regex("\\d{5} is your .*")))
        // The entered number and the accepted terms are kept for the screen's return.
        assertEquals("9876500001", AppPreferences.getString("COLD_LOGIN_DATA"))
        assertTrue(AppPreferences.getBooleanValue("COLD_LOGIN_TNC", false))
    }
}
