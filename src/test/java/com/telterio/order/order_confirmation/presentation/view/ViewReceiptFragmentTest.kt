package com.telterio.order.order_confirmation.presentation.view

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.binding.ProductDetailBinding7
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.core.utils.apppref.AppPreferences
import org.junit.After
import org.junit.AfterClass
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
 * Job 48: from the program's start, the signed-in seed customer opens the live order (home tab)
 * and taps its receipt; the receipt shows the order's id, type, tax and amount. (The receipt of an
 * order just placed and paid: WebViewFragmentTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class ViewReceiptFragmentTest {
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

    /** The customer's session stays behind for no later test. */
    @After
    fun signOut() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun receiptShowsTheOrdersAmountsAndItems() {
        val order = OrderHistoryPath.liveOrder("1 x Butter Croissant")
        val tracking = FromTheStart.shownFragment(order) as OrderConfirmedFragment
        FromTheStart.settle(3_000)
        tracking.requireView().findViewById<View>(R.id.receipt_button)!!.performClick()

        val receipt = FromTheStart.shownFragment(order)
        assertTrue("$receipt", receipt is ViewReceiptFragment)
        // Its back control shows an icon a finger can hit (an empty image was 0x0).
        val back = receipt.requireView().findViewById<View>(R.id.image_view)!!
        assertTrue("${back.width}x${back.height}", minOf(back.width, back.height) >= 24 * back.resources.displayMetrics.density)
        val shown = OrderHistoryPath.shows(receipt.requireView()) { it.contains("TXN-7002") }
        // The pickup order's id, its date, its tax and its bill amount, as the receipt shows them.
        assertTrue("$shown", shown.containsAll(listOf("Pickup", "11-Dec-2026", "INR 7.00", "INR 150.00")))
        // And its item, with its quantity.
        OrderHistoryPath.shows(receipt.requireView()) { it == "1 \u00d7 Butter Croissant" }
        // Its pickup icon and the item's veg icon show (our ic_pickup and ic_veg shapes had no size: 1 px).
        DataBindingUtil.findBinding<ProductDetailBinding7>(receipt.requireView())!!.iconView.let { HomeSteps.onScreen(it); assertTrue("pickup icon ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
        receipt.requireView().findViewById<ImageView>(R.id.item_image)!!.let { HomeSteps.onScreen(it); assertTrue("veg icon ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
    }
}
