package com.telterio.order.product.customisable.presentation.view.fragment

import android.content.Intent
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 27: a guest who has started the app scans a table's quick link; QuickLinkReadActivity opens
 * the order flow with the intent it builds from the link (DINE_IN, the table's store MG Road (101),
 * table 12). The menu shows that store's menu with the table, not the menu of the store nearest to
 * the device (Indiranagar), and keeps the table number for the order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class DineInMenuTest {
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
    fun tableOfAStoreOpensThatStoresMenuAndKeepsTheTable() {
        FromTheStart.asGuest()
        MenuSteps.fixNearTheStore()
        // What QuickLinkReadActivity starts for a link whose custom data is {storeOid: 101, tableNo: 12}.
        val link = Intent(RuntimeEnvironment.getApplication(), OrderHomeActivity::class.java)
            .putExtra("fragment_name", "DINE_IN").putExtra("store_id", "101").putExtra("TABLE_NUMBER", "12")
        val menu = MenuSteps.menuShown(FromTheStart.open(OrderHomeActivity::class.java, link))
        FromTheStart.settle(2_000)

        val shown = MenuSteps.texts(menu.requireView())
        assertTrue("$shown", "MG Road" in shown && "Table 12" in shown)
        assertTrue("$shown", "Indiranagar 100ft Road" !in shown)
        assertEquals(listOf("Cappuccino", "Cafe Latte", "Chicken Sandwich", "Egg Puff", "Paneer Wrap"), MenuSteps.productNames(menu))
        assertEquals("12", AppPreferences.getString("TABLE_NUMBER"))
    }
}
