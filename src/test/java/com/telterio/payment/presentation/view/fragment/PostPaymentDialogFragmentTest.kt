package com.telterio.payment.presentation.view.fragment

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.cart.NotificationViewModel
import app.util.Resource2
import app.util.UiEvent
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.faq.presentation.fragment.ScreenRects
import com.telterio.login.presentation.view.fragments.SeedCustomerLogin
import com.telterio.main.core.application.CCDApp
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import org.jsoup.Jsoup
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment2.OrderPaymentInfo
import stubs.backend.BackendServer
import stubs.device.HostAndroidKeyStore
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Paths

/**
 * Job 45 from the start: the seed customer orders an Egg Puff and chooses the gateway, but submits
 * the gateway's page without paying; the payment result shows the gateway's reason and offers a
 * retry. The rule it rests on: retrying a failed payment whose points were blocked unblocks them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CCDApp::class)
class PostPaymentDialogFragmentTest {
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

    @After
    fun clearState() {
        CartOrderPayment.clear()
        DatabaseHolder.getDatabase().cartDao().deleteAll()
        AppPreferences.getPrefs()?.edit()?.clear()?.commit()
        MenuSteps.restoreZone()
    }

    @Test
    fun anUnpaidGatewayPageShowsTheFailureAndRetry() {
        val (order, bill, webView) = CartOrderPayment.gatewayFromTheStart()
        val page = Jsoup.parse(CartOrderPayment.browse(shadowOf(webView).lastLoadedUrl))

        // Submitted without paying: the gateway answers that the order is not paid.
        val answer = CartOrderPayment.submitGatewayPage(webView, page)
        MenuSteps.until("the payment result shows") { FromTheStart.shownFragment(order) is PostPaymentDialogFragment }

        val result = FromTheStart.shownFragment(order) as PostPaymentDialogFragment
        assertEquals(bill.txnOid, result.requireArguments().getInt("txnOid"))
        val root = result.requireView() as ViewGroup
        assertEquals(View.GONE, root.getChildAt(0).visibility)
        assertEquals(View.VISIBLE, root.getChildAt(1).visibility)
        assertEquals(answer.selectFirst("input[id=status_message]")!!.attr("value"), (root.getChildAt(2) as TextView).text.toString())
        val retry = MenuSteps.find(root, Button::class.java)!!
        assertEquals(View.VISIBLE, retry.visibility)
        // The retry control says what it does, below the reason rather than over it.
        assertEquals("Retry", "${retry.text}")
        ScreenRects.assertApart("the payment result", root.getChildAt(2), retry)
    }

    @Test
    fun retryingAFailedPaymentUnblocksTheOrdersPoints() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f3a9c2e7b1d4086")
        SeedCustomerLogin.logIn()
        AppPreferences.setStringValue("DELIVERY_TYPE", "DELIVERY")
        val bill = CartOrderPayment.initiate()
        // Points worth 50 are held on the order (order/v2/blockRewards), as the payment options hold them.
        val hold = URL(backend.baseUrl() + "api/ns/order/v2/blockRewards").openConnection() as HttpURLConnection
        hold.requestMethod = "POST"
        hold.doOutput = true
        hold.setRequestProperty("Content-Type", "application/json")
        hold.setRequestProperty("Authorization", "Bearer ${AppPreferences.getPrefModel().accessToken}")
        hold.outputStream.use { it.write("{\"txnOid\":\"${bill.txnOid}\",\"items\":[{\"merchantName\":\"POINTS\",\"amount\":50}]}".toByteArray()) }
        assertEquals(200, hold.responseCode)
        // The bill as the payment options screen hands it on when points were blocked and the
        // rest went to the gateway (CartViewModel: wallet off, the remaining balance to pay).
        val billDetails = Gson().fromJson(Gson().toJson(bill), OrderPaymentInfo::class.java)
        billDetails.setWalletEnabled(false)
        billDetails.setWalletDiscount(bill.billAmount)
        // What WebViewFragment hands the result screen for the gateway's unpaid answer.
        val result = PostPaymentDialogFragment()
        result.arguments = Bundle().apply {
            putString("pay_status", "Aborted")
            putString("failure_reason", "The payment was not completed")
            putInt("txnOid", bill.txnOid)
            putString("source", "payment_option")
            putBoolean("FROM_GOOGLE_ASSISTANCE", false)
            putParcelable("PAYMENT_INITIATE_BILL_DETAILS", billDetails)
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        result.show(activity.supportFragmentManager, "result")
        CartOrderPayment.awaitUntil { result.view != null }
        val shown = ViewModelProvider(result, result.viewModelFactory)[NotificationViewModel::class.java]
        val results = mutableListOf<Resource2<*>>()
        shown.result.observeForever { results += it }

        MenuSteps.find(result.requireView(), Button::class.java)!!.performClick()
        CartOrderPayment.awaitUntil { results.isNotEmpty() }

        assertEquals("${results.last().data}", UiEvent.UNBLOCK_SUCCESS, results.last().status)
        val answer = (results.last().data as Resource2<*>).data
        assertEquals("500 points released for order TXN-${bill.txnOid}",
            Gson().toJsonTree(answer).asJsonObject["message"].asString)
    }
}
