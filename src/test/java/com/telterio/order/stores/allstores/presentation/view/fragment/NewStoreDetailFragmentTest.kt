package com.telterio.order.stores.allstores.presentation.view.fragment

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.binding.CardItemBinding2
import app.binding.ProductDetailBinding
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.order.stores.HostPlaces
import com.telterio.order.stores.StoreSteps
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.util.concurrent.ConcurrentLinkedQueue
import java.nio.file.Paths
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * Job 22: from the start, a store link (storeDetail, store 102) opens the order flow on the store
 * details sheet, which loads that store from the backend and shows its name and address; and a
 * store tapped in the store locator's search results opens the store details screen on that store;
 * on either, Menu opens the store's menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, shadows = [HostPlaces::class])
class NewStoreDetailFragmentTest {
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
    fun aStoreLinkShowsTheStoresNameAndAddress() {
        // At noon: the menu opened at the end lists no product in the day's last minute (on sale 00:00 to 23:59).
        MenuSteps.atNoonNearTheStore()
        val next = StoreSteps.splashWithLink("https://telterio.app/storeDetail?storeOid=102")
        // The app's background calls wait until the test lets each round of them go: the sheet is seen while its store is on the way.
        val held = ConcurrentLinkedQueue<Runnable>()
        val gate = Schedulers.from { task -> held.add(task) }
        RxJavaPlugins.setIoSchedulerHandler { gate }
        var spinning = false
        val order: OrderHomeActivity
        val root: View
        try {
            order = FromTheStart.open(OrderHomeActivity::class.java, next)
            root = order.supportFragmentManager.fragments.filterIsInstance<StoreDetailFragment>().single().requireView()
            repeat(20) {
                if (held.isEmpty()) return@repeat
                generateSequence { held.poll() }.toList().forEach { Thread(it).apply { start(); join(10_000) } }
                shadowOf(Looper.getMainLooper()).idle()
                if (root.findViewById<TextView>(StoreSteps.id(root, "store_name_text"))!!.text.isEmpty() &&
                    root.findViewById<View>(StoreSteps.id(root, "progressBar"))!!.visibility == View.VISIBLE) spinning = true
            }
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
            generateSequence { held.poll() }.forEach { Thread(it).start() }
        }
        assertTrue("the sheet showed no spinner while its store was on the way", spinning)
        fun text(name: String) = root.findViewById<TextView>(StoreSteps.id(root, name))!!.text.toString()
        MenuSteps.until("the store shows", { text("store_name_text") }) { text("store_name_text") == "Indiranagar 100ft Road" }
        assertEquals("the spinner once the store shows", View.GONE, root.findViewById<View>(StoreSteps.id(root, "progressBar"))!!.visibility)
        assertEquals("221 100 Feet Road, Indiranagar, Bengaluru 560038,\nBengaluru, India", text("store_address_text"))
        // The phone line shows the store contact's number, which Call dials.
        assertEquals("+918000000102", text("phone_text"))
        root.findViewById<View>(StoreSteps.id(root, "call_button"))!!.performClick()
        assertEquals("tel:+918000000102", shadowOf(order).nextStartedActivity?.dataString)

        // Menu opens that store's menu in the order flow.
        root.findViewById<View>(StoreSteps.id(root, "category_menu_button"))!!.performClick()
        // (once it lists the store's products, so that no menu call is left in flight)
        assertEquals("Indiranagar 100ft Road", MenuSteps.headerStore(MenuSteps.menuShown(order)).first())
    }

    @Test
    fun aTappedStoreShowsItsNameAndAddress() {
        MenuSteps.atNoonNearTheStore()
        val (order, stores) = StoreSteps.searchStoresAround("Koramangala")
        // A finger on the store's row opens its details.
        MenuSteps.rowNamed(stores, "Koramangala Forum") { MenuSteps.touch(it) }

        MenuSteps.until("the store details open", { "${FromTheStart.shownFragment(order)}" }) { FromTheStart.shownFragment(order) is NewStoreDetailFragment }
        val details = FromTheStart.shownFragment(order) as NewStoreDetailFragment
        val shown = HomeSteps.texts(details.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("Koramangala Forum",
            "Forum Mall, Hosur Road, Koramangala, Bengaluru 560095,\nForum Mall, Bengaluru, India",
            // its distance from the searched place, in km as the backend gives it
            "1.4 " + details.getString(com.telterio.main.R.string.km_away))))
        // The name, address, Directions and Menu lie apart on the screen (not piled at its top-left), a finger reaches them.
        val views = StoreSteps.field(details, "binding") as CardItemBinding2
        val name = ScreenRects.text(details.requireView()) { it == "Koramangala Forum" }
        ScreenRects.assertApart("store details", name, views.amountText, views.centerActionIcon, views.rightActionPanel)
        // A finger on Directions opens the route from the device's fix to the store (12.9345, 77.6112).
        MenuSteps.fixNearTheStore()
        HomeSteps.touch(views.centerActionIcon)
        FromTheStart.settle(300)
        assertEquals("12.9345,77.6112", shadowOf(order).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.dataString?.substringAfter("&daddr="))

        // A finger on its Menu opens that store's menu.
        HomeSteps.touch(views.rightActionPanel)
        // (once it lists the store's products, so that no menu call is left in flight)
        assertEquals("Koramangala Forum", MenuSteps.headerStore(MenuSteps.menuShown(order)).first())
        // Add on its Chocolate Muffin brings up the cart bar (the store's pickup menu: its own lack of delivery switches
        // nothing off), and a finger on the bar opens the cart with the muffin.
        val menu = MenuSteps.menuShown(order)
        FromTheStart.settle(2_000)
        MenuSteps.productRow(menu, "Chocolate Muffin") { MenuSteps.touch(it, DataBindingUtil.getBinding<ProductDetailBinding>(it)!!.addButton) }
        var bar: View? = null
        MenuSteps.until("the cart bar shows") { bar = menu.requireView().let { it.findViewById(it.resources.getIdentifier("layout_out", "id", it.context.packageName)) }; bar?.isShown == true }
        HomeSteps.touch(bar!!)
        MenuSteps.until("the cart lists the muffin", { "${FromTheStart.shownFragment(order)}" }) {
            (FromTheStart.shownFragment(order) as? CartFragment)?.view?.let { v -> HomeSteps.texts(v).any { it.startsWith("Chocolate Muffin") } } == true
        }
    }

    /** At 03:00, outside its hours (07:30 to 22:30), a store tapped in the search results says Closed on its details (it said Open). */
    @Test
    fun aTappedStoreAtNightShowsItClosed() {
        MenuSteps.atNoonNearTheStore()
        TimeZone.setDefault(SimpleTimeZone(TimeZone.getDefault().rawOffset - 9 * 3_600_000, "Device"))
        val (order, stores) = StoreSteps.searchStoresAround("Koramangala")
        MenuSteps.rowNamed(stores, "Indiranagar 100ft Road") { MenuSteps.touch(it) }
        MenuSteps.until("the store details open", { "${FromTheStart.shownFragment(order)}" }) { FromTheStart.shownFragment(order) is NewStoreDetailFragment }
        val status = (StoreSteps.field(FromTheStart.shownFragment(order), "binding") as CardItemBinding2).topStatusText
        MenuSteps.until("its hours show", { "${status.text}" }) { status.text.isNotEmpty() }
        assertEquals(order.getString(com.telterio.main.R.string.closed), status.text.toString())
    }

    /** On a 320dp-wide phone, the sheet's Call store, Directions and Menu show their whole labels (none cut with "…"). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w320dp-h480dp-xxxhdpi")
    fun theStoreSheetsButtonsShowTheirWholeLabelsOnASmallPhone() {
        val order = FromTheStart.open(OrderHomeActivity::class.java, StoreSteps.splashWithLink("https://telterio.app/storeDetail?storeOid=102"))
        val root = order.supportFragmentManager.fragments.filterIsInstance<StoreDetailFragment>().single().requireView()
        MenuSteps.until("the store shows") { root.findViewById<TextView>(StoreSteps.id(root, "store_name_text"))!!.text.toString() == "Indiranagar 100ft Road" }
        for (name in listOf("call_button", "store_end_icon", "category_menu_button")) {
            val button = root.findViewById<TextView>(StoreSteps.id(root, name))!!
            val shown = button.layout
            assertEquals("${button.text} cut", 0, (0 until shown.lineCount).sumOf { shown.getEllipsisCount(it) })
        }
    }

    /** A store link opened with the phone offline: its view model asks nothing, and the sheet leaves no spinner turning. */
    @Test
    fun aStoreLinkOpenedOfflineLeavesNoSpinner() {
        val next = StoreSteps.splashWithLink("https://telterio.app/storeDetail?storeOid=102")
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            val order = FromTheStart.open(OrderHomeActivity::class.java, next)
            FromTheStart.settle()
            val root = order.supportFragmentManager.fragments.filterIsInstance<StoreDetailFragment>().single().requireView()
            assertEquals("the sheet's spinner offline", View.GONE, root.findViewById<View>(StoreSteps.id(root, "progressBar"))!!.visibility)
        } finally {
            shadowOf(manager).setActiveNetworkInfo(online)
        }
    }

    /**
     * A store that takes orders before its menu has any products (Jayanagar, 105, opened): its Menu
     * tells that no menu was found, rather than the app stopping.
     */
    @Test
    fun aStoreWithNoProductsYetSaysSoOnItsMenu() {
        backend.setStoreStatus(105, "ACTIVE")
        try {
            val order = FromTheStart.open(OrderHomeActivity::class.java, StoreSteps.splashWithLink("https://telterio.app/storeDetail?storeOid=105"))
            val root = order.supportFragmentManager.fragments.filterIsInstance<StoreDetailFragment>().single().requireView()
            MenuSteps.until("the store shows") { root.findViewById<TextView>(StoreSteps.id(root, "store_name_text"))!!.text.toString() == "Jayanagar 4th Block" }
            root.findViewById<View>(StoreSteps.id(root, "category_menu_button"))!!.performClick()
            MenuSteps.until("the menu says it has none", { "${FromTheStart.shownFragment(order).view?.let { HomeSteps.texts(it) }}" }) {
                FromTheStart.shownFragment(order).view?.let { HomeSteps.texts(it).contains(order.getString(com.telterio.main.R.string.no_menu_found)) } == true
            }
        } finally {
            backend.setStoreStatus(105, "CLOSED")
        }
    }
}
