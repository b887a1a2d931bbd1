package com.telterio.order.order_history.presentation.view.fragment

import android.widget.RatingBar
import app.cart.viewmodel.CartViewModel3
import app.network3.StatusPayload
import app.util2.ActionType
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.core.utils.database.entity.order.PastOrder
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.core.utils.apppref.AppPreferences
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Job 49: from the program's start, the signed-in seed customer opens More › Past orders; the
 * list shows the customer's one finished order from the backend (a delivery: its number, date, items
 * and bill), and not the pickup still under way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PastOrderFragmentTest {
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

    /** The customer's session stays behind for no later test. */
    @After
    fun signOut() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun pastOrdersOfTheCustomerAreListed() {
        val orders = OrderHistoryPath.fromMore(R.string.past_orders)
        val screen = FromTheStart.shownFragment(orders)
        assertTrue("$screen", screen is PastOrderFragment)

        // The row shows the order's type: the delivered order 7001, not the pickup still under way.
        val delivery = orders.getString(R.string.delivery_label)
        val row = OrderHistoryPath.row(screen.requireView()) { OrderHistoryPath.texts(it).any { t -> t.startsWith(delivery) } }
        assertEquals(1, (row.parent as RecyclerView).adapter!!.itemCount)
        // The row is as tall as its card, not the list: a second order would show below it.
        assertTrue("row ${row.height} high in a list ${(row.parent as RecyclerView).height} high",
            row.height > 0 && row.height * 2 < (row.parent as RecyclerView).height)
        println("past order row: ${OrderHistoryPath.texts(row)}")
        // The row names the order: its number, date, items and bill (it read only "Delivery - " and "Rating").
        assertTrue("${OrderHistoryPath.texts(row)}", OrderHistoryPath.texts(row).containsAll(listOf("Order number TXN-7001", "10th December 2026",
            "1 Item | Telterio Cafe", orders.getString(R.string.currency_symbol) + " 420.00")))
        ScreenRects.assertApart("the order's number, date, type, bill and items", *listOf("Order number", "10th", "Delivery", "₹", "1 Item")
            .map { t -> ScreenRects.text(row) { it.startsWith(t) } }.toTypedArray())
        // The delivered order's rating label reads a word, not a resource's name.
        assertTrue("${OrderHistoryPath.texts(row)}", "Rating" in OrderHistoryPath.texts(row))
        // The order's type, the rating label and the stars stand apart on the card, not on one another.
        ScreenRects.assertApart("past order row", ScreenRects.text(row) { it.startsWith(delivery) }, ScreenRects.text(row) { it == "Rating" },
            HomeSteps.find(row, RatingBar::class.java)!!)
    }

    /** A customer with no finished orders is told so in words (the list read "Empty past orders"). */
    @Test
    fun aCustomerWithoutOrdersIsToldSo() = OrderHistoryPath.withoutOrders(backend) {
        val screen = FromTheStart.shownFragment(OrderHistoryPath.fromMore(R.string.past_orders))
        OrderHistoryPath.shows(screen.requireView()) { it == "You have no past orders yet" }
    }

    /**
     * A customer with 24 finished orders (23 more in data.json): the list shows ten, and scrolling
     * to its end brings the next ten and then the last four, each order once, newest first; at the
     * end no more load.
     */
    @Test
    fun scrollingToTheEndLoadsTheNextPages() {
        val data = JsonParser.parseString(Files.readString(Paths.get(BackendServer.DEFAULT_DATA))).asJsonObject
        val orders = data.getAsJsonArray("orders")
        for (i in 1..23) orders.add(orders[0].asJsonObject.deepCopy().apply {
            addProperty("txnOid", 7100 + i)
            addProperty("transactionId", "TXN-${7100 + i}")
        })
        val file = Files.createTempFile("past-orders", ".json").also { Files.writeString(it, data.toString()) }
        // These orders' backend answers at the backend's address while this test runs.
        val many = BackendServer(file)
        val port = backend.port()
        backend.stop()
        many.start(port)
        try {
            val screen = FromTheStart.shownFragment(OrderHistoryPath.fromMore(R.string.past_orders))
            val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
            HomeSteps.until("the first orders show") { (list.adapter?.itemCount ?: 0) > 0 }
            repeat(12) { HomeSteps.drag(list) }
            @Suppress("UNCHECKED_CAST")
            val shown = (list.adapter!!.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(list.adapter) as List<PastOrder>)
                .map { it.transactionId }
            assertEquals((23 downTo 1).map { "TXN-${7100 + it}" } + "TXN-7001", shown)
        } finally {
            many.stop()
            backend.start(port)
            Files.delete(file)
        }
    }

    /**
     * The cart's current-order fetch (no screen asks for it yet, so the test asks the app's own cart
     * model) with the backend out of reach: the model reports that the current order failed.
     */
    @Test
    fun aCurrentOrderThatCannotBeFetchedIsReported() {
        FromTheStart.signedIn()
        val cart = CartViewModel3()
        val told = mutableListOf<StatusPayload>()
        cart.addObserver { _, event -> (event as? StatusPayload)?.let { told += it } }
        val port = backend.port()
        backend.stop()
        try {
            cart.fetchCart()
            HomeSteps.until("the failure is reported") { told.isNotEmpty() }
            assertEquals(ActionType.CURRENT_ORDER_FAILED, told.single().type)
        } finally { backend.start(port) }
    }
}
