package com.telterio.order.order_confirmation.presentation.view

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailBinding7
import com.google.gson.JsonParser
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
            // The gateway's host is the backend replacement here (the setting NetworkModule reads).
            System.setProperty("payment.base.url", System.getProperty("api.base.url"))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
            System.clearProperty("payment.base.url")
        }
    }

    /** The customer's session stays behind for no later test. */
    @After
    fun signOut() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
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
        // The bill amount's own row shows it (the amount paid, also 150.00, has a row of its own).
        assertEquals("INR 150.00", "${DataBindingUtil.findBinding<ProductDetailBinding7>(receipt.requireView())!!.textOption16.text}")
        // And its item, with its quantity.
        OrderHistoryPath.shows(receipt.requireView()) { it == "1 \u00d7 Butter Croissant" }
        // The order's type, its date and its item each in a place of its own.
        ScreenRects.assertApart("the receipt", *listOf("Pickup", "11-Dec-2026", "1 \u00d7 Butter Croissant").map { t -> ScreenRects.text(receipt.requireView()) { it == t } }.toTypedArray())
        // Its pickup icon and the item's veg icon show (our ic_pickup and ic_veg shapes had no size: 1 px).
        DataBindingUtil.findBinding<ProductDetailBinding7>(receipt.requireView())!!.iconView.let { HomeSteps.onScreen(it); assertTrue("pickup icon ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
        receipt.requireView().findViewById<ImageView>(R.id.item_image)!!.let { HomeSteps.onScreen(it); assertTrue("veg icon ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
    }

    /**
     * The live order's line is of quantity 0 with a paid add-on of quantity 1 (the card reads "0 x Butter
     * Croissant"): its receipt lists the line with its add-on under it (the list's bind divided by the 0 and threw).
     */
    @Test
    fun receiptOfALineOfQuantityZeroShowsItsAddOn() = OrderHistoryPath.withData(backend, { data ->
        val line = data.getAsJsonArray("orders").map { it.asJsonObject }.single { it.get("transactionId").asString == "TXN-7002" }
            .getAsJsonArray("lineItems")[0].asJsonObject
        line.addProperty("quantity", 0)
        line.add("addOnBean", JsonParser.parseString("""[{"addOnName":"Extra shot","price":40.0,"quantity":1}]"""))
    }) {
        val order = OrderHistoryPath.liveOrder("0 x Butter Croissant")
        FromTheStart.settle(3_000)
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.receipt_button)!!.performClick()
        val receipt = FromTheStart.shownFragment(order).requireView()
        val croissant = OrderHistoryPath.row(receipt) { OrderHistoryPath.texts(it).contains("0 \u00d7 Butter Croissant") }
        assertTrue("${OrderHistoryPath.texts(croissant)}", "1 x Extra shot (INR 40.00)" in OrderHistoryPath.texts(croissant))
    }

    /**
     * An order of three lines, a customised Cappuccino, an Egg Puff and a Chicken Sandwich, placed and paid from the start: its
     * receipt lists the lines, each name on the screen, in an item list as wide as the screen.
     */
    @Test
    fun receiptListsEveryLineOfTheOrder() {
        MenuSteps.atNoonNearTheStore()
        val order = MenuSteps.tapHomeTile(FromTheStart.signedIn(), R.id.top_card)
        val menu = MenuSteps.menuShown(order)
        FromTheStart.settle(2_000)
        // A Cappuccino customised on its sheet (Large, with an extra shot), then an Egg Puff and a Chicken Sandwich.
        MenuSteps.productRowViews(menu, "Cappuccino") { it.addButton.performClick() }
        MenuSteps.customise(MenuSteps.sheetOver(menu, MenuCustomizeDialog::class.java))
        FromTheStart.settle(1_000)
        MenuSteps.productRowViews(menu, CartOrderPayment.EGG_PUFF) { it.addButton.performClick() }
        FromTheStart.settle(1_000)
        MenuSteps.productRowViews(menu, SeedCart.SANDWICH) { it.addButton.performClick() }
        val bar = menu.requireView().let { it.findViewById<View>(it.resources.getIdentifier("layout_out", "id", it.context.packageName))!! }
        MenuSteps.until("the cart bar shows") { bar.visibility == View.VISIBLE }
        HomeSteps.touch(bar)
        MenuSteps.until("the cart shows") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        FromTheStart.settle(2_000)
        CartOrderPayment.placeOnTheGateway(backend, order)
        OrderHistoryPath.until("the order's tracking") { FromTheStart.shownFragment(order) is OrderConfirmedFragment }
        FromTheStart.settle(3_000)
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.receipt_button)!!.performClick()
        val receipt = FromTheStart.shownFragment(order).requireView()
        OrderHistoryPath.shows(receipt) { it == "1 \u00d7 Egg Puff" }
        HomeSteps.onScreen(receipt)
        // The item list was 24 px wide and one row high: the Chicken Sandwich's row was not laid out.
        val lines = listOf("1 \u00d7 Egg Puff", "1 \u00d7 Chicken Sandwich").map { name -> ScreenRects.text(receipt) { it == name } }
        ScreenRects.assertApart("the receipt's lines", *lines.toTypedArray())
        lines.forEach { assertTrue("${ScreenRects.rect(it)}", Rect(0, 0, 1080, 1920).contains(ScreenRects.rect(it))) }
        assertEquals(receipt.width, ((lines[0].parent as View).parent as RecyclerView).width)
        // The Cappuccino's line names its add-on under it, as the cart did (the placed order had lost it).
        val cappuccino = OrderHistoryPath.row(receipt) { OrderHistoryPath.texts(it).contains("1 \u00d7 Cappuccino") }
        assertTrue("${OrderHistoryPath.texts(cappuccino)}", "1 x Extra shot (INR 40.00)" in OrderHistoryPath.texts(cappuccino))
        // Its name, its price and its add-on each in a place of its own.
        ScreenRects.shownTexts(cappuccino).let { assertTrue("$it", it.size >= 3); ScreenRects.assertApart("the Cappuccino's line", *it.toTypedArray()) }
    }
}
