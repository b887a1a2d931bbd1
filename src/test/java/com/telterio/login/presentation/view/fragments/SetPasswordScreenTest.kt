package com.telterio.login.presentation.view.fragments

import app.login.databinding.BaseSetPinBinding
import app.login.databinding.BaseShimmerInfoBinding
import app.login.databinding.LoginBindingBase
import app.di3.appComponent
import app.media.ApiResult as ProfileResult
import app.notification.ProfileSettingsViewModel
import app.profile.ProfileOtpViewModel
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.home.presentation.view.fragments.SettingsFragment
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.loyalty.reward.presentation.view.fragment.LoyaltyTabs
import com.telterio.profile.presentation.view.fragment.MobileOtpScreen
import com.telterio.profile.presentation.view.fragment.ProfileSteps
import databinding.FragmentEditProfileBinding
import model2.ApiResult
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Jobs 7 and 8, from the program's start. A new number, its OTP verified, gives its name on the
 * personal-details screen and sets its PIN twice on SetPasswordScreen, which sends the details
 * with the PIN to unsec/customer/v5/setpin: the customer is registered, signed in and taken home
 * (the profile's edit screen shows the first and last name), and on the next start the PIN sheet's
 * Forgot PIN names the new number and the new PIN opens the app on the PIN sheet. A signed-in
 * customer who forgot the PIN taps "Forgot PIN" on the PIN sheet, types the texted code
 * (forgot/password, otp/fp/v1/verify) and sets a new PIN (pin/v4/reset), which the PIN sheet then
 * takes. A number registered after another new account was deleted gets an id of its own, not
 * the deleted account's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class SetPasswordScreenTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
        }
    }

    /**
     * The app's preferences outlive a test: each starts as a fresh install. Its calls still on the
     * way end first: a late answer would lay out the former test's home in the next test's start.
     */
    @Before
    @After
    fun clearState() {
        FromTheStart.awaitBackgroundWork()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    /** On the PIN sheet: types the PIN; the home shell it opens. */
    private fun pinOpensHome(login: LoginActivity, pin: String): BaseHomeActivity {
        SignUpSteps.typePinOnSheet(SignUpSteps.awaitShown(login, EnterPinFragment::class.java, "the start"), pin)
        return FromTheStart.open(BaseHomeActivity::class.java, FromTheStart.nextScreen(login, "the PIN sheet"))
    }

    /** On SetPasswordScreen: the PIN typed in the upper row (includeSecond), its confirmation below, the button tapped. */
    private fun setPin(login: LoginActivity, pin: String) {
        val screen = SignUpSteps.binding<BaseSetPinBinding>(SignUpSteps.awaitShown(login, SetPasswordScreen::class.java, "the step before"))
        SignUpSteps.typePin(screen.includeSecond, pin)
        // The PIN's last digit moves the cursor on to the confirmation row below.
        assertTrue(screen.includeFirst.pinDigit1.isFocused)
        SignUpSteps.typePin(screen.includeFirst, pin)
        screen.titleText.performClick()
    }

    @Test
    fun aNewNumberRegistersWithItsDetailsAndTheNewPinLogsIn() {
        val login = SignUpSteps.start()
        val otpScreen = SignUpSteps.enterNumber(login, "9876500123")
        SignUpSteps.typeOtp(otpScreen, SignUpSteps.otpOf(backend.lastSms("919876500123")))

        val details = SignUpSteps.binding<LoginBindingBase>(SignUpSteps.awaitShown(login, PersonalDetailsLoginScreen::class.java, "the OTP"))
        details.nameInput.setText("Ravi Kumar")
        // Continue touched twice in quick succession opens the PIN screen once, Back from it shows the name again.
        HomeSteps.touch(details.primaryAction)
        HomeSteps.touch(details.primaryAction)
        SignUpSteps.awaitShown(login, SetPasswordScreen::class.java, "Continue")
        login.onBackPressed()
        val named = SignUpSteps.binding<LoginBindingBase>(SignUpSteps.awaitShown(login, PersonalDetailsLoginScreen::class.java, "Back from the PIN"))
        named.nameInput.setText("Ravi Kumar")
        named.primaryAction.performClick()
        setPin(login, "2468")

        val home = FromTheStart.open(BaseHomeActivity::class.java, FromTheStart.nextScreen(login, "the new PIN"))
        val session = AppPreferences.getPrefModel()
        assertTrue(session.isLogin)
        assertTrue(session.accessToken.isNotEmpty())
        assertTrue(session.memberid > 5001)
        // The name was registered as first and last name: the edit-profile screen shows them apart.
        val (profile, screen) = ProfileSteps.openProfile(home)
        val edit = ProfileSteps.binding<FragmentEditProfileBinding>(ProfileSteps.openEditProfile(profile, screen).second)
        assertEquals("Ravi" to "Kumar", edit.firstNameInput.text.toString() to edit.lastNameInput.text.toString())

        // Forgot PIN on the next start's PIN sheet names the new customer's number.
        val again = SignUpSteps.start()
        SignUpSteps.binding<BaseShimmerInfoBinding>(SignUpSteps.awaitShown(again, EnterPinFragment::class.java, "the start")).forgotPin.performClick()
        val shown = SignUpSteps.texts(SignUpSteps.awaitShown(again, OtpVerifyScreen::class.java, "Forgot PIN").requireView())
        assertTrue("$shown", "+91 9876500123" in shown)

        // The next start asks for the PIN, and the new one opens home.
        pinOpensHome(SignUpSteps.start(), "2468")
    }

    /** From a fresh install: a new number, its OTP, its name and PIN; the member id it is registered under. */
    private fun register(number: String, name: String): Long {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        val login = SignUpSteps.start()
        val otpScreen = SignUpSteps.enterNumber(login, number)
        SignUpSteps.typeOtp(otpScreen, SignUpSteps.otpOf(backend.lastSms("91$number")))
        val details = SignUpSteps.binding<LoginBindingBase>(SignUpSteps.awaitShown(login, PersonalDetailsLoginScreen::class.java, "the OTP"))
        details.nameInput.setText(name)
        details.primaryAction.performClick()
        setPin(login, "2468")
        FromTheStart.open(BaseHomeActivity::class.java, FromTheStart.nextScreen(login, "the new PIN"))
        return AppPreferences.getPrefModel().memberid
    }

    @Test
    fun aNumberRegisteredAfterADeletedAccountGetsAnIdOfItsOwn() {
        val deleted = register("9876500124", "Meera Iyer")
        // Settings › Delete account: the OTP sent to the number, verified, deletes the account.
        val settings = SettingsFragment()
        app.di.injection.App.appContext.appComponent.homeComponent().inject(settings)
        val sent = mutableListOf<ApiResult?>()
        settings.viewModelFactory.create(ProfileSettingsViewModel::class.java).apply {
            getApiResponse().observeForever { sent += it }
            checkConnectivityAndSend(false)
        }
        LoyaltyTabs.until("the OTP is sent") { sent.isNotEmpty() }
        val otpScreen = MobileOtpScreen()
        app.App.appComponent().inject(otpScreen)
        val otpModel = otpScreen.viewModelFactory.create(ProfileOtpViewModel::class.java)
        otpModel.flowType = "DELETE_ACCOUNT"
        val results = mutableListOf<ProfileResult>()
        otpModel.apiStatus.observeForever { results += it }
        otpModel.validateFieldInput(SignUpSteps.otpOf(backend.lastSms("919876500124")), false, false, true)
        LoyaltyTabs.until("the OTP is verified") { results.isNotEmpty() }
        otpModel.checkInternetConnection()
        LoyaltyTabs.until("the account is deleted") { results.size >= 2 }
        assertEquals("${results.last().data}", app.media.UiEvent.DELETE_USER, results.last().event)

        // The next new number is not given the deleted account's id (under which its orders,
        // notifications and cart stay).
        assertNotEquals(deleted, register("9876500125", "Kiran Rao"))
    }

    @Test
    fun aForgottenPinIsResetAfterTheOtpAndTheNewPinLogsIn() {
        val login = SignUpSteps.startSignedIn()
        val sheet = SignUpSteps.awaitShown(login, EnterPinFragment::class.java, "the start")
        SignUpSteps.binding<BaseShimmerInfoBinding>(sheet).forgotPin.performClick()

        val otpScreen = SignUpSteps.awaitShown(login, OtpVerifyScreen::class.java, "Forgot PIN")
        val deadline = System.currentTimeMillis() + 10_000
        while (backend.lastSms("919000000001") == null && System.currentTimeMillis() < deadline) FromTheStart.settle(100)
        // The screen takes the send's answer before the code is typed (the answer resets the boxes).
        FromTheStart.settle(1_000)
        SignUpSteps.typeOtp(otpScreen, SignUpSteps.otpOf(backend.lastSms("919000000001")))
        setPin(login, "1357")

        // The reset signs the customer in and opens home; on the next start the new PIN opens the app.
        FromTheStart.open(BaseHomeActivity::class.java, FromTheStart.nextScreen(login, "the reset PIN"))
        assertEquals(true, AppPreferences.getPrefModel().isLogin)
        pinOpensHome(SignUpSteps.start(), "1357")
    }
}
