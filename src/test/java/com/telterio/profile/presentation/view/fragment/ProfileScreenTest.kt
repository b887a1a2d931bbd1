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
import app.profile.ProfileEditViewModel
import app.state.Resource2
import app2.MainApplication
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.data.model.response.SetPinRes
import com.telterio.login.presentation.view.fragments.EnterPasswordScreen
import com.telterio.profile.data.model.response.ProfileRes
import com.telterio.profile.data.model.response.ShareReferralResponse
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
import profile.ProfileInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Jobs 64 and 68: the profile screen, injected by the profile component as CCDApp builds it, shows
 * the logged-in customer's profile, and its share button fetches that customer's referral texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ProfileScreenTest {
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
        logInSeedCustomer()
    }

    @After
    fun tearDown() {
        // The session lives in the app's preferences holder, which outlives this test.
        AppPreferences.logout()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun viewProfileShowsTheLoggedInCustomersDetails() {
        val viewModel = profileViewModel()
        val results = mutableListOf<ApiResult>()
        viewModel.apiResult.observeForever { results += it }

        viewModel.fetchProfile()
        awaitUntil { results.any { it.event == UiEvent.VIEW_PROFILE_API } || results.any { it.status != UiEvent.SUCCESS } }

        val answer = results.last()
        assertEquals("${answer.data}", UiEvent.VIEW_PROFILE_API, answer.event)
        val profile = answer.data as ProfileRes
        assertEquals("PRIYA5001", profile.referralCode)
        assertEquals("Priya Menon", viewModel.fullName.value)
        assertEquals("+91 9000000001", viewModel.phoneNumber.value)
        assertEquals("priya.menon@mail.example", viewModel.email.value)
        assertEquals("${profile.profileCompleted} %", viewModel.completionText.value)
        assertEquals("${profile.profileCompleted}", AppPreferences.getStringOrEmpty("profileCompleted"))
    }

    @Test
    fun shareReferralCodeFetchesTheCustomersReferralTexts() {
        val viewModel = profileViewModel()
        val results = mutableListOf<ApiResult>()
        viewModel.apiResult.observeForever { results += it }

        viewModel.refreshProfile()
        awaitUntil { results.any { it.event == UiEvent.SHARE_REFERRAL } || results.any { it.status != UiEvent.SUCCESS } }

        val answer = results.last()
        assertEquals("${answer.data}", UiEvent.SHARE_REFERRAL, answer.event)
        val contents = (answer.data as ShareReferralResponse).referralContent!!
        assertEquals(listOf("SMS", "EMAIL"), contents.map { it.communicationType })
        assertTrue(contents.all { it.content!!.contains("PRIYA5001") })
    }

    private fun profileViewModel(): ProfileEditViewModel {
        val screen = ProfileScreen()
        App.appComponent().inject(screen)
        return screen.profileViewModelFactory.create(ProfileEditViewModel::class.java)
    }

    /** Seed customer 5001 logs in with its PIN through the login screen's view model; the session is stored as EnterPasswordScreen stores it. */
    private fun logInSeedCustomer() {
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
        val res = results.last().data as SetPinRes
        val session = AppPreferences.getPrefModel()
        session.accessToken = res.accessToken ?: ""
        session.tokenType = res.tokenType ?: ""
        session.refreshToken = res.refreshToken ?: ""
        session.isLogin = true
        session.memberid = StringCrypto.decrypt(res.customer_id)!!.toLong()
        AppPreferences.savePrefModel(session)
    }

    private fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
