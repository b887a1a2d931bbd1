package com.telterio.loyalty.reward.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.network3.ConnectivityChecker
import app.result.ApiResult
import app.rewards.RewardsViewModel4
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.loyalty.reward.data.datamodel.response.RewardDetailSummeryModel
import com.telterio.loyalty.reward.data.datamodel.response.RewardHistoryDetailModel
import com.telterio.loyalty.reward.data.datamodel.response.RewardHistoryResModel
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
 * Job 58: reward history. The history screen, injected by the loyalty component that
 * RewardsInitializer builds, shows what the signed-in customer's points earned and saved, then on
 * its expiry tab the points by the day they expire; its detail screen lists the first page of
 * earn, redeem and expiry rows, newest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class RewardHistoryFragmentTest {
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
    fun historyShowsSavingsExpiringPointsAndThePagedRows() {
        val screen = RewardHistoryFragment()
        LoyaltyApp.container.component().injectRewardHistoryFragment(screen)
        val viewModel = screen.viewModelFactory.create(RewardsViewModel4::class.java)
        val results = mutableListOf<ApiResult>()
        viewModel.getResultLiveData().observeForever { results += it }

        // What the screen's onViewCreated does (its first region is "All").
        viewModel.reloadRegion("All")
        val summary = await(results, ActionType.REWARD_DETAIL_SUMMERY).data as RewardDetailSummeryModel
        // 1900 points earned, 350 redeemed, 1200 left; 10 points are worth 1 INR.
        assertEquals(listOf(190, 35, 120), listOf(summary.totalPointsWorth, summary.totalDiscounts, summary.currentPointBalanceWorth))
        assertEquals("South", summary.selectedRegion)

        // The expiry tab, in the region the summary selected.
        viewModel.loadRegion(summary.selectedRegion!!)
        val expiry = await(results, ActionType.REWARD_DETAIL_EXPIRY).data as RewardHistoryDetailModel
        assertEquals(listOf(200, 700, 300), expiry.expiringPoints.map { it.pointBalance })

        // The detail screen: its first page of 100 rows.
        val details = RewardsHistoryDetailsFragment()
        LoyaltyApp.container.component().injectRewardsHistoryDetailsFragment(details)
        val detailModel = details.viewModelFactory.create(RewardsViewModel4::class.java)
        val pages = mutableListOf<ApiResult>()
        detailModel.getResultLiveData().observeForever { pages += it }
        detailModel.loadRangeCheck(0, 100)
        val page = await(pages, ActionType.REWARD_HISTORY).data as RewardHistoryResModel
        assertEquals(7, page.totalCount)
        assertEquals(listOf("TXN-80006", "TXN-80005", "EXPIRED", "TXN-80004"),
            page.rewardHistoryList!!.take(4).map { if (it.txnType == "EXPIRED") it.txnType else it.transactionId })
        assertEquals("350", page.expiredPoints)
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
