package com.telterio.order.stores.allstores.presentation.view.fragment

import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ListItemBinding3
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.main.R
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 21: from the start, a guest opens More › Store locator and taps its search; on the store
 * search screen the guest types a place (Koramangala), picks the suggested place, and the stores
 * around it load from the backend and the list shows each store's name and address, nearest first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, shadows = [HostPlaces::class])
class StoreSearchFragmentTest {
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSearchedPlaceListsTheStoresAroundIt() {
        val (order, stores) = StoreSteps.searchStoresAround("Koramangala")
        // Each row shows its store's name, and its address line (the mall name, if any, then the address).
        val shown = MenuSteps.rows(stores) { DataBindingUtil.getBinding<ListItemBinding3>(it)!! }
            .map { it.dateText.text.toString() to it.quantityText.text.toString() }
        assertEquals(listOf("Koramangala Forum", "Indiranagar 100ft Road", "MG Road", "Whitefield ITPL"), shown.map { it.first })
        assertEquals(listOf("Forum Mall, Hosur Road, Koramangala, Bengaluru 560095", "221 100 Feet Road, Indiranagar, Bengaluru 560038",
            "12 MG Road, Bengaluru 560001", "ITPL Main Road, Whitefield, Bengaluru 560066"),
            shown.map { (_, address) -> address.removePrefix("Forum Mall") })

        // On the phone's screen the first two store rows show whole, one under the other.
        stores.scrollToPosition(0)
        FromTheStart.settle(300)
        ScreenRects.assertTwoRowsShow("store rows", stores)
        val second = ScreenRects.rect(stores.getChildAt(1))
        assertTrue("the second store row ends at ${second.bottom}, below the window (${stores.rootView.height})",
            second.bottom <= stores.rootView.height)

        // The place search is one line: the keyboard's Enter after the place adds no line break to it.
        val input = StoreSteps.field(StoreSteps.field(FromTheStart.shownFragment(order), "binding")!!, "searchInput") as EditText
        val place = input.text.toString()
        FromTheStart.typeKeys(input, "\n")
        assertEquals(place, input.text.toString())
    }

    /**
     * At noon a guest searches the stores around Koramangala: MG Road, open 08:00 to 23:00 every
     * day, reads Open in the open colour, not Closed (the earlier weekdays' Closed stayed on it).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun atNoonAStoreAroundTheSearchedPlaceReadsOpen() {
        val (_, stores) = StoreSteps.searchStoresAround("Koramangala")
        MenuSteps.rowNamed(stores, "MG Road") { row ->
            val status = DataBindingUtil.getBinding<ListItemBinding3>(row)!!.titleText
            assertTrue("the row shows its status", status.isShown)
            assertEquals("Open", status.text.toString())
            assertEquals(ContextCompat.getColor(status.context, R.color.color_open), status.currentTextColor)
        }
    }
}
