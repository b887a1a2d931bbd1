package com.telterio.order.cart.presentation.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.DeliveryAddress
import app.cart.remote.CartApiCalls
import app.cart.reorder.ReorderCartBuilder
import app.cart.viewmodel.CartItemProductViewModel
import app.cart.viewmodel.CartViewModel3
import app.cart3.CartPresenter
import app.core.OrderApp
import app.crypto.CryptoHelper
import app.network3.StatusPayload
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import app.viewmodel.factory.ViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.razorpay.PaymentData
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.network.ServiceCallbackWithModel
import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager
import com.telterio.login.presentation.view.LoginActivity
import com.telterio.main.R
import com.telterio.order.cart.data.model.BillDetailsModel
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.CartInitiateModel
import com.telterio.order.cart.data.model.CustomizeProductAddon
import com.telterio.order.cart.data.model.ItemAddCartModel
import com.telterio.order.cart.data.model.LineItemsModel
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.cart.VerifyPaymentRequest
import com.telterio.order.cart.presentation.view.callbacks.CartButtonCallBack
import com.telterio.order.core.util.listener.CartFragmentCallBack
import com.telterio.order.core.util.listener.OnUpdateCartCallBack
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.order_history.data.model.ReorderModel.MainReorderModel
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * The cart: the items of the local cart with their quantities, a note for the
 * order and the bill total, less the discount of a coupon the coupon list applied; a past order's
 * reorder first puts that order's lines in the cart.
 * Placing the order initiates it with the backend and opens the payment options; the payment
 * gateway's result comes back through OrderHomeActivity and opens the payment result screen.
 */
class CartFragment() : BottomSheetDialogFragment(), CartButtonCallBack, OnUpdateCartCallBack {

    /** The menu screen that opened the cart, told the new count when the cart changes. */
    private var parentView: View? = null
    private var menuFragment: Fragment? = null

    constructor(parentView: View?, menuFragment: Fragment?) : this() {
        this.parentView = parentView
        this.menuFragment = menuFragment
    }

    // View model factory, set by CartFragmentInjector
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /** The store the cart belongs to, when the caller passed it. */
    var store: StoreModel2? = null

    private var updateMenu = false
    /** Whether the reorder this cart was opened with has put its lines in the cart (once, not again for a new view). */
    private var reorderPut = false
    private var transactionId: String? = null
    /** What the coupon on the backend's cart (the coupon list applied it) takes off the cart, as the backend prices the cart. */
    private var couponDiscount = 0.0
    /** Each line's price for one as the backend last priced the cart (the price its menu asks now), by the line's id. */
    private var pricedUnits: Map<String, Double> = emptyMap()
    /** The delivery address the cart presenter chose for the cart (CART_DELIVERY_LOCAL_ADDRESS / CART_DELIVERY_ADDRESS). */
    private var presenterAddress: DeliveryAddress? = null
    private var items: List<ShoppingCartItemModel> = emptyList()
    private val disposables = CompositeDisposable()
    private val adapter = ItemsAdapter()
    private var emptyText: TextView? = null
    private var totalText: TextView? = null
    private var noteText: EditText? = null
    private var placeOrderButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        OrderApp.instance.appComponent.injectCartFragment(this)
        val root = inflater.inflate(R.layout.cart_new_layout, container, false)
        // The address chosen on the address list stays this order flow's when the coupon list opens the cart again without it.
        arguments?.getString("address")?.takeIf { it.isNotEmpty() }?.let { requireActivity().intent.putExtra("CART_ADDRESS", it).putExtra("CART_ADDRESS_TYPE", arguments?.getString("address_type")) }
        // The table the menu opened the cart at stays this order flow's when the payment options' Back opens the cart again without it.
        if (arguments?.containsKey("TABLE_NUMBER") == true) requireActivity().intent.putExtra("CART_TABLE_NUMBER", arguments?.getString("TABLE_NUMBER"))
        emptyText = root.findViewById(R.id.cart_info_text)
        totalText = root.findViewById(R.id.cart_summary_text)
        noteText = root.findViewById(R.id.note_text)
        placeOrderButton = root.findViewById(R.id.cart_button)
        val list = root.findViewById<RecyclerView>(R.id.cart_items_recycler)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        placeOrderButton!!.setOnClickListener { placeOrder() }
        // The cart's coupons, for the cart as the backend prices it.
        root.findViewById<View>(R.id.cart_coupon_text)!!.setOnClickListener {
            if (items.isNotEmpty()) syncCart { model ->
                findNavController().navigate(R.id.coupon_fragment, Bundle().apply {
                    putString("store_id", model.storeId?.toString())
                    putString("CartId", model.shoppingCartId?.toString())
                    putParcelable("CART_MODEL", model)
                    // The table the cart is at, which the coupon list hands back to the cart it opens again.
                    putString("TABLE_NUMBER", tableNumber())
                })
            }
        }
        // The cart's schedule for the cart's store: a delivery's slots, else the pickup time sheet.
        root.findViewById<View>(R.id.cart_schedule_text)!!.setOnClickListener {
            val storeId = store?.storeId ?: items.firstOrNull()?.storeId ?: return@setOnClickListener
            val delivery = AppPreferences.getStringOrEmpty("DELIVERY_TYPE") == "DELIVERY" || chosenAddress() != null
            findNavController().navigate(if (delivery) R.id.scheduleTimeFragment else R.id.pickupScheduleTimerFragment, Bundle().apply { putInt("store_id", storeId) })
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        store = arguments?.getParcelable("store_data")
        transactionId = arguments?.getString("txnId")
        // A past order's reorder, as its detail hands it (MAIN_REORDER_MODEL) or the one-click cart step (AppConstant.CART_TYPE).
        val reorder = arguments?.getParcelable<MainReorderModel>(AppConstant.MAIN_REORDER_MODEL) ?: arguments?.getParcelable<MainReorderModel>(AppConstant.CART_TYPE)
        val order = arguments?.getParcelable<ReorderDataModel>("Order_Info")
        if (reorder != null && order != null && !reorderPut && savedInstanceState == null) putReorder(order, reorder) else loadCart()
    }

    override fun onDestroyView() {
        saveNote()
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Reads the cart rows of the signed-in user in the app's language. Readings and quantity changes
     * run one after another on one thread, in the order of the taps: on the io pool a change from an
     * earlier tap could be stored after a later one.
     */
    private fun loadCart() {
        disposables.add(
            Single.fromCallable {
                val dao = DatabaseHolder.getDatabase().cartDao()
                val rows = dao.getAllCartItems(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
                Pair(rows, dao.getAddNote(AppUtil2.getLanguageCode(), AppUtils.getCartKey()) ?: "")
            }
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (rows, note) ->
                    items = rows
                    if (noteText?.text.isNullOrEmpty()) noteText?.setText(note)
                    showCart()
                    priceCoupon()
                    // A delivery with no address chosen on the address list: the cart presenter chooses one once it has the cart.
                    if (rows.isNotEmpty() && presenterAddress == null && chosenAddress() == null
                        && AppPreferences.getStringOrEmpty("DELIVERY_TYPE") == "DELIVERY") syncCart { }
                }, { showCart() })
        )
    }

    /** A past order's reorder: its lines, as the reorder builder makes them, replace the cart's rows. */
    private fun putReorder(order: ReorderDataModel, reorder: MainReorderModel) {
        reorderPut = true
        disposables.add(
            Completable.fromAction {
                val dao = DatabaseHolder.getDatabase().cartDao()
                dao.deleteAll()
                for (line in ReorderCartBuilder().buildLineItems(order, reorder)) {
                    line.userId = AppUtils.getCartKey()
                    dao.insertCartItem(line)
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCartUpdated() }, { loadCart() })
        )
    }

    /** Sends the cart's rows to the backend through the cart presenter; [priced] gets the cart it priced, if the cart still shows. */
    private fun syncCart(priced: (CartModel) -> Unit) {
        val sync = CartViewModel3()
        var done = false
        sync.addObserver { _, event ->
            // The presenter follows the store it reads for the cart with the store's delivery day slots (strings), sent to its pickup
            // handler: the pickup time sheet, once opened (also after it closed), reads them as its store hours; the cart lets it go first.
            if ((event as? StatusPayload)?.type == ActionType.STORE_MODEL_DATA) CartPresenter.getInstance().pickupHandler = null
            // The address the presenter then chooses for the cart's store (the cart's own, the nearest saved
            // one, else the current or set location); as the presenter keeps it, one with coordinates.
            (event as? StatusPayload)?.takeIf { it.type == ActionType.CART_DELIVERY_LOCAL_ADDRESS || it.type == ActionType.CART_DELIVERY_ADDRESS }
                ?.let { it.value as? DeliveryAddress }?.takeIf { !it.latitude.isNullOrEmpty() }?.let { presenterAddress = it; activity?.intent?.putExtra("CART_PRESENTER_ADDRESS", it) }
            val model = (event as? StatusPayload)?.takeIf { it.type == ActionType.CART_BILL_DETAILS }?.value as? CartModel
            if (model != null && !done) {
                done = true
                AndroidSchedulers.mainThread().scheduleDirect { if (view != null) priced(model) }
            }
        }
        sync.viewOrder(2, false)
    }

    private fun chosenAddress(): String? = requireActivity().intent.getStringExtra("CART_ADDRESS")

    private fun tableNumber(): String? = requireActivity().intent.getStringExtra("CART_TABLE_NUMBER")

    private fun couponCode(): String? = arguments?.getString("COUPON_CODE")?.takeIf { it.isNotEmpty() }

    /** The cart as the backend prices it gives the discount of the coupon on it (applied now or before the cart was opened again). */
    private fun priceCoupon() {
        if (items.isEmpty()) return
        // The rows as the cart presenter sends them, asked here, not through the presenter, whose events reach a sheet open over the cart (the pickup time's).
        val request = ItemAddCartModel().apply { storeOid = items[0].sequenceNumber; deliveryType = items[0].footer; lineItems = items }
        CartApiCalls().addItemToCart(disposables, request, { }, object : ServiceCallbackWithModel {
            override fun onSuccess(response: Response<out Any>?) {
                val model = response?.body() as? CartModel ?: return
                couponDiscount = model.billDetailsModel?.couponDiscountPrice ?: 0.0
                // The answered lines carry the backend's prices, as the cart presenter writes them to the cart.
                pricedUnits = model.shoppingCartItemModels.orEmpty().filter { it.addonsIndentifiedID != null && it.totalPrice != null && (it.quantity ?: 0) > 0 }
                    .associate { it.addonsIndentifiedID!! to it.totalPrice!! / it.quantity!! }
                if (view != null) showCart()
            }

            override fun onFailure(t: Throwable?) {}
        })
    }

    private fun showCart() {
        adapter.notifyDataSetChanged()
        val empty = items.isEmpty()
        emptyText?.visibility = if (empty) View.VISIBLE else View.GONE
        placeOrderButton?.isEnabled = !empty
        // A coupon takes no more than the lines cost (as the backend prices it): a coupon worth them all leaves 0.00 to pay.
        totalText?.text = if (empty) "" else getString(R.string.currency_symbol) + " " + AppUtils.formatPrice(maxOf(billAmount() - couponDiscount, 0.0))
        cartFragmentCallBack?.onCartCountChanged(items.sumOf { it.quantity ?: 0 })
    }

    /** A line costs what the backend last priced it at, else (a line with a chosen size) what the menu asks for its size and add-ons, times its quantity. */
    private fun lineTotal(item: ShoppingCartItemModel): Double = pricedUnits[item.addonsIndentifiedID]?.let { it * (item.quantity ?: 0) } ?:
        if (item.itemAttributes?.productVariants?.any { it.isSelected } == true) OrderUseCase.calculateItemTotal(item)
        else item.displayPrice * (item.quantity ?: 0)

    private fun billAmount(): Double = items.sumOf { lineTotal(it) }

    /** Sets a row's quantity; a quantity of 0 removes the row. */
    private fun changeQuantity(item: ShoppingCartItemModel, quantity: Int) {
        item.quantity = quantity
        disposables.add(
            Completable.fromAction {
                val dao = DatabaseHolder.getDatabase().cartDao()
                if (quantity <= 0) {
                    dao.deleteByLocaleAndAddonsId(AppUtil2.getLanguageCode(), item.addonsIndentifiedID)
                } else {
                    dao.updateCartItem(item)
                }
            }
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onCartUpdated() }, { loadCart() })
        )
    }

    /** Keeps the note with the cart's rows; not among the view's disposables, which onDestroyView clears before it could run. */
    private fun saveNote() {
        val note = noteText?.text?.toString() ?: return
        Completable.fromAction {
            DatabaseHolder.getDatabase().cartDao()
                .updateAddNote(note, AppUtil2.getLanguageCode(), AppUtils.getCartKey())
        }.subscribeOn(Schedulers.io()).subscribe({}, {})
    }

    /** Initiates the order for the cart's rows, then opens the payment options with its bill. */
    private fun placeOrder() {
        if (items.isEmpty()) return
        // An order is initiated for a signed-in customer only (order/v8/initiate): a guest is sent to login first, as the cart's login (CartLogin).
        if (!AppPreferences.getPrefModel().isLogin) {
            startActivity(Intent(requireContext(), LoginActivity::class.java).putExtra("COMING_FROM", "CartLogin"))
            return
        }
        saveNote()
        val model = CartInitiateModel()
        model.storeId = (store?.storeId ?: items[0].storeId)?.toString()
        model.billAmount = maxOf(billAmount() - couponDiscount, 0.0)
        model.subTotalPrice = billAmount()
        model.couponCode = couponCode()
        model.couponDiscountAmount = couponDiscount
        model.noOfProducts = items.sumOf { it.quantity ?: 0 }
        model.deliveryType = AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
        model.tableNumber = tableNumber()
        // An order at a table is a dine-in order (as CartHelper makes a cart with a table).
        if (!model.tableNumber.isNullOrEmpty()) model.deliveryType = "DINE_IN"
        // The time the schedule kept with the cart's rows: the pickup sheet's "01:30 <pm label>", or a
        // delivery slot "01:30 <pm label> - 02:00 <pm label>". The order is scheduled for that time
        // (a slot's start) today, as yyyy-MM-dd HH:mm:ss; a slot's start and end go with it as HH:mm.
        items[0].scheduleTime?.takeIf { it.isNotEmpty() }?.let { time ->
            val times = time.split(" " + getString(R.string.slot_separator) + " ").map { part ->
                val picked = Calendar.getInstance().apply { setTime(SimpleDateFormat("hh:mm", Locale.ENGLISH).parse(part.substringBefore(" "))!!) }
                val at = Calendar.getInstance()
                at.set(Calendar.HOUR_OF_DAY, picked.get(Calendar.HOUR) + if (part.endsWith(getString(R.string.pm_label))) 12 else 0)
                at.set(Calendar.MINUTE, picked.get(Calendar.MINUTE))
                at.set(Calendar.SECOND, 0)
                at.time
            }
            model.isIsScheduled = true
            model.scheduledTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(times[0])
            if (times.size > 1) {
                model.deliveryStartTime = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(times[0])
                model.deliveryEndTime = SimpleDateFormat("HH:mm", Locale.ENGLISH).format(times[1])
            }
        }
        // The saved address the customer chose on the address list, which opens the cart with that
        // address's line and type: the order is delivered there (a DELIVERY order, as the cart
        // presenter sends an order with the customer's address).
        requireActivity().intent.getStringExtra("CART_ADDRESS")?.let { line ->
            model.deliveryAddress = DatabaseHolder.getDatabase().addressDao()
                .findAllByName(AppPreferences.getStringOrEmpty("mobile_number_code"))
                .firstOrNull { it.address == line && it.addressType == requireActivity().intent.getStringExtra("CART_ADDRESS_TYPE") }
            if (model.deliveryAddress != null) model.deliveryType = "DELIVERY"
        }
        // Else a delivery goes to the address the cart presenter chose for it. A cart that the payment options' Back opened again
        // may get no answer of its own (the menu's cart bar, CartSnackBar, may ask the presenter in between): it takes the one this order flow kept.
        if (model.deliveryType == "DELIVERY" && model.deliveryAddress == null)
            model.deliveryAddress = presenterAddress ?: requireActivity().intent.getParcelableExtra("CART_PRESENTER_ADDRESS")
        model.cookingInstruction = noteText?.text?.toString()
        model.lineItems = items.mapIndexed { index, item ->
            LineItemsModel().apply {
                lineItemNo = index + 1
                productSku = item.productSku
                quantity = item.quantity
                categoryOid = item.categoryOid
                shoppingCartItemOid = item.shoppingCartItemOid
                freeProductAvailed = item.freeProductAvailed
                // The add-ons chosen on the customise sheet, each at its quantity per unit, as the line's price counts them.
                transactionItemAddons = item.packageInfo?.customizeAddons.orEmpty().filterNotNull().flatMap { group ->
                    group.addons.orEmpty().filter { it.isEnabled }.map { addon ->
                        CustomizeProductAddon().apply { addonSku = addon.skuCode; quantity = addon.quantity; isFreeProduct = group.isFreeProduct ?: false }
                    }
                }
            }
        }
        placeOrderButton?.isEnabled = false
        CartApiCalls().initiatePayment(disposables, model, { }, object : ServiceCallbackWithModel {
            override fun onSuccess(response: Response<out Any>?) {
                // The access token ran out: the order is initiated again with the renewed one (a refused refresh logs out).
                if (response?.code() == 401) {
                    AuthRefreshManager("FROM_ORDER_AUTH", disposables, object : AuthRefreshCallback {
                        override fun onRefreshSuccess() = placeOrder()
                        override fun onRefreshFailure() {}
                    })
                    return
                }
                placeOrderButton?.isEnabled = true
                val bill = response?.body() as? BillDetailsModel
                if (response == null || !response.isSuccessful || bill == null) {
                    // A refusal (400) in the backend's words, as the cart presenter tells an initiate's refusal.
                    showError(response?.takeIf { it.code() == 400 }?.errorBody()?.string())
                    return
                }
                // The initiated order's transaction is the one a later gateway result verifies.
                transactionId = bill.txnId
                val bundle = Bundle()
                bundle.putString("PAYMENT_INITIATE_BILL_DETAILS", Gson().toJson(bill))
                bundle.putString("source", arguments?.getString("source"))
                bundle.putBoolean("FROM_GOOGLE_ASSISTANCE", arguments?.getBoolean("FROM_GOOGLE_ASSISTANCE") == true)
                findNavController().navigate(R.id.action_to_payment, bundle)
            }

            override fun onFailure(t: Throwable?) {
                placeOrderButton?.isEnabled = true
                showError()
            }
        })
    }

    private fun showError(refusal: String? = null) {
        emptyText?.text = AppUtils.parseErrorDescription(getString(R.string.generic_error), refusal ?: "")
        emptyText?.visibility = View.VISIBLE
    }

    /** Goes back to the screen that opened the cart. */
    fun navigateBack() {
        if (showsDialog && dialog != null) {
            dismiss()
        } else {
            try {
                findNavController().popBackStack()
            } catch (e: Exception) {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /** Marks that the menu behind the cart must refresh its counts once the cart closes. */
    fun setUpdateMenu(update: Boolean) {
        updateMenu = update
    }

    override fun onButtonClicked(statusPayload: StatusPayload?) {
        if (statusPayload?.type == ActionType.UPDATE_IN_DB) onCartUpdated()
    }

    override fun onCartUpdated() {
        updateMenu = true
        loadCart()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (updateMenu) {
            val menu = menuFragment as? CartFragmentCallBack ?: menuBehind()
            if (menu != null) menu.onCartCountChanged(items.sumOf { it.quantity ?: 0 }) else menuInBackStack()
        }
    }

    /**
     * A full screen opened over the menu (the coupon list) took the menu off the screen: each menu
     * entry in the back stack gets UPDATE_MENU, which the menu reads when it shows again.
     */
    private fun menuInBackStack() {
        for (id in listOf(R.id.menuHomeFragment, R.id.menuFragment)) {
            try {
                findNavController().getBackStackEntry(id).savedStateHandle["UPDATE_MENU"] = true
            } catch (e: Exception) {
            }
        }
    }

    /** The cart the navigation opens has no menu handed in: the menu screen it was opened over, in the activity. */
    private fun menuBehind(): CartFragmentCallBack? {
        fun all(fm: androidx.fragment.app.FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return activity?.let { all(it.supportFragmentManager) }?.firstOrNull { it is CartFragmentCallBack && it.isAdded } as? CartFragmentCallBack
    }

    /** The gateway's success for this cart's payment: the result screen verifies it. */
    fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        openPaymentResult(
            VerifyPaymentRequest(
                receiptId = CryptoHelper.encrypt(transactionId),
                paymentId = CryptoHelper.encrypt(paymentData?.paymentId ?: paymentId),
                orderId = CryptoHelper.encrypt(paymentData?.orderId),
                signature = CryptoHelper.encrypt(paymentData?.signature),
                status = "Success"
            )
        )
    }

    /** The gateway's failure for this cart's payment: the result screen shows it. */
    fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        openPaymentResult(
            VerifyPaymentRequest(
                receiptId = CryptoHelper.encrypt(transactionId),
                paymentId = null,
                orderId = null,
                signature = null,
                status = "Failure"
            )
        )
    }

    private fun openPaymentResult(request: VerifyPaymentRequest) {
        val bundle = Bundle()
        bundle.putParcelable("PAYMENT_DATA", request)
        bundle.putBoolean("cart", true)
        findNavController().navigate(R.id.payment_result_screen, bundle)
    }

    /** One row per cart item: name, quantity with -/+ and the line price. */
    private inner class ItemsAdapter : RecyclerView.Adapter<ItemsAdapter.Row>() {
        // Rows keep their views when the cart reloads: a tap made just before a reload still counts (a view taken off the window drops its pending click).
        init {
            setHasStableIds(true)
        }

        override fun getItemId(position: Int): Long = items[position].id

        inner class Row(view: LinearLayout) : RecyclerView.ViewHolder(view) {
            val name = TextView(view.context)
            val minus = Button(view.context)
            val count = TextView(view.context)
            val plus = Button(view.context)
            val price = TextView(view.context)

            init {
                view.orientation = LinearLayout.HORIZONTAL
                view.gravity = Gravity.CENTER_VERTICAL
                view.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                minus.text = "-"
                plus.text = "+"
                // The -/+ a 48dp touch target each: a Button's 88dp least width left the name too little room.
                val stepper = (48 * view.resources.displayMetrics.density).toInt()
                view.addView(minus, LinearLayout.LayoutParams(stepper, ViewGroup.LayoutParams.WRAP_CONTENT))
                view.addView(count)
                view.addView(plus, LinearLayout.LayoutParams(stepper, ViewGroup.LayoutParams.WRAP_CONTENT))
                view.addView(price)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return Row(row)
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            val quantity = item.quantity ?: 0
            // Under the name, the line's choices as the first-commit cart row shows them: its size, then its add-ons.
            val choices = CartItemProductViewModel(item, null, null).let { listOfNotNull(it.variantText.get(), it.itemDetailsText.get()) }
            holder.name.text = (listOf(item.productName) + choices).joinToString("\n")
            holder.count.text = quantity.toString()
            holder.price.text = holder.price.context.getString(R.string.currency_symbol) + " " + AppUtils.formatPrice(lineTotal(item))
            holder.minus.setOnClickListener { changeQuantity(item, (item.quantity ?: 0) - 1) }
            holder.plus.setOnClickListener { changeQuantity(item, (item.quantity ?: 0) + 1) }
        }

        override fun getItemCount(): Int = items.size
    }

    companion object {
        /** Told the new item count whenever the cart changes. */
        var cartFragmentCallBack: CartFragmentCallBack? = null
    }
}
