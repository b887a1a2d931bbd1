package com.telterio.order.cart.presentation.view.fragment

import android.os.Looper
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.nio.file.Paths
import java.time.Duration

/**
 * Job 42 paid by card (job 45): from the start, the signed-in customer opens store bill POS-8101
 * (420.00) from its inbox notice, slides 100 of their points onto it (job 38: 320.00 left), taps pay
 * on the POS cart, and the backend holds the points and makes the gateway order for the rest; the
 * customer pays it in the checkout (the test's own call: the checkout never answers here) and the
 * checkout hands its success to the POS cart's activity. The payment result screen
 * verifies the payment at getPaymentSuccessData (when its wait for the gateway's status is over) and
 * opens the bill's details, paid; the backend has the bill paid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PosCartPayByCardTest {
    companion object {
        private val backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            HostAndroidKeyStore.install()
            System.setProperty("api.base.url", backend.start(0))
            // The payment host (payments.example) is served by the backend replacement too.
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
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun storeBillPaidByCardIsVerifiedAndShownPaid() {
        val (order, bill) = PosBillSteps.openBill(backend, "POS-8101", "Bill POS-8101 of INR 420.00 is ready to pay.")
        // The customer slides 100 of their points (worth 120) onto the bill: 320.00 is left, and pay holds the points.
        bill.ratingText.performClick()
        bill.headerBinding.seekBar.progress = 100
        assertTrue(bill.deliveryText.text.toString(), bill.deliveryText.text.endsWith("320.00"))
        bill.priceText.performClick()
        HomeSteps.until("the points are held and the gateway order made") { backend.posPaymentOrderOf("POS-8101") != null }
        assertEquals(100.0, backend.pointsHeldOn(8101), 0.001)
        assertEquals(320.0, backend.posPaymentOrderOf("POS-8101")!!.get("amount").asDouble, 0.001)

        // The customer pays in the checkout, which answers the activity's listener.
        val paid = backend.payPosBillAtGateway("POS-8101")!!
        order.onPaymentSuccess(paid.get("paymentId").asString, PosBillSteps.paymentData(paid))
        HomeSteps.until("the payment result shows") { FromTheStart.shownFragment(order) is PaymentStatusFragment }

        // No status comes from the gateway here: after its two-minute wait the screen verifies.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        HomeSteps.until("the bill is paid at the backend") {
            PosBillSteps.billAtBackend(backend, "POS-8101").contains("\"txnStatus\":\"PAID\"")
        }
        HomeSteps.until("the paid bill's details show") { FromTheStart.shownFragment(order) !is PaymentStatusFragment }
        val detail = FromTheStart.shownFragment(order)
        val shown = OrderHistoryPath.shows(detail.requireView()) { it == "POS-8101" }
        assertTrue("$shown", shown.containsAll(listOf("MG Road", "Paid")))
    }
}
