package com.telterio.home.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.di3.appComponent
import app.di6.OtpViewModel2
import app.di6.PinViewModel
import app.di6.SignUpViewModel
import app.media.ApiResult as ProfileResult
import app.network3.ConnectivityChecker
import app.notification.ProfileSettingsViewModel
import app.profile.ProfileOtpViewModel
import app.state.Resource2
import app.state.UiEvent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.data.model.response.CommonMessageRes
import com.telterio.login.data.model.response.SetPinRes
import com.telterio.login.presentation.view.fragments.EnterPasswordScreen
import com.telterio.login.presentation.view.fragments.LoginScreen
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.login.presentation.view.fragments.SetPasswordScreen
import com.telterio.profile.presentation.view.fragment.MobileOtpScreen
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
import profile.ProfileInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 70: "Change PIN" in Settings (SettingsFragment, home component) sends the change-PIN OTP
 * (customer/reset/v4/otp/send); the OTP is verified as CHANGE_PIN (sec/v4/otp/verify), the new PIN
 * is set (customer/pin/v4/reset) and then logs in. "Delete account" sends the delete-account OTP
 * (customer/delete/v1/otp/send); verified as DELETE_ACCOUNT it lets the account be deleted
 * (customer/account/v1/delete), and the number is then unregistered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class SettingsFragmentChangePinDeleteAccountTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the login, profile and home modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        ProfileInitializer().initialize(app)
        NotificationInitializer().initialize(app, null)
        SeedCustomerLogin.logIn()
        // The reference the login screen stored for the customer.
        AppPreferences.setStringValue("referenceId", "REF-5001")
    }

    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun changePinWithTheOtpAndLogInWithTheNewPin() {
        // Settings › Change PIN.
        val settings = SettingsFragment()
        app.di.injection.App.appContext.appComponent.homeComponent().inject(settings)
        val settingsModel = settings.viewModelFactory.create(ProfileSettingsViewModel::class.java)
        val sent = mutableListOf<ApiResult?>()
        settingsModel.getApiResponse().observeForever { sent += it }
        settingsModel.checkConnectivityAndSend(false, true)
        awaitUntil { sent.isNotEmpty() }
        val otpSent = sent.last()!!
        assertEquals("${otpSent.data}", ClickType.SUCCESS, otpSent.status)
        assertEquals(ClickType.SEND_OTP, otpSent.detail)
        assertEquals("OTP sent to +919000000001", (otpSent.data as CommonMessageRes).message)

        // The OTP screen of the change-PIN flow verifies the code.
        val otpScreen = MobileOtpScreen()
        app.App.appComponent().inject(otpScreen)
        val otpModel = otpScreen.viewModelFactory.create(ProfileOtpViewModel::class.java)
        otpModel.flowType = "CHANGE_PIN"
        val verified = mutableListOf<ProfileResult>()
        otpModel.apiStatus.observeForever { verified += it }
        val otp = backend.lastSms("919000000001")!!.substringBefore(" ")
        otpModel.validateFieldInput(otp, false, true)
        awaitUntil { verified.isNotEmpty() }
        assertEquals("${verified.last().data}", app.media.UiEvent.SUCCESS, verified.last().status)

        // The new PIN, entered twice, is set for the signed-in customer.
        val pinScreen = SetPasswordScreen()
        app.injection.App.appContext.appComponent.loginComponent().inject(pinScreen)
        val pinModel = pinScreen.dependency.create(PinViewModel::class.java)
        pinModel.flowType = "CHANGE_PIN"
        val changed = mutableListOf<Resource2>()
        pinModel.versionCheck.observeForever { changed += it }
        pinModel.validatePassword(null, "8642", "8642", null, null, null, null, true)
        awaitUntil { changed.isNotEmpty() }
        assertEquals("${changed.last().data}", UiEvent.SUCCESS, changed.last().type)
        assertEquals("PIN changed", (changed.last().data as SetPinRes).message)

        // The new PIN logs in.
        val login = EnterPasswordScreen()
        app.injection.App.appContext.appComponent.loginComponent().inject(login)
        val loginModel = login.viewModelFactory.create(OtpViewModel2::class.java)
        loginModel.setPinResponse = SetPinRes(
            accessToken = null, tokenType = null, refreshToken = null, expiresIn = null, message = null,
            memberStatus = "Registered", status = null, referenceId = "REF-5001", profileCompleted = null,
            mobileNumber = "9000000001", countryCode = "+91", source = "Registered", customer_id = null,
            dobUpdate = null, dateOfBirth = null, customerTier = null, gender = null,
            isBiometric = null, isFaceId = null
        )
        val logins = mutableListOf<Resource2>()
        loginModel.responseData.observeForever { logins += it }
        loginModel.validatePin("8642")
        awaitUntil { logins.isNotEmpty() }
        assertEquals("${logins.last().data}", UiEvent.SUCCESS, logins.last().type)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun deleteTheAccountWithTheOtp() {
        // Settings › Delete account, confirmed in the dialog.
        val settings = SettingsFragment()
        app.di.injection.App.appContext.appComponent.homeComponent().inject(settings)
        val settingsModel = settings.viewModelFactory.create(ProfileSettingsViewModel::class.java)
        val sent = mutableListOf<ApiResult?>()
        settingsModel.getApiResponse().observeForever { sent += it }
        settingsModel.checkConnectivityAndSend(false)
        awaitUntil { sent.isNotEmpty() }
        assertEquals("${sent.last()?.data}", ClickType.SUCCESS, sent.last()!!.status)
        assertEquals(ClickType.SEND_OTP, sent.last()!!.detail)

        // The OTP screen of the delete-account flow verifies the code, then deletes the account.
        val otpScreen = MobileOtpScreen()
        app.App.appComponent().inject(otpScreen)
        val otpModel = otpScreen.viewModelFactory.create(ProfileOtpViewModel::class.java)
        otpModel.flowType = "DELETE_ACCOUNT"
        val results = mutableListOf<ProfileResult>()
        otpModel.apiStatus.observeForever { results += it }
        val otp = backend.lastSms("919000000001")!!.substringBefore(" ")
        otpModel.validateFieldInput(otp, false, false, true)
        awaitUntil { results.isNotEmpty() }
        assertEquals("${results.last().data}", app.media.UiEvent.SUCCESS, results.last().status)
        otpModel.checkInternetConnection()
        awaitUntil { results.size >= 2 }
        assertEquals("${results.last().data}", app.media.UiEvent.DELETE_USER, results.last().event)
        assertEquals("Account deleted", (results.last().data as com.telterio.profile.data.model.CommonMessageRes).message)

        // The number is no longer registered: the login screen's check starts a sign-up.
        val loginScreen = LoginScreen()
        app.injection.App.appContext.appComponent.inject(loginScreen)
        val signUp = loginScreen.viewModelFactory.create(SignUpViewModel::class.java)
        val checked = mutableListOf<Resource2>()
        signUp.navigationEvent.observeForever { checked += it }
        signUp.phoneNumber.value = "9000000001"
        signUp.termsAccepted.value = true
        signUp.validateFields()
        awaitUntil { checked.isNotEmpty() }
        assertEquals("NotRegistered", (checked.last().data as SetPinRes).memberStatus)
    }
}
