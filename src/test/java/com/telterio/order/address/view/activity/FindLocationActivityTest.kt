package com.telterio.order.address.view.activity

import address.AddressInitializer
import android.os.Bundle
import api.result.LocationEvent
import app.address2.DeliveryAddressViewModel
import app.core.OrderApp
import app.util2.ActionType
import android.location.Address
import android.os.Looper
import android.provider.Settings
import app.network3.ConnectivityChecker
import com.telterio.core.utils.location.LocationService
import config.AppConfig
import order.OrderInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.Geocoder
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.util.Locale

/**
 * Job 33: the set-location screen, injected by the order holder's activity component as CCDApp
 * starts it, names the device's fix through the geocoder, and choosing "current location" gives
 * that place (coordinates and city) for the screen to hand back to the one that asked for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = app2.MainApplication::class, shadows = [FindLocationActivityTest.KoramangalaGeocoder::class])
class FindLocationActivityTest {
    private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

    @Before
    fun setUp() {
        HostAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication() as app2.MainApplication
        app2.MainApplication.appContext = app
        app2.MainApplication.mainAppContext = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        System.setProperty("api.base.url", backend.start(0))
        // What CCDApp.onCreate does before and for the address and order modules.
        ConnectivityChecker.init(app)
        AppConfig().initialize(app)
        AddressInitializer().initialize(app)
        OrderInitializer().initialize(app)
        // The device: a fix in Koramangala (its geocoder is KoramangalaGeocoder below).
        LocationService.updateLocation(12.9352, 77.6245)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("api.base.url")
    }

    @Test
    fun theCurrentLocationIsNamedAndHandedBack() {
        val screen = FindLocationActivity()
        OrderApp.getAppComponent().activityComponent().inject(screen)
        val viewModel = screen.viewModelFactory.create(DeliveryAddressViewModel::class.java)
        val events = mutableListOf<LocationEvent?>()
        viewModel.resultEvent.observeForever { events += it }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.addressText.value != "80 Feet Road, Koramangala, Bengaluru 560034"
            && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("80 Feet Road, Koramangala, Bengaluru 560034", viewModel.addressText.value)

        // The "current location" row's click, as the screen's binding forwards it; the screen
        // hands the event's place back as its result.
        viewModel.onCurrentLocationClick(null)
        val event = events.lastOrNull { it?.status == ActionType.CURRENT_LOCATION }
            ?: throw AssertionError("no current location handed back: $events")
        val place = event.data as Bundle
        assertEquals(12.9352, place.getDouble("latitude"), 1e-6)
        assertEquals(77.6245, place.getDouble("longitude"), 1e-6)
        assertEquals("-1", place.getString("place_id"))
        assertEquals("Bengaluru", place.getString("place_name"))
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
