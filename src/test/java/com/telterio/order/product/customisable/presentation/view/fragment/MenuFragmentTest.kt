package com.telterio.order.product.customisable.presentation.view.fragment

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 24: from the start, a guest taps the home tab's Delivery tile; the order flow opens on the
 * delivery menu, which asks the backend for the stores near the device's fix, picks the nearest
 * deliverable one (Indiranagar) and lists that store's products.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class MenuFragmentTest {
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
    fun deliveryMenuOfTheNearestDeliverableStoreListsItsCategoriesAndProducts() {
        val order = MenuSteps.tapHomeTile(FromTheStart.asGuest(), R.id.top_card)
        val menu = MenuSteps.menuShown(order)

        assertEquals(listOf("Cappuccino", "Cafe Latte", "Chicken Sandwich", "Egg Puff", "Paneer Wrap"), MenuSteps.productNames(menu))
    }
}
