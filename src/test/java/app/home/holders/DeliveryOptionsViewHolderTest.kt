package app.home.holders

import android.Manifest
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.network3.ConnectivityChecker
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.R
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import config.AppConfig
import notification.NotificationInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 14: on the home tab of the home shell (BaseHomeActivity, its home screen injected by the home
 * holder's component as CCDApp starts it), the Delivery tile stores DELIVERY_TYPE and opens the
 * order flow on the delivery menu, and the Pickup tile opens it on the pickup store list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class DeliveryOptionsViewHolderTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the home module.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        NotificationInitializer().initialize(app, null)
        // The user has allowed location, so the tiles need no permission sheet.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun theDeliveryAndPickupTilesOpenTheOrderFlow() {
        val home = Robolectric.buildActivity(BaseHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        tile(home, R.id.top_card).performClick()
        assertEquals("DELIVERY", AppPreferences.getStringOrEmpty("DELIVERY_TYPE"))
        var next = shadowOf(home).nextStartedActivity
        assertNotNull("the Delivery tile opened nothing", next)
        assertEquals(OrderHomeActivity::class.java.name, next.component?.className)
        assertEquals("DELIVERY_MENU", next.getStringExtra("fragment_name"))

        tile(home, R.id.bottom_view).performClick()
        assertEquals("PICKUP", AppPreferences.getStringOrEmpty("DELIVERY_TYPE"))
        next = shadowOf(home).nextStartedActivity
        assertNotNull("the Pickup tile opened nothing", next)
        assertEquals(OrderHomeActivity::class.java.name, next.component?.className)
        assertEquals("PICKUP_STORE", next.getStringExtra("fragment_name"))
        assertEquals("PICKUP", next.getStringExtra("DELIVERY_TYPE"))
    }

    /** The dashboard's first row (the delivery options) as the home tab lays it out, and a tile of it. */
    private fun tile(home: FragmentActivity, id: Int): View {
        val host = home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        val list = recyclerIn(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
        val holder = list.findViewHolderForAdapterPosition(0)
        assertEquals(DeliveryOptionsViewHolder::class.java, holder?.javaClass)
        // The row's own tile (its loading placeholder reuses some of the ids).
        val row = holder!!.itemView as ViewGroup
        return (0 until row.childCount).map { row.getChildAt(it) }.first { it.id == id }
    }

    private fun recyclerIn(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recyclerIn(view.getChildAt(it)) }
        else -> null
    }
}
