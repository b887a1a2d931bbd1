package com.telterio.order.address.view.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import app.binding.CartItemBindingBase
import app.binding.SearchResultsBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.R
import com.telterio.order.offer.presentation.view.fragment.CartCouponListFragment
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.address.view.activity.FindLocationActivityTest
import com.telterio.order.address.view.activity.FindLocationActivity
import com.telterio.order.address.view.adapter.AddressAdapter
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.order.stores.HostPlaces
import com.telterio.order.stores.StoreSteps
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import com.telterio.payment.presentation.view.fragment.PaymentOptionScreenForDelivery
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Jobs 34 and 41: from the start, the signed-in customer adds a Chicken Sandwich on the delivery
 * menu, saves a new address from the menu's location bar and chooses it on the saved-address list,
 * which opens the cart; with a coupon applied on the way (after which the coupon list opens the cart
 * again), the order placed from the cart (and paid) is delivered to that address; a delivery placed
 * from the menu's cart bar, with no address chosen, goes to the saved address the cart chose, also
 * when placed again from the cart that the payment options' back arrow opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, shadows = [FindLocationActivityTest.KoramangalaGeocoder::class, HostPlaces::class])
class SavedAddressOrderTest {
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

    @Before
    fun setUp() = MenuSteps.atNoonNearTheStore()

    @After
    fun clearState() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
        // The next test's customer has the seed's addresses only (a test saves one): a fresh backend at the same address.
        val port = backend.port()
        backend.stop()
        backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA)).apply { start(port) }
    }

    @Test
    fun chosenSavedAddressIsTheOrdersDeliveryAddress() {
        val home = FromTheStart.signedIn()
        // The customer's cart is empty (no lines of another store's order are left in it).
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        val menuFlow = MenuSteps.tapHomeTile(home, com.telterio.home.R.id.top_card)
        val menu = MenuSteps.menuShown(menuFlow)
        MenuSteps.until("the menu lists the Chicken Sandwich") { "Chicken Sandwich" in MenuSteps.productNames(menu) }
        MenuSteps.productRowViews(menu, SeedCart.SANDWICH) { it.addButton.performClick() }
        (menu.parentFragment as MenuHomeFragment).binding.priceText.performClick()
        val find = FromTheStart.open(FindLocationActivity::class.java, FromTheStart.nextScreen(menuFlow, "the location bar"))
        val order = StoreSteps.saveAddress(find, "7", "Church Street, Bengaluru 560001", "Near the bookshop")
        val screen = StoreSteps.addressList(order, 2)

        // The radio button of the new address's row.
        val list = com.telterio.home.presentation.view.fragments.HomeSteps.lists(screen.requireView()).first { it.adapter is AddressAdapter }
        MenuSteps.rows(list) { row ->
            if (MenuSteps.texts(row).any { "Church Street, Bengaluru 560001" in it })
                (list.getChildViewHolder(row) as AddressAdapter.AddressViewHolder).binding.radioButton.performClick()
        }
        MenuSteps.until("the cart shows") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        // A coupon applied on the way keeps the chosen address: the coupon list opens the cart again without it.
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its rows") { (cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        cart.findViewById<View>(R.id.cart_coupon_text)!!.performClick()
        MenuSteps.until("the coupon list shows") { (FromTheStart.shownFragment(order) as? CartCouponListFragment)?.view != null }
        val coupons = (CartCouponListFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(FromTheStart.shownFragment(order)) as SearchResultsBinding).resultsList
        MenuSteps.until("the list shows COFFEE20") { MenuSteps.rows(coupons) { it }.any { "20% off any coffee" in MenuSteps.texts(it) } }
        DataBindingUtil.getBinding<CartItemBindingBase>(MenuSteps.rows(coupons) { it }.first { "20% off any coffee" in MenuSteps.texts(it) })!!.titleText.performClick()
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }

        val placed = CartOrderPayment.placeOnTheGateway(backend, order)
        assertEquals("DELIVERY", placed.deliveryType)
        assertEquals("7", placed.deliveryAddress?.houseNo)
        assertEquals("Church Street, Bengaluru 560001", placed.deliveryAddress?.address)
    }

    @Test
    fun aDeliveryFromTheCartBarGoesToTheNearestSavedAddress() {
        val order = SeedCart.deliveryCartSettled()
        // Place order, then the payment options' back arrow: the cart opens again, and the order is placed from there.
        FromTheStart.shownFragment(order).requireView().findViewById<View>(R.id.cart_button)!!.performClick()
        MenuSteps.until("the payment options show") { (FromTheStart.shownFragment(order) as? PaymentOptionScreenForDelivery)?.view != null }
        CartOrderPayment.views(FromTheStart.shownFragment(order) as PaymentOptionScreenForDelivery).loadingView.backIcon.performClick()
        MenuSteps.until("the cart shows again") { (FromTheStart.shownFragment(order) as? CartFragment)?.view != null }
        val cart = FromTheStart.shownFragment(order).requireView()
        MenuSteps.until("the cart lists its rows") { (cart.findViewById<RecyclerView>(R.id.cart_items_recycler)!!.adapter?.itemCount ?: 0) > 0 }
        // No address chosen on the list: the order goes to the customer's saved address nearest to them (the device's fix).
        val placed = CartOrderPayment.placeOnTheGateway(backend, order)
        assertEquals("DELIVERY", placed.deliveryType)
        assertEquals("100 Feet Road, Indiranagar, Bengaluru 560038", placed.deliveryAddress?.address)
    }

    @Test
    fun aSavedAddressBeyondTheStoresDeliveryRadiusIsNotTheDeliveryAddress() {
        // The customer's one saved address is in Whitefield, some 10 km from the Indiranagar store (102) that delivers within 4 km
        // (and from the device's fix near it).
        val data = JsonParser.parseString(Files.readString(Paths.get(BackendServer.DEFAULT_DATA))).asJsonObject
        data.getAsJsonObject("addresses").getAsJsonArray("5001")[0].asJsonObject.apply {
            addProperty("address", "ITPL Main Road, Whitefield, Bengaluru 560066"); addProperty("latitude", 12.9857); addProperty("longitude", 77.7365)
        }
        val file = Files.createTempFile("whitefield", ".json").also { Files.writeString(it, data.toString()) }
        val port = backend.port()
        backend.stop()
        backend = BackendServer(file).apply { start(port) }
        Files.delete(file)
        val order = SeedCart.deliveryCartSettled()
        // No address chosen on the list: the cart does not send the order to the saved address the store does not deliver to.
        val placed = CartOrderPayment.placeOnTheGateway(backend, order)
        assertEquals("DELIVERY", placed.deliveryType)
        assertNotEquals("ITPL Main Road, Whitefield, Bengaluru 560066", placed.deliveryAddress?.address)
    }
}
