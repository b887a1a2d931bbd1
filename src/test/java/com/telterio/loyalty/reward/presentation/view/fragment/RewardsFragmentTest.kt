package com.telterio.loyalty.reward.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.crypto3.AesCipher
import app.model2.BarcodeModel
import app.network3.ConnectivityChecker
import app.result.ApiResult
import app.rewards.RewardsViewModel3
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.loyalty.reward.data.datamodel.model.SingleBarcodeModel
import com.telterio.profile.data.model.response.ProfileRes
import config.AppConfig
import login.LoginInitializer
import loyaltycore.LoyaltyApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rewards.RewardsInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 55: the rewards dashboard of a signed-in customer. The screen, injected by the loyalty
 * component that RewardsInitializer builds, loads on resume the customer's profile, a live member
 * code for the till, and a list of codes for offline use, which it stores.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class RewardsFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        RewardsInitializer().initialize(app)
        SeedCustomerLogin.logIn()
    }

    @After
    fun tearDown() {
        // The app's preferences object outlives the test: later tests start from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun rewardsDashboardShowsTheMemberCodeAndProfileOfTheSignedInCustomer() {
        val screen = RewardsFragment()
        LoyaltyApp.container.component().injectRewardsFragment(screen)
        val viewModel = screen.viewModelFactory.create(RewardsViewModel3::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.getWalletLiveData().observeForever { results += it }

        // What the screen's onResume asks for.
        viewModel.reloadProfileIfOnline()
        val profile = await(results, ActionType.USER_PROFILE).data as ProfileRes
        assertEquals("GOLD", profile.customerTier)
        assertEquals(100, profile.profileCompleted)

        viewModel.reloadRewardsIfOnline()
        val code = await(results, ActionType.BARCODE).data as SingleBarcodeModel
        assertEquals(120L, code.codeExpiryTime)
        assertEquals(5001L, backend.memberOfCode(AesCipher().decrypt(code.barCodeValues)))

        viewModel.reloadGiftCardsIfOnline()
        val list = await(results, ActionType.BARCOD_LIST).data as BarcodeModel
        // What the screen stores, and reads back when it is offline.
        AppPreferences.setObjectValue("BARCODE_LIST", list)
        val stored = AppPreferences.getModelByStatus("BARCODE_LIST", ActionType.BARCOD_LIST) as BarcodeModel
        assertEquals(5, stored.getBarCodeValues().size)
        stored.getBarCodeValues().forEach { assertEquals(5001L, backend.memberOfCode(AesCipher().decrypt(it))) }
    }

    private fun await(results: List<ApiResult>, type: ActionType): ApiResult {
        val done = { r: ApiResult -> r.error == type || r.status != ActionType.SUCCESS }
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none(done) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last(done)
        assertEquals("${answer.data}", ActionType.SUCCESS, answer.status)
        assertEquals(type, answer.error)
        return answer
    }
}
