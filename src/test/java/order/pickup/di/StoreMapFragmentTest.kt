package order.pickup.di

import android.os.Looper
import android.provider.Settings
import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.AppDatabase
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import config.AppConfig
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import storelocation.StoreSelectViewModel
import stores.StoresInitializer
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 20: after the Pickup tile (DELIVERY_TYPE PICKUP) and a chosen location, the pickup store
 * screen, injected by the order holder's component as CCDApp starts it, fetches the pickup stores
 * (a guest gets the unsecured list), files them under PICKUP_STORE and shows them with their range.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class)
class StoreMapFragmentTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        // A fresh process: the database opens on this test's application files, not on a former test's.
        AppDatabase.clearInstance()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the order and stores modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        OrderInitializer().initialize(app)
        StoresInitializer().initialize(app)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun pickupScreenShowsThePickupStores() {
        AppPreferences.setStringValue("DELIVERY_TYPE", "PICKUP")
        LocationService.saveUserSelectedLocation(12.9756, 77.6050)
        val screen = StoreMapFragment()
        OrderApp.getInstance().appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(StoreSelectViewModel::class.java)
        viewModel.location = LocationInfo().apply { latitude = "12.9756"; longitude = "77.605" }
        val results = mutableListOf<ApiResponse>()
        viewModel.storeState.observeForever { results += it }

        viewModel.loadPickupStores()
        val deadline = System.currentTimeMillis() + 10_000
        while (results.none { it is ApiResponse.Success || it is ApiResponse.Failure }
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val answer = results.last()
        assertTrue("$answer", answer is ApiResponse.Success)
        @Suppress("UNCHECKED_CAST")
        val stores = (answer as ApiResponse.Success).payload as List<StoreModel2>
        assertEquals(
            listOf("Bandra Kurla Complex", "Indiranagar 100ft Road", "Koramangala Forum", "MG Road"),
            stores.map { it.storeName }.sorted()
        )
        assertEquals(0.0, stores.first { it.storeName == "MG Road" }.range.toDouble(), 1.0)
        // and each store its range from the fix, in metres (Koramangala Forum is 4.6 km away).
        assertEquals(4619.0, stores.first { it.storeName == "Koramangala Forum" }.range.toDouble(), 50.0)
    }
}
