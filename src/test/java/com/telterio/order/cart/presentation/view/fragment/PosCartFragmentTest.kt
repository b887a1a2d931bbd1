package com.telterio.order.cart.presentation.view.fragment

import com.telterio.faq.presentation.fragment.ScreenRects
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths
import java.time.Duration

/**
 * Job 38: from the start, the signed-in customer opens store bill POS-101-9101 (2 x 180 + 140, tax
 * 5%: 525.0) from its inbox notice; on the POS cart the points slider (the customer's points are
 * worth 120) is set to 100, which lowers the amount to pay to 425.00; "pay" holds the points on the
 * bill at the backend and asks the gateway for an order of the 425.0 left. Once the rest is paid by
 * card, the 1000 Beans the 100 were worth are spent: the points summary and the rewards dashboard
 * agree on the 200 left.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PosCartFragmentTest {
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
    fun pointsOnTheSliderAreHeldOnTheStoreBillAndLowerIt() {
        val (order, bill) = PosBillSteps.openBill(backend, "POS-101-9101", "Bill POS-101-9101 of INR 525.00 is ready to pay.")
        assertTrue(bill.footerBinding.totalValue.text.toString(), bill.footerBinding.totalValue.text.contains("525"))
        assertTrue(bill.headerBinding.textPrimary.text.toString(), bill.headerBinding.textPrimary.text.endsWith(" 120"))
        ScreenRects.shownTexts(bill.optionsList.getChildAt(0)).let { assertTrue("$it", it.size >= 2); ScreenRects.assertApart("a store-bill line", *it.toTypedArray()) }
        ScreenRects.assertApart("the bill lines and points strip", ScreenRects.text(bill.root) { it.endsWith(" 500.00") }, bill.footerBinding.totalValue, bill.headerBinding.textPrimary)

        // The customer opens the points slider and slides it to 100.
        bill.ratingText.performClick()
        assertEquals(View.VISIBLE, bill.headerBinding.root.visibility)
        bill.headerBinding.seekBar.progress = 100
        assertEquals("Redeem ₹ 100 from your points", bill.headerBinding.textSecondary.text.toString())
        assertTrue(bill.deliveryText.text.toString(), bill.deliveryText.text.endsWith("425.00"))

        bill.priceText.performClick()
        HomeSteps.until("the points are held and the gateway order made") { backend.posPaymentOrderOf("POS-101-9101") != null }
        assertEquals(100.0, backend.pointsHeldOn(9101), 0.001)
        assertEquals(425.0, backend.posPaymentOrderOf("POS-101-9101")!!.get("amount").asDouble, 0.001)

        // The rest is paid by card (the test pays in the checkout, as in PosCartPayByCardTest); the screen verifies it after its wait.
        val paid = backend.payPosBillAtGateway("POS-101-9101")!!
        order.onPaymentSuccess(paid.get("paymentId").asString, PosBillSteps.paymentData(paid))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        HomeSteps.until("the bill is paid at the backend") {
            PosBillSteps.billAtBackend(backend, "POS-101-9101").contains("\"txnStatus\":\"PAID\"")
        }
        // The points summary (the point ledger) and the dashboard both have the spent points gone.
        val (summary, dashboard) = listOf("order/v1/point/summary?region=South&brandId=-1", "order/v2/dashboard/summary?region=South").map {
            val call = URL(backend.baseUrl() + "api/ns/" + it).openConnection() as HttpURLConnection
            call.setRequestProperty("Authorization", "Bearer ${AppPreferences.getPrefModel().accessToken}")
            JsonParser.parseString(call.inputStream.reader().readText()).asJsonObject
        }
        assertEquals("$dashboard", 200, dashboard.getAsJsonArray("pointSummary")[0].asJsonObject.get("points").asInt)
        assertEquals("$summary", 200, summary.get("pointBalance").asInt)
    }

    /** Points asked to be held on the store bill with the phone offline: the bill says so in words. */
    @Test
    fun pointsHeldWithThePhoneOfflineAreRefusedInWords() {
        val (order, bill) = PosBillSteps.openBill(backend, "POS-8101", "Bill POS-8101 of INR 420.00 is ready to pay.")
        bill.ratingText.performClick()
        bill.headerBinding.seekBar.progress = 100
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        try {
            bill.priceText.performClick()
            FromTheStart.settle(300)
            HomeSteps.texts(order.window.decorView).let {
                assertTrue("the offline refusal shows $it", "No internet connection. Please check your connection and try again." in it)
            }
        } finally {
            shadowOf(manager).setActiveNetworkInfo(online)
        }
        assertEquals(0.0, backend.pointsHeldOn(8101), 0.001)
    }
}
