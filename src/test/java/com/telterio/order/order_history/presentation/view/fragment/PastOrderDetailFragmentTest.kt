package com.telterio.order.order_history.presentation.view.fragment

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.TextView
import cart.adapters.PastOrderAdapter2
import app.binding.WebPageBinding
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.data.model.ReorderLineItem
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.order_confirmation.data.model.PastOrderDisplayModel
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.order_history.data.model.ReorderModel.MainReorderModel
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps

/**
 * Job 50: from the program's start, the signed-in seed customer opens More › Past orders and taps
 * the delivered order; its detail binds the order from the backend, the customer rates it with a
 * touch on its stars, and reorder (with an empty cart) puts the order's items in the customer's
 * cart at its store and opens the cart with them.
 * On a short phone (480dp high, laid out as the test helpers lay out a 1080x1920 window).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, qualifiers = "w270dp-h480dp-xxxhdpi")
class PastOrderDetailFragmentTest {
    companion object {
        private var backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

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

    /** The customer's session stays behind for no later test; the next test has the seed's orders only, from a fresh backend at the same address. */
    @After
    fun signOut() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
        val port = backend.port()
        backend.stop()
        backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA)).apply { start(port) }
    }

    @Test
    fun orderDetailIsShownAndReorderFillsTheCart() {
        val (orders, detail) = OrderHistoryPath.orderDetail()
        // What the screen binds from the order it loaded.
        OrderHistoryPath.until("the order detail") { detail.viewModel.transactionIdText.value != null }
        assertTrue(detail.viewModel.transactionIdText.value!!.endsWith("TXN-7001"))
        assertTrue(detail.viewModel.paidAmountText.value, detail.viewModel.paidAmountText.value!!.endsWith("420.00"))
        // Each step of the delivered order shows when it was reached.
        val am = detail.getString(R.string.label_am)
        val steps = OrderHistoryPath.shows(detail.requireView()) { it.endsWith("10 December 2026") }
        assertTrue("$steps", steps.containsAll(listOf("08:40", "08:43", "08:58", "09:16").map { "$it $am, 10 December 2026" }))
        // The bill of data.json's order 7001, each amount beside its label: item total (2 x 180.00), the item's tax, its packaging, the amount paid (its bill).
        assertTrue("$steps", steps.windowed(8).contains(listOf(R.string.item_total to "360.00", R.string.taxes to "18.00", R.string.packaging_charge to "10.00", R.string.amount_paid to "420.00")
            .flatMap { (label, amount) -> listOf(detail.getString(label), detail.getString(R.string.currency_symbol) + " " + amount) }))
        ScreenRects.assertApart("the order's steps and store", *listOf("Order Placed", "08:40 $am, 10 December 2026", "Preparing", "08:43 $am, 10 December 2026", "MG Road")
            .map { t -> ScreenRects.text(detail.requireView()) { it == t } }.toTypedArray())
        // Each step's time sits beside its name, on the step's own row.
        listOf("Order Placed" to "08:40", "Preparing" to "08:43", "On the way" to "08:58", "Delivered" to "09:16").forEach { (step, time) ->
            val at = ScreenRects.text(detail.requireView()) { it.startsWith("$time $am") }
            assertEquals(listOf(step, "$time $am, 10 December 2026"), OrderHistoryPath.texts(at.parent as View))
            val name = ScreenRects.rect(ScreenRects.text(at.parent as View) { it == step })
            assertTrue("$step $name ${ScreenRects.rect(at)}", name.right <= ScreenRects.rect(at).left && name.top < ScreenRects.rect(at).bottom)
        }
        // The detail scrolls below its toolbars: its lowest control, the rating, comes into view clear of them.
        FromTheStart.settle()
        // The order's line, its name on the screen.
        OrderHistoryPath.shows(detail.requireView()) { it.contains("Cappuccino") }
        val itemLine = HomeSteps.onScreen(ScreenRects.text(detail.requireView()) { it.contains("Cappuccino") })
        assertTrue("$itemLine", itemLine.width() > 0 && itemLine.height() > 0 && itemLine.bottom <= 1920)
        val rating = HomeSteps.find(detail.requireView(), RatingBar::class.java)!!
        HomeSteps.onScreen(rating)
        rating.requestRectangleOnScreen(Rect(0, 0, rating.width, rating.height), true)
        val shown = HomeSteps.onScreen(rating)
        assertTrue("$shown", shown.height() > 0 && shown.bottom <= 1920)
        ScreenRects.assertApart("the rating and the toolbar", rating, detail.requireView().findViewById<View>(R.id.detail_top_layout)!!)
        // The store's line that opens the map and the link to the feedback page say what they do.
        val directions = ScreenRects.text(detail.requireView()) { it == detail.getString(R.string.directions) }
        assertTrue(directions.hasOnClickListeners())
        assertTrue(ScreenRects.text(detail.requireView()) { it == detail.getString(R.string.feedback) }.hasOnClickListeners())
        // No empty rows between the store's address and the rating: only the store's Directions line.
        val address = ScreenRects.text(detail.requireView()) { it == "12 MG Road, Bengaluru 560001" }
        assertTrue("${ScreenRects.rect(address)} ${ScreenRects.rect(rating)}", ScreenRects.rect(rating).top - ScreenRects.rect(address).bottom <= directions.height)
        // The customer's finger at the middle star: three stars, sent to the backend, then the feedback page.
        HomeSteps.touch(rating)
        assertEquals(3f, rating.rating, 0f)
        FromTheStart.settle(3_000)
        val feedback = FromTheStart.shownFragment(orders)
        assertTrue("$feedback", feedback is FeedBackFragment)
        assertTrue(feedback.requireArguments().getString("Feedback_Url")!!.endsWith("7001"))
        // Back on the order, its detail read again from the backend carries the three stars.
        (FeedBackFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(feedback) as WebPageBinding).subtitleView.performClick()
        val again = FromTheStart.shownFragment(orders) as PastOrderDetailFragment
        OrderHistoryPath.until("the order's three stars") { again.viewModel.rating.value == 3f }

        // Its two buttons say what a touch does: btn_help reorders (below), btn_reorder's action leads to the home dashboard.
        val buttons = listOf(R.id.btn_help, R.id.btn_reorder).map { again.requireView().findViewById<android.widget.TextView>(it)!! }
        assertEquals(listOf("Reorder", "Home"), buttons.map { it.text.toString() })
        buttons.forEach { ScreenRects.assertWhole(it.text.toString(), it) }
        again.requireView().findViewById<View>(R.id.btn_help)!!.performClick()
        FromTheStart.settle(3_000)
        val next = FromTheStart.shownFragment(orders)
        assertTrue("$next", next is CartFragment)
        val cart = next.requireArguments().getParcelable<MainReorderModel>(AppConstant.MAIN_REORDER_MODEL)!!
        assertEquals(101, cart.storeOid)
        val item = cart.shoppingCartItems!!.single()
        assertEquals("Cappuccino" to 2, item.productName to item.quantity)
        assertEquals(360.0, item.totalPrice!!, 0.001)
        // The cart shows the reordered line, read from its list's rows.
        val line = OrderHistoryPath.row(next.requireView()) { OrderHistoryPath.texts(it).contains("Cappuccino\n(Regular)") }
        assertEquals(listOf("Cappuccino\n(Regular)", "-", "2", "+", next.getString(R.string.currency_symbol) + " 360.00"), OrderHistoryPath.texts(line))
    }

    /**
     * The delivered order with a Chicken Sandwich beside its two Cappuccinos, reordered once the menu no longer offers the
     * Cappuccino's Regular size: the cart gets what can still be had, the sandwich, and no Cappuccino in a size not sold.
     */
    @Test
    fun aReorderLeavesOutWhatTheMenuNoLongerOffers() = OrderHistoryPath.withData(backend, { data ->
        val order = data.getAsJsonArray("orders")[0].asJsonObject.getAsJsonArray("lineItems")
        order.add(order[0].asJsonObject.deepCopy().apply { addProperty("productOid", 2003); addProperty("productSku", "CSW-R"); addProperty("productName", "Chicken Sandwich"); addProperty("quantity", 1) })
        data.getAsJsonObject("menuCatalog").getAsJsonArray("products")[0].asJsonObject.getAsJsonArray("variants").remove(0)
    }) {
        val (orders, detail) = OrderHistoryPath.orderDetail()
        OrderHistoryPath.until("the order detail") { detail.viewModel.transactionIdText.value != null }
        FromTheStart.settle()
        detail.requireView().findViewById<View>(R.id.btn_help)!!.performClick()
        FromTheStart.settle(3_000)
        val next = FromTheStart.shownFragment(orders)
        assertTrue("$next", next is CartFragment)
        val cart = next.requireArguments().getParcelable<MainReorderModel>(AppConstant.MAIN_REORDER_MODEL)!!
        assertEquals(listOf("Chicken Sandwich" to 1), cart.shoppingCartItems!!.map { it.productName to it.quantity })
        OrderHistoryPath.row(next.requireView()) { OrderHistoryPath.texts(it).contains("Chicken Sandwich\n(Regular)") }
        val shown = OrderHistoryPath.shows(next.requireView()) { it.startsWith("Chicken Sandwich") }
        assertTrue("$shown", shown.none { it.contains("Cappuccino") })
    }

    /** The session's access token ran out while the order was open: Reorder has it renewed and still fills the cart with the order. */
    @Test
    fun aReorderOnceTheSessionTokenRanOutRenewsItAndFillsTheCart() {
        val (orders, detail) = OrderHistoryPath.orderDetail()
        OrderHistoryPath.until("the order detail") { detail.viewModel.transactionIdText.value != null }
        FromTheStart.settle()
        backend.expireTokens(false)
        detail.requireView().findViewById<View>(R.id.btn_help)!!.performClick()
        FromTheStart.settle(3_000)
        val next = FromTheStart.shownFragment(orders)
        assertTrue("$next", next is CartFragment)
        val cart = next.requireArguments().getParcelable<MainReorderModel>(AppConstant.MAIN_REORDER_MODEL)!!
        assertEquals(listOf("Cappuccino" to 2), cart.shoppingCartItems!!.map { it.productName to it.quantity })
    }

    /** The delivered order reordered once its store no longer sells Cappuccino: nothing of it can be had, and the customer is told so on the order. */
    @Test
    fun aReorderOfNothingTheStoreStillSellsIsToldSo() = OrderHistoryPath.withData(backend, { data ->
        data.getAsJsonObject("menuCatalog").getAsJsonArray("products")[0].asJsonObject.getAsJsonArray("storeOids").remove(0)
    }) {
        val (orders, detail) = OrderHistoryPath.orderDetail()
        OrderHistoryPath.until("the order detail") { detail.viewModel.transactionIdText.value != null }
        FromTheStart.settle()
        detail.requireView().findViewById<View>(R.id.btn_help)!!.performClick()
        FromTheStart.settle(3_000)
        assertTrue("${FromTheStart.shownFragment(orders)}", FromTheStart.shownFragment(orders) is PastOrderDetailFragment)
        assertEquals("None of the items of TXN-7001 is on the menu of MG Road now",
            OrderHistoryPath.texts(ShadowDialog.getLatestDialog().window!!.decorView).first())
    }

    /**
     * A delivery placed and paid from the start (a Chicken Sandwich, 210.00, its tax 10.50 and the delivery charge 30.00:
     * 250.50), which the store then moves through its steps to Delivered: its detail's bill names the delivery charge,
     * and the detail names the order's type and the address it went to (SeedCart's saved Home address).
     */
    @Test
    fun aDeliveredOrdersBillShowsItsDeliveryCharge() {
        val placed = CartOrderPayment.placeOnTheGateway(backend, SeedCart.deliveryCartSettled())
        repeat(3) { assertTrue(backend.advanceOrder(placed.transactionId!!)) }
        val (_, detail) = OrderHistoryPath.orderDetail()
        OrderHistoryPath.until("the order detail") { detail.viewModel.transactionIdText.value?.endsWith(placed.transactionId!!) == true }
        val bill = listOf(R.string.item_total to "210.00", R.string.taxes to "10.50", R.string.delivery_charge to "30.00", R.string.amount_paid to "250.50")
            .flatMap { (label, amount) -> listOf(detail.getString(label), detail.getString(R.string.currency_symbol) + " " + amount) }
        val shown = OrderHistoryPath.shows(detail.requireView()) { it == bill[5] }
        assertTrue("$shown", shown.windowed(8).contains(bill))
        assertTrue("$shown", shown.windowed(3).contains(listOf(detail.getString(R.string.delivery), detail.getString(R.string.delivery_address_label),
            "HOME,4B,100 Feet Road, Indiranagar, Bengaluru 560038,Near metro,Bengaluru-560038")))
    }

    /**
     * The seed's pickup (TXN-7002 at Indiranagar 100ft Road), once the store has had it ready and handed it over: its detail
     * names the order's type and the store it was picked up from.
     */
    @Test
    fun aPickedUpOrderNamesItsStore() {
        repeat(2) { assertTrue(backend.advanceOrder("TXN-7002")) }
        val orders = OrderHistoryPath.fromMore(R.string.past_orders)
        val pickup = orders.getString(R.string.pickup_label)
        OrderHistoryPath.row(FromTheStart.shownFragment(orders).requireView()) { OrderHistoryPath.texts(it).any { t -> t.startsWith(pickup) } }.performClick()
        val detail = FromTheStart.shownFragment(orders) as PastOrderDetailFragment
        val from = detail.getString(R.string.pickup_from_label)
        val shown = OrderHistoryPath.shows(detail.requireView()) { it == from }
        val at = shown.indexOf(from)
        assertEquals("$shown", detail.getString(R.string.pickup), shown[at - 1])
        assertTrue("$shown", shown[at + 1].endsWith("221 100 Feet Road, Indiranagar, Bengaluru 560038, Bengaluru, India") && "null" !in shown[at + 1])
    }

    /**
     * A past order's coupon section (the rows of its lines that had the coupon, view type 7 of the detail's list) is headed
     * by the coupon's type in the section's title view.
     */
    @Test
    fun aCouponSectionIsHeadedByItsCouponType() {
        val context = RuntimeEnvironment.getApplication()
        val line = ReorderLineItem().apply { productName = "Cappuccino"; quantity = 1; isCouponApplied = "YES"; couponType = "BOGO" }
        val adapter = PastOrderAdapter2(listOf(PastOrderDisplayModel().apply { modelType = 7; data = listOf(line) }), context, false)
        val row = adapter.onCreateViewHolder(FrameLayout(context), 7).also { adapter.onBindViewHolder(it, 0) }.itemView
        assertEquals("BOGO", row.findViewById<TextView>(R.id.dotted_list_title_text)!!.text.toString())
    }
}
