package app.home.holders

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ProductDetailBinding2
import app.binding.ShimmerListBinding
import app.binding.ShimmerTabLayoutBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.R
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.address.view.activity.FindLocationActivity
import com.telterio.order.address.view.activity.FindLocationActivityTest
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupHomeFragment
import com.telterio.order.stores.pickup.presentation.view.fragment.PickupStoreListFragment
import orders.OrderAdapter
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * Job 14: from the start, a new user skips login; on the home tab the Delivery tile stores
 * DELIVERY_TYPE, sends it to the order flow and opens it on the delivery menu's host, and the
 * Pickup tile opens it on the pickup screen, which names the device's place and opens its store
 * list at the device's fix.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, shadows = [FindLocationActivityTest.KoramangalaGeocoder::class])
class DeliveryOptionsViewHolderTest {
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
    }

    @Test
    fun theDeliveryAndPickupTilesOpenTheOrderFlow() {
        // The user has allowed location, so the tiles need no permission sheet.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = FromTheStart.asGuest()

        assertEquals(listOf("Delivery"), HomeSteps.texts(tile(home, R.id.top_card)))
        // On the screen the two tiles sit apart, each under the user's finger.
        HomeSteps.onScreen(tile(home, R.id.top_card))
        ScreenRects.assertApart("delivery tiles", tile(home, R.id.top_card), tile(home, R.id.bottom_view))
        HomeSteps.touch(tile(home, R.id.top_card))
        // The tile's click runs as the main looper runs on.
        var next = FromTheStart.nextScreen(home, "the Delivery tile")
        assertEquals("DELIVERY", AppPreferences.getStringOrEmpty("DELIVERY_TYPE"))
        assertEquals(OrderHomeActivity::class.java.name, next.component?.className)
        assertEquals("DELIVERY_MENU", next.getStringExtra("fragment_name"))
        assertEquals("DELIVERY", next.getStringExtra("DELIVERY_TYPE"))
        // The order flow opens on the delivery menu's host (its location bar over the menu).
        val order = FromTheStart.open(OrderHomeActivity::class.java, next)
        assertEquals(MenuHomeFragment::class.java, FromTheStart.shownFragment(order).javaClass)
        order.finish()

        HomeSteps.touch(tile(home, R.id.bottom_view))
        next = FromTheStart.nextScreen(home, "the Pickup tile")
        assertEquals("PICKUP", AppPreferences.getStringOrEmpty("DELIVERY_TYPE"))
        assertEquals(OrderHomeActivity::class.java.name, next.component?.className)
        assertEquals("PICKUP_STORE", next.getStringExtra("fragment_name"))
        assertEquals("PICKUP", next.getStringExtra("DELIVERY_TYPE"))
        // The device has a fix; the pickup screen names its place and lists stores around it.
        MenuSteps.fixNearTheStore()
        // Job 20: only approximate location held; the pickup screen asks for precise location, which is allowed.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val pickup = FromTheStart.open(OrderHomeActivity::class.java, next)
        val ask = shadowOf(pickup).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), ask.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        pickup.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        var list: PickupStoreListFragment? = null
        MenuSteps.until("the pickup screen opens its store list") {
            list = FromTheStart.shownFragment(pickup).childFragmentManager.fragments
                .filterIsInstance<PickupStoreListFragment>().firstOrNull()
            list != null
        }
        val shown = FromTheStart.shownFragment(pickup)
        assertEquals(PickupHomeFragment::class.java, shown.javaClass)
        // The pickup screen's and its store list's back controls show an icon a finger can hit (empty images were 0x0).
        for (back in listOf(shown.requireView().findViewById<View>(R.id.phoneIcon)!!, DataBindingUtil.getBinding<ShimmerListBinding>(list!!.requireView())!!.coverImage))
            assertTrue("${back.width}x${back.height}", minOf(back.width, back.height) >= 24 * back.resources.displayMetrics.density)
        assertTrue(MenuSteps.texts(shown.requireView()).contains("80 Feet Road, Koramangala, Bengaluru 560034"))
        // On the screen, the place stands clear of the back arrow, and a store's row shows its name and its address apart.
        ScreenRects.assertApart("the pickup header", shown.requireView().findViewById(R.id.phoneIcon)!!,
            ScreenRects.text(shown.requireView()) { it == "80 Feet Road, Koramangala, Bengaluru 560034" })
        val stores = HomeSteps.lists(list!!.requireView()).first { it.adapter is OrderAdapter }
        MenuSteps.until("the stores show") { (stores.adapter?.itemCount ?: 0) > 0 }
        val row = DataBindingUtil.getBinding<ProductDetailBinding2>(HomeSteps.holderAt(stores, 0)!!.itemView)!!
        // The row's name (extrasLabel) and address (deliveryText), each shown with its words.
        ScreenRects.assertApart("a store row", row.extrasLabel, row.deliveryText)
        assertEquals(12.9716, list!!.requireArguments().getDouble("latitude"), 1e-9)
        assertEquals(77.6380, list!!.requireArguments().getDouble("longitude"), 1e-9)
        // A touch on the pickup screen's place opens the set-location screen, to pick pickup stores around another place.
        DataBindingUtil.getBinding<ShimmerTabLayoutBinding>(shown.requireView())!!.containerTextOne.performClick()
        assertEquals(FindLocationActivity::class.java.name, shadowOf(pickup).nextStartedActivity?.component?.className)
    }

    /** The home tab's first row (the delivery options) as the screen lays it out, and a tile of it. */
    private fun tile(home: BaseHomeActivity, id: Int): View {
        val list = HomeSteps.list(FromTheStart.shownFragment(home).requireView())
        val holder = HomeSteps.holderAt(list, 0)
        assertEquals(DeliveryOptionsViewHolder::class.java, holder?.javaClass)
        // The row's own tile (its loading placeholder reuses some of the ids).
        val row = holder!!.itemView as ViewGroup
        // The next layout of the screen puts the list back where the home screen places it.
        row.requestLayout()
        return (0 until row.childCount).map { row.getChildAt(it) }.first { it.id == id }
    }
}
