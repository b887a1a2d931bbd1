package com.telterio.order.address.view.fragment

import android.view.View
import app.binding.MapFormBinding
import app.binding.OrderSummaryBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.loyalty.reward.presentation.view.fragment.LoyaltyTabs
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.address.view.activity.FindLocationActivityTest
import com.telterio.order.address.view.adapter.AddressAdapter
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.order.stores.HostMaps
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
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths

/**
 * Job 35: from the start, the signed-in customer opens the set-location screen from the delivery
 * menu's location bar and taps Add address; the pin screen confirms the device's place, the form
 * takes the house number, street, landmark and the Home tag, Save stores the address at the backend, and the
 * saved-address list that follows shows it beside the one saved before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, shadows = [FindLocationActivityTest.KoramangalaGeocoder::class, HostPlaces::class])
class AddAddressFragmentTest {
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
    fun aNewAddressIsPinnedSavedAndListed() {
        val find = StoreSteps.findLocation(FromTheStart.signedIn())
        val order = StoreSteps.saveAddress(find, "12", "80 Feet Road, Koramangala, Bengaluru 560034", "Opposite Forum Mall", { it.agreeCheckBox }) { form ->
            // Each field says what goes in it (none had a hint), and Save reads its word (it read "Add mode").
            val hints = listOf(form.emailInput, form.phoneInput, form.nameInput).map { it.hint?.toString() }
            assertEquals(listOf("House / flat number", "Address", "Landmark"), hints)
            assertEquals("Save address", form.confirmButton.text.toString())
        }

        val rows = StoreSteps.addressRows(StoreSteps.addressList(order, 2))
        // Over the list the screen says what to do with it (it read "Available address").
        assertTrue(LoyaltyTabs.texts(order.window.decorView).toString(), "Choose one of your saved addresses" in LoyaltyTabs.texts(order.window.decorView))
        assertEquals(rows.toString(), 1, rows.count { row -> row.any { "80 Feet Road, Koramangala" in it } })
        val saved = DatabaseHolder.getDatabase().addressDao()
            .findAllByName(AppPreferences.getStringOrEmpty("mobile_number_code")).single { it.houseNo == "12" }
        assertEquals("Opposite Forum Mall", saved.landMark)
        assertEquals("HOME", saved.addressType)
        assertEquals(12.9716, saved.latitude!!.toDouble(), 1e-4)
    }

    /** The edit icon of a saved address's row opens the form with its data; Save changes that address, adding none. */
    @Test
    @Config(shadows = [HostMaps::class])
    fun aSavedAddressIsEditedFromItsRow() {
        val order = StoreSteps.saveAddress(StoreSteps.findLocation(FromTheStart.signedIn()), "12", "80 Feet Road, Koramangala, Bengaluru 560034", "Opposite Forum Mall", { it.agreeCheckBox })
        val list = HomeSteps.lists(StoreSteps.addressList(order, 2).requireView()).first { it.adapter is AddressAdapter }
        MenuSteps.rows(list) { row ->
            if (MenuSteps.texts(row).any { "100 Feet Road, Indiranagar" in it })
                (list.getChildViewHolder(row) as AddressAdapter.AddressViewHolder).binding.rightIcon.performClick()
        }
        MenuSteps.until("the form shows", { "${FromTheStart.shownFragment(order)}" }) { FromTheStart.shownFragment(order) is AddAddressFragment }
        val form = StoreSteps.field(FromTheStart.shownFragment(order), "binding") as MapFormBinding
        val fields = { listOf(form.emailInput, form.phoneInput, form.nameInput).map { it.text.toString() } }
        MenuSteps.until("the form shows the address", { "${fields()}" }) { fields()[0] == "4B" && "Near metro" in fields() }
        form.phoneInput.setText("12th Main Road, Indiranagar, Bengaluru 560038")
        FromTheStart.settle(200)
        HomeSteps.touch(form.confirmButton)

        val rows = StoreSteps.addressRows(StoreSteps.addressList(order, 2))
        assertEquals(rows.toString(), listOf(true, false), listOf("12th Main Road", "100 Feet Road").map { street -> rows.any { row -> row.any { street in it } } })
        // It keeps its delivery note (the note took its other-tag text, none).
        assertEquals("Ring the bell", DatabaseHolder.getDatabase().addressDao()
            .findAllByName(AppPreferences.getStringOrEmpty("mobile_number_code")).single { it.houseNo == "4B" }.deliveryNote)
    }

    /** Two quick touches on the pin's confirm open the form once: Back from the form shows the pin again, not a second form. */
    @Test
    fun aQuickSecondTouchOnThePinsConfirmOpensOneForm() {
        val find = StoreSteps.findLocation(FromTheStart.signedIn())
        (StoreSteps.field(find, "binding") as OrderSummaryBinding).iconTwo.performClick()
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(find, "Add address"))
        val pin = FromTheStart.shownFragment(order) as ConfirmAddressFragment
        val confirm = pin.requireView().findViewById<View>(StoreSteps.id(pin.requireView(), "confirm_button"))!!
        HomeSteps.touch(confirm)
        HomeSteps.touch(confirm)
        MenuSteps.until("the form shows") { FromTheStart.shownFragment(order) is AddAddressFragment }
        order.onBackPressed()
        MenuSteps.until("Back shows the pin", { "${FromTheStart.shownFragment(order)}" }) { FromTheStart.shownFragment(order) is ConfirmAddressFragment }
    }

    /** A save that cannot reach the backend leaves Save reading what to do (it read "Save address error"). */
    @Test
    fun aSaveThatFailsIsToldInWords() {
        val port = backend.port()
        var form: MapFormBinding? = null
        StoreSteps.saveAddress(StoreSteps.findLocation(FromTheStart.signedIn()), "12", "80 Feet Road", "Forum Mall") { form = it; backend.stop() }
        try {
            MenuSteps.until("the failure shows", { "${form!!.confirmButton.text}" }) { form!!.confirmButton.text.toString() == "Try again" }
        } finally { backend.start(port) }
    }

    /** Save with the house number left empty (Home chosen) is refused in an alert in words, naming the field (it read "Error dialog" and "Error dialog button"). */
    @Test
    fun anEmptyFieldIsRefusedInWords() {
        StoreSteps.saveAddress(StoreSteps.findLocation(FromTheStart.signedIn()), "", "80 Feet Road", "Forum Mall", { it.agreeCheckBox })
        MenuSteps.until("the refusal shows") { ShadowDialog.getLatestDialog() is SingleButtonConfirmationDialog }
        val texts = LoyaltyTabs.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue("$texts", texts.containsAll(listOf("Error", "Street address required", "Ok")))
    }
}
