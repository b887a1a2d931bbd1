package com.telterio.order.cart.presentation.view.fragment

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailBinding
import app.cart.viewmodel.CartViewModel3
import app.network3.StatusPayload
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.CartAddon
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.home.R
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Puts two lines in the signed-in customer's cart table at store 101, as the menu adds them
 * (2 cappuccinos with an extra shot at 40, 1 brownie), then syncs the cart with the backend the
 * way the cart does: its view model handles the cart presenter's events, and mode 2 sends the rows
 * to shoppingCart/v9/setItems. Returns the presenter's last event (CART_BILL_DETAILS or FAILED).
 */
object SeedCart {
    /** The delivery menu's Chicken Sandwich row, as its description shows it. */
    const val SANDWICH = "Grilled chicken with lettuce on sourdough"

    /**
     * From the program's start to the cart: the seed customer signs in with the PIN (or, with [guest], skips as a guest), taps the home
     * tab's Delivery tile (at noon, near the Indiranagar store 102), runs [beforeAdding], taps Add on the menu's row
     * showing [product] (by default the Chicken Sandwich, 210.00) and then the cart bar the menu
     * shows; the order flow, with the cart (CartFragment) shown. Call MenuSteps.restoreZone() after
     * the test.
     */
    fun cartFromTheStart(product: String = SANDWICH, guest: Boolean = false, beforeAdding: () -> Unit = {}): OrderHomeActivity {
        MenuSteps.atNoonNearTheStore()
        val order = MenuSteps.tapHomeTile(if (guest) FromTheStart.asGuest() else FromTheStart.signedIn(), R.id.top_card)
        val menu = MenuSteps.menuShown(order)
        val rows = { MenuSteps.rows(MenuSteps.binding(menu).menuRecycler) { MenuSteps.texts(it) } }
        MenuSteps.until("the menu lists $product", { "${rows()}" }) { rows().any { product in it } }
        // The user taps once the screen has settled (as DineInMenuTest): CartSnackBar.scheduleDismiss hides,
        // 300 ms on, whichever cart bar the shown menu host shows by then.
        FromTheStart.settle(2_000)
        beforeAdding()
        MenuSteps.productRow(menu, product) { row ->
            (DataBindingUtil.getBinding<ViewDataBinding>(row) as ProductDetailBinding).addButton.performClick()
        }
        val root = menu.requireView()
        val barId = root.resources.getIdentifier("layout_out", "id", root.context.packageName)
        var bar: View? = null
        MenuSteps.until("the cart bar shows") { bar = root.findViewById(barId); bar?.visibility == View.VISIBLE }
        // A real touch at the bar's centre: the tap target (layout_out) spans the bar, not 0x0 at its top-left.
        assertTrue("${HomeSteps.onScreen(bar!!)}", HomeSteps.onScreen(bar!!).let { it.height() > 0 && it.width() > bar!!.rootView.width / 2 })
        HomeSteps.touch(bar!!)
        MenuSteps.until("the cart shows") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        return order
    }

    /**
     * [cartFromTheStart] on the delivery channel (stored as the menu's channel switch stores it, before the item is added), once
     * the cart lists its row and its pricing has settled: the cart the customer pays.
     */
    fun deliveryCartSettled(): OrderHomeActivity {
        val order = cartFromTheStart { AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY") }
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its rows") { (cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        FromTheStart.settle(3_000)
        return order
    }

    fun fillAndSync(): StatusPayload {
        val shot = CartAddon().apply { addonSku = "ADD-SHOT"; quantity = 1; netPrice = 40.0 }
        addToCart(ShoppingCartItemModel(productId = 11, productSku = "SKU-CAPP-R", productName = "Cappuccino",
            quantity = 2, displayPrice = 180.0, productUnitPrice = 180.0, shoppingCartItemAddons = listOf(shot),
            addonsIndentifiedID = "11-shot"))
        addToCart(ShoppingCartItemModel(productId = 12, productSku = "SKU-BROWNIE", productName = "Walnut Brownie",
            quantity = 1, displayPrice = 140.0, productUnitPrice = 140.0, addonsIndentifiedID = "12"))

        val cart = CartViewModel3()
        val events = mutableListOf<StatusPayload>()
        cart.addObserver { _, event -> events += event as StatusPayload }
        cart.viewOrder(2, false)
        val done = { e: StatusPayload -> e.type == ActionType.CART_BILL_DETAILS || e.type == ActionType.FAILED }
        val deadline = System.currentTimeMillis() + 10_000
        while (events.none(done) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return events.last(done)
    }

    private fun addToCart(item: ShoppingCartItemModel) {
        item.storeId = 101
        item.footer = "PICKUP"
        item.locale = AppUtil2.getLanguageCode()
        item.userId = AppUtils.getCartKey()
        DatabaseHolder.getDatabase().cartDao().insertCartItem(item)
    }
}
