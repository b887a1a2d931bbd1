package com.telterio.order.cart.presentation.view.fragment

import android.view.View
import app.binding.CustomisableShimmerBinding
import app.ui.binding.DetailBaseBinding
import com.google.gson.JsonObject
import com.razorpay.PaymentData
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.home.presentation.view.BaseHomeActivity
import com.telterio.home.presentation.view.fragments.HomeSteps
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import home.ui.PayDialogFragment
import stubs.backend.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The way to a store (POS) bill from the start: the signed-in customer opens the inbox with the
 * bell, taps the bill's "POS Transaction" notice, and the home shell shows the payment sheet of the
 * open bill; "View bill" opens the POS cart screen (OrderHomeActivity, PAY_CART).
 */
object PosBillSteps {
    /** From the home shell: the bell, the inbox row that shows [notice], tapped; the payment sheet it brings. */
    fun paySheet(home: BaseHomeActivity, notice: String): PayDialogFragment {
        tapNotice(home, notice)
        HomeSteps.until("the payment sheet shows") {
            (home.supportFragmentManager.findFragmentByTag(PayDialogFragment::class.java.simpleName) as? PayDialogFragment)?.view != null
        }
        return home.supportFragmentManager.findFragmentByTag(PayDialogFragment::class.java.simpleName) as PayDialogFragment
    }

    /** From the home shell: the bell, then the inbox row that shows [notice], tapped. */
    fun tapNotice(home: BaseHomeActivity, notice: String) {
        HomeSteps.notice(HomeSteps.inbox(home), notice).performClick()
    }

    /** On the payment sheet, "View bill": the POS cart screen it opens, once the bill has loaded. */
    fun posCart(home: BaseHomeActivity, sheet: PayDialogFragment): Pair<OrderHomeActivity, PosCartFragment> {
        (PayDialogFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(sheet) as DetailBaseBinding).badge.performClick()
        val order = FromTheStart.open(OrderHomeActivity::class.java, FromTheStart.nextScreen(home, "View bill"))
        val screen = FromTheStart.shownFragment(order) as PosCartFragment
        HomeSteps.until("the bill loads") { bound(screen).titleText.text.isNotEmpty() }
        return order to screen
    }

    /** The backend sends bill [txnId] to a signed-in customer's inbox; its notice's sheet, View bill: the order screen and the bill's views. */
    fun openBill(backend: BackendServer, txnId: String, notice: String): Pair<OrderHomeActivity, CustomisableShimmerBinding> {
        backend.sendPosBillToInbox(txnId)
        val home = FromTheStart.signedIn()
        val (order, screen) = posCart(home, paySheet(home, notice))
        return order to bound(screen)
    }

    /** The POS cart screen's views, as its binding holds them. */
    fun bound(screen: PosCartFragment): CustomisableShimmerBinding =
        PosCartFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as CustomisableShimmerBinding

    /** The checkout's answer as the library hands it to the listener (its setters are the library's own). */
    fun paymentData(paid: JsonObject): PaymentData {
        val data = PaymentData()
        for (field in listOf("paymentId", "orderId", "signature")) {
            PaymentData::class.java.getDeclaredMethod("set" + field.replaceFirstChar { it.uppercase() }, String::class.java)
                .apply { isAccessible = true }.invoke(data, paid.get(field).asString)
        }
        return data
    }

    /** The store bill's state as the backend answers the inbox's look-up (txnStatus, paidAmount...). */
    fun billAtBackend(backend: BackendServer, txnId: String): String {
        val call = URL(backend.baseUrl() + "api/ns/campaign/v1/get/redirectiontype?txnId=$txnId").openConnection() as HttpURLConnection
        call.setRequestProperty("Authorization", "Bearer ${AppPreferences.getPrefModel().accessToken}")
        return call.inputStream.reader().readText()
    }
}
