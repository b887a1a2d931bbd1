package com.telterio.order.product.customisable.presentation.view.fragment

import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.binding.ProductDetailBinding
import app.binding.ResultDetailBinding
import app.network3.AppInitConfig
import app.util2.AppUtil2
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.location.LocationService
import com.telterio.home.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.address.view.activity.FindLocationActivity
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.domain.usecase.DeliverableStoreUseCase
import com.telterio.order.product.customisable.presentation.viewmodel.MenuViewModel
import com.telterio.order.stores.allstores.data.model.StoreAndBrandModel
import com.telterio.order.stores.HostPlaces
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import com.telterio.login.presentation.view.fragments.SignUpSteps
import snackbar.SnackbarHelper
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Job 24: from the start, a guest taps the home tab's Delivery tile; the order flow opens on the
 * delivery menu, which asks the backend for the stores near the device's fix, picks the nearest
 * deliverable one (Indiranagar), names it in the header and lists that store's products; a row's Add, + and - (down
 * to none) change the product's cart line.
 * On a short phone (320x480dp), where its category button opens the store's category list, whose rows bring their sections.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, shadows = [HostPlaces::class], qualifiers = "w320dp-h480dp-xxxhdpi")
class MenuFragmentTest {
    companion object {
        private const val LONG_CATEGORY = "Hot Coffee, Espresso and Filter Coffee Favourites"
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

    @Before
    fun setUp() = MenuSteps.atNoonNearTheStore()

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    /**
     * Job 24's mistake: a guest in Chennai, where no store delivers, taps Delivery; the menu tells that no store is
     * available (the view model's store error) and lists no products.
     */
    @Test
    fun aGuestFarFromEveryStoreIsToldNoStoreIsAvailable() {
        val order = MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card) {
            LocationService.saveLocationData(android.location.Location("fused").apply { latitude = 13.0827; longitude = 80.2707 })
        }
        val message = RuntimeEnvironment.getApplication().getString(com.telterio.main.R.string.store_unavailable)
        var menu: MenuFragment? = null
        MenuSteps.until("the menu tells no store is available", { "${menu?.view?.let { MenuSteps.texts(it) }}" }) {
            val shown = FromTheStart.shownFragment(order)
            menu = (listOf(shown) + shown.childFragmentManager.fragments).filterIsInstance<MenuFragment>().firstOrNull()
            menu?.view != null && MenuSteps.binding(menu!!).noStoreLayout.messageText.let { it.isShown && "${it.text}" == message }
        }
        // The message lies under the menu's header, not hidden behind it.
        ScreenRects.assertApart("the no-store message", MenuSteps.binding(menu!!).appBarLayout, MenuSteps.binding(menu!!).noStoreLayout.messageText)
        assertEquals(listOf<String>(), MenuSteps.productNames(menu!!))
    }

    /** On a phone turned on its side (360dp high) the menu's header leaves room for its rows, and goes up as they scroll. */
    @Test
    @Config(qualifiers = "w640dp-h360dp-land")
    fun aPhoneOnItsSideShowsTheMenusRows() {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        MenuSteps.until("the menu lists its products") { MenuSteps.productNames(menu).isNotEmpty() }
        MenuSteps.binding(menu).menuRecycler.let { it.scrollToPosition(0); FromTheStart.settle(300); ScreenRects.assertTwoRowsShow("menu rows on its side", it) }
    }

    /**
     * A category whose name is longer than one line of the phone's width beside its product count (the backend's
     * Hot Coffee as "Hot Coffee, Espresso and Filter Coffee Favourites"): its title row shows the name whole, apart
     * from the count.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aLongCategoryNameStandsApartFromItsCount() = OrderHistoryPath.withData(backend, {
        it.getAsJsonObject("menuCatalog").getAsJsonArray("categories")[0].asJsonObject.addProperty("categoryName", LONG_CATEGORY)
    }) {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        MenuSteps.until("the menu lists its products") { MenuSteps.productNames(menu).isNotEmpty() }
        MenuSteps.binding(menu).menuRecycler.let { it.scrollToPosition(0); FromTheStart.settle(300) }
        val row = MenuSteps.binding(menu).menuRecycler.getChildAt(0)
        val name = ScreenRects.text(row) { it == LONG_CATEGORY } as TextView
        ScreenRects.assertApart("long category title row", name, ScreenRects.text(row) { it == "( 2 )" })
        ScreenRects.assertWhole("the long category title", name)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deliveryMenuOfTheNearestDeliverableStoreListsItsCategoriesAndProducts() {
        val order = MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card)
        val menu = MenuSteps.menuShown(order)
        // The location bar's words lie apart from the menu toolbar's back arrow, not under it.
        ScreenRects.assertApart("location and back arrow", MenuSteps.binding(menu).backButton, (menu.parentFragment as MenuHomeFragment).binding.titleView)

        // The menu host (MenuHomeFragment's root) is shown, not hidden with its error layout.
        assertTrue(MenuSteps.binding(menu).menuRecycler.isShown)
        // At the menu's top, a category's title row is as tall as its words, not the list: the product under it shows too.
        MenuSteps.binding(menu).menuRecycler.let { it.scrollToPosition(0); FromTheStart.settle(300); ScreenRects.assertTwoRowsShow("menu rows", it) }
        // The category's title and its product count are side by side, not printed on one another.
        MenuSteps.binding(menu).menuRecycler.getChildAt(0).let { ScreenRects.assertApart("category title row", *ScreenRects.shownTexts(it).toTypedArray()) }
        // A product row is as tall as its words (no empty lines under them): with the first product at the list's top, the
        // next product shows too, and the first one's name shows whole.
        MenuSteps.binding(menu).menuRecycler.let {
            (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(1, 0)
            FromTheStart.settle(300)
            ScreenRects.assertWhole("the first product's name", ScreenRects.text(it.getChildAt(0)) { t -> t == "Cappuccino" } as TextView)
            ScreenRects.assertTwoRowsShow("product rows", it)
            // Its Add control shows a word, whole, apart from the name.
            val add = ScreenRects.text(it.getChildAt(0)) { t -> t == "Add item" } as TextView
            ScreenRects.assertWhole("the first product's Add", add)
            ScreenRects.assertApart("name and Add", ScreenRects.text(it.getChildAt(0)) { t -> t == "Cappuccino" }, add)
        }
        assertEquals(listOf("Cappuccino", "Cafe Latte", "Chicken Sandwich", "Egg Puff", "Paneer Wrap"), MenuSteps.productNames(menu))
        // The connection goes: the menu says so; it comes back: the notice goes with it (OrderHomeActivity's receiver).
        connection(false)
        assertEquals(listOf(true, order.getString(com.telterio.main.R.string.no_internet_connection)), listOf(SnackbarHelper.errorSnackBar.isShownOrQueued, SignUpSteps.errorShown().first()))
        connection(true)
        assertEquals(false, SnackbarHelper.errorSnackBar.isShownOrQueued)
        // The header names the store whose menu it lists, as the backend's store data has it.
        assertEquals(listOf("Indiranagar 100ft Road", "221 100 Feet Road, Indiranagar, Bengaluru 560038"), MenuSteps.headerStore(menu))
        // and its hours today (07:30-22:30), with the time of day as the app writes it elsewhere (AM/PM).
        assertEquals("07:30 AM to 10:30 PM", "${MenuSteps.binding(menu).menuHeader.storeInfo.timingText.text}")
        // The store, as the app keeps it, has no distance: the header hides the row, not "0.0 Km away".
        assertEquals(View.GONE, MenuSteps.binding(menu).menuHeader.storeInfo.distanceText.visibility)

        // On the short phone the category button shows its word (Menu) within the window, a finger high; a touch at it
        // opens the store's category list and turns its word to Close.
        val categoryButton = MenuSteps.binding(menu).categoryMenuButton
        FromTheStart.settle(300)
        val density = categoryButton.resources.displayMetrics.density
        ScreenRects.rect(categoryButton).let { assertTrue("$it", it.height() >= 48 * density && it.bottom <= categoryButton.rootView.height) }
        assertEquals(listOf(menu.getString(com.telterio.main.R.string.menu_text)), MenuSteps.texts(categoryButton))
        HomeSteps.touch(categoryButton)
        FromTheStart.settle(300)
        val categories = MenuSteps.binding(menu).categoryPopupRecycler
        assertTrue(categories.isShown && (categories.adapter?.itemCount ?: 0) > 0)
        assertEquals(listOf(menu.getString(com.telterio.main.R.string.close_text)), MenuSteps.texts(categoryButton))
        HomeSteps.touch(categoryButton)
        FromTheStart.settle(300)
        assertEquals(View.GONE, categories.visibility)
        // Opened again at the menu's top, the list names each category on its own row within the window; a touch on
        // Snacks closes it and brings the Snacks section into the menu in place of Hot Coffee's.
        val list = MenuSteps.binding(menu).menuRecycler.apply { scrollToPosition(0) }
        HomeSteps.touch(categoryButton)
        FromTheStart.settle(300)
        val inside = { v: View -> ScreenRects.shownTexts(v).filter { ScreenRects.rect(v).contains(ScreenRects.rect(it)) }.map { "${(it as TextView).text}" } }
        assertEquals(listOf("Hot Coffee", "Snacks"), inside(categories))
        HomeSteps.touch(ScreenRects.text(categories) { it == "Snacks" })
        FromTheStart.settle(300)
        inside(list).let { assertTrue("$it", categories.visibility == View.GONE && "Snacks" in it && "Hot Coffee" !in it) }

        // A row's Add (touched: the row's details area lies under it), + and -: the product's one cart line follows each tap.
        MenuSteps.productRow(menu, "Egg Puff") { row -> ScreenRects.shownTexts(row).let { assertTrue("$it", it.size >= 2); ScreenRects.assertApart("a menu row", *it.toTypedArray()) } }
        MenuSteps.productRow(menu, "Egg Puff") { MenuSteps.touch(it, DataBindingUtil.getBinding<ProductDetailBinding>(it)!!.addButton) }
        MenuSteps.until("Add puts the line in the cart") { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }
        // The cart bar (it shows after the line is stored): its item count and its price lie apart.
        var bar: View? = null
        MenuSteps.until("the cart bar shows") { bar = order.findViewById(order.resources.getIdentifier("layout_out", "id", order.packageName)); bar?.isShown == true }
        DataBindingUtil.getBinding<ResultDetailBinding>(bar!!.parent as View)!!.let { ScreenRects.assertApart("cart bar", it.titleText, it.detailText) }
        // The row's + and - lie side by side at the row's end, off its Add (not piled on one another at its top-left).
        MenuSteps.productRowViews(menu, "Egg Puff") {
            val at = { v: View -> IntArray(2).also { xy -> v.getLocationInWindow(xy) }.let { xy -> android.graphics.Rect(xy[0], xy[1], xy[0] + v.width, xy[1] + v.height) } }
            val plus = at(it.progressInclude.leftImage)
            val minus = at(it.progressInclude.rightImage)
            assertTrue("$plus $minus", minus.right <= plus.left && !android.graphics.Rect.intersects(plus, at(it.addButton)))
        }
        MenuSteps.productRowViews(menu, "Egg Puff") { it.progressInclude.leftImage.performClick() }
        MenuSteps.until("+ raises it") { MenuSteps.cartRows().singleOrNull()?.quantity == 2 }
        MenuSteps.productRowViews(menu, "Egg Puff") { it.progressInclude.rightImage.performClick() }
        MenuSteps.until("- lowers it", { "${MenuSteps.cartRows().map { it.quantity }}" }) { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }
        // At 1, - takes the line out of the cart, and the cart bar goes with it.
        MenuSteps.productRowViews(menu, "Egg Puff") { it.progressInclude.rightImage.performClick() }
        MenuSteps.until("- at 1 takes the line out", { "${MenuSteps.cartRows().map { it.quantity }}" }) { MenuSteps.cartRows().isEmpty() }
        MenuSteps.until("the cart bar goes") { order.findViewById<View>(order.resources.getIdentifier("layout_out", "id", order.packageName))?.isShown != true }

        // A touch on the location bar's words opens the set-location screen (job 33).
        HomeSteps.touch((menu.parentFragment as MenuHomeFragment).binding.titleView)
        assertEquals(FindLocationActivity::class.java.name, FromTheStart.nextScreen(order, "a touch on the location words").component?.className)
    }

    /**
     * In Koramangala the one store that delivers is MG Road (within its 5 km): the nearer Koramangala Forum serves
     * pickup only and Indiranagar delivers within 4 km. The Delivery tile opens MG Road's menu; an item reaches the cart.
     */
    @Test
    fun deliveryMenuInKoramangalaIsOfTheStoreThatDeliversThere() {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card) {
            LocationService.saveLocationData(android.location.Location("fused").apply { latitude = 12.9352; longitude = 77.6245 })
        })
        assertEquals("MG Road", MenuSteps.headerStore(menu).first())
        assertEquals(listOf("Cappuccino", "Cafe Latte", "Chicken Sandwich", "Egg Puff", "Paneer Wrap"), MenuSteps.productNames(menu))
        MenuSteps.productRow(menu, "Egg Puff") { MenuSteps.touch(it, DataBindingUtil.getBinding<ProductDetailBinding>(it)!!.addButton) }
        MenuSteps.until("Add puts the line in the cart") { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }
    }

    /** The phone's connection goes or comes back, as Android tells the app's receiver; then the screens' 600 ms. */
    private fun connection(on: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(manager).setActiveNetworkInfo(if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    }

    /** The phone turned sideways: under the menu's header the product rows still show. */
    @Test
    fun deliveryMenuTurnedSidewaysShowsItsRows() {
        RuntimeEnvironment.setQualifiers("+land")
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        MenuSteps.binding(menu).menuRecycler.let { it.scrollToPosition(0); FromTheStart.settle(300); ScreenRects.assertTwoRowsShow("menu rows sideways", it) }
    }

    /**
     * The phone turned on the delivery menu: the order flow Android made anew keeps its no-internet listener, and the
     * one it destroyed leaves its own with the app's connectivity receiver no longer (it held that screen and acted on
     * each change).
     */
    @Test
    fun deliveryMenuTurnedLeavesNoConnectionListenerBehind() {
        val order = MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card)
        MenuSteps.menuShown(order)
        val listeners = AppInitConfig::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(null) as List<*>
        val before = listeners.size
        order.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, listeners.size)
    }

    /**
     * A second visit: the user goes back from the menu to home and taps Delivery again; the menu
     * now finds its store through the deliverable stores the first visit kept, and lists it again.
     * The first visit is in the morning (10:00), the second in the afternoon (15:00): the cart is
     * reported abandoned, 5 hours old.
     */
    @Test
    fun deliveryMenuOpensAgainOnASecondVisit() {
        val at = { hour: Int -> TimeZone.setDefault(SimpleTimeZone(((hour * 60 - System.currentTimeMillis() / 60_000 % (24 * 60)) * 60_000).toInt(), "Device")) }
        at(10)
        val home = FromTheStart.asGuest()
        val first = MenuSteps.tapHomeTile(home, R.id.top_card)
        MenuSteps.until("the menu keeps when the cart began") { AppPreferences.getString("timestamp").isNotEmpty() }
        // The menu's back arrow closes the order flow, back to home; it shows an icon a finger can hit.
        val back = MenuSteps.binding(MenuSteps.menuShown(first)).backButton
        assertTrue("${back.width}x${back.height}", minOf(back.width, back.height) >= 24 * back.resources.displayMetrics.density)
        back.performClick()
        assertTrue(first.isFinishing)

        at(15)
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(home, R.id.top_card))

        assertEquals(listOf("Cappuccino", "Cafe Latte", "Chicken Sandwich", "Egg Puff", "Paneer Wrap"), MenuSteps.productNames(menu))
        // The 12-hour clock with no AM/PM read 15:00 as 03:00, before the cart began: it was never reported.
        MenuSteps.until("the cart is reported abandoned") { AppPreferences.getBooleanValue("event_logged", false) }
    }

    /**
     * The menu keeps the stores that deliver to the user as the backend last sent them: a deliverable store it saved
     * while online, sent again as offline on the next sync, is dropped from the saved deliverable stores (as the other
     * store syncs drop it), not kept as it was, online.
     */
    @Test
    fun aDeliverableStoreThatGoesOfflineIsDroppedWhenTheMenuSyncsAgain() {
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
        val stores = MenuViewModel::class.java.getDeclaredField("menuLocalDataUseCase").apply { isAccessible = true }
            .get(menu.menuViewModel) as DeliverableStoreUseCase
        val answer = { status: String -> Gson().fromJson("""{"stores":[{"storeOid":9101,"storeName":"Sync cafe","status":"$status","storeService":{"delivery":true,"pickup":true}}],
            "defaultStore":{"storeOid":9102,"storeName":"Default cafe","status":"ONLINE","storeService":{"delivery":true,"pickup":true}},"isDineEnabled":true}""", StoreAndBrandModel::class.java) }
        val saved = { DatabaseHolder.database.storeModelDao().countStoresByStatusAndKey(9101, AppUtil2.getLanguageCode(), "DELIVERABLE_STORES") }

        stores.saveStoresAndBrands(answer("ONLINE"), true).blockingGet()
        assertEquals(1, saved())
        stores.saveStoresAndBrands(answer("OFFLINE"), true).blockingGet()
        assertEquals(0, saved())
    }

    /**
     * On a phone in Hindi the delivery menu lists its store's products (none showed: the geocoder named the place in
     * Hindi, and the calls' CITY and COUNTRY headers, which take ASCII only, failed every call).
     */
    @Test
    @Config(shadows = [HindiPhoneGeocoder::class])
    fun aPhoneInHindiListsTheDeliveryMenu() {
        val phone = Locale.getDefault()
        Locale.setDefault(Locale("hi", "IN"))
        try {
            // The geocoder's answer is kept for the last place asked: one about another place first, the fix is asked afresh.
            LocationService.getCity(0.0, 0.0)
            val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card))
            assertTrue("${MenuSteps.productNames(menu)}", "Chicken Sandwich" in MenuSteps.productNames(menu))
        } finally {
            Locale.setDefault(phone)
        }
    }

    /** The geocoder of a phone in Hindi: it names a place in the language it is asked in. */
    @Implements(Geocoder::class)
    class HindiPhoneGeocoder {
        private var locale = Locale.getDefault()

        @Implementation
        fun __constructor__(context: Context, locale: Locale) {
            this.locale = locale
        }

        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(locale).apply {
                val hindi = locale.language == "hi"
                setAddressLine(0, if (hindi) "100 फ़ीट रोड, इंदिरानगर, बेंगलुरु 560038" else "100 Feet Road, Indiranagar, Bengaluru 560038")
                locality = if (hindi) "बेंगलुरु" else "Bengaluru"
                countryName = if (hindi) "भारत" else "India"
                this.latitude = latitude
                this.longitude = longitude
            })
    }

    /**
     * The user changes the menu's store: the header's change-store arrow opens the store list,
     * the user picks Whitefield ITPL (with an item in the cart, the list asks first; Yes clears the
     * cart), and the menu comes back naming that store and listing its own products (its
     * catalogue differs from Indiranagar's).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi", fontScale = 1.3f)
    fun changingTheStoreShowsTheNewStoresMenu() {
        val order = MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card)
        val first = MenuSteps.menuShown(order)
        // With an Egg Puff in the cart at Indiranagar, the store list asks before it changes the store (the cart would
        // be cleared): its question shows its words and its two answers, and a touch on Yes clears the cart.
        FromTheStart.settle(2_000)
        MenuSteps.productRowViews(first, "Egg Puff") { it.addButton.performClick() }
        MenuSteps.until("Add puts the line in the cart") { MenuSteps.cartRows().size == 1 }
        val menu = MenuSteps.changeStore(order, first, "Whitefield ITPL", answer = {
            FromTheStart.settle(300)
            val ask = ShadowDialog.getLatestDialog()
            val (yes, no) = listOf(com.telterio.main.R.id.btn_yes, com.telterio.main.R.id.btn_no).map { ask.findViewById<TextView>(it) }
            val shown = MenuSteps.texts(ask.window!!.decorView)
            assertTrue("$shown", shown.containsAll(listOf(com.telterio.main.R.string.change_store_title, com.telterio.main.R.string.change_store_message).map(order::getString)))
            assertEquals(listOf(com.telterio.main.R.string.change_store_confirm, com.telterio.main.R.string.change_store_cancel).map(order::getString),
                listOf(yes?.text.toString(), no?.text.toString()))
            assertEquals(listOf(true, "Continue", "Cancel"),
                listOf("Changing the store will clear your cart. Do you want to continue?" in shown, yes?.text.toString(), no?.text.toString()))
            HomeSteps.touch(yes!!)
        }) { stores ->
            stores.scrollToPosition(0)
            FromTheStart.settle(300)
            ScreenRects.assertWhole("store distance", DataBindingUtil.getBinding<app.binding.ListItemBinding3>(stores.getChildAt(0))!!.reviewText)
        }

        assertEquals(listOf("Whitefield ITPL", "ITPL Main Road, Whitefield, Bengaluru 560066"), MenuSteps.headerStore(menu))
        MenuSteps.until("the menu lists Whitefield's products", { "${MenuSteps.productNames(menu)}" }) {
            MenuSteps.productNames(menu) == listOf("Cappuccino", "Chicken Sandwich", "Paneer Wrap", "Snack Combo")
        }
        assertEquals(emptyList<Any>(), MenuSteps.cartRows())
    }
}
