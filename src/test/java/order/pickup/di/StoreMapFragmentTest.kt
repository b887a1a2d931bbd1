package order.pickup.di

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerListBinding
import app.binding.ShimmerTabLayoutBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.home.R
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.address.view.activity.FindLocationActivityTest
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.order.stores.HostMaps
import com.telterio.order.stores.StoreSteps
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupHomeFragment
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupStoreListFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 20: from the start, a guest taps the home tab's Pickup tile; the pickup screen lists the
 * pickup stores around the device's place (the list asked for none and stayed empty), a store
 * touched opens its menu, and the list's map toggle shows the stores on the map screen (it threw).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, shadows = [FindLocationActivityTest.KoramangalaGeocoder::class, HostMaps::class])
class StoreMapFragmentTest {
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

    @Before
    fun setUp() = MenuSteps.atNoonNearTheStore()

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun pickupListsTheStoresNearThePlaceAndOneOpensItsMenu() {
        val (order, list) = pickupList()
        // Nearest first from the device's place (a few hundred metres from Indiranagar).
        assertEquals(pickupStores, MenuSteps.rows(list.itemList) { row -> pickupStores.single { it in HomeSteps.texts(row) } })
        HomeSteps.touch(MenuSteps.rows(list.itemList) { it }.first())
        assertEquals("Indiranagar 100ft Road", MenuSteps.headerStore(MenuSteps.menuShown(order)).first())
    }

    /** A place handed back to the pickup screen's place area (Bandra Kurla Complex, Mumbai): its store heads the list (it kept the device's order, Indiranagar first). */
    @Test
    fun aPlaceHandedBackListsTheStoreNearestItFirst() {
        val (order, _) = pickupList()
        val pickup = FromTheStart.shownFragment(order)
        (StoreSteps.field(pickup, "binding") as ShimmerTabLayoutBinding).containerTextOne.performClick()
        shadowOf(order).receiveResult(FromTheStart.nextScreen(order, "the place area"), Activity.RESULT_OK, Intent()
            .putExtra("place_name", "Bandra Kurla Complex").putExtra("latitude", 19.0660).putExtra("longitude", 72.8677))
        val first = { pickup.childFragmentManager.fragments.filterIsInstance<PickupStoreListFragment>().firstOrNull()?.view
            ?.let { DataBindingUtil.getBinding<ShimmerListBinding>(it) }?.let { list -> MenuSteps.rows(list.itemList) { row -> pickupStores.firstOrNull { it in HomeSteps.texts(row) } }.firstOrNull() } }
        MenuSteps.until("the place's store heads the list", { "${first()}" }) { first() == "Bandra Kurla Complex" }
    }

    @Test
    fun theListsMapToggleShowsTheStoresOnTheMap() {
        val (order, list) = pickupList()
        assertEquals("Map", list.dateText.text.toString())
        HomeSteps.touch(list.dateText)
        var stores: RecyclerView? = null
        MenuSteps.until("the map shows the stores") {
            stores = FromTheStart.shownFragment(order).childFragmentManager.fragments.filterIsInstance<StoreMapFragment>().firstOrNull()
                ?.view?.let { MenuSteps.find(it, RecyclerView::class.java) }
            (stores?.adapter?.itemCount ?: 0) > 0
        }
        // Its cards name each store's address, in the list's order.
        val streets = listOf("100 Feet Road", "MG Road", "Hosur Road", "BKC")
        assertEquals(streets, MenuSteps.rows(stores!!) { row -> streets.single { it in HomeSteps.texts(row).first() } })
    }

    /** Offline, the guest taps Pickup (no store can come, the list says so) and the list's map toggle: the map screen shows (it threw). */
    @Test
    fun theEmptyListsMapToggleShowsTheMap() {
        val (order, list) = pickupList({
            MenuSteps.fixNearTheStore()
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        }) { "No stores offer pickup near this location" in HomeSteps.texts(it.root) }
        HomeSteps.touch(list.dateText)
        MenuSteps.until("the map screen shows") {
            FromTheStart.shownFragment(order).childFragmentManager.fragments.filterIsInstance<StoreMapFragment>().firstOrNull()?.view != null
        }
    }

    /**
     * The pickup screen opened with a store (store_data) shows that store's menu (none showed). No screen of the app opens
     * it so today: the test opens the pickup destination itself, with the store the user's touch in the list opened.
     */
    @Test
    fun thePickupScreenOpenedWithAStoreShowsItsMenu() {
        val (order, list) = pickupList()
        HomeSteps.touch(MenuSteps.rows(list.itemList) { it }.first())
        val store = MenuFragment::class.java.getDeclaredField("store").apply { isAccessible = true }.get(MenuSteps.menuShown(order))
        order.navController.navigate(R.id.pickupStoreFragment, Bundle().apply { putParcelable("store_data", store as StoreModel2) })
        MenuSteps.until("the pickup screen shows") { FromTheStart.shownFragment(order) is PickupHomeFragment }
        assertEquals("Indiranagar 100ft Road", MenuSteps.headerStore(MenuSteps.menuShown(order)).first())
    }

    private val pickupStores = listOf("Indiranagar 100ft Road", "MG Road", "Koramangala Forum", "Bandra Kurla Complex")

    /** The guest's Pickup tile, touched where [fix] puts the device: the order flow and its store list, once [ready] (it has rows). */
    private fun pickupList(fix: () -> Unit = MenuSteps::fixNearTheStore,
        ready: (ShimmerListBinding) -> Boolean = { (it.itemList.adapter?.itemCount ?: 0) > 0 }): Pair<OrderHomeActivity, ShimmerListBinding> {
        val order = MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.bottom_view, fix)
        var list: ShimmerListBinding? = null
        MenuSteps.until("the pickup list is ready", { "${list?.let { MenuSteps.texts(it.root) }}" }) {
            list = FromTheStart.shownFragment(order).childFragmentManager.fragments.filterIsInstance<PickupStoreListFragment>()
                .firstOrNull()?.view?.let { DataBindingUtil.getBinding<ShimmerListBinding>(it) }
            list?.let(ready) == true
        }
        return order to list!!
    }
}
