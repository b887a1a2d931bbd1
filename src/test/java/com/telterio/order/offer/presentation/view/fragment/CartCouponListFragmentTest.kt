package com.telterio.order.offer.presentation.view.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.CartItemBindingBase
import app.binding.SearchResultsBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 37: from the program's start the signed-in customer, with a Chicken Sandwich in the cart,
 * taps the cart's "Apply coupon"; on the coupon list an expired code is refused with the backend's
 * message; the list shows the store's coupons, and the tapped one is applied to the cart
 * (shoppingCart/v5/itemScan), after which the cart shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class CartCouponListFragmentTest {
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
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun expiredCouponIsRefusedAndAValidOneIsAppliedToTheCart() {
        val order = SeedCart.cartFromTheStart()
        // "Apply coupon" opens the list once the backend has priced the cart.
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.cart_coupon_text)!!.performClick()
        var coupons: CartCouponListFragment? = null
        MenuSteps.until("the coupon list shows") {
            coupons = FromTheStart.shownFragment(order) as? CartCouponListFragment
            coupons?.view != null
        }
        val binding = CartCouponListFragment::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(coupons) as SearchResultsBinding

        binding.searchInput.setText("MONSOON")
        binding.retryButton.performClick()
        // The screen's error snackbar.
        var shown = emptyList<String>()
        MenuSteps.until("the refusal shows", { "$shown" }) {
            shown = MenuSteps.texts(order.window.decorView)
            "Coupon MONSOON has expired" in shown
        }
        assertNull(backend.appliedCoupon("5001"))

        // The list shows the store's coupons with their expiry; the user taps COFFEE20's.
        val rows = { MenuSteps.rows(binding.resultsList) { it } }
        MenuSteps.until("the list shows the coupons", { "${rows().map { MenuSteps.texts(it) }}" }) {
            rows().any { "20% off any coffee" in MenuSteps.texts(it) }
        }
        val coffee = rows().first { "20% off any coffee" in MenuSteps.texts(it) }
        assertTrue(MenuSteps.texts(coffee).toString(), "Expires on Dec 31" in MenuSteps.texts(coffee))
        DataBindingUtil.getBinding<CartItemBindingBase>(coffee)!!.titleText.performClick()
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        assertEquals("COFFEE20", backend.appliedCoupon("5001"))
    }
}
