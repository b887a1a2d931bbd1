/*
 * Exercises the free-product reward flow against a stub backend. setUp wires the app's static
 * contexts, device id and base URL, runs the config, login and rewards initializers, then logs the
 * seed customer in, so the loyalty component can inject the screen. The test skips the fragment's
 * views and drives its view model directly, collecting every ApiResult it emits. await polls those
 * results while idling the main looper until the wanted action type or a failure shows up. The
 * summary is loaded and checked first, then the expiry list.
 */
package com.telterio.loyalty.reward.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.network3.ConnectivityChecker
import app.result.ApiResult
import app.rewards.ProductExpiryViewModel
import app.rewards.RewardDetailViewModel
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.loyalty.reward.data.datamodel.response.FreeProductDetailModelList
import com.telterio.loyalty.reward.data.datamodel.response.FreeProductExpiryModel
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
 * Job 57: free-product rewards. The free-product screen, injected by the loyalty component that
 * RewardsInitializer builds, shows the signed-in customer's beverage stamp card (stamps collected,
 * stamps to go, free beverages to claim) and then when each free beverage still live expires.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class FreeProductDetailFragmentTest {
    /**
     * Each test instance gets its own server. setUp starts it and publishes its address as
     * api.base.url; tearDown stops it and clears that property.
     */
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        // The backend's address is published before any initializer below runs.
        System.setProperty("api.base.url", backend.start(0))
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        LoginInitializer().initialize(app)
        RewardsInitializer().initialize(app)
        // The seed customer logs in only after the login and rewards initializers have run.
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
    fun freeBeverageCardShowsProgressRewardsAndExpiry() {
        val screen = FreeProductDetailFragment()
        // Injection fills viewModelFactory, which the next line needs.
        LoyaltyApp.container.component().injectFreeProductDetailFragment(screen)
        val viewModel = screen.viewModelFactory.create(RewardDetailViewModel::class.java)
        val results = mutableListOf<ApiResult>()
        // observeForever needs no lifecycle owner, so every emitted result is kept, in order, for
        // await to search.
        viewModel.rewardsLiveData.observeForever { results += it }

        // What the screen's onViewCreated does with the dashboard card's arguments.
        viewModel.loadRewards("South", "BEVERAGE", "1")
        val detail = await(results, ActionType.FREE_PRODUCT_SUMMERY).data as FreeProductDetailModelList
        // What the screen does with the answer.
        viewModel.showRewardDetail(detail)
        assertEquals("Free Beverage", viewModel.ruleNameText.value)
        // Compared as a pair from the seed data: 3 stamps collected and 5 to go.
        assertEquals(listOf("3", "5"), listOf(viewModel.accruedCountText.value, viewModel.remainingText.value))
        // Of the two free beverages earned, the older one lapsed.
        assertEquals("1", viewModel.rewardQtyText.value)
        // pastRewards holds both earned beverages, the lapsed one included, while rewardQtyText
        // counts only the live one.
        assertEquals(2, detail.pastRewards!!.size)

        viewModel.refreshRewardDetail()
        val expiry = await(results, ActionType.FREE_PRODUCT_EXPIRY).data as FreeProductExpiryModel
        val rows = expiry.productExpiry.map { ProductExpiryViewModel().apply { bindProductExpiry(it) } }
        val day = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        // The expiry date is relative to the run day, so the expected text is built the same way:
        // two-digit day, English short month, four-digit year.
        assertEquals(listOf("1" to LocalDate.now().plusDays(60).format(day)),
            rows.map { it.countValue.value to it.expiryDateText.value })
    }

    private fun await(results: List<ApiResult>, type: ActionType): ApiResult {
        // A result ends the wait when its error field equals the wanted type or its status is
        // anything but SUCCESS, so a failure stops the polling early.
        val done = { r: ApiResult -> r.error == type || r.status != ActionType.SUCCESS }
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s, idling the main looper each time so posted live-data
        // values get delivered.
        while (results.none(done) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If nothing matched before the deadline, last throws NoSuchElementException.
        val answer = results.last(done)
        // The message is the answer's data, so a failed status shows what came back.
        assertEquals("${answer.data}", ActionType.SUCCESS, answer.status)
        assertEquals(type, answer.error)
        return answer
    }
}
