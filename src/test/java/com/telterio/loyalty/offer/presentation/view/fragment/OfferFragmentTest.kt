package com.telterio.loyalty.offer.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.di.factories.CouponViewModel
import app.network3.ConnectivityChecker
import app.network3.StatusPayload
import app.util2.ActionType
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import config.AppConfig
import coupon.model.CouponBanners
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
 * Job 62: browse offers. The offers screen, injected by the loyalty component that
 * RewardsInitializer builds, lists the signed-in customer's offers: the active coupons valid today
 * that the customer has not redeemed yet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class OfferFragmentTest {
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
    fun offersScreenListsTheCustomersUnredeemedCoupons() {
        val screen = OfferFragment()
        LoyaltyApp.container.component().injectOfferFragment(screen)
        val viewModel = screen.viewModelFactory.create(CouponViewModel::class.java)
        val results = mutableListOf<StatusPayload>()
        viewModel.getResult().observeForever { results += it }

        // What the screen's initData does when opened from the Offers tab (no store).
        viewModel.setKeyword("")
        viewModel.refreshCoupons()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertEquals("${answer.value}", ActionType.SUCCESS, answer.type)
        val offers = (answer.value as CouponBanners).couponTabs!!.map { it.couponCode }
        // FLAT50 is already redeemed by this customer; MONSOON has expired.
        assertEquals(listOf("COFFEE20", "BOGOCAKE"), offers)
    }
}
