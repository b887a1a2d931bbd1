package com.telterio.order.offer.presentation.view.fragment

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CartItemBindingBase
import app.binding.SearchResultsBinding
import app.util2.AppUtils
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuCustomizeDialog
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import com.telterio.payment.presentation.view.fragment.PaymentOptionScreenForDelivery
import com.telterio.payment.presentation.view.fragment.WebViewFragment
import org.jsoup.Jsoup
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 37: from the program's start the signed-in customer, with a Chicken Sandwich in the cart,
 * taps the cart's "Apply coupon"; on the coupon list an expired code is refused with the backend's
 * message; the list shows the store's coupons, and the tapped one is applied to the cart
 * (shoppingCart/v5/itemScan), after which the cart shows again with the discounted total (also
 * when closed and opened again from the menu's cart bar), and Place order initiates the order
 * with the coupon's discount. Once the order is paid, the coupon has gone with it: the
 * customer's next cart starts without it.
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
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    private fun openList(order: OrderHomeActivity): SearchResultsBinding {
        // "Apply coupon" opens the list once the cart has read its rows (before, it ignores the tap) and the backend has priced the cart.
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its rows") { (cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        cart.findViewById<View>(R.id.cart_coupon_text)!!.performClick()
        var coupons: CartCouponListFragment? = null
        MenuSteps.until("the coupon list shows") {
            coupons = FromTheStart.shownFragment(order) as? CartCouponListFragment
            coupons?.view != null
        }
        return CartCouponListFragment::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(coupons) as SearchResultsBinding
    }

    /** Opens the coupon list, taps COFFEE20 ("20% off any coffee") and waits for the cart again. */
    private fun applyCoffeeCoupon(order: OrderHomeActivity) {
        val rows = openList(order).resultsList.let { list -> { MenuSteps.rows(list) { it } } }
        MenuSteps.until("the list shows the coupons") { rows().any { "20% off any coffee" in MenuSteps.texts(it) } }
        DataBindingUtil.getBinding<CartItemBindingBase>(rows().first { "20% off any coffee" in MenuSteps.texts(it) })!!.titleText.performClick()
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
    }

    /**
     * A guest's "Apply coupon" opens the list once the backend has priced the guest's cart
     * (unsec/ns/shoppingCart/v10/setItems), and the tapped coupon is taken on that cart
     * (shoppingCart/unsec/v1/itemScan), after which the cart shows again; emptied there and closed, it leaves the
     * menu behind the list showing the emptied cart.
     */
    @Test
    fun guestAppliesACouponToTheCart() {
        val order = SeedCart.cartFromTheStart(guest = true)
        applyCoffeeCoupon(order)
        // The guest's cart keeps the sandwich, at its total less COFFEE20's 20% (210.00 - 42.00): pricing the cart
        // also fetches the saved addresses, of which a guest has none (no refusal that logs the guest out).
        val cart = FromTheStart.shownFragment(order).requireView()
        val total = cart.findViewById<TextView>(R.id.cart_summary_text)!!
        MenuSteps.until("the guest's cart keeps the sandwich at the discounted total", { "${MenuSteps.texts(cart)}" }) {
            "Chicken Sandwich\n(Regular)" in MenuSteps.texts(cart) && total.text.toString() == cart.context.getString(R.string.currency_symbol) + " " + AppUtils.formatPrice(168.0)
        }

        // The guest empties the cart with its "-" and goes Back, and Back again on the coupon list: the menu behind the
        // list shows the sandwich's row at 0, and its Add puts one sandwich in the cart (jobs 36, 24).
        val back = { screen: (KeyEvent) -> Boolean -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { screen(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } }
        MenuSteps.rows(cart.findViewById(R.id.cart_items_recycler)!!) { it as ViewGroup }.single().getChildAt(1).performClick()
        MenuSteps.until("- empties the cart") { MenuSteps.cartRows().isEmpty() }
        val info = cart.findViewById<TextView>(R.id.cart_info_text)!!
        MenuSteps.until("the emptied cart says so", { "${info.text}" }) { info.isShown && info.text.toString() == "Your cart is empty" }
        back((FromTheStart.shownFragment(order) as CartFragment).requireDialog()::dispatchKeyEvent)
        MenuSteps.until("the coupon list shows again") { FromTheStart.shownFragment(order) is CartCouponListFragment }
        back(order::dispatchKeyEvent)
        val menu = MenuSteps.menuShown(order)
        val count = { MenuSteps.rows(MenuSteps.binding(menu).menuRecycler) { MenuSteps.texts(it) }.first { SeedCart.SANDWICH in it }[3] }
        MenuSteps.until("the menu's row shows the emptied cart", count) { count() == "0" }
        MenuSteps.productRowViews(menu, SeedCart.SANDWICH) { it.addButton.performClick() }
        MenuSteps.until("Add puts one sandwich in the cart", { "${MenuSteps.cartRows().map { it.quantity }}" }) { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }
    }

    @Test
    fun expiredCouponIsRefusedAndAValidOneIsAppliedToTheCart() {
        val order = SeedCart.cartFromTheStart()
        fun openList() = openList(order)
        // The back arrow, touched, reaches it (the list lies below it, not over it): the list closes
        // (onto the menu, the cart being a dialog destination), whose cart bar opens the cart again.
        HomeSteps.touch(openList().icon)
        val menu = MenuSteps.menuShown(order).requireView()
        HomeSteps.touch(menu.findViewById(menu.resources.getIdentifier("layout_out", "id", menu.context.packageName))!!)
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        // "Apply coupon", then at once system Back, before the backend has priced the cart: the cart closes onto
        // the menu, and the priced cart, when it comes, opens no coupon list and throws no error (Rx hands a
        // callback's error to the main thread's uncaught handler, which on a phone ends the app); the cart bar
        // opens the cart again.
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val sheet = FromTheStart.shownFragment(order) as CartFragment
        MenuSteps.until("the cart lists its rows") { (sheet.requireView().findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        sheet.requireView().findViewById<View>(R.id.cart_coupon_text)!!.performClick()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { sheet.requireDialog().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        FromTheStart.settle(3_000)
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), crashes)
        assertTrue("${FromTheStart.shownFragment(order)}", FromTheStart.shownFragment(order) is MenuHomeFragment)
        HomeSteps.touch(menu.findViewById(menu.resources.getIdentifier("layout_out", "id", menu.context.packageName))!!)
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        val binding = openList()

        binding.searchInput.setText("MONSOON")
        // The user's finger on Apply reaches it: the list lies below the controls, not over them.
        HomeSteps.touch(binding.retryButton)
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
        // Its name, expiry and apply control lie apart, not on one another.
        ScreenRects.assertApart("the COFFEE20 row", *listOf("20% off any coffee", "Expires on Dec 31", order.getString(R.string.cart_apply_coupon))
            .map { t -> ScreenRects.text(coffee) { it == t } }.toTypedArray())
        // The row's apply control reads as one.
        assertEquals(order.getString(R.string.cart_apply_coupon), DataBindingUtil.getBinding<CartItemBindingBase>(coffee)!!.titleText.text.toString())
        DataBindingUtil.getBinding<CartItemBindingBase>(coffee)!!.titleText.performClick()
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        assertEquals("COFFEE20", backend.appliedCoupon("5001"))

        // The cart's total is the sandwich's 210.00 less COFFEE20's 20% (42.00).
        val cart = FromTheStart.shownFragment(order).requireView()
        val total = cart.findViewById<TextView>(R.id.cart_summary_text)!!
        val rupees = { amount: Double -> cart.context.getString(R.string.currency_symbol) + " " + AppUtils.formatPrice(amount) }
        MenuSteps.until("the cart shows the discounted total", { total.text.toString() }) { total.text.toString() == rupees(168.0) }
        // Closed (Back, the list's back arrow) and opened again from the menu's cart bar, the cart still takes off the coupon the backend keeps on it.
        (FromTheStart.shownFragment(order) as CartFragment).dialog!!.onBackPressed()
        MenuSteps.until("the coupon list shows") { (FromTheStart.shownFragment(order) as? CartCouponListFragment)?.view != null }
        HomeSteps.touch(FromTheStart.shownFragment(order).requireView().findViewById(R.id.icon)!!)
        MenuSteps.menuShown(order).requireView().let { HomeSteps.touch(it.findViewById(it.resources.getIdentifier("layout_out", "id", it.context.packageName))!!) }
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        val again = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart opened again shows the discounted total", { "${MenuSteps.texts(again)}" }) { again.findViewById<TextView>(R.id.cart_summary_text)!!.text.toString() == rupees(168.0) }
        // Place order initiates the order with the coupon: the backend's bill takes its 42.00 off
        // before the 5% tax (168.00 + 8.40).
        again.findViewById<Button>(R.id.cart_button)!!.performClick()
        MenuSteps.until("the payment options show") { (FromTheStart.shownFragment(order) as? PaymentOptionScreenForDelivery)?.view != null }
        val bill = Gson().fromJson(FromTheStart.shownFragment(order).requireArguments()
            .getString("PAYMENT_INITIATE_BILL_DETAILS"), BillDetailsModel::class.java)
        assertEquals(42.0, bill.couponDiscountPrice!!, 0.001)
        assertEquals(176.4, bill.billAmount!!, 0.001)

        // Paid on the gateway, the order takes the coupon with it: the next cart is priced without it.
        val options = CartOrderPayment.views(FromTheStart.shownFragment(order) as PaymentOptionScreenForDelivery)
        options.refreshIcon.performClick()
        options.labelTen.performClick()
        MenuSteps.until("the gateway page shows") { (FromTheStart.shownFragment(order) as? WebViewFragment)?.view != null }
        val webView = MenuSteps.find(FromTheStart.shownFragment(order).requireView(), WebView::class.java)!!
        val page = Jsoup.parse(CartOrderPayment.browse(shadowOf(webView).lastLoadedUrl))
        assertTrue(backend.payAtGateway("TXN-${bill.txnOid}"))
        CartOrderPayment.submitGatewayPage(webView, page)
        assertNull(backend.appliedCoupon("5001"))
        // The paid order's receipt shows the coupon's 42.00 off (the order detail's couponDiscountAmount).
        OrderHistoryPath.until("the order's tracking") { FromTheStart.shownFragment(order) is OrderConfirmedFragment }
        FromTheStart.settle(3_000)
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.receipt_button)!!.performClick()
        OrderHistoryPath.shows(FromTheStart.shownFragment(order).requireView()) { it == "INR 42.00" }
    }

    /**
     * One order of two lines: 2 Large cappuccinos with an extra shot (2 x (220 + 40) = 520) from the
     * customise sheet, and a Chicken Sandwich (210). COFFEE20 takes 20% of 730.00 off (146.00); the 5%
     * tax is on the rest (584.00 + 29.20 = 613.20). The cart, the bill of the payment options and the
     * paid order's receipt (each item at its own price) agree.
     */
    @Test
    fun aCouponOnACustomisedOrderCountsItsAddOnFromCartToReceipt() {
        MenuSteps.atNoonNearTheStore()
        val order = MenuSteps.tapHomeTile(FromTheStart.signedIn(), com.telterio.home.R.id.top_card)
        val menu = MenuSteps.menuShown(order)
        FromTheStart.settle(2_000)
        MenuSteps.productRowViews(menu, "Cappuccino") { it.addButton.performClick() }
        MenuSteps.customise(MenuSteps.sheetOver(menu, MenuCustomizeDialog::class.java), extraQuantity = 1)
        FromTheStart.settle(1_000)
        MenuSteps.productRowViews(menu, SeedCart.SANDWICH) { it.addButton.performClick() }
        val bar = menu.requireView().let { it.findViewById<View>(it.resources.getIdentifier("layout_out", "id", it.context.packageName))!! }
        MenuSteps.until("the cart bar shows") { bar.visibility == View.VISIBLE }
        HomeSteps.touch(bar)
        MenuSteps.until("the cart shows") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        applyCoffeeCoupon(order)
        val cart = FromTheStart.shownFragment(order).requireView()
        val total = cart.findViewById<TextView>(R.id.cart_summary_text)!!
        // The cart's lines at 520.00 and 210.00, less 146.00 (it was 600.00: the backend priced the coupon without the shot).
        MenuSteps.until("the cart takes 146.00 off 730.00", { "${MenuSteps.texts(cart)}" }) { total.text.toString() == cart.context.getString(R.string.currency_symbol) + " " + AppUtils.formatPrice(584.0) }

        cart.findViewById<Button>(R.id.cart_button)!!.performClick()
        MenuSteps.until("the payment options show") { (FromTheStart.shownFragment(order) as? PaymentOptionScreenForDelivery)?.view != null }
        val bill = Gson().fromJson(FromTheStart.shownFragment(order).requireArguments().getString("PAYMENT_INITIATE_BILL_DETAILS"), BillDetailsModel::class.java)
        assertEquals(listOf(730.0, 146.0, 29.2, 613.2), listOf(bill.subTotalPrice, bill.couponDiscountPrice, bill.totalTax, bill.billAmount))
        val options = CartOrderPayment.views(FromTheStart.shownFragment(order) as PaymentOptionScreenForDelivery)
        assertTrue("INR 613.20" in MenuSteps.texts(options.root))
        options.refreshIcon.performClick()
        options.labelTen.performClick()
        MenuSteps.until("the gateway page shows") { (FromTheStart.shownFragment(order) as? WebViewFragment)?.view != null }
        val webView = MenuSteps.find(FromTheStart.shownFragment(order).requireView(), WebView::class.java)!!
        val page = Jsoup.parse(CartOrderPayment.browse(shadowOf(webView).lastLoadedUrl))
        assertEquals("INR 613.20", page.getElementById("amount")!!.text())
        assertTrue(backend.payAtGateway("TXN-${bill.txnOid}"))
        CartOrderPayment.submitGatewayPage(webView, page)
        OrderHistoryPath.until("the order's tracking") { FromTheStart.shownFragment(order) is OrderConfirmedFragment }
        FromTheStart.settle(3_000)
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.receipt_button)!!.performClick()
        // The receipt: a cappuccino with its shot at 260.00 (each line was 243.33, the bill shared out by quantity), the tax, the coupon and the bill.
        val receipt = OrderHistoryPath.shows(FromTheStart.shownFragment(order).requireView()) { it == "2 \u00d7 Cappuccino" }
        assertTrue("$receipt", receipt.containsAll(listOf("INR 260.00", "INR 29.20", "INR 146.00", "INR 613.20")))
    }

    /**
     * A coupon worth the whole cart (COFFEE20 made 100% off) on 3 Chicken Sandwiches at 70.30: the cart's
     * lines come to 210.90 and the coupon takes 210.90 off, so the cart's total reads nothing to pay.
     */
    @Test
    fun aCouponWorthTheWholeCartLeavesNothingToPay() = OrderHistoryPath.withData(backend, { data ->
        data.getAsJsonObject("menuCatalog").getAsJsonArray("products").flatMap { it.asJsonObject.getAsJsonArray("variants") }
            .map { it.asJsonObject }.single { it["skuCode"].asString == "CSW-R" }.addProperty("storePrice", 70.3)
        data.getAsJsonObject("cartCouponRules").getAsJsonObject("301").apply { addProperty("percent", 100); remove("maxDiscount") }
    }) {
        val order = SeedCart.cartFromTheStart()
        val cart = FromTheStart.shownFragment(order).requireView()
        for (quantity in 2..3) {
            MenuSteps.until("the cart lists its row") { MenuSteps.rows(cart.findViewById(R.id.cart_items_recycler)!!) { it }.isNotEmpty() }
            MenuSteps.find(MenuSteps.rows(cart.findViewById(R.id.cart_items_recycler)!!) { it }.single(), TextView::class.java) { it.text.toString() == "+" }!!.performClick()
            MenuSteps.until("+ raises the quantity to $quantity") { MenuSteps.cartRows().singleOrNull()?.quantity == quantity }
        }
        applyCoffeeCoupon(order)
        val again = FromTheStart.shownFragment(order).requireView()
        val total = again.findViewById<TextView>(R.id.cart_summary_text)!!
        MenuSteps.until("the cart takes the coupon off", { "${MenuSteps.texts(again)}" }) { total.text.endsWith("0.00") }
        assertEquals(again.context.getString(R.string.currency_symbol) + " 0.00", total.text.toString())
    }
}
