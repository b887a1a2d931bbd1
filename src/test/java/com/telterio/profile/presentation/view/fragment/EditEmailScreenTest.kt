package com.telterio.profile.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.App
import app.crypto.CryptoHelper
import app.di3.appComponent
import app.media.ApiResult
import app.media.DataResult
import app.media.UiEvent
import app.network3.ConnectivityChecker
import app.profile.EditEmailViewModel
import app.profile.ProfileOtpViewModel
import app.profile.ProfileViewModel
import app2.MainApplication
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.profile.data.model.CommonMessageRes
import com.telterio.profile.data.model.response.ProfileRes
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
 * Job 67: the change-email screen (profile component) sends an OTP to the new address
 * (customer/sec/v4/otp/send), the OTP screen verifies the mailed code (sec/v4/otp/verify), and the
 * profile then shows the new address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class EditEmailScreenTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        MainApplication.appContext = app
        MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the profile module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        ProfileInitializer().initialize(app)
        SeedCustomerLogin.logIn()
        // The reference the login screen stored for the customer.
        AppPreferences.setStringValue("referenceId", "REF-5001")
    }

    @After
    fun tearDown() {
        // The session lives in the app's preferences holder, which outlives this test.
        AppPreferences.logout()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun theEmailIsChangedWithTheOtpMailedToTheNewAddress() {
        val newEmail = "priya.rao@mail.example"
        val emailScreen = EditEmailScreen()
        App.appComponent().inject(emailScreen)
        val emailModel = emailScreen.profileViewModelFactory.create(EditEmailViewModel::class.java)
        val sent = mutableListOf<ApiResult>()
        emailModel.apiResult.observeForever { sent += it }
        // The screen's field observer: a valid address (SUCCESS) has the OTP sent to it.
        emailModel.getFieldState().observeForever { state: DataResult ->
            if (state.status == UiEvent.SUCCESS) {
                emailModel.sendOtp(emailModel.buildOtpRequest(CryptoHelper.encrypt(newEmail)))
            }
        }

        emailModel.verifyPassword(newEmail)
        awaitUntil { sent.isNotEmpty() }
        assertEquals("${sent.last().data}", UiEvent.SEND_OTP_E, sent.last().event)
        assertEquals("OTP sent to $newEmail", (sent.last().data as CommonMessageRes).message)

        // The OTP screen, opened with source EMAIL, verifies the mailed code.
        val otpScreen = MobileOtpScreen()
        App.appComponent().inject(otpScreen)
        val otpModel = otpScreen.viewModelFactory.create(ProfileOtpViewModel::class.java)
        otpModel.flowType = "CHANGE_EMAIL"
        val verified = mutableListOf<ApiResult>()
        otpModel.apiStatus.observeForever { verified += it }
        val otp = backend.lastEmail(newEmail)!!.substringBefore(" ")
        otpModel.validateFieldInput(otp, true)
        awaitUntil { verified.isNotEmpty() }
        assertEquals("${verified.last().data}", UiEvent.SUCCESS, verified.last().status)
        assertEquals(UiEvent.OTP_VERIFY, verified.last().event)

        // Back on the edit-profile screen, the profile shows the new address.
        val editScreen = EditProfileScreen()
        App.appComponent().inject(editScreen)
        val profileModel = editScreen.profileViewModelFactory.create(ProfileViewModel::class.java)
        val profiles = mutableListOf<ApiResult>()
        profileModel.getApiResultEvent().observeForever { profiles += it }
        profileModel.loadProfileDetails()
        awaitUntil { profiles.isNotEmpty() }
        profileModel.bindProfile(profiles.last().data as ProfileRes)
        assertEquals(newEmail, profileModel.getEmailDisplay().value)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
