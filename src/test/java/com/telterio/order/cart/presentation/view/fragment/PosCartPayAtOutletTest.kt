package com.telterio.order.cart.presentation.view.fragment

import app.ui.binding.DetailBaseBinding
import com.telterio.core.utils.dialog.SingleButtonConfirmationDialog
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.order_history.presentation.view.fragment.OrderHistoryPath
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import home.ui.PayDialogFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Job 42: from the start, the store's POS has sent bill POS-8101 to the signed-in customer's inbox;
 * the customer taps its notice, the payment sheet shows the open bill, "View bill" opens the POS
 * cart with the bill from the store, and "pay at outlet" leaves the bill to be paid at the counter;
 * the notice then opens the transaction's details, which show the bill at its store, to pay at the
 * outlet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PosCartPayAtOutletTest {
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

    @After
    fun clearState() {
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
    }

    @Test
    fun storeBillFromTheInboxIsPaidAtTheOutlet() {
        backend.sendPosBillToInbox("POS-8101")
        val home = FromTheStart.signedIn()
        val sheet = PosBillSteps.paySheet(home, "Bill POS-8101 of INR 420.00 is ready to pay.")
        val shown = HomeSteps.texts(sheet.requireView())
        assertTrue("$shown", shown.contains("MG Road"))
        assertTrue("$shown", shown.any { it.endsWith(" 420.00") } && shown.any { it.endsWith(" POS-8101") })
        // The store, the bill's number and amount and the sheet's three choices each have their own place.
        (PayDialogFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as DetailBaseBinding).run {
            ScreenRects.assertApart("payment sheet", caption, titleSecond, titleThird, badge, subtitle, price)
        }

        val (_, screen) = PosBillSteps.posCart(home, sheet)
        val bill = PosBillSteps.bound(screen)
        assertEquals("MG Road", bill.titleText.text.toString())
        val lines = HomeSteps.rowTexts(bill.optionsList)
        assertTrue("$lines", lines.size == 2 && lines[0].contains("Cappuccino") && lines[1].contains("Veg Puff"))
        assertTrue(bill.footerBinding.totalValue.text.toString(), bill.footerBinding.totalValue.text.contains("420"))

        // Pay at the outlet: the bill waits at the counter, and the screen says so.
        bill.discountText.performClick()
        HomeSteps.until("the pay-at-outlet notice shows") { ShadowDialog.getLatestDialog() is SingleButtonConfirmationDialog }
        val notice = HomeSteps.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue("$notice", notice.containsAll(listOf("Please pay your bill at the outlet counter.", "Pay at outlet")))
        assertTrue(PosBillSteps.billAtBackend(backend, "POS-8101").contains("\"txnStatus\":\"PAY_AT_OUTLET\""))

        // The bill is no longer open: its notice now opens the transaction's details, not the sheet.
        PosBillSteps.tapNotice(home, "Bill POS-8101 of INR 420.00 is ready to pay.")
        val details = FromTheStart.nextScreen(home, "the settled bill's notice")
        assertEquals("PAST_ORDER_DETAIL", details.getStringExtra("fragment_name"))
        assertEquals("8101", details.getStringExtra("transaction_id"))
        // The details show the bill, its store and that it waits at the counter.
        val detail = FromTheStart.shownFragment(FromTheStart.open(OrderHomeActivity::class.java, details))
        val settled = OrderHistoryPath.shows(detail.requireView()) { it == "POS-8101" }
        assertTrue("$settled", settled.containsAll(listOf("MG Road", "Pay at outlet")))
        // The bill's date, not a bare "Ordered on ".
        assertTrue("$settled", "Ordered on 14th December 2026" in settled)
        // Its steps not reached show no time, not a placeholder's name.
        assertFalse("$settled", "Empty" in settled)
    }
}
