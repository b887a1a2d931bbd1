package com.telterio.loyalty.reward.presentation.view.fragment

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.holders.BannerSliderViewHolder
import app.result.ApiResult
import app.rewards.RewardsViewModel4
import app.util2.ActionType
import com.telterio.core.utils.dialog.SingleButtonDialog
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeFragment
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.loyalty.reward.data.datamodel.response.RewardHistoryResModel
import com.telterio.loyalty.reward.presentation.view.adapter.ExpiringPointsAdapter
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import loyaltycore.LoyaltyApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 58: reward history. From the start, the signed-in customer taps the home dashboard's
 * "Rewards week" banner (linked to "Rewards History"), and the history screen shows what the
 * customer's points are worth; its detail screen's model lists the first page of earn, redeem and
 * expiry rows, newest first (no screen opens the detail screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class RewardHistoryFragmentTest {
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

    @After
    fun tearDown() {
        // The app's preferences object outlives the test: later tests start from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun rewardsBannerOpensTheHistory() {
        val home = FromTheStart.signedIn()
        val list = HomeSteps.list((FromTheStart.shownFragment(home) as HomeFragment).requireView())
        // The dashboard's last row pages through the city and country banners; the third is
        // "Rewards week".
        HomeSteps.until("the banners show") { (banners(list)?.adapter?.itemCount ?: 0) >= 3 }
        val pager = banners(list)!!
        pager.setCurrentItem(2, false)
        val pages = pager.getChildAt(0) as RecyclerView
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY))
        pages.layout(0, 0, 1080, 540)
        val timers = { Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") && it.isAlive }.toSet() }
        val running = timers()
        pages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        val history = FromTheStart.shownFragment(home) as RewardHistoryFragment
        // The home tab left, its banner row's timer stops (its thread fired on and held the row).
        HomeSteps.until("the banner timer stops") { (running - timers()).isNotEmpty() }
        // 1900 points earned, 350 redeemed, 1200 left; 10 points are worth 1 INR.
        HomeSteps.until("the history shows the points' worth") { "190" in HomeSteps.texts(history.requireView()) }
        // Earned, redeemed and still held, each in its own place.
        assertEquals(listOf("190", "35", "120"), history.binding.run { listOf(statusText, nameText, pointsText).map { it.text.toString() } })
        // The points lie in one region, which the region switch names (a list of one threw IndexOutOfBoundsException).
        assertEquals("South", history.binding.countryTagsInclude.confirmButton.text.toString())
        // Its two tabs read their names (empty labels were 0 wide: nothing showed where to tap).
        val shown = HomeSteps.texts(history.requireView())
        assertTrue("$shown", shown.containsAll(listOf("Expiring points", "Points history")))
        history.binding.run { ScreenRects.assertApart("Reward history", statusText, nameText, pointsText, buttonText) }
        // The customer's tier badge shows (our tier shapes had no size: 1 px).
        history.binding.iconFourth.let { assertTrue("tier badge ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
        // The tab shown first (expiring points) reads apart from the other one.
        history.binding.historyTabsInclude.run { assertTrue("tab colours", titleText.currentTextColor != bodyText.currentTextColor) }
        // Its back and expand controls each show a picture a finger can hit (they were empty 0x0 images).
        listOf(history.binding.iconFirst, history.binding.iconFifth).forEach { assertTrue("${it.width}x${it.height}", it.drawable != null && minOf(it.width, it.height) >= 24 * it.resources.displayMetrics.density) }
        // An expiring-points row is as tall as its words, so the first two show at once.
        HomeSteps.until("the expiring points show") { HomeSteps.lists(history.requireView()).any { it.adapter is ExpiringPointsAdapter } }
        val expiring = HomeSteps.lists(history.requireView()).first { it.adapter is ExpiringPointsAdapter }
        ScreenRects.assertTwoRowsShow("expiring points", expiring)
        // A row's worth, its unit, its day and its brands each have their own place; so have the free products' counts and names.
        (expiring.getChildViewHolder(expiring.getChildAt(0)) as ExpiringPointsAdapter.ExpiringPointsViewHolder).binding.run {
            ScreenRects.assertApart("expiring points row", actionView, detailView, subtitleView, recyclerView)
        }
        ScreenRects.assertApart("free products row", *ScreenRects.shownTexts(history.binding.listRecyclerView.getChildAt(0)).toTypedArray())
        // Its spinner stops once they show (RewardsViewModel4's firstRowVisible).
        HomeSteps.until("the spinner stops") { history.binding.progressBar.visibility == View.GONE }
        // Each tab says what it holds under it (they read "History tab message" and "Expiry tab message").
        val tabLine = { tab: View -> HomeSteps.touch(tab); FromTheStart.settle(); history.binding.dateText.text.toString() }
        assertEquals(listOf("Your points history", "Points due to expire"), history.binding.historyTabsInclude.run { listOf(tabLine(bodyText), tabLine(titleText)) })
        // A reload the backend does not answer is told in words (the alert read "Generic error" over "Dialog button").
        val port = backend.port()
        backend.stop()
        HomeSteps.touch(history.binding.historyTabsInclude.titleText)
        try {
            HomeSteps.until("the failure is told") { (ShadowDialog.getLatestDialog() as? SingleButtonDialog)?.isShowing == true }
            val alert = ShadowDialog.getLatestDialog()
            assertEquals(listOf("Something went wrong. Please try again.", "Alert", "Ok"), HomeSteps.texts(alert.window!!.decorView))
            alert.dismiss()
        } finally { backend.start(port) }

        // The detail screen's model: its first page of 100 rows.
        val details = RewardsHistoryDetailsFragment()
        LoyaltyApp.container.component().injectRewardsHistoryDetailsFragment(details)
        val detailModel = details.viewModelFactory.create(RewardsViewModel4::class.java)
        val pagesLoaded = mutableListOf<ApiResult>()
        detailModel.getResultLiveData().observeForever { pagesLoaded += it }
        detailModel.loadRangeCheck(0, 100)
        val page = await(pagesLoaded, ActionType.REWARD_HISTORY).data as RewardHistoryResModel
        assertEquals(7, page.totalCount)
        assertEquals(listOf("TXN-80006", "TXN-80005", "EXPIRED", "TXN-80004"),
            page.rewardHistoryList!!.take(4).map { if (it.txnType == "EXPIRED") it.txnType else it.transactionId })
        assertEquals("350", page.expiredPoints)

        // The history shows over the tabs, without the bottom bar; the device's Back key brings the home tab back with it.
        assertEquals("the bottom bar", View.GONE, home.findViewById<View>(R.id.bottom_navigation)!!.visibility)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { home.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        HomeSteps.until("the home tab shows") { FromTheStart.shownFragment(home) is HomeFragment }
        assertEquals("the bottom bar", View.VISIBLE, home.findViewById<View>(R.id.bottom_navigation)!!.visibility)
    }

    /** The dashboard's banner row (its last), laid out, and its pager. */
    private fun banners(list: RecyclerView): ViewPager2? {
        val row = HomeSteps.holderAt(list, list.adapter!!.itemCount - 1) as? BannerSliderViewHolder ?: return null
        return HomeSteps.find(row.itemView, ViewPager2::class.java)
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
