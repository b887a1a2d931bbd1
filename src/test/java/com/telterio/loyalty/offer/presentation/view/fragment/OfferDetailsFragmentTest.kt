package com.telterio.loyalty.offer.presentation.view.fragment

import android.os.Looper
import android.provider.Settings
import app.di.factories.CouponViewModel
import app.network3.ConnectivityChecker
import app.network3.StatusPayload
import app.util2.ActionType
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.loyalty.reward.data.datamodel.model.CouponProductsModel
import config.AppConfig
import coupon.model.Coupon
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
 * Job 63: offer detail. The offer sheet, injected by the loyalty component that RewardsInitializer
 * builds, loads the tapped BOGO offer with its code and the stores it is valid at; ordering with it
 * stores the products and stores the offer applies to, which the menu then reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class OfferDetailsFragmentTest {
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
    fun bogoOfferShowsItsCodeAndOrderingWithItStoresItsProducts() {
        val screen = OfferDetailsFragment()
        LoyaltyApp.container.component().injectOfferDetailsFragment(screen)
        val viewModel = screen.viewModelFactory.create(CouponViewModel::class.java)
        val results = mutableListOf<StatusPayload>()
        viewModel.getResult().observeForever { results += it }

        // What the screen's initialize does for an offer tapped in the list (couponId argument).
        viewModel.loadCouponDetail("302")
        val coupon = await(results, ActionType.SUCCESS_COUPONS_DETAIL).value as Coupon
        assertEquals("BOGOCAKE", coupon.couponCode)
        assertEquals(true, coupon.isBogoCoupon)
        assertEquals(listOf("103", "105"), coupon.eligibleStoreOids)

        // The order button (loadCouponProducts), and what the screen stores with the answer.
        results.clear()
        viewModel.loadCouponProducts(coupon.couponId.toString())
        val products = await(results, ActionType.COUPON_PRODUCTS).value as CouponProductsModel
        products.eligibleStoreOids = coupon.eligibleStoreOids
        AppPreferences.setStringValue("COUPON_PRODUCTS", Gson().toJson(products))
        val stored = Gson().fromJson(AppPreferences.getString("COUPON_PRODUCTS"), CouponProductsModel::class.java)
        assertEquals(listOf("MUF-R"), stored.eligibleProductSkus)
        assertEquals(listOf("103", "105"), stored.eligibleStoreOids)
        assertEquals("BOGO", stored.couponDiscountType)
    }

    private fun await(results: List<StatusPayload>, type: ActionType): StatusPayload {
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it.type == type || it.type == ActionType.FAIL } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val answer = results.last { it.type == type || it.type == ActionType.FAIL }
        assertEquals("${answer.value}", type, answer.type)
        return answer
    }
}
