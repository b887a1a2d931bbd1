package com.telterio.order.stores

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.telterio.main.presentation.view.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.view.View
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.telterio.home.R
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.order.address.view.activity.FindLocationActivity
import com.telterio.order.address.view.adapter.AddressAdapter
import com.telterio.order.address.view.fragment.AddressFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuHomeFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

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
     * The user opens a link (a push's dynamicLink) to [link]: Android starts the launcher splash
     * with it, and the splash opens the linked screen; that screen's intent.
     */
    fun splashWithLink(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        val launch = Intent(app, SplashActivity::class.java).putExtra("dynamicLink", link)
        return FromTheStart.nextScreen(Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get(), "the link")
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
 * than the host's), so the screens get a client that is never asked anything on these paths.
 */
@Implements(Places::class)
class HostPlaces {
    companion object {
        @JvmStatic
        @Implementation
        fun createClient(context: Context): PlacesClient =
            Proxy.newProxyInstance(PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)) { _, method, _ ->
                throw UnsupportedOperationException("no Places service on this host: ${method.name}")
            } as PlacesClient
    }
}
