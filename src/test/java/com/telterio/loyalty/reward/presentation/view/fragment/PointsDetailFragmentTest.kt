package com.telterio.loyalty.reward.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.network3.ConnectivityChecker
import app.result.ApiResult
import app.rewards.PointsExpiryViewModel
import app.rewards.RewardsViewModel
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.loyalty.reward.data.datamodel.response.PointsSummeryDetails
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Job 56: points summary and expiring points. The points screen, injected by the loyalty component
 * that RewardsInitializer builds, shows the signed-in customer's balance and its worth, and a row
 * per batch of points still live with the day it expires (spent and expired points are gone).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class PointsDetailFragmentTest {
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
    fun pointsScreenShowsTheBalanceAndWhenEachBatchExpires() {
        val screen = PointsDetailFragment()
        LoyaltyApp.container.component().injectPointsDetailFragment(screen)
        val viewModel = screen.viewModelFactory.create(RewardsViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.apiResult.observeForever { results += it }

        // What the screen's onViewCreated does when opened from the dashboard for the South region.
        viewModel.initialize("South", "-1")
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last()
        assertEquals("${answer.data}", ActionType.SUCCESS to ActionType.POINTS_SUMMERY_DETAIL, answer.status to answer.error)

        // What the screen does with the summary: the header, then a row per expiring batch.
        val summary = answer.data as PointsSummeryDetails
        viewModel.bindRewards(summary)
        assertEquals("120", viewModel.pointBalanceWorth.value)
        assertEquals("INR", viewModel.currency.value)
        val rows = summary.brandPointBalance.map { batch ->
            PointsExpiryViewModel().apply { bindExpiringPoints(summary.currency!!, batch) }
        }
        // Of the ledger's 1900 points, 350 were spent and the 350 left of the oldest batch lapsed.
        assertEquals(listOf(200, 700, 300), summary.brandPointBalance.map { it.pointBalance })
        val day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        val today = LocalDate.now()
        assertEquals(listOf(today.plusDays(65), today.plusDays(245), today.plusDays(345)).map { it.format(day) },
            rows.map { it.expiringWorthText.value })
        assertEquals(listOf("20", "70", "30"), rows.map { it.balanceWorthText.value })
    }
}
