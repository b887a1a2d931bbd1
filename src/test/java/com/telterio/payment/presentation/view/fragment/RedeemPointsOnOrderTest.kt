package com.telterio.payment.presentation.view.fragment

import android.text.InputType
import android.webkit.WebView
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.loyalty.reward.data.datamodel.model.HomeRewardsModel
import com.telterio.loyalty.reward.data.datamodel.response.RewardDetailSummeryModel
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import com.telterio.profile.presentation.view.activity.ProfileActivity
import com.telterio.profile.presentation.view.fragment.ProfileScreen
import org.jsoup.Jsoup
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
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/**
 * Job 38 from the start: the seed customer (whose profile is complete enough for rewards, as the
 * login kept it) orders a Chicken Sandwich (210 + 5% tax = 220.50) and, on the payment options,
 * redeems points: their worth 120 is held on the order (order/v2/blockRewards), the gateway asks the
 * remaining 100.50, and the placed order is paid with both; the points are spent, and the reward
 * history lists their redemption.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class RedeemPointsOnOrderTest {
    companion object {
        private var backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA))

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
        MenuSteps.restoreZone()
        // The next test's customer has the seed's points again (a test spends them): a fresh backend at the same address.
        val port = backend.port()
        backend.stop()
        backend = BackendServer(Paths.get(BackendServer.DEFAULT_DATA)).apply { start(port) }
    }

    /**
     * From the start to the payment options for [product], the profile complete enough for rewards,
     * stored once the start's background writes of the preferences have ended (they would carry it away).
     */
    private fun optionsWithRewards(product: String) = CartOrderPayment.paymentOptionsFromTheStart(product) {
        FromTheStart.awaitBackgroundWork()
        AppPreferences.setStringValue("profileCompleted", "90")
    }

    /**
     * A customer whose profile is not complete who picks points is asked to complete it first;
     * Complete profile opens the profile screen (source "profileCompleted").
     */
    @Test
    fun pointsAskForACompleteProfileFirst() {
        val (order, options) = CartOrderPayment.paymentOptionsFromTheStart(SeedCart.SANDWICH) { FromTheStart.awaitBackgroundWork() }
        CartOrderPayment.views(options).infoIcon.performClick()
        FromTheStart.settle(300)
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.AlertDialog
        val (yes, no) = listOf(android.content.DialogInterface.BUTTON_POSITIVE, android.content.DialogInterface.BUTTON_NEGATIVE).map { ask.getButton(it) }
        assertEquals(listOf("Redeem points", "Complete profile", "Skip"), listOf("${shadowOf(ask).title}", "${yes.text}", "${no.text}"))
        yes.performClick()
        val profile = FromTheStart.nextScreen(order, "Complete profile")
        assertEquals("profileCompleted", profile.getStringExtra("source"))
        assertTrue(FromTheStart.shownFragment(FromTheStart.open(ProfileActivity::class.java, profile)) is ProfileScreen)
    }

    @Test
    fun redeemedPointsAreHeldAndTheRestIsPaidOnTheGateway() {
        val (order, options) = optionsWithRewards(SeedCart.SANDWICH)
        val bill = Gson().fromJson(options.requireArguments().getString("PAYMENT_INITIATE_BILL_DETAILS"), BillDetailsModel::class.java)
        val views = CartOrderPayment.views(options)
        // Points, then pay the rest.
        views.infoIcon.performClick()
        // The points and wallet amounts are numbers (the screen reads them with parseDouble): a
        // letter key in the points field is refused, and the points stay as they were.
        FromTheStart.settle(300)
        val points = views.codeInput.text.toString()
        assertEquals("120.00", points)
        FromTheStart.typeKeys(views.codeInput, "a")
        assertEquals(points, views.codeInput.text.toString())
        assertEquals(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, views.noteInput.inputType)
        views.labelTen.performClick()
        MenuSteps.until("the gateway page shows", { "shown: ${FromTheStart.shownFragment(order)}" }) {
            (FromTheStart.shownFragment(order) as? WebViewFragment)?.view != null
        }
        val webView = MenuSteps.find(FromTheStart.shownFragment(order).requireView(), WebView::class.java)!!
        val page = Jsoup.parse(CartOrderPayment.browse(shadowOf(webView).lastLoadedUrl))
        assertEquals("INR 100.50", page.getElementById("amount")!!.text())

        assertTrue(backend.payAtGateway("TXN-${bill.txnOid}"))
        CartOrderPayment.submitGatewayPage(webView, page)
        val placed = CartOrderPayment.orderAtBackend(backend.baseUrl(), bill.txnOid)
        assertTrue(placed, placed.contains("\"paidAmount\":220.5"))
        assertTrue(placed, placed.contains("{\"tenderCode\":\"T8\",\"tenderValue\":120.0}"))
        // The points are spent: a new bill offers none, and the reward history (the point ledger) lists the redemption.
        assertEquals(0, CartOrderPayment.initiate().customerWalletModel!!.single().rewardValue)
        val history = URL(backend.baseUrl() + "api/ns/order/v2/getRewardHistory?page=0&pageSize=1").openConnection() as HttpURLConnection
        history.setRequestProperty("Authorization", "Bearer ${AppPreferences.getPrefModel().accessToken}")
        val newest = history.inputStream.reader().readText()
        assertTrue(newest, newest.contains("\"transactionId\":\"TXN-${bill.txnOid}\"") && newest.contains("\"redeemedPoints\":\"1200\""))
    }

    /**
     * Points worth 120 cover an Egg Puff's whole bill (90 + 5% = 94.50): 94.50 of them are held (a
     * lone point or more than the bill is refused in words),
     * nothing is left to pay (INR 0.00), and the pay control of that state opens the gateway's page
     * for 0.00, whose answer places the order paid by the points.
     */
    @Test
    fun pointsThatCoverTheBillLeaveNothingToPayOnTheGateway() {
        val (order, options) = optionsWithRewards(CartOrderPayment.EGG_PUFF)
        val bill = Gson().fromJson(options.requireArguments().getString("PAYMENT_INITIATE_BILL_DETAILS"), BillDetailsModel::class.java)
        val views = CartOrderPayment.views(options)
        views.infoIcon.performClick()
        FromTheStart.settle(300)
        assertEquals("94.50", views.codeInput.text.toString())
        // A lone point is refused in words; points over the bill are cut back to the bill, in words too.
        views.codeInput.setText("")
        views.codeInput.setText(".")
        FromTheStart.settle(300)
        MenuSteps.texts(order.window.decorView).let { assertTrue("the refusal shows $it", "Please enter a valid amount of points." in it) }
        views.codeInput.setText("100")
        FromTheStart.settle(300)
        MenuSteps.texts(order.window.decorView).let { assertTrue("the limit shows $it", "This is more than you can use on this order." in it) }
        assertEquals("94.50", views.codeInput.text.toString())
        assertTrue(MenuSteps.texts(views.root).toString(), "INR 0.00" in MenuSteps.texts(views.root) && views.headerLayout.isShown)
        views.headerLayout.performClick()
        MenuSteps.until("the gateway page shows") { (FromTheStart.shownFragment(order) as? WebViewFragment)?.view != null }
        val webView = MenuSteps.find(FromTheStart.shownFragment(order).requireView(), WebView::class.java)!!
        val page = Jsoup.parse(CartOrderPayment.browse(shadowOf(webView).lastLoadedUrl))
        assertEquals("INR 0.00", page.getElementById("amount")!!.text())
        assertTrue(backend.payAtGateway("TXN-${bill.txnOid}"))
        CartOrderPayment.submitGatewayPage(webView, page)
        val placed = CartOrderPayment.orderAtBackend(backend.baseUrl(), bill.txnOid)
        assertTrue(placed, placed.contains("\"paidAmount\":94.5") && placed.contains("{\"tenderCode\":\"T8\",\"tenderValue\":94.5}"))
        // What is left (255 points, worth 25.50) reads alike on the rewards dashboard (pointsValue, shown whole) and the reward history.
        val dashboard = Gson().fromJson(ask("api/ns/order/v3/dashboard/summary"), HomeRewardsModel::class.java).pointSummary.single().pointsValue
        val history = Gson().fromJson(ask("api/ns/order/v2/reward/summary"), RewardDetailSummeryModel::class.java)
        assertEquals(listOf(25, 25), listOf(dashboard.toInt(), history.currentPointBalanceWorth))
    }

    /**
     * With both points (120) and the e-wallet (balance 250, filled with the rest, 100.50) on the
     * Chicken Sandwich's bill (220.50), the customer clears the wallet amount, then the points
     * amount: the screen stays, an empty field counting as nothing, so the payable is the bill
     * less what is still entered (100.50, then the whole 220.50).
     */
    @Test
    fun clearingTheWalletAndPointsAmountsLeavesTheBillToPay() {
        val (_, options) = optionsWithRewards(SeedCart.SANDWICH)
        val views = CartOrderPayment.views(options)
        views.infoIcon.performClick()
        FromTheStart.settle(300)
        views.shareIcon.performClick()
        FromTheStart.settle(300)
        assertEquals(listOf("120.00", "100.50", "INR 0.00"), listOf(views.codeInput, views.noteInput, views.labelTen).map { it.text.toString() })
        views.noteInput.setText("")
        FromTheStart.settle(300)
        assertEquals("INR 100.50", views.labelTen.text.toString())
        views.codeInput.setText("")
        FromTheStart.settle(300)
        assertEquals("INR 220.50", views.labelTen.text.toString())
    }

    /** The backend's answer to the signed-in customer's GET of [path]. */
    private fun ask(path: String): String {
        val call = URL(backend.baseUrl() + path).openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer ${AppPreferences.getPrefModel().accessToken}")
        return call.inputStream.reader().readText()
    }
}
