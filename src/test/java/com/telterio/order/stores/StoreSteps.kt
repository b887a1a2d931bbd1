package com.telterio.order.stores

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.telterio.main.presentation.view.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.telterio.faq.presentation.fragment.ContentPaths
import com.telterio.order.stores.allstores.presentation.view.fragment.AllStoreFragment
import com.telterio.order.stores.allstores.presentation.view.fragment.StoreSearchFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.telterio.home.R
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.order.address.view.activity.FindLocationActivity
import com.telterio.order.address.view.adapter.AddressAdapter
import com.telterio.order.address.view.fragment.AddAddressFragment
import com.telterio.order.address.view.fragment.AddressFragment
import com.telterio.order.address.view.fragment.ConfirmAddressFragment
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import app.binding.MapFormBinding
import app.binding.OrderSummaryBinding
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals

/** Steps the store and address job tests share, from the home shell to their screens. */
object StoreSteps {
    /** A private member of a screen (its binding), as the screen holds it. */
    fun field(owner: Any, name: String): Any? {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            type.declaredFields.firstOrNull { it.name == name }?.let { return it.apply { isAccessible = true }.get(owner) }
            type = type.superclass
        }
        throw AssertionError("no $name in ${owner.javaClass}")
    }

    fun id(view: View, name: String) = view.resources.getIdentifier(name, "id", view.context.packageName)

    /** The texts of each row of the saved-address screen's list, as the screen lays them out. */
    fun addressRows(screen: AddressFragment): List<List<String>> {
        val list = HomeSteps.lists(screen.requireView()).first { it.adapter is AddressAdapter }
        return MenuSteps.rows(list) { HomeSteps.texts(it) }
    }

    /**
     * On the set-location screen the signed-in customer taps Add address, confirms the place
     * under the map's pin, fills the form (house number, street, landmark, the [tag], Work unless
     * told) and saves it, each tap in its own frame; the order flow, which goes on to the
     * saved-address list. [atForm] looks at the filled form before Save.
     */
    fun saveAddress(find: FindLocationActivity, house: String, street: String, landmark: String,
                    tag: (MapFormBinding) -> View = { it.termsCheckBox }, atForm: (MapFormBinding) -> Unit = {}): OrderHomeActivity {
        (field(find, "binding") as OrderSummaryBinding).iconTwo.performClick()
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(find, "Add address"))
        val pin = FromTheStart.shownFragment(order) as ConfirmAddressFragment
        pin.requireView().findViewById<View>(id(pin.requireView(), "confirm_button"))!!.performClick()
        val form = FromTheStart.shownFragment(order) as AddAddressFragment
        val fields = field(form, "binding") as MapFormBinding
        fields.emailInput.setText(house)
        fields.phoneInput.setText(street)
        fields.nameInput.setText(landmark)
        // The fields, the Home/Work/Other choices and Save lie apart (not piled under secondary_button), a finger reaches them.
        ScreenRects.assertApart("add address form", fields.emailInput, fields.phoneInput, fields.nameInput, fields.agreeCheckBox, fields.termsCheckBox, fields.saveCheckBox, fields.confirmButton, fields.addButton)
        // secondary_button (resetForm) reads its word (it showed none).
        assertEquals(fields.addButton.context.getString(R.string.clear), fields.addButton.text.toString())
        atForm(fields)
        HomeSteps.touch(tag(fields))
        FromTheStart.settle(200)
        HomeSteps.touch(fields.confirmButton)
        return order
    }

    /** The saved-address screen shown in [order], once its list shows [count] addresses. */
    fun addressList(order: OrderHomeActivity, count: Int): AddressFragment {
        var list: AddressFragment? = null
        MenuSteps.until("the saved addresses list $count", { "${FromTheStart.shownFragment(order)} ${list?.let(::addressRows)}" }) {
            list = FromTheStart.shownFragment(order) as? AddressFragment
            list?.let { addressRows(it).size == count } ?: false
        }
        return list!!
    }

    /**
     * The user opens a link (a push's dynamicLink) to [link]: Android starts the launcher splash
     * with it, and the splash opens the linked screen; that screen's intent.
     *
     * That is the first screen the splash opens. On a phone it covers the splash at once, and the
     * splash's animation stops; here the splash stays uncovered, and with native graphics each frame
     * of its animation moves the clock, so one run of the looper can also reach the end of its
     * animation, its version check and the login it opens 2 s after that.
     */
    fun splashWithLink(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        val launch = Intent(app, SplashActivity::class.java).putExtra("dynamicLink", link)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Started screens come out latest first.
        return generateSequence(FromTheStart.nextScreen(splash, "the link")) { shadowOf(splash).nextStartedActivity }.last()
    }

    /**
     * From the start, a guest opens More › Store locator, taps its search, types [place] and picks
     * the suggested place; the order flow on the store search screen, and its store list once the
     * stores around the place show.
     */
    fun searchStoresAround(place: String): Pair<OrderHomeActivity, RecyclerView> {
        val home = FromTheStart.asGuest()
        ContentPaths.tapMoreRow(home, "Store locator")
        val locator = FromTheStart.shownFragment(home) as AllStoreFragment
        (field(field(locator, "binding")!!, "emptyText") as View).performClick()
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "the store search"))

        val search = field(FromTheStart.shownFragment(order) as StoreSearchFragment, "binding")!!
        (field(search, "searchInput") as EditText).setText(place)
        val places = field(search, "resultsList") as RecyclerView
        MenuSteps.until("the place is suggested") { (places.adapter?.itemCount ?: 0) > 0 }
        MenuSteps.rows(places) { it }.first().performClick()

        val stores = field(search, "suggestionsList") as RecyclerView
        MenuSteps.until("the stores around it show") { (stores.adapter?.itemCount ?: 0) > 0 }
        return order to stores
    }

    /**
     * The user taps the home tab's Delivery tile, waits for the delivery menu, then taps the
     * menu's location bar (request 666); the set-location screen it opens.
     */
    fun findLocation(home: BaseHomeActivity): FindLocationActivity {
        val order = MenuSteps.tapHomeTile(home, R.id.top_card)
        val menuHome = MenuSteps.menuShown(order).parentFragment as MenuHomeFragment
        menuHome.binding.priceText.performClick()
        return FromTheStart.open(FindLocationActivity::class.java, FromTheStart.nextScreen(order, "the location bar"))
    }
}

/**
 * The device's Places service: the SDK's client can't be built on this host (it needs a newer Java
 * than the host's) and Google's servers can't be reached, so the screens get a client that
 * answers place search and place details from a small table of places.
 */
@Implements(Places::class)
class HostPlaces {
    companion object {
        /** id -> (name, address, where). */
        private val places = mapOf(
            "koramangala" to Triple("Koramangala", "Bengaluru, Karnataka, India", LatLng(12.9352, 77.6245)),
            "indiranagar" to Triple("Indiranagar", "Bengaluru, Karnataka, India", LatLng(12.9719, 77.6412)),
            "bandra-kurla" to Triple("Bandra Kurla Complex", "Mumbai, Maharashtra, India", LatLng(19.0660, 72.8677)),
        )

        @JvmStatic
        @Implementation
        fun createClient(context: Context): PlacesClient =
            Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { _, method, args ->
                when (method.name) {
                    "findAutocompletePredictions" -> {
                        val query = (args[0] as FindAutocompletePredictionsRequest).query.orEmpty()
                        Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(places
                            .filter { (_, p) -> p.first.contains(query, ignoreCase = true) }
                            .map { (id, p) -> AutocompletePrediction.builder(id).setPrimaryText(p.first).setSecondaryText(p.second)
                                .setFullText(p.first + ", " + p.second).build() }))
                    }
                    "fetchPlace" -> {
                        val id = (args[0] as FetchPlaceRequest).placeId
                        val p = places.getValue(id)
                        Tasks.forResult(FetchPlaceResponse.newInstance(Place.builder().setId(id).setDisplayName(p.first)
                            .setFormattedAddress(p.first + ", " + p.second).setLocation(p.third).build()))
                    }
                    else -> throw UnsupportedOperationException("no Places service on this host: ${method.name}")
                }
            } as PlacesClient
    }
}

/**
 * The device's map: Google Play services, which draw the Maps SDK's maps, are not on this host, so
 * a map view is never ready. A screen's map view here is ready at once with a map that takes the
 * screen's calls (pins, camera, settings, listeners) and draws nothing.
 */
@Implements(MapView::class)
class HostMaps : ShadowViewGroup() {
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        // The SDK's factories for camera moves and pin images, as Play services set them up.
        for (factory in listOf(CameraUpdateFactory::class.java, BitmapDescriptorFactory::class.java)) {
            val setUp = factory.methods.single { it.name == "zza" && it.parameterCount == 1 && Modifier.isStatic(it.modifiers) }
            setUp.invoke(null, quiet(setUp.parameterTypes[0]))
        }
        callback.onMapReady(GoogleMap(quiet(IGoogleMapDelegate::class.java) as IGoogleMapDelegate))
    }

    /** An object of the interface [type] whose calls do nothing and answer a plain value (another such object for an interface). */
    private fun quiet(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            java.lang.Double.TYPE -> 0.0
            String::class.java -> "host map"
            else -> if (method.returnType.isInterface) quiet(method.returnType) else null
        }
    }
}
