package com.telterio.order.cart.presentation.view.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtil2
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.login.presentation.view.fragments.SignUpSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.payment.presentation.view.fragment.PaymentOptionScreenForDelivery
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 36: from the program's start the signed-in customer adds a Chicken Sandwich on the delivery
 * menu and opens the cart from the cart bar; the cart lists the item with its quantity and the
 * bill, and its "+" raises the quantity in the cart table and the bill with it; Back on the cart's
 * sheet, the menu's row and cart bar show the new quantity and total (jobs 24, 36), and the note
 * written in the cart is there when the cart bar opens the cart again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class CartFragmentTest {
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cartListsTheAddedItemAndItsPlusRaisesQuantityAndBill() {
        val order = SeedCart.cartFromTheStart()
        val cart = FromTheStart.shownFragment(order).requireView()
        val list = cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!
        val total = cart.findViewById<TextView>(R.id.cart_summary_text)!!
        MenuSteps.until("the cart lists its row") { MenuSteps.rows(list) { MenuSteps.texts(it) }.isNotEmpty() }
        val row = MenuSteps.rows(list) { it as ViewGroup }.single()
        assertEquals("Chicken Sandwich\n(Regular)", MenuSteps.texts(row)[0])
        assertEquals("1", MenuSteps.texts(row)[2])
        // On a 320dp-wide phone (16dp margins) the -/+ leave the name room for its words, each whole.
        row.measure(View.MeasureSpec.makeMeasureSpec((288 * row.resources.displayMetrics.density).toInt(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        row.layout(0, 0, row.measuredWidth, row.measuredHeight)
        ScreenRects.assertWhole("cart row name", row.getChildAt(0) as TextView)
        // Prices show with their currency, as the menu shows them.
        val rupees = { amount: Double -> cart.context.getString(R.string.currency_symbol) + " " + AppUtils.formatPrice(amount) }
        assertEquals(rupees(210.0), total.text.toString())

        // The row's "+".
        row.getChildAt(3).performClick()
        MenuSteps.until("the bill follows", { total.text.toString() }) { total.text.toString() == rupees(420.0) }
        val shown = MenuSteps.rows(list) { MenuSteps.texts(it) }.single()
        assertEquals(listOf("Chicken Sandwich\n(Regular)", "-", "2", "+", rupees(420.0)), shown)
        val stored = DatabaseHolder.getDatabase().cartDao().getAllCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
        assertEquals(listOf("Chicken Sandwich" to 2), stored.map { it.productName to it.quantity })
        // Its "-" lowers them again; "+" brings the 2 back.
        MenuSteps.rows(list) { it as ViewGroup }.single().getChildAt(1).performClick()
        MenuSteps.until("- lowers the bill", { total.text.toString() }) { total.text.toString() == rupees(210.0) }
        MenuSteps.rows(list) { it as ViewGroup }.single().getChildAt(3).performClick()
        MenuSteps.until("+ raises it again", { total.text.toString() }) { total.text.toString() == rupees(420.0) }
        // Two quick touches on "+", the second before the first is stored: each counts (4), and two on "-" bring the 2 back.
        MenuSteps.rows(list) { it as ViewGroup }.single().getChildAt(3).let { HomeSteps.touch(it); HomeSteps.touch(it) }
        MenuSteps.until("two quick + raise it by two", { total.text.toString() }) { total.text.toString() == rupees(840.0) }
        MenuSteps.rows(list) { it as ViewGroup }.single().getChildAt(1).let { HomeSteps.touch(it); HomeSteps.touch(it) }
        MenuSteps.until("two quick - lower it by two", { total.text.toString() }) { total.text.toString() == rupees(420.0) }

        // A note for the order in the cart's note field.
        cart.findViewById<EditText>(R.id.note_text)!!.setText("No onions, please")

        // Back on the cart's sheet: the menu behind it shows the new quantity on its row and the new total on its cart bar.
        (FromTheStart.shownFragment(order) as CartFragment).dialog!!.onBackPressed()
        val menu = { MenuSteps.texts(order.window.decorView) }
        MenuSteps.until("the menu follows the cart", { "${menu()}" }) { menu().let { "2" in it && rupees(420.0) in it } }

        // The cart opened again from the cart bar still holds the note.
        val shell = FromTheStart.shownFragment(order).requireView()
        HomeSteps.touch(shell.findViewById(shell.resources.getIdentifier("layout_out", "id", shell.context.packageName))!!)
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        val note = FromTheStart.shownFragment(order).requireView().findViewById<EditText>(R.id.note_text)!!
        MenuSteps.until("the note is kept", { "[${note.text}]" }) { note.text.toString() == "No onions, please" }
    }

    /**
     * On a phone turned on its side (360dp high) the cart's sheet, dragged to its full height, shows
     * its row whole, not a strip of it under the note, bill and Place order, which scroll below it.
     */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    fun aPhoneOnItsSideShowsTheCartsRowWhole() {
        val order = SeedCart.cartFromTheStart()
        val cart = FromTheStart.shownFragment(order) as CartFragment
        val list = cart.requireView().findViewById<RecyclerView>(R.id.cart_items_recycler)!!
        MenuSteps.until("the cart lists its row") { (list.adapter?.itemCount ?: 0) > 0 }
        BottomSheetBehavior.from(cart.dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!).state =
            BottomSheetBehavior.STATE_EXPANDED
        FromTheStart.settle()
        ScreenRects.assertApart("the cart on its side", list.getChildAt(0), cart.requireView().findViewById(R.id.note_text)!!)
    }

    /**
     * A guest's Place order (the order is initiated for a customer only) opens login from the cart;
     * the registered number signs in there by OTP and the cart keeps its line.
     */
    @Test
    fun aGuestsPlaceOrderAsksToSignIn() {
        val order = SeedCart.cartFromTheStart(guest = true)
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its row") { (cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        cart.findViewById<View>(R.id.cart_button)!!.performClick()
        val asked = FromTheStart.nextScreen(order, "a guest's Place order")
        assertEquals(LoginActivity::class.java.name to "CartLogin", asked.component?.className to asked.getStringExtra("COMING_FROM"))
        val login = FromTheStart.open(LoginActivity::class.java, asked)
        SignUpSteps.typeOtp(SignUpSteps.enterNumber(login, "9000000001"), SignUpSteps.otpOf(backend.lastSms("919000000001")))
        assertEquals(BaseHomeActivity::class.java.name, FromTheStart.nextScreen(login, "the OTP").component?.className)
        assertEquals(listOf("Chicken Sandwich" to 1), MenuSteps.cartRows().map { it.productName to it.quantity })
    }

    /**
     * The store closes while the cart waits: Place order is refused (order/v8/initiate) and the cart
     * tells the backend's words for it.
     */
    @Test
    fun placeOrderAtAStoreClosedMeanwhileToldInTheBackendsWords() {
        val order = SeedCart.cartFromTheStart()
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its row") { (cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        backend.setStoreStatus(102, "CLOSED")
        try {
            cart.findViewById<View>(R.id.cart_button)!!.performClick()
            val told = cart.findViewById<TextView>(R.id.cart_info_text)!!
            MenuSteps.until("the refusal is told", { "${told.text}" }) { told.isShown && told.text.toString() == "Indiranagar 100ft Road is not taking orders" }
        } finally {
            backend.setStoreStatus(102, "ACTIVE")
        }
    }

    /**
     * The Chicken Sandwich's price goes up (210 to 250) while the cart waits: the cart opened again
     * from the cart bar shows the price the backend now asks on its row and in its bill.
     */
    @Test
    fun aPriceRaisedMeanwhileShowsWhenTheCartOpensAgain() {
        val order = SeedCart.cartFromTheStart()
        MenuSteps.until("the cart lists its row") { MenuSteps.cartRows().isNotEmpty() }
        backend.setMenuPrice("CSW-R", 250.0)
        try {
            (FromTheStart.shownFragment(order) as CartFragment).dialog!!.onBackPressed()
            FromTheStart.settle(2_000)
            val shell = FromTheStart.shownFragment(order).requireView()
            HomeSteps.touch(shell.findViewById(shell.resources.getIdentifier("layout_out", "id", shell.context.packageName))!!)
            MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
            val cart = FromTheStart.shownFragment(order).requireView()
            val total = cart.findViewById<TextView>(R.id.cart_summary_text)!!
            MenuSteps.until("the bill asks the new price", { "${total.text}" }) { total.text.toString() == "₹ 250.00" }
            assertEquals("₹ 250.00", MenuSteps.rows(cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!) { MenuSteps.texts(it) }.single()[4])
        } finally {
            backend.setMenuPrice("CSW-R", 210.0)
        }
    }

    /**
     * The access token runs out while the cart waits (job 4): Place order's initiate answers 401;
     * the token is renewed and the order initiated again, so the payment options show with no
     * second tap (job 41).
     */
    @Test
    fun placeOrderAfterTheAccessTokenRanOutGoesOn() {
        val order = placeOrderOnceTheTokenRanOut(refusingRefresh = false)
        MenuSteps.until("the payment options show", { "shown: ${FromTheStart.shownFragment(order)}" }) {
            (FromTheStart.shownFragment(order) as? PaymentOptionScreenForDelivery)?.view != null
        }
    }

    /** A refresh token the backend refuses too: Place order ends on login, signed out. */
    @Test
    fun placeOrderWithARefusedRefreshTokenEndsOnLogin() {
        placeOrderOnceTheTokenRanOut(refusingRefresh = true)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var login = false
        MenuSteps.until("login opens") { login = login || generateSequence { app.nextStartedActivity }.any { it.component?.className == LoginActivity::class.java.name }; login }
        assertEquals(false, AppPreferences.getPrefModel().isLogin)
    }

    private fun placeOrderOnceTheTokenRanOut(refusingRefresh: Boolean): OrderHomeActivity {
        val order = SeedCart.cartFromTheStart()
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its row") { (cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        FromTheStart.settle(2_000)
        backend.expireTokens(refusingRefresh)
        cart.findViewById<View>(R.id.cart_button)!!.performClick()
        return order
    }
}
