package com.telterio.order.address.view.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.address.view.activity.FindLocationActivityTest
import com.telterio.order.address.view.adapter.AddressAdapter
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.order.stores.HostPlaces
import com.telterio.order.stores.StoreSteps
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 34: from the start, the signed-in customer reaches the saved-address list (the only way the
 * program leads there is the one after saving a new address: set-location screen › Add address ›
 * pin › form › Save), which lists the addresses the backend holds; deleting the older one and
 * confirming removes it at the backend and from the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, shadows = [FindLocationActivityTest.KoramangalaGeocoder::class, HostPlaces::class])
class AddressFragmentTest {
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
    fun savedAddressesAreListedAndOneIsRemoved() {
        val find = StoreSteps.findLocation(FromTheStart.signedIn())
        val order = StoreSteps.saveAddress(find, "7", "Church Street, Bengaluru 560001", "Near the bookshop")
        val screen = StoreSteps.addressList(order, 2)

        // The delete icon of the older address's row, then the dialog's confirm.
        val list = com.telterio.home.presentation.view.fragments.HomeSteps.lists(screen.requireView()).first { it.adapter is AddressAdapter }
        MenuSteps.rows(list) { row ->
            if (MenuSteps.texts(row).any { "100 Feet Road, Indiranagar" in it })
                (list.getChildViewHolder(row) as AddressAdapter.AddressViewHolder).binding.leftIcon.performClick()
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The question's heading is its title, the body its message.
        assertEquals("Delete address", shadowOf(dialog).title.toString())
        assertEquals("Do you want to delete this address?", shadowOf(dialog).message.toString())
        assertEquals(listOf("Delete", "Cancel"), listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE).map { dialog.getButton(it).text.toString() })
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val kept = StoreSteps.addressList(order, 1)
        val rows = StoreSteps.addressRows(kept)
        assertEquals(rows.toString(), true, rows.single().any { "Church Street, Bengaluru 560001" in it })
        // The row names the address's Work tag by its label, beside the tag's icon.
        assertEquals(rows.toString(), true, "Work" in rows.single() && "OFFICE" !in rows.single())
        val keptList = com.telterio.home.presentation.view.fragments.HomeSteps.lists(kept.requireView()).first { it.adapter is AddressAdapter }
        MenuSteps.rows(keptList) { row ->
            assertNotNull((keptList.getChildViewHolder(row) as AddressAdapter.AddressViewHolder).binding.thumbnail.drawable)
        }
        assertEquals(listOf("7"), DatabaseHolder.getDatabase().addressDao()
            .findAllByName(AppPreferences.getStringOrEmpty("mobile_number_code")).map { it.houseNo })

        // The list's current-location row shows its words under the toolbar, apart from it and from the address row;
        // a touch on it opens the map to pin a new address's place.
        val root = kept.requireView()
        HomeSteps.onScreen(root)
        val current = root.findViewById<TextView>(StoreSteps.id(root, "tv_current_location"))!!
        assertEquals("Current location", current.text.toString())
        ScreenRects.assertApart("the saved-address list", root.findViewById<View>(StoreSteps.id(root, "toolbar"))!!, current,
            ScreenRects.text(root) { "Church Street, Bengaluru 560001" in it })
        assertEquals(true, current.height >= 48 * root.resources.displayMetrics.density)
        // The address list spans the screen's width, not its narrowest row's.
        assertEquals(root.width, keptList.width)
        HomeSteps.touch(current)
        MenuSteps.until("the map to pin the place", { "${FromTheStart.shownFragment(order)}" }) {
            FromTheStart.shownFragment(order) is ConfirmAddressFragment
        }
    }
}
