package com.telterio.loyalty.offer.presentation.view.fragment

import com.telterio.faq.presentation.fragment.ScreenRects
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.OfferFragmentBinding
import com.telterio.loyalty.reward.presentation.view.fragment.LoyaltyTabs
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.CategoryFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.order.core.util.orderutil.OfferSnackbar
import app.binding.ProductDetailBinding
import androidx.databinding.DataBindingUtil
import com.telterio.order.stores.StoreSteps
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupStoreListFragment
import app.binding.ShimmerListBinding
import app.binding.CartItemBinding3
import com.google.gson.JsonArray
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import imagedialog.OfferImageDialog
import app.dialog.CouponDialogFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Bundle
import android.os.Parcel
import android.view.KeyEvent
import androidx.test.platform.app.InstrumentationRegistry
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 63: from the start, the signed-in seed customer taps the Offers tab and then the BOGO offer;
 * its detail sheet shows the offer, its last day and the code to redeem it with, as a QR code for
 * the till, which a tap opens full size. The home tab first stores the order types that the offer
 * screens check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class OfferDetailsFragmentTest {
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

    /**
     * At noon, location allowed (the delivery menu's store is chosen by the device's fix), the order
     * flow's screen code as a new process has it (an earlier test's menu leaves it on the menu's).
     */
    @Before
    fun setUp() {
        MenuSteps.atNoonNearTheStore()
        OrderHomeActivity.setScreenCode(0)
    }

    @After
    fun clearState() {
        // The app's preferences object outlives the test: the next test starts from a fresh install.
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun bogoOfferShowsItsDetailAndCode() = bogoDetailShows(FromTheStart.signedIn())

    /**
     * A guest (Skip on login) on the same offer: the sheet asks the offer's detail on its guest
     * twin (coupon/unsec/v1/getCoupon) and shows it as it does for a customer.
     */
    @Test
    fun bogoOfferShowsItsDetailAndCodeToAGuest() = bogoDetailShows(FromTheStart.asGuest())

    private fun bogoDetailShows(home: BaseHomeActivity) {
        // The home tab keeps the order types the coupons answer names (the active stores pick up and
        // deliver, none has curbside), under the names the offer screens read.
        LoyaltyTabs.until("the home tab stored the order types") { AppPreferences.getBooleanValue("pickupFlag", false) }
        assertTrue(AppPreferences.getBooleanValue("isDeliveryComingsoon", false))
        assertFalse(AppPreferences.getBooleanValue("curbsideFlag", true))
        offers(home)[1].performClick()

        val sheet = FromTheStart.shownFragment(home) as OfferDetailsFragment
        val view = sheet.requireView()
        // The sheet's own code image (its loading placeholder above holds another of that id).
        val binding = OfferDetailsFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(sheet)
        val code = (binding as OfferFragmentBinding).logoImage
        LoyaltyTabs.until("the offer's code shows") { code.drawable != null }
        assertEquals("BOGOCAKE", LoyaltyTabs.qrText(code))
        FromTheStart.settle(300)
        assertTrue(LoyaltyTabs.texts(view).toString(), "Buy 1 Get 1 cake" in LoyaltyTabs.texts(view))
        assertEquals("31st December 2030", binding.labelFour.text.toString())
        ScreenRects.assertApart("the offer sheet", binding.labelTwo, binding.labelOne, code, binding.labelFour)
        // A tap on the code opens it full size, the code written under it.
        code.performClick()
        FromTheStart.settle(300)
        val full = home.supportFragmentManager.fragments.filterIsInstance<OfferImageDialog>().singleOrNull()
        assertTrue("the code's tap opened nothing", full?.view != null)
        assertTrue(LoyaltyTabs.texts(full!!.requireView()).toString(), "BOGOCAKE" in LoyaltyTabs.texts(full.requireView()))
    }

    /**
     * The customer taps the BOGO offer's View code: its code shows in a dialog over the sheet. The
     * phone turns (Android makes the home shell again, the dialog still shown): the app goes on, the
     * offer's sheet showing again, as it does when Android brings the app back after ending it in the background.
     */
    @Test
    fun theOffersCodeShownAsThePhoneTurnsStaysOnTheOffer() {
        val home = FromTheStart.signedIn()
        LoyaltyTabs.until("the home tab stored the order types") { AppPreferences.getBooleanValue("pickupFlag", false) }
        offers(home)[1].performClick()
        val sheet = FromTheStart.shownFragment(home) as OfferDetailsFragment
        LoyaltyTabs.until("the offer shows") { "Buy 1 Get 1 cake" in LoyaltyTabs.texts(sheet.requireView()) }
        sheet.requireView().findViewById<android.view.View>(R.id.view_code_button)!!.performClick()
        FromTheStart.settle(300)
        assertTrue("View code opened no dialog", sheet.childFragmentManager.fragments.filterIsInstance<CouponDialogFragment>().singleOrNull()?.view != null)

        home.recreate()
        FromTheStart.settle(300)
        val again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<BaseHomeActivity>().single()
        val shown = FromTheStart.shownFragment(again) as OfferDetailsFragment
        LoyaltyTabs.until("the offer shows again") { "Buy 1 Get 1 cake" in LoyaltyTabs.texts(shown.requireView()) }

        // Android ends the app in the background and brings it back from its saved state: the sheet loads the offer
        // again (its pause emptied its arguments: it showed nothing).
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(again); callActivityOnSaveInstanceState(again, state) }
        val parcel = Parcel.obtain().apply { writeBundle(state); setDataPosition(0) }
        val restored = Robolectric.buildActivity(BaseHomeActivity::class.java, again.intent).setup(parcel.readBundle(javaClass.classLoader)).get()
        LoyaltyTabs.until("the offer shows after the restore") { "Buy 1 Get 1 cake" in LoyaltyTabs.texts(FromTheStart.shownFragment(restored).requireView()) }
    }

    /**
     * The offer's detail is answered with a server error (500): the sheet's alert tells it in words,
     * with an Ok to close it.
     */
    @Test
    fun anOfferWhoseDetailFailsIsToldInWords() {
        val home = FromTheStart.signedIn()
        LoyaltyTabs.until("the home tab stored the order types") { AppPreferences.getBooleanValue("pickupFlag", false) }
        val rows = offers(home)
        backend.failNext("api/ns/coupon/v1/getCoupon", 500)
        rows[1].performClick()
        var shown = emptyList<String>()
        LoyaltyTabs.until("the alert shows") {
            shown = ShadowDialog.getLatestDialog()?.window?.decorView?.let { LoyaltyTabs.texts(it) }.orEmpty().filter { it.isNotBlank() }
            "Error" in shown
        }
        assertEquals(listOf("This offer could not be loaded. Please try again.", "Error", "Ok"), shown)
    }

    /**
     * The offer sheet's Order now: the offer's products are asked for and kept for the order, and the
     * order types the offer can be had by are offered to choose from (the active stores pick up and
     * deliver, none has curbside).
     */
    @Test
    fun orderNowOffersTheOrderTypesForTheOffer() = orderNowOffersTheOrderTypes(FromTheStart.signedIn())

    /** A guest asks for the offer's products on their guest twin (coupon/unsec/v1/getCouponProducts). */
    @Test
    fun orderNowOffersTheOrderTypesForTheOfferToAGuest() = orderNowOffersTheOrderTypes(FromTheStart.asGuest())

    private fun orderNowOffersTheOrderTypes(home: BaseHomeActivity) {
        LoyaltyTabs.until("the home tab stored the order types") { AppPreferences.getBooleanValue("pickupFlag", false) }
        offers(home)[1].performClick()
        val sheet = FromTheStart.shownFragment(home) as OfferDetailsFragment
        val types = orderNow(home, sheet)
        assertEquals(listOf("Delivery", "Pickup"), HomeSteps.texts(types.requireView()).filter { it.isNotEmpty() })
        // The offer's products, kept for the menu to apply the offer to.
        assertTrue(AppPreferences.getStringOrEmpty("COUPON_PRODUCTS"), "302" in AppPreferences.getStringOrEmpty("COUPON_PRODUCTS"))
    }

    /**
     * A guest near Indiranagar opens the BOGO offer's link (couponDetail), which shows its sheet in
     * the order flow; Order now, then Delivery: the flow's delivery home, a category tapped, its menu
     * and a product to the cart, as from the Offers tab.
     */
    @Test
    fun anOffersOrderNowByDeliveryOpensTheMenuWithTheOffer() {
        FromTheStart.asGuest()
        LoyaltyTabs.until("the home tab stored the order types") { AppPreferences.getBooleanValue("pickupFlag", false) }
        val order = FromTheStart.open(OrderHomeActivity::class.java, StoreSteps.splashWithLink("https://telterio.page.link/couponDetail?couponId=302"))
        val sheet = order.supportFragmentManager.fragments.filterIsInstance<OfferDetailsFragment>().single()
        val types = orderNow(order, sheet)
        FromTheStart.settle(300)
        MenuSteps.fixNearTheStore()
        types.requireView().findViewById<android.view.View>(R.id.row_two)!!.performClick()
        FromTheStart.settle(300)
        assertEquals(CategoryHomeFragment::class.java, FromTheStart.shownFragment(order).javaClass)
        // Nothing covers the flow's screens.
        assertEquals(null, order.supportFragmentManager.findFragmentById(R.id.fragment_container))
        ordersFromTheDeliveryHome(order)
    }

    /**
     * After a menu from the Home tab's Delivery tile and its back arrow, from the Offers tab (the home
     * shell), the BOGO offer's Order now, then Delivery: the order flow opens on its delivery home, as
     * the offer's link opens it, with the nearest store's categories and, a category tapped, its menu,
     * the offer kept for the order.
     */
    @Test
    fun anOffersOrderNowByDeliveryFromTheOffersTabOpensTheOrderFlow() {
        val home = FromTheStart.asGuest()
        LoyaltyTabs.until("the home tab stored the order types") { AppPreferences.getBooleanValue("pickupFlag", false) }
        val first = MenuSteps.tapHomeTile(home, R.id.top_card)
        MenuSteps.binding(MenuSteps.menuShown(first)).backButton.performClick()
        assertTrue(first.isFinishing)
        offers(home)[1].performClick()
        val types = orderNow(home, FromTheStart.shownFragment(home) as OfferDetailsFragment)
        FromTheStart.settle(300)
        MenuSteps.fixNearTheStore()
        types.requireView().findViewById<android.view.View>(R.id.row_two)!!.performClick()
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "Delivery"))
        FromTheStart.settle(300)
        assertEquals(CategoryHomeFragment::class.java, FromTheStart.shownFragment(order).javaClass)
        ordersFromTheDeliveryHome(order)
    }

    /**
     * A guest orders the BOGO offer by Pickup from the Offers tab, at Koramangala Forum (one of its stores, here
     * open every day: it closes on Mondays): Add on Chocolate Muffin shows the cart bar, its note the offer's name
     * (reading the stored offer threw).
     */
    @Test
    fun anOffersOrderNowByPickupAtItsStoreShowsTheCartBarWithTheOffer() = OrderHistoryPath.withData(backend, { data ->
        data.getAsJsonArray("stores").map { it.asJsonObject }.single { it.get("storeOid").asInt == 103 }.add("closedOn", JsonArray())
    }) {
        val home = FromTheStart.asGuest()
        LoyaltyTabs.until("the home tab stored the order types") { AppPreferences.getBooleanValue("pickupFlag", false) }
        offers(home)[1].performClick()
        val types = orderNow(home, FromTheStart.shownFragment(home) as OfferDetailsFragment)
        FromTheStart.settle(300)
        MenuSteps.fixNearTheStore()
        types.requireView().findViewById<android.view.View>(R.id.row_four)!!.performClick()
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "Pickup"))
        var stores: RecyclerView? = null
        MenuSteps.until("the pickup list has stores") {
            stores = FromTheStart.shownFragment(order).childFragmentManager.fragments.filterIsInstance<PickupStoreListFragment>()
                .firstOrNull()?.view?.let { DataBindingUtil.getBinding<ShimmerListBinding>(it) }?.itemList
            (stores?.adapter?.itemCount ?: 0) > 0
        }
        MenuSteps.rowNamed(stores!!, "Koramangala Forum") { MenuSteps.touch(it) }
        val menu = MenuSteps.menuShown(order)
        assertEquals("Koramangala Forum", MenuSteps.headerStore(menu).first())
        // The user looks at the menu before the tap: the menu's own cart bar check (100 ms after its items come, and
        // its dismiss of an empty cart's bar 300 ms later) is over, so it doesn't take down the bar the Add shows.
        FromTheStart.settle(300)
        MenuSteps.productRow(menu, "Chocolate Muffin") { MenuSteps.touch(it, DataBindingUtil.getBinding<ProductDetailBinding>(it)!!.addButton) }
        var bar: android.view.View? = null
        MenuSteps.until("the cart bar shows") { bar = menu.requireView().let { it.findViewById(it.resources.getIdentifier("layout_out", "id", it.context.packageName)) }; bar?.isShown == true }
        FromTheStart.settle(300)
        val note = DataBindingUtil.findBinding<CartItemBinding3>(bar!!)!!.noteText
        assertTrue(note.isShown)
        assertEquals("Buy 1 Get 1 cake", note.text.toString())
    }

    /** From the delivery home shown in [order]: Hot Coffee, the menu, Egg Puff to the cart. */
    private fun ordersFromTheDeliveryHome(order: OrderHomeActivity) {
        // A touch on Hot Coffee opens the store's menu with its products, with no offer bar (BOGOCAKE
        // is for stores 103 and 105); Egg Puff's Add puts it in the cart, the offer still kept.
        MenuSteps.rowNamed(deliveryHomeWithTheOffer(order), "Hot Coffee") { MenuSteps.touch(it) }
        val menu = MenuSteps.menuShown(order)
        assertEquals("Indiranagar 100ft Road", MenuSteps.headerStore(menu).first())
        assertEquals(listOf("Cappuccino", "Cafe Latte", "Chicken Sandwich", "Egg Puff", "Paneer Wrap"), MenuSteps.productNames(menu))
        assertFalse(OfferSnackbar.currentSnackbar?.isShown == true)
        MenuSteps.productRow(menu, "Egg Puff") { MenuSteps.touch(it, DataBindingUtil.getBinding<ProductDetailBinding>(it)!!.addButton) }
        MenuSteps.until("Add puts the line in the cart") { MenuSteps.cartRows().singleOrNull()?.quantity == 1 }
        assertTrue(AppPreferences.getStringOrEmpty("bogo_offer"), "BOGOCAKE" in AppPreferences.getStringOrEmpty("bogo_offer"))
    }

    /**
     * The delivery home the user sees in [order] is for the store nearest the fix, Indiranagar 100ft
     * Road, and lists its categories, the offer kept for a delivery order; the categories' list.
     */
    private fun deliveryHomeWithTheOffer(order: OrderHomeActivity): RecyclerView {
        assertTrue(AppPreferences.getStringOrEmpty("bogo_offer"), "BOGOCAKE" in AppPreferences.getStringOrEmpty("bogo_offer"))
        assertEquals("DELIVERY", AppPreferences.getStringOrEmpty("DELIVERY_TYPE"))
        val home = FromTheStart.shownFragment(order) as CategoryHomeFragment
        var categories: RecyclerView? = null
        MenuSteps.until("the delivery home lists the store's categories") {
            val shown = home.childFragmentManager.fragments.filterIsInstance<CategoryFragment>().firstOrNull()?.view
            categories = shown?.let { MenuSteps.find(it, RecyclerView::class.java) { list -> (list.adapter?.itemCount ?: 0) > 0 } }
            categories != null && home.viewModel.getCurrentStore()?.storeName != null
        }
        assertEquals("Indiranagar 100ft Road", home.viewModel.getCurrentStore()?.storeName)
        assertEquals(listOf("Hot Coffee", "Snacks"), MenuSteps.rows(categories!!, MenuSteps::texts).flatten().filter { it.isNotBlank() })
        return categories!!
    }

    /**
     * Jobs 63 and 24: a guest near the Indiranagar store at noon orders the BOGO offer by Delivery from
     * the Offers tab, goes back to the home shell and taps the Home tab's Delivery tile, the offer still
     * selected and the cart empty: the delivery menu opens on Indiranagar and lists its products.
     */
    @Test
    fun theDeliveryTileAfterAnOffersOrderNowOpensTheDeliveryMenu() {
        MenuSteps.fixNearTheStore()
        val home = FromTheStart.asGuest()
        LoyaltyTabs.until("the home tab stored the order types") { AppPreferences.getBooleanValue("pickupFlag", false) }
        offers(home)[1].performClick()
        val types = orderNow(home, FromTheStart.shownFragment(home) as OfferDetailsFragment)
        FromTheStart.settle(300)
        types.requireView().findViewById<android.view.View>(R.id.row_two)!!.performClick()
        val flow = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "Delivery"))
        FromTheStart.settle(300)
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { flow.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        assertTrue(flow.isFinishing)
        LoyaltyTabs.tap(home, R.id.home_screen)
        FromTheStart.settle(300)
        val menu = MenuSteps.menuShown(MenuSteps.tapHomeTile(home, R.id.top_card))
        assertEquals("Indiranagar 100ft Road", MenuSteps.headerStore(menu).first())
        assertEquals(listOf("Cappuccino", "Cafe Latte", "Chicken Sandwich", "Egg Puff", "Paneer Wrap"), MenuSteps.productNames(menu))
        // The offer was checked against the menu's store once it was known: Indiranagar is not one of its stores.
        assertFalse(AppPreferences.getBooleanValue("IS_STORE_ELIGIBLE_FOR_COUPON", true))
    }

    /** Once [sheet] in [host] shows the BOGO offer, its Order now; the order types' sheet, once shown. */
    private fun orderNow(host: androidx.fragment.app.FragmentActivity, sheet: OfferDetailsFragment): OfferDeliveryTypeDialog {
        LoyaltyTabs.until("the offer shows") { "Buy 1 Get 1 cake" in LoyaltyTabs.texts(sheet.requireView()) }
        sheet.requireView().findViewById<android.view.View>(R.id.order_now_button)!!.performClick()
        var types: OfferDeliveryTypeDialog? = null
        LoyaltyTabs.until("the order types show") {
            types = host.supportFragmentManager.fragments.filterIsInstance<OfferDeliveryTypeDialog>().singleOrNull()
            types?.view != null
        }
        return types!!
    }

    /** The Offers tab, once its list shows the offers; the list's rows. */
    private fun offers(home: BaseHomeActivity): List<android.view.View> {
        val offers = LoyaltyTabs.tap(home, R.id.offers_screen) as OfferFragment
        val list = LoyaltyTabs.find(offers.requireView(), RecyclerView::class.java)!!
        LoyaltyTabs.until("the offers show") { (list.adapter?.itemCount ?: 0) > 1 }
        FromTheStart.settle(300)
        return LoyaltyTabs.rows(list)
    }
}
