package com.telterio.payment.presentation.view.fragment

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.cart.CartViewModel
import app.cart.remote.CartApiCalls
import app.injection4.ApiConfig
import app.payment.databinding.OrderDetailBinding
import app.util.StatusData
import app.util.UiEvent
import com.google.gson.Gson
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.network.ServiceCallbackWithModel
import com.telterio.main.presentation.view.FromTheStart
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.cart.data.model.CartInitiateModel
import com.telterio.order.cart.data.model.LineItemsModel
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.presentation.view.fragment.SeedCart
import com.telterio.order.product.customisable.presentation.view.activity.OrderHomeActivity
import com.telterio.order.product.customisable.presentation.view.fragment.MenuSteps
import io.reactivex.disposables.CompositeDisposable
import java.net.HttpURLConnection
import java.net.URL
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows
import org.robolectric.Shadows.shadowOf
import payment2.OrderPaymentInfo
import retrofit2.Response
import stubs.backend.BackendServer

/**
 * The signed-in customer's order of two cappuccinos (CAP-R) from store 101, initiated as the
 * cart's Place order does (CartApiCalls.initiatePayment), and the payment options screen's view
 * model, injected by the payment component, holding that bill as the screen's initData sets it.
 * Needs the login, order and payment initializers run and a customer logged in.
 */
object CartOrderPayment {
    private val disposables = CompositeDisposable()

    /** What CartFragment.placeOrder sends for the cart; the backend's bill as the cart reads it. */
    fun initiate(): BillDetailsModel {
        val model = CartInitiateModel()
        model.storeId = "101"
        model.billAmount = 360.0
        model.subTotalPrice = 360.0
        model.noOfProducts = 2
        model.deliveryType = AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
        model.cookingInstruction = "Less sugar"
        model.lineItems = listOf(LineItemsModel().apply {
            lineItemNo = 1
            productSku = "CAP-R"
            quantity = 2
        })
        var answer: Response<out Any>? = null
        var failure: Throwable? = null
        CartApiCalls().initiatePayment(disposables, model, { }, object : ServiceCallbackWithModel {
            override fun onSuccess(response: Response<out Any>?) {
                answer = response
            }

            override fun onFailure(t: Throwable?) {
                failure = t ?: Throwable("initiate failed")
            }
        })
        awaitUntil { answer != null || failure != null }
        if (failure != null) throw AssertionError("initiate failed", failure)
        assertTrue("${answer!!.code()} ${answer!!.errorBody()?.string()}", answer!!.isSuccessful)
        return answer!!.body() as BillDetailsModel
    }

    /** The payment options screen's view model with the bill the cart hands the screen. */
    fun paymentViewModel(bill: BillDetailsModel): CartViewModel {
        val screen = PaymentOptionScreenForDelivery()
        ApiConfig.appComponent.inject(screen)
        val viewModel = screen.viewModelFactory.create(CartViewModel::class.java)
        // What initData does with the PAYMENT_INITIATE_BILL_DETAILS argument.
        val billDetails = Gson().fromJson(Gson().toJson(bill), OrderPaymentInfo::class.java)
        viewModel.fullPaymentVisibility.value = if (billDetails.isCod == true) View.VISIBLE else View.GONE
        viewModel.cartDetails.value = billDetails
        viewModel.applyPointsOption(0)
        return viewModel
    }

    /** Chooses the full-payment (cash on delivery) option and pays; returns the screen's event. */
    fun payCashOnDelivery(viewModel: CartViewModel): StatusData {
        val events = mutableListOf<StatusData>()
        viewModel.eventLiveData.observeForever { events += it }
        viewModel.toggleFullPaymentSection()
        viewModel.startPayment()
        awaitUntil { events.isNotEmpty() }
        return events.last()
    }

    /** Initiates the order and places it cash on delivery; returns its bill. */
    fun placeCashOnDelivery(): BillDetailsModel {
        val bill = initiate()
        val event = payCashOnDelivery(paymentViewModel(bill))
        assertEquals("${event.data}", UiEvent.PLACE_ORDER_SUCCESS, event.status)
        return bill
    }

    fun clear() = disposables.clear()

    fun awaitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    // ---- From the program's start (jobs 41, 43-45): signed in, the home tab's Delivery tile, Add on
    // a menu row, the cart bar, the cart's Place order, the payment options.

    /** The Egg Puff's row (90), as the menu row shows it: by its description. */
    const val EGG_PUFF = "Flaky pastry with a spiced egg filling"

    fun id(view: View, name: String) = view.resources.getIdentifier(name, "id", view.context.packageName)

    /**
     * From the start to the cart, whose Place order opens the payment options for the initiated order;
     * [beforePlacing] runs once the cart lists its rows.
     */
    fun paymentOptionsFromTheStart(product: String = EGG_PUFF, beforePlacing: () -> Unit = {}): Pair<OrderHomeActivity, PaymentOptionScreenForDelivery> {
        val order = SeedCart.cartFromTheStart(product)
        val cart = FromTheStart.shownFragment(order).requireView()
        val placeOrder = cart.findViewById<Button>(id(cart, "cart_button"))!!
        // Place order is enabled from the start; the list's rows show once the cart has read them (before, it ignores the tap).
        MenuSteps.until("the cart lists its rows") { (cart.findViewById<RecyclerView>(id(cart, "cart_items_recycler"))!!.adapter?.itemCount ?: 0) > 0 }
        beforePlacing()
        placeOrder.performClick()
        MenuSteps.until("the payment options show", { "shown: ${FromTheStart.shownFragment(order)}; cart: ${MenuSteps.texts(cart)}" }) {
            (FromTheStart.shownFragment(order) as? PaymentOptionScreenForDelivery)?.view != null
        }
        return order to FromTheStart.shownFragment(order) as PaymentOptionScreenForDelivery
    }

    /**
     * The customer taps Place order on the cart shown in [order] and pays the whole bill on the
     * gateway's page, which [backend] lets succeed; the placed order as the backend answers it
     * (order/v6/get), read as the app's order screens read it.
     */
    fun placeOnTheGateway(backend: BackendServer, order: OrderHomeActivity): ReorderDataModel {
        val cart = FromTheStart.shownFragment(order).requireView()
        cart.findViewById<Button>(id(cart, "cart_button"))!!.performClick()
        MenuSteps.until("the payment options show", { "shown: ${FromTheStart.shownFragment(order)}; cart: ${MenuSteps.texts(cart)}" }) {
            (FromTheStart.shownFragment(order) as? PaymentOptionScreenForDelivery)?.view != null
        }
        val options = FromTheStart.shownFragment(order) as PaymentOptionScreenForDelivery
        val bill = Gson().fromJson(options.requireArguments().getString("PAYMENT_INITIATE_BILL_DETAILS"), BillDetailsModel::class.java)
        views(options).refreshIcon.performClick()
        views(options).labelTen.performClick()
        MenuSteps.until("the gateway page shows", { "shown: ${FromTheStart.shownFragment(order)}" }) {
            (FromTheStart.shownFragment(order) as? WebViewFragment)?.view != null
        }
        val webView = MenuSteps.find(FromTheStart.shownFragment(order).requireView(), WebView::class.java)!!
        val page = Jsoup.parse(browse(shadowOf(webView).lastLoadedUrl))
        assertTrue(backend.payAtGateway("TXN-${bill.txnOid}"))
        submitGatewayPage(webView, page)
        return Gson().fromJson(orderAtBackend(backend.baseUrl(), bill.txnOid), ReorderDataModel::class.java)
    }

    /** The payment options screen's views. */
    fun views(screen: PaymentOptionScreenForDelivery) = PaymentOptionScreenForDelivery::class.java
        .getDeclaredField("binding").apply { isAccessible = true }.get(screen) as OrderDetailBinding

    /** What the backend answers for the customer's order [txnOid] (order/v6/get). */
    fun orderAtBackend(backendUrl: String, txnOid: Int): String {
        val call = URL(backendUrl + "api/ns/order/v6/get").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("Content-Type", "application/json")
        call.setRequestProperty("Authorization", "Bearer ${AppPreferences.getPrefModel().accessToken}")
        call.outputStream.use { it.write("{\"txnOid\":\"$txnOid\"}".toByteArray()) }
        return (if (call.responseCode < 400) call.inputStream else call.errorStream).reader().readText()
    }

    /** What the WebView fetches: the gateway's host is the one the payment.base.url setting names. */
    fun browse(url: String): String {
        val gateway = URL(System.getProperty("payment.base.url"))
        val page = URL(url)
        val connection = URL(gateway.protocol, gateway.host, gateway.port, page.file).openConnection() as HttpURLConnection
        val body = (if (connection.responseCode < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        assertEquals(body, 200, connection.responseCode)
        return body
    }

    /**
     * From the start to the payment options, where the customer chooses the gateway for the whole
     * bill and pays; the order flow, the bill and the gateway page's web view.
     */
    fun gatewayFromTheStart(): Triple<OrderHomeActivity, BillDetailsModel, WebView> {
        val (order, options) = paymentOptionsFromTheStart()
        val bill = Gson().fromJson(options.requireArguments().getString("PAYMENT_INITIATE_BILL_DETAILS"), BillDetailsModel::class.java)
        val views = views(options)
        views.refreshIcon.performClick()
        views.labelTen.performClick()
        MenuSteps.until("the gateway page shows", { "shown: ${FromTheStart.shownFragment(order)}" }) {
            (FromTheStart.shownFragment(order) as? WebViewFragment)?.view != null
        }
        val webView = MenuSteps.find(FromTheStart.shownFragment(order).requireView(), WebView::class.java)!!
        return Triple(order, bill, webView)
    }

    /**
     * The customer submits the gateway page's pay form; the bank's answer page loads in the web
     * view, whose script hands its html to the page's bridge. Returns the answer page.
     */
    fun submitGatewayPage(webView: WebView, page: Document): Document {
        val form = page.getElementById("pay")!!
        val answerUrl = "https://pg-api.example" + form.attr("action") + "?orderId=" + form.selectFirst("input[name=orderId]")!!.attr("value")
        val answer = Jsoup.parse(browse(answerUrl))
        Shadows.shadowOf(webView).webViewClient.onPageFinished(webView, answerUrl)
        assertTrue(Shadows.shadowOf(webView).lastLoadedUrl.startsWith("javascript:window.HTMLOUT.processHTML("))
        val bridge = Shadows.shadowOf(webView).getJavascriptInterface("HTMLOUT")
        bridge.javaClass.getMethod("processHTML", String::class.java).apply { isAccessible = true }
            .invoke(bridge, "<head>" + answer.selectFirst("html")!!.html() + "</head>")
        return answer
    }
}
