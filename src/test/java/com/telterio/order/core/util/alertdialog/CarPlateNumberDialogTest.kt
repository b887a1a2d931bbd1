package com.telterio.order.core.util.alertdialog

import android.view.View
import api.result.ApiResponse
import com.google.gson.JsonParser
import app.binding.ReorderBinding
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.presentation.view.fragment.CartFragment
import com.telterio.order.order_confirmation.presentation.view.OrderConfirmedFragment
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.order_history.presentation.view.fragment.PastOrderDetailFragment
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import snackbar.SnackbarHelper
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Job 40 from the start: the seed customer's past order TXN-7001 was a curbside order; reordered from its detail and
 * paid on the gateway, it is placed as a curbside order, whose tracking sheet takes the car plate: an empty or
 * 3-character plate gets the sheet's message, a whole one is saved with the order and among the customer's plates,
 * and the order's tracking, opened again from the home tab, shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class CarPlateNumberDialogTest {
    companion object {
        /** The seed data, but the customer's past order TXN-7001 was a curbside order. */
        private val backend = BackendServer(Files.createTempFile("seed", ".json").also { file ->
            val data = JsonParser.parseString(Files.readString(Paths.get(BackendServer.DEFAULT_DATA))).asJsonObject
            data.getAsJsonArray("orders")[0].asJsonObject.addProperty("deliveryType", "CURBSIDE")
            Files.writeString(file, data.toString())
        })

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
            // The gateway's host is the backend replacement here (the setting NetworkModule reads).
            System.setProperty("payment.base.url", System.getProperty("api.base.url"))
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            System.clearProperty("api.base.url")
            System.clearProperty("payment.base.url")
        }
    }

    @After
    fun clearState() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun aCurbsideOrdersCarPlateIsSavedAndShownAgain() {
        val orders = OrderHistoryPath.fromMore(R.string.past_orders)
        OrderHistoryPath.row(FromTheStart.shownFragment(orders).requireView()) { "Rating" in OrderHistoryPath.texts(it) }.performClick()
        val detail = FromTheStart.shownFragment(orders) as PastOrderDetailFragment
        OrderHistoryPath.until("the order detail") { detail.viewModel.transactionIdText.value != null }
        FromTheStart.settle()
        detail.requireView().findViewById<View>(R.id.btn_help)!!.performClick()
        OrderHistoryPath.until("the cart") { (FromTheStart.shownFragment(orders) as? CartFragment)?.view != null }
        FromTheStart.settle()
        val placed = CartOrderPayment.placeOnTheGateway(backend, orders)
        assertEquals("CURBSIDE", placed.deliveryType)

        OrderHistoryPath.until("the order's tracking") { FromTheStart.shownFragment(orders) is OrderConfirmedFragment }
        val screen = FromTheStart.shownFragment(orders) as OrderConfirmedFragment
        OrderHistoryPath.until("the tracked order") { screen.viewModel.getOrderEvents().value is ApiResponse.Success }
        FromTheStart.settle()
        val sheet = sheet(screen)
        val plate = sheet.carNumberInput
        val save = MenuSteps.find(sheet.root, android.widget.Button::class.java) { it.text.toString() == screen.getString(R.string.l_enter_car_plate) }!!
        // Nothing typed, then three characters: the sheet says why, and nothing is saved.
        save.performClick()
        assertEquals(screen.getString(R.string.l_car_plate_error), "${sheet.carNumberError.text}")
        FromTheStart.typeKeys(plate, "KA1")
        save.performClick()
        assertEquals(screen.getString(R.string.l_car_plate_length_error), "${sheet.carNumberError.text}")
        assertEquals(listOf("KA05MN4321"), backend.savedCarPlates("5001"))
        // The whole plate is saved with the order and among the customer's plates.
        FromTheStart.typeKeys(plate, "1AB1234")
        save.performClick()
        OrderHistoryPath.until("the plate is saved") { backend.savedCarPlates("5001").size == 2 }
        assertEquals(listOf("KA05MN4321", "KA11AB1234"), backend.savedCarPlates("5001"))
        FromTheStart.settle()
        assertEquals(false, plate.isEnabled)
        assertEquals("Car plate KA11AB1234 saved for order ${placed.transactionId}", SnackbarHelper.currentSnackbar?.let { HomeSteps.texts(it.view).first() })

        val again = FromTheStart.shownFragment(OrderHistoryPath.liveOrder("2 x Cappuccino")) as OrderConfirmedFragment
        OrderHistoryPath.until("the tracked order") { again.viewModel.getOrderEvents().value is ApiResponse.Success }
        FromTheStart.settle()
        assertEquals("KA11AB1234", "${sheet(again).carNumberInput.text}")
    }

    private fun sheet(screen: OrderConfirmedFragment) =
        (OrderConfirmedFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as ReorderBinding).orderDetails
}
