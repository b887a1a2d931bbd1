package com.telterio.loyalty.reward.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.network3.ConnectivityChecker
import app.result.ApiResult
import app.rewards.RewardsViewModel3
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.loyalty.reward.data.datamodel.model.HomeLocalModel
import com.telterio.loyalty.reward.data.datamodel.request.FreeSpinValidateRequestModel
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
 * Job 61: the free-spin banner of the rewards dashboard (screen injected by the loyalty component)
 * redeems one of the customer's free spins for the running game; the game and reward it answers
 * with are what the dashboard hands to the game screen (GAME_ID, REWARDS_OID). With no spin left
 * the server's message is what the dashboard shows as its dialog title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class RewardsFreeSpinTest {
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
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun freeSpinIsRedeemedForTheRunningGameOnce() {
        val screen = RewardsFragment()
        LoyaltyApp.container.component().injectRewardsFragment(screen)
        val viewModel = screen.viewModelFactory.create(RewardsViewModel3::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.getWalletLiveData().observeForever { results += it }

        // What the banner's free-spin button sends: the first game, one spin.
        viewModel.validateFreeSpin(FreeSpinValidateRequestModel("601", 1))
        val spin = await(results, 1)
        assertEquals("${spin.data}", ActionType.SUCCESS, spin.status)
        assertEquals(ActionType.VALID_FREE_SPIN, spin.error)
        val game = (spin.data as HomeLocalModel).freeSpinValidateResponseModel
        assertEquals("SPIN-WHEEL-601", game.gameId)
        assertEquals(6001, game.rewardsOid)

        // The customer had one free spin: the next tap is refused with the server's message.
        viewModel.validateFreeSpin(FreeSpinValidateRequestModel("601", 1))
        val refused = await(results, 2)
        assertEquals(ActionType.FAIL, refused.status)
        assertEquals(ActionType.VALID_FREE_SPIN, refused.error)
        assertEquals("You have no free spins left. Place an order to earn one", refused.data.toString())
    }

    private fun await(results: List<ApiResult>, count: Int): ApiResult {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return results.last()
    }
}
