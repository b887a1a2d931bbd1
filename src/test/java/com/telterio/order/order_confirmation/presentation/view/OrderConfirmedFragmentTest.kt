package com.telterio.order.order_confirmation.presentation.view

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import android.widget.ImageView
import android.widget.ScrollView
import api.result.ApiResponse
import app.binding.ReorderBinding
import com.google.gson.JsonArray
import com.telterio.main.R
import com.telterio.main.core.application.CCDApp
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.order_history.presentation.view.fragment.FeedBackFragment
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.location.LocationService
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.payment.presentation.view.fragment.CartOrderPayment
import snackbar.SnackbarHelper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps

/**
 * Job 46: from the program's start, the signed-in seed customer taps the order under way on the
 * home tab's live orders; the tracking screen loads it from the backend (its store) and shows its
 * status. On a short phone (480dp high, laid out as the test helpers lay out a 1080x1920 window).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class, qualifiers = "w270dp-h480dp-xxxhdpi")
class OrderConfirmedFragmentTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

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

    /** The customer's session stays behind for no later test. */
    @After
    fun signOut() {
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun liveOrderIsTrackedWithItsStatusAndStore() {
        val tracking = OrderHistoryPath.liveOrder("1 x Butter Croissant")
        val screen = FromTheStart.shownFragment(tracking) as OrderConfirmedFragment
        OrderHistoryPath.until("the tracked order") { screen.viewModel.getOrderEvents().value is ApiResponse.Success }
        val order = (screen.viewModel.getOrderEvents().value as ApiResponse.Success).data as ReorderDataModel
        assertEquals("TXN-7002", order.transactionId)
        assertEquals("Indiranagar 100ft Road", order.store!!.storeName)
        // The status the screen shows for it.
        assertEquals("Preparing", screen.viewModel.orderStatusText.value)
        // The sheet counts down the backend's estimate for the step (10 minutes while preparing).
        val sheet = OrderHistoryPath.shows(screen.requireView()) { it.endsWith(" minutes") }
        assertTrue("$sheet", screen.getString(R.string.order_arriving_in) in sheet)
        assertTrue("$sheet", sheet.any { it.matches(Regex("\\d\\d:\\d\\d minutes")) })
        // While the sheet counts down, the screen's heading keeps the status.
        assertTrue("$sheet", "Preparing" in sheet)
        // The sheet names where the order is picked up: its store's brand and address.
        assertTrue("$sheet", "Telterio Cafe" in sheet)
        assertTrue("$sheet", sheet.any { it.endsWith("221 100 Feet Road, Indiranagar, Bengaluru 560038, Bengaluru, India") && "null" !in it })

        val binding = OrderConfirmedFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as ReorderBinding
        // The order earned no free spin, so its banner stays hidden.
        assertEquals(View.GONE, binding.freeSpinBanner.rootLayout.visibility)
        // The sheet's control that calls the store says so.
        assertEquals("Call store", "${binding.orderDetails.callButton.text}")
        // Touched, it asks in words before dialling (around the tracking step's driver number).
        binding.orderDetails.callButton.performClick()
        val call = ShadowAlertDialog.getLatestAlertDialog()
        val asked = "${call.findViewById<TextView>(android.R.id.message)!!.text}"
        assertTrue(asked, asked.startsWith("Call ") && asked.endsWith(" now?"))
        call.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ScreenRects.assertApart("the tracking sheet", binding.orderDetails.callButton, ScreenRects.text(screen.requireView()) { it == screen.getString(R.string.order_arriving_in) },
            ScreenRects.text(screen.requireView()) { it.endsWith(" minutes") && it != screen.getString(R.string.order_arriving_in) })
        ScreenRects.assertApart("the tracking heading", ScreenRects.text(screen.requireView()) { it == "Preparing" }, ScreenRects.text(screen.requireView()) { it == screen.getString(R.string.help) })

        // Directions to the pickup store, on a device with no location fix: the screen says so.
        assertEquals(screen.getString(R.string.directions), "${binding.directionsButton.text}")
        // (Its snackbar, shown or queued behind one an earlier screen of the run left.)
        LocationService.saveLocationData(null)
        binding.directionsButton.performClick()
        SnackbarHelper.currentSnackbar!!.let { assertTrue(it.isShownOrQueued && screen.getString(R.string.location_unavailable) in MenuSteps.texts(it.view)) }

        // The sheet leaves the heading clear; the screen's lower controls scroll up from under it: Help takes a real touch.
        val sheetArea = binding.orderDetails.callButton.parent as View
        val help = findHelp(screen.requireView(), screen.getString(R.string.help))!!
        HomeSteps.onScreen(help)
        ScreenRects.assertApart("the heading and the sheet", ScreenRects.text(screen.requireView()) { it == "Preparing" }, sheetArea)
        HomeSteps.find(screen.requireView(), ScrollView::class.java)!!.let { it.scrollTo(0, it.getChildAt(0).height) }
        ScreenRects.assertApart("Help and the sheet", help, sheetArea)
        HomeSteps.touch(help)
        assertEquals(SupportFragment::class.java, FromTheStart.shownFragment(tracking).javaClass)
    }

    /**
     * Job 46: a delivery placed and paid from the start (a Chicken Sandwich from Indiranagar 100ft Road), which the
     * store has sent on its way: tracked from the home tab, the sheet's Call store asks to call the store's number
     * and dials it (the dialog read "Call null now?").
     */
    @Test
    fun theCallOfADeliveryOnItsWayDialsItsStore() {
        val placed = CartOrderPayment.placeOnTheGateway(backend, SeedCart.deliveryCartSettled())
        repeat(2) { assertTrue(backend.advanceOrder(placed.transactionId!!)) }
        val tracking = OrderHistoryPath.liveOrder("1 x Chicken Sandwich")
        val screen = FromTheStart.shownFragment(tracking) as OrderConfirmedFragment
        OrderHistoryPath.until("the tracked order") { screen.viewModel.getOrderEvents().value is ApiResponse.Success }
        sheet(screen).callButton.performClick()
        val call = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Call +918000000102 now?", "${call.findViewById<TextView>(android.R.id.message)!!.text}")
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        FromTheStart.settle()
        assertEquals("tel:+918000000102", "${Shadows.shadowOf(tracking).nextStartedActivity.data}")
    }

    /**
     * Job 46 (its rating, job 51): the customer touches the tracking sheet's stars while the order is being prepared;
     * the rating is saved and the order's feedback page opens; tracked again from the home tab, the order shows its stars.
     */
    @Test
    fun aRatingGivenWhileTheOrderIsUnderWayIsSaved() {
        val tracking = OrderHistoryPath.liveOrder("1 x Butter Croissant")
        val screen = FromTheStart.shownFragment(tracking) as OrderConfirmedFragment
        OrderHistoryPath.until("the tracked order") { screen.viewModel.getOrderEvents().value is ApiResponse.Success }
        HomeSteps.touch(sheet(screen).ratingBar)
        OrderHistoryPath.until("the order's feedback page") {
            (FromTheStart.shownFragment(tracking) as? FeedBackFragment)?.requireArguments()?.getString("Feedback_Url")?.endsWith("/7002") == true
        }
        val again = FromTheStart.shownFragment(OrderHistoryPath.liveOrder("1 x Butter Croissant")) as OrderConfirmedFragment
        OrderHistoryPath.until("the tracked order") { again.viewModel.getOrderEvents().value is ApiResponse.Success }
        assertEquals(3f, sheet(again).ratingBar.rating, 0f)
    }

    /**
     * Job 46: the customer touches the order under way on the home tab and goes Back before the tracking screen
     * has the order; its answer, come once Android has destroyed the finished screen, ends nothing.
     */
    @Test
    fun anOrderLeftBeforeItsAnswerComesEndsNothing() {
        val home = FromTheStart.signedIn()
        HomeSteps.touch(OrderHistoryPath.row(FromTheStart.shownFragment(home).requireView()) { it.hasOnClickListeners() && OrderHistoryPath.texts(it).any { t -> t.contains("1 x Butter Croissant") } })
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val tracking = Robolectric.buildActivity(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "the live order card")).setup()
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { tracking.get().dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            assertTrue("Back leaves the tracking screen", tracking.get().isFinishing)
            tracking.pause().stop().destroy()
            FromTheStart.settle(3_000)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /**
     * Job 46: the customer turns the phone while tracking the order under way; the screen Android makes anew
     * shows the order and counts it down, and the order's answer ends nothing.
     */
    @Test
    fun aTrackedOrderStaysShownWhenThePhoneTurns() {
        val home = FromTheStart.signedIn()
        HomeSteps.touch(OrderHistoryPath.row(FromTheStart.shownFragment(home).requireView()) { it.hasOnClickListeners() && OrderHistoryPath.texts(it).any { t -> t.contains("1 x Butter Croissant") } })
        val tracking = Robolectric.buildActivity(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "the live order card")).setup()
        val first = FromTheStart.shownFragment(tracking.get()) as OrderConfirmedFragment
        OrderHistoryPath.until("the tracked order") { first.viewModel.getOrderEvents().value is ApiResponse.Success }
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            tracking.recreate()
            val turned = FromTheStart.shownFragment(tracking.get()) as OrderConfirmedFragment
            val sheet = OrderHistoryPath.shows(turned.requireView()) { it.endsWith(" minutes") }
            assertTrue("$sheet", sheet.any { it.matches(Regex("\\d\\d:\\d\\d minutes")) })
            assertTrue("$sheet", "Telterio Cafe" in sheet)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** Job 46: a curbside order under way whose tracking lists one step (Preparing) is tracked (reading a second step crashed). */
    @Test
    fun aCurbsideOrderWithOneTrackingStepIsTracked() = OrderHistoryPath.withData(backend, { data ->
        data.getAsJsonArray("orders").map { it.asJsonObject }.first { it.get("transactionId").asString == "TXN-7002" }.addProperty("deliveryType", "CURBSIDE")
        data.getAsJsonObject("orderPayment").getAsJsonObject("trackingSteps").add("CURBSIDE", JsonArray().apply { add("Preparing") })
    }) {
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val screen = FromTheStart.shownFragment(OrderHistoryPath.liveOrder("1 x Butter Croissant")) as OrderConfirmedFragment
            OrderHistoryPath.until("the tracked order") { screen.viewModel.getOrderEvents().value is ApiResponse.Success }
            assertEquals("Preparing", screen.viewModel.orderStatusText.value)
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The order's tracking is answered with a server error (500): the screen tells it in words. */
    @Test
    fun aTrackedOrderThatFailsToLoadIsToldInWords() {
        backend.failNext("api/ns/order/v6/get", 500)
        OrderHistoryPath.liveOrder("1 x Butter Croissant")
        val told = { SnackbarHelper.currentSnackbar?.let { MenuSteps.texts(it.view) }.orEmpty() }
        MenuSteps.until("the failure is told", { "${told()}" }) {
            SnackbarHelper.currentSnackbar?.isShownOrQueued == true && "Something went wrong. Please try again." in told()
        }
    }

    private fun sheet(screen: OrderConfirmedFragment) =
        (OrderConfirmedFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as ReorderBinding).orderDetails

    /** The image control that [label] describes. */
    private fun findHelp(view: View, label: String): View? = when {
        view is ImageView && view.contentDescription == label -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findHelp(view.getChildAt(it), label) }
        else -> null
    }
}
