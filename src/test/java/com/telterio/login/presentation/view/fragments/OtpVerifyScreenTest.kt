package com.telterio.login.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.di6.OtpViewModel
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
 * Job 6: the OTP screen, injected through the login component, resends the code for a new
 * number and then verifies the resent code (otp/v3/resend, otp/v5/verify); the verified sign-up
 * goes on to personal details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class OtpVerifyScreenTest {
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

    private fun awaitResult(results: List<Resource2>, count: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aResentOtpVerifiesTheNewNumber() {
        // The login screen's number verification gives the model the OTP screen is opened with.
        val login = LoginScreen()
        App.appContext.appComponent.inject(login)
        val signUp = login.viewModelFactory.create(SignUpViewModel::class.java)
        val verified = mutableListOf<Resource2>()
        signUp.navigationEvent.observeForever { verified += it }
        signUp.phoneNumber.value = "9876500002"
        signUp.termsAccepted.value = true
        signUp.validateFields()
        awaitResult(verified, 1)
        val member = verified.last().data as SetPinRes

        val screen = OtpVerifyScreen()
        App.appContext.appComponent.loginComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(OtpViewModel::class.java)
        val results = mutableListOf<Resource2>()
        viewModel.resultEvent.observeForever { results += it }

        // "Resend" of a member who is not registered, outside the forgot-PIN flow.
        viewModel.checkConnectionForResendBis(member)
        awaitResult(results, 1)
        val resent = results.last()
        assertEquals("${resent.data}", UiEvent.SUCCESS, resent.type)
        assertEquals(UiEvent.RESEND_OTP, resent.uiEvent)
        assertEquals("OTP resent to +919876500002", (resent.data as SetPinRes).message)
        val otp = backend.lastSms("919876500002")!!.substringBefore(" ")

        // The five digits typed, submitted as the screen does for a new member.
        viewModel.initOtpFlow(otp, member, false)
        awaitResult(results, 2)
        val answer = results.last()
        assertEquals("${answer.data}", UiEvent.SUCCESS, answer.type)
        assertEquals(UiEvent.OTP_VERIFY, answer.uiEvent)
        val checked = answer.data as SetPinRes
        assertEquals("OTP verified", checked.message)
        assertEquals("NotRegistered", checked.memberStatus)
        assertEquals(member.referenceId, checked.referenceId)
    }
}
