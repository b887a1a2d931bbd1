package com.telterio.order.address.view.activity

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import app.binding.OrderSummaryBinding
import app.location.ui.SearchLocationAdapter
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.location.LocationService
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.login.presentation.view.fragments.SignUpSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.address.view.fragment.AddAddressFragment
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.order.stores.HostPlaces
import com.telterio.order.stores.StoreSteps
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.util.Locale

/**
 * Job 33: from the start, a guest taps the Delivery tile and, on the delivery menu, the location
 * bar; the set-location screen names the device's fix through the geocoder, and tapping that
 * current location hands the place (coordinates and city) back to the menu; reopened, the screen
 * lists that place among its recent places.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, shadows = [FindLocationActivityTest.KoramangalaGeocoder::class, HostPlaces::class])
class FindLocationActivityTest {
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
        LocationService.cacheLocation(null)
        MenuSteps.restoreZone()
    }

    @Test
    fun theCurrentLocationIsNamedAndHandedBack() {
        val (order, request, find) = fromTheLocationBar(FromTheStart.asGuest())
        val binding = StoreSteps.field(find, "binding") as OrderSummaryBinding
        MenuSteps.until("the fix is named", { binding.labelThree.text.toString() }) {
            binding.labelThree.text.toString() == "80 Feet Road, Koramangala, Bengaluru 560034"
        }

        // Its back arrow shows (our left_arrow shape had no size: 1 px).
        binding.iconOne.let { HomeSteps.onScreen(it); assertTrue("back arrow ${it.width}x${it.height}", it.width > 1 && it.height > 1) }
        binding.labelThree.performClick()
        FromTheStart.settle(300)

        assertEquals(Activity.RESULT_OK, shadowOf(find).resultCode)
        val place = shadowOf(find).resultIntent.extras!!
        assertEquals(12.9716, place.getDouble("latitude"), 1e-6)
        assertEquals(77.6380, place.getDouble("longitude"), 1e-6)
        assertEquals("-1", place.getString("place_id"))
        assertEquals("Bengaluru", place.getString("place_name"))
        // The menu takes the place handed back: the place joins the recent places the screen offers.
        shadowOf(order).receiveResult(request, Activity.RESULT_OK, shadowOf(find).resultIntent)
        MenuSteps.until("the menu keeps the place") {
            (12.9716 to 77.6380) in DatabaseHolder.getDatabase().recentLocationDao().getAll()!!.map { it.latitude to it.longitude }
        }
        // Reopened from the location bar, the screen lists it among its recent places (the row's layout was empty: NullPointerException).
        val recent = (StoreSteps.field(fromTheLocationBar(order).third, "binding") as OrderSummaryBinding).secondaryList
        MenuSteps.until("the recent place is listed") { (recent.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("80 Feet Road, Koramangala, Bengaluru 560034", "Bengaluru"), SignUpSteps.texts(MenuSteps.rows(recent) { it }.single()))
    }

    /** The place search takes the keys a user types (Enter adds no line), and a typed place is suggested. */
    @Test
    fun aTypedPlaceIsSuggested() {
        val find = StoreSteps.findLocation(FromTheStart.asGuest())
        val binding = StoreSteps.field(find, "binding") as OrderSummaryBinding
        FromTheStart.typeKeys(binding.titleText, "Kora\n")
        assertEquals("Kora", binding.titleText.text.toString())
        val places = binding.tagList.adapter as SearchLocationAdapter
        MenuSteps.until("the place is suggested") { places.itemCount > 0 }
        assertEquals(listOf("Koramangala", "Bengaluru, Karnataka, India"), SignUpSteps.texts(MenuSteps.rows(binding.tagList) { it }.first()))
        // A place that matches nothing is told so in words.
        FromTheStart.typeKeys(binding.titleText, "x\n")
        MenuSteps.until("no match is told", { "${MenuSteps.texts(binding.root)}" }) { "No matching places found" in MenuSteps.texts(binding.root) }
    }

    /**
     * A searched place, touched, goes on to the screen the set-location screen names for it: the order
     * flow on SEARCH_ADDRESS, the address form at that place (the suggestions never showed, the screen
     * named a class the app lacks, and the form had no place).
     */
    @Test
    fun aSearchedPlaceGoesOnToTheAddressForm() {
        val find = StoreSteps.findLocation(FromTheStart.asGuest())
        val binding = StoreSteps.field(find, "binding") as OrderSummaryBinding
        FromTheStart.typeKeys(binding.titleText, "Indira")
        MenuSteps.until("the place is suggested") { (binding.tagList.adapter?.itemCount ?: 0) > 0 }
        HomeSteps.touch(MenuSteps.rows(binding.tagList) { it }.single())
        val next = FromTheStart.nextScreen(find, "the searched place")
        assertEquals("SEARCH_ADDRESS", next.getStringExtra("fragment_name"))
        assertEquals(12.9719, next.getDoubleExtra("latitude", 0.0), 1e-6)
        val order = FromTheStart.open(OrderHomeActivity::class.java, next)
        assertEquals("Indiranagar, Bengaluru, Karnataka, India", (FromTheStart.shownFragment(order) as AddAddressFragment).addressName)
    }

    /**
     * A place handed back far from the phone's fix (Bandra Kurla Complex, Mumbai, as the screen hands back a recent
     * place): the menu turns to the store that serves that place, not the one beside the phone (Indiranagar).
     */
    @Test
    fun aPlaceHandedBackTurnsTheMenuToItsStore() {
        val (order, request, _) = fromTheLocationBar(FromTheStart.asGuest())
        shadowOf(order).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("location_result", "SEARCH")
            .putExtra("place_name", "Bandra Kurla Complex").putExtra("latitude", 19.0660).putExtra("longitude", 72.8677))
        val header = { FromTheStart.shownFragment(order).let { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<MenuFragment>().firstOrNull { it.view != null }?.let { MenuSteps.headerStore(it).first() } }
        MenuSteps.until("the menu names the place's store", { "${header()}" }) { header() == "Bandra Kurla Complex" }
    }

    /**
     * The signed-in customer's saved address is offered on the set-location screen (its type and
     * full address); tapping it hands the place to the menu, whose location bar names it.
     */
    @Test
    fun aSavedAddressIsOfferedAndHandedBack() {
        val (order, request, find) = fromTheLocationBar(FromTheStart.signedIn())
        val binding = StoreSteps.field(find, "binding") as OrderSummaryBinding
        MenuSteps.until("the saved address is offered") { (binding.primaryList.adapter?.itemCount ?: 0) > 0 }
        val row = MenuSteps.rows(binding.primaryList) { it }.single()
        val place = "Home, 4B, 100 Feet Road, Indiranagar, Bengaluru 560038, Near metro, Bengaluru, India"
        assertEquals(listOf("Home", place.removePrefix("Home, ")), SignUpSteps.texts(row).take(2))
        HomeSteps.onScreen(binding.root)
        ScreenRects.assertApart("the set-location screen", binding.titleText, row, binding.iconTwo)
        HomeSteps.touch(row)
        FromTheStart.settle(300)
        assertEquals(Activity.RESULT_OK, shadowOf(find).resultCode)
        shadowOf(order).receiveResult(request, Activity.RESULT_OK, shadowOf(find).resultIntent)
        MenuSteps.until("the location bar names the saved address") { place in HomeSteps.texts(FromTheStart.shownFragment(order).requireView()) }
    }

    /** From [home], the delivery menu's location bar opens the set-location screen: the order screen, its request, the screen. */
    private fun fromTheLocationBar(home: BaseHomeActivity) = fromTheLocationBar(MenuSteps.tapHomeTile(home, com.telterio.home.R.id.top_card))

    /** The delivery menu's location bar in [order], touched: the order screen, its request, the set-location screen. */
    private fun fromTheLocationBar(order: OrderHomeActivity): Triple<OrderHomeActivity, Intent, FindLocationActivity> {
        (MenuSteps.menuShown(order).parentFragment as MenuHomeFragment).binding.priceText.performClick()
        val request = FromTheStart.nextScreen(order, "the location bar")
        return Triple(order, request, FromTheStart.open(FindLocationActivity::class.java, request))
    }

    /** The device's geocoder: what it says of the fix. */
    @Implements(Geocoder::class)
    class KoramangalaGeocoder {
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.getDefault()).apply {
                setAddressLine(0, "80 Feet Road, Koramangala, Bengaluru 560034")
                subLocality = "Koramangala"
                locality = "Bengaluru"
                countryName = "India"
                this.latitude = latitude
                this.longitude = longitude
            })
    }
}
