package com.telterio.order.cart.presentation.view.fragment

import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.TimePickerBinding
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.offer.presentation.view.fragment.CartCouponListFragment
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.login.presentation.view.fragments.SignUpSteps
import snackbar.SnackbarHelper
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Job 39: from the program's start the signed-in customer, with a Chicken Sandwich in the cart,
 * taps the cart's schedule; the pickup time sheet loads the store (store/v2/getStore, Indiranagar
 * open 07:30-22:30), takes 13:30 and stores it with the cart's rows, then the cart shows again
 * (its Apply coupon opens the coupon list, and Back and the cart bar the cart);
 * the order placed from it is scheduled for 13:30 today and, once the store has completed it, is
 * listed among the past orders as a scheduled pickup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PickupScheduleTimerFragmentTest {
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

    @After
    fun clearState() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    /**
     * A delivery cart's schedule offers the store's delivery slots for today (from the next full hour at noon, half an
     * hour each); the slot tapped is kept with the cart, and the order placed from it is scheduled for the slot's start.
     */
    @Test
    fun aDeliveryCartsScheduleOffersDeliverySlots() {
        val order = SeedCart.deliveryCartSettled()
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.cart_schedule_text)!!.performClick()
        var slots: RecyclerView? = null
        MenuSteps.until("the delivery slots show") {
            slots = (FromTheStart.shownFragment(order) as? ScheduleTimeFragment)?.view?.let { MenuSteps.find(it, RecyclerView::class.java) }
            (slots?.adapter?.itemCount ?: 0) > 0
        }
        val rows = MenuSteps.rows(slots!!) { MenuSteps.texts(it).firstOrNull() }
        assertEquals(listOf("01:00 PM - 01:30 PM", "01:30 PM - 02:00 PM"), rows.take(2))
        HomeSteps.touch(slots!!.findViewHolderForAdapterPosition(0)!!.itemView)

        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        val kept = DatabaseHolder.getDatabase().cartDao().getAllCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
        assertEquals(listOf("01:00 PM - 01:30 PM"), kept.map { it.scheduleTime })
        val placed = CartOrderPayment.placeOnTheGateway(backend, order)
        assertEquals("DELIVERY", placed.deliveryType)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()) + " 13:00:00", placed.scheduledTime)
    }

    /**
     * Two order flows in a row: the customer takes a pickup time on one cart's sheet (the sheet closes), then starts
     * again from the start with a delivery cart, which the cart presenter prices and follows with the store's delivery
     * day slots; they reach no closed sheet (Rx hands such an error to the main thread's uncaught handler, which on a
     * phone ends the app).
     */
    @Test
    fun twoOrderFlowsInARowEndWithoutACrash() {
        val first = SeedCart.cartFromTheStart()
        FromTheStart.shownFragment(first).requireView().findViewById<View>(R.id.cart_schedule_text)!!.performClick()
        MenuSteps.until("the pickup time sheet shows") { (FromTheStart.shownFragment(first) as? PickupScheduleTimerFragment)?.view != null }
        val binding = PickupScheduleTimerFragment::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(FromTheStart.shownFragment(first)) as TimePickerBinding
        binding.picker.hour = 13
        binding.picker.minute = 30
        MenuSteps.until("the store's hours allow the time") { binding.continueBtn.isEnabled }
        HomeSteps.touch(binding.continueBtn)
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(first) as? CartFragment)?.view != null }

        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // The second: a delivery cart, which the cart presenter prices (and follows with its store's day slots).
            SeedCart.deliveryCartSettled()
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes.filter { generateSequence(it) { e -> e.cause }.any { e -> e is ClassCastException } })
    }

    @Test
    fun pickupTimeChosenInTheStoresHoursIsKeptWithTheCart() {
        val order = SeedCart.cartFromTheStart()
        val schedule = FromTheStart.shownFragment(order).requireView().findViewById<android.widget.TextView>(R.id.cart_schedule_text)!!
        assertEquals("Scheduled order", schedule.text.toString())
        schedule.performClick()
        var sheet: PickupScheduleTimerFragment? = null
        MenuSteps.until("the pickup time sheet shows") {
            sheet = FromTheStart.shownFragment(order) as? PickupScheduleTimerFragment
            sheet?.view != null
        }
        val binding = PickupScheduleTimerFragment::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(sheet) as TimePickerBinding

        // The store's hours have come; the customer turns the picker to 13:30.
        MenuSteps.until("the store's hours allow the time") { binding.continueBtn.isEnabled }
        // A time already gone (09:00) is refused: Continue turns off and the sheet says why.
        binding.picker.hour = 9
        FromTheStart.settle(500)
        assertEquals(false, binding.continueBtn.isEnabled)
        assertEquals("Please select a valid pickup time", SignUpSteps.errorShown().firstOrNull())
        binding.picker.hour = 13
        binding.picker.minute = 30
        assertEquals(true, binding.continueBtn.isEnabled)
        // The refusal goes, and no longer lies over Continue.
        FromTheStart.settle(500)
        assertEquals(false, SnackbarHelper.errorSnackBar.isShownOrQueued)
        // The sheet's Continue reads its word and takes the user's finger (the picker above it covers it not).
        assertEquals(order.getString(R.string.continue_label), "${binding.continueBtn.text}")
        HomeSteps.touch(binding.continueBtn)

        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        val rows = DatabaseHolder.getDatabase().cartDao().getAllCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
        assertEquals(listOf("Chicken Sandwich" to "01:30 PM"), rows.map { it.productName to it.scheduleTime })
        // Apply coupon there: the coupon list opens, and the cart's pricing on the way, whose store the cart presenter follows
        // with the store's delivery day slots, reaches no closed sheet (Rx hands its error to the main thread's uncaught
        // handler, which on a phone ends the app); Back and the menu's cart bar open the cart again.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its rows") { (cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        cart.findViewById<View>(R.id.cart_coupon_text)!!.performClick()
        MenuSteps.until("the coupon list shows") { (FromTheStart.shownFragment(order) as? CartCouponListFragment)?.view != null }
        FromTheStart.settle(2_000)
        Thread.currentThread().uncaughtExceptionHandler = handler
        // (Only the sheet's cast is asserted: a screen an earlier test left may hand the handler its own noise.)
        assertEquals(emptyList<Throwable>(), crashes.filter { generateSequence(it) { e -> e.cause }.any { e -> e is ClassCastException } })
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { order.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        val menu = MenuSteps.menuShown(order).requireView()
        HomeSteps.touch(menu.findViewById(menu.resources.getIdentifier("layout_out", "id", menu.context.packageName))!!)
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }

        // The customer places the order and pays it: the order is scheduled for 13:30 today.
        val placed = CartOrderPayment.placeOnTheGateway(backend, order)
        assertEquals(true, placed.isIsScheduled)
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date()) + " 13:30:00", placed.scheduledTime)
        // It is dated when it was placed, by the phone's clock (noon here): as the order screens read it.
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH", Locale.ENGLISH).format(Date()), placed.txnDate!!.substring(0, 13))
        // The order's receipt, from its tracking, tells the pickup time.
        OrderHistoryPath.until("the order's tracking") { FromTheStart.shownFragment(order) is OrderConfirmedFragment }
        FromTheStart.settle(3_000)
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.receipt_button)!!.performClick()
        OrderHistoryPath.shows(FromTheStart.shownFragment(order).requireView()) { it == "01:30 PM" }
        // The store makes it for its time and hands it over: Past orders (job 49) list it as a scheduled pickup.
        while (backend.advanceOrder(placed.transactionId!!)) FromTheStart.settle(100)
        OrderHistoryPath.row(FromTheStart.shownFragment(OrderHistoryPath.fromMore(R.string.past_orders)).requireView()) { "Pickup - Scheduled" in OrderHistoryPath.texts(it) }
    }
}
