package com.telterio.login.presentation.view.fragments

import android.os.Looper
import android.provider.Settings
import app.crypto2.StringCrypto
import app.di6.OtpViewModel
import app.di6.OtpViewModel2
import app.di6.PinViewModel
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
 * Jobs 7 and 8: a new number, its OTP verified, gives its name on the personal-details screen and
 * sets a PIN on SetPasswordScreen (injected through the login component), whose view model sends
 * the details with the PIN to unsec/customer/v5/setpin; the customer is registered and signed in,
 * and the new PIN then logs in on the PIN screen. A forgotten PIN is reset the same way after the
 * forgot-PIN OTP (unsec/customer/v3/forgot/password, otp/fp/v1/verify, pin/v4/reset).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class SetPasswordScreenTest {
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

    /** The login screen's number check, as LoginScreen hands its answer on (source = memberStatus). */
    private fun checkNumber(number: String): SetPinRes {
        val login = LoginScreen()
        App.appContext.appComponent.inject(login)
        val signUp = login.viewModelFactory.create(SignUpViewModel::class.java)
        val verified = mutableListOf<Resource2>()
        signUp.navigationEvent.observeForever { verified += it }
        signUp.phoneNumber.value = number
        signUp.termsAccepted.value = true
        signUp.validateFields()
        awaitResult(verified, 1)
        val member = verified.last().data as SetPinRes
        member.source = member.memberStatus ?: ""
        return member
    }

    @Test
    fun aNewNumberRegistersWithItsDetailsAndTheNewPinLogsIn() {
        val member = checkNumber("9876500123")
        assertEquals("NotRegistered", member.memberStatus)

        // The OTP screen verifies the code sent to the new number.
        val otpScreen = OtpVerifyScreen()
        App.appContext.appComponent.loginComponent().inject(otpScreen)
        val otpModel = otpScreen.viewModelFactory.create(OtpViewModel::class.java)
        val otpResults = mutableListOf<Resource2>()
        otpModel.resultEvent.observeForever { otpResults += it }
        val otp = backend.lastSms("919876500123")!!.substringBefore(" ")
        otpModel.initOtpFlow(otp, member, false)
        awaitResult(otpResults, 1)
        assertEquals("${otpResults.last().data}", UiEvent.SUCCESS, otpResults.last().type)
        // As OtpVerifyScreen hands the model on to personal details.
        member.dateOfBirth = ""

        // Personal details hand first and last name on; SetPasswordScreen joins them and sends them with the PIN.
        val screen = SetPasswordScreen()
        App.appContext.appComponent.loginComponent().inject(screen)
        val viewModel = screen.dependency.create(PinViewModel::class.java)
        viewModel.pinResponse = member
        viewModel.dateOfBirth.value = member.dateOfBirth
        val results = mutableListOf<Resource2>()
        viewModel.versionCheck.observeForever { results += it }

        viewModel.validatePassword("+91 9876500123", "2468", "2468", null, null, "Ravi Kumar", null, false)
        awaitResult(results, 1)
        val answer = results.last()
        assertEquals("${answer.data}", UiEvent.SUCCESS, answer.type)
        assertEquals(UiEvent.SET_PIN, answer.uiEvent)
        val res = answer.data as SetPinRes
        assertEquals("Registration successful", res.message)
        assertEquals(member.referenceId, res.referenceId)
        // Stored as the screen's onPinSet stores the new session.
        val session = AppPreferences.getPrefModel()
        session.accessToken = res.accessToken ?: ""
        session.tokenType = res.tokenType ?: ""
        session.refreshToken = res.refreshToken ?: ""
        session.isLogin = true
        session.memberid = StringCrypto.decrypt(res.customer_id)!!.toLong()
        AppPreferences.savePrefModel(session)
        assertTrue(AppPreferences.getPrefModel().accessToken.isNotEmpty())

        // The number is now registered, and its new PIN logs in on the PIN screen.
        val registered = checkNumber("9876500123")
        assertEquals("Registered", registered.memberStatus)
        val pinScreen = EnterPasswordScreen()
        App.appContext.appComponent.loginComponent().inject(pinScreen)
        val login = pinScreen.viewModelFactory.create(OtpViewModel2::class.java)
        login.setPinResponse = registered
        val logins = mutableListOf<Resource2>()
        login.responseData.observeForever { logins += it }
        login.validatePin("2468")
        awaitResult(logins, 1)
        assertEquals("${logins.last().data}", UiEvent.SUCCESS, logins.last().type)
        assertEquals("Login successful", (logins.last().data as SetPinRes).message)
    }

    @Test
    fun aForgottenPinIsResetAfterTheOtpAndTheNewPinLogsIn() {
        // The signed-in customer taps "Forgot PIN" on the PIN sheet: the OTP screen opens in the
        // forgot-PIN flow with no model and asks for a code at once.
        SeedCustomerLogin.logIn()
        AppPreferences.setStringValue("referenceId", "REF-5001")
        val otpScreen = OtpVerifyScreen()
        App.appContext.appComponent.loginComponent().inject(otpScreen)
        val otpModel = otpScreen.viewModelFactory.create(OtpViewModel::class.java)
        val otpResults = mutableListOf<Resource2>()
        otpModel.resultEvent.observeForever { otpResults += it }
        otpModel.checkConnectionForResend(null)
        awaitResult(otpResults, 1)
        assertEquals("${otpResults.last().data}", UiEvent.SUCCESS, otpResults.last().type)
        assertEquals(UiEvent.FORGOT_PIN_RESEND_OTP, otpResults.last().uiEvent)
        val otp = backend.lastSms("919000000001")!!.substringBefore(" ")
        otpModel.initOtpFlow(otp, null, true)
        awaitResult(otpResults, 2)
        assertEquals("${otpResults.last().data}", UiEvent.SUCCESS, otpResults.last().type)
        assertEquals(UiEvent.OTP_VERIFY, otpResults.last().uiEvent)

        // SetPasswordScreen, opened with the mobile number only, resets the PIN.
        val screen = SetPasswordScreen()
        App.appContext.appComponent.loginComponent().inject(screen)
        val viewModel = screen.dependency.create(PinViewModel::class.java)
        val results = mutableListOf<Resource2>()
        viewModel.versionCheck.observeForever { results += it }
        viewModel.validatePassword("+91 9000000001", "1357", "1357", null, null, "", null, false)
        awaitResult(results, 1)
        assertEquals("${results.last().data}", UiEvent.SUCCESS, results.last().type)
        assertEquals(UiEvent.RESET_PIN, results.last().uiEvent)
        assertEquals("PIN reset successful", (results.last().data as SetPinRes).message)

        // The new PIN logs in on the PIN screen.
        val registered = checkNumber("9000000001")
        val pinScreen = EnterPasswordScreen()
        App.appContext.appComponent.loginComponent().inject(pinScreen)
        val login = pinScreen.viewModelFactory.create(OtpViewModel2::class.java)
        login.setPinResponse = registered
        val logins = mutableListOf<Resource2>()
        login.responseData.observeForever { logins += it }
        login.validatePin("1357")
        awaitResult(logins, 1)
        assertEquals("${logins.last().data}", UiEvent.SUCCESS, logins.last().type)
    }
}
