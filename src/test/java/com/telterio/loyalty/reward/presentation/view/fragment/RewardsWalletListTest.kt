package com.telterio.loyalty.reward.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.network3.ConnectivityChecker
import app.result.ApiResult
import app.rewards.RewardsViewModel3
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.loyalty.reward.data.datamodel.response.CustomerWalletResponse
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
 * Job 60: on resume the rewards dashboard (screen injected by the loyalty component) loads the
 * customer's e-wallets from the payment host and lists each with its balance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class RewardsWalletListTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        System.setProperty("payment.base.url", System.getProperty("api.base.url"))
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
        System.clearProperty("payment.base.url")
    }

    @Test
    fun dashboardListsTheCustomersWalletWithItsBalance() {
        val screen = RewardsFragment()
        LoyaltyApp.container.component().injectRewardsFragment(screen)
        val viewModel = screen.viewModelFactory.create(RewardsViewModel3::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.getWalletLiveData().observeForever { results += it }

        // What the screen's onResume asks for besides the profile.
        viewModel.reloadWalletBalanceIfOnline()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last()
        assertEquals("${answer.data}", ActionType.SUCCESS, answer.status)
        assertEquals(ActionType.CUSTOMER_WALLET_LIST, answer.error)
        // The list the dashboard hands to its wallet adapter.
        val wallets = (answer.data as CustomerWalletResponse).responseBody!!
        assertEquals(1, wallets.size)
        assertEquals("301", wallets[0].merchantEwalletOID)
        assertEquals("5001", wallets[0].userID)
        assertEquals(250.0, wallets[0].currentBalance!!.toDouble(), 0.001)
        assertEquals("INR", wallets[0].currencyCode)
    }
}
