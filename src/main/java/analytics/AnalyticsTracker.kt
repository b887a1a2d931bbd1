/*
 * Sends shopping and order analytics events through two channels: Firebase Analytics events built
 * as Bundles, and string-map events passed to EventLogger.INSTANCE.logEvent along with a context,
 * screen and source. Each Firebase method stores FirebaseAnalytics.getInstance(OrderApp.api) in
 * the shared firebaseAnalytics field, sets the user id from getUserId, then logs one or more
 * events. The map-based methods all start from the same keys: user_id, user_type, tier from the
 * "Customer_Tier" preference, store_name and channel_type. trackCartAbandoned keeps state across
 * calls in the "timestamp" and "event_logged" preferences and in the cart_age_hours field. The
 * Firebase methods, trackAddToCart and trackRemoveFromCart catch Exception and log it through
 * Logger2; trackCartItems, trackPaymentInfo and trackCheckout do not.
 */
package analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import app.core.OrderApp
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.CartAddon
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.order_history.data.model.ReorderModel.MainReorderModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import app.address.DeliveryAddress
import app.analytics2.AnalyticsTracker as EventLogger
import helper.StringUtils
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.Logger2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * A process-wide singleton, so the two fields below are shared by every caller and every method.
 */
object AnalyticsTracker {
    /**
     * Reassigned at the start of each Firebase-based method. Callers therefore need not initialise
     * it, and the null checks before setUserId and logEvent guard each use.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Holds whole hours since the stored cart timestamp. It is written only when parsing succeeds
     * in trackCartAbandoned, so after a failed parse it keeps the value from the previous call.
     */
    private var cart_age_hours: Long? = null

    /**
     * A logged-in user is identified by the member id from preferences; anyone else gets the guest
     * id. Both are turned into strings for Firebase and the event maps.
     */
    private fun getUserId(): String {
        return if (AppUtils.isLoggedIn()) {
            AppPreferences.getPrefModel().memberid.toString()
        } else {
            AppUtils.getGuestId().toString()
        }
    }

    /**
     * Paired with getUserId: the same isLoggedIn check decides between "Registered" and "Guest".
     */
    private fun getUserType(): String {
        return if (AppUtils.isLoggedIn()) {
            "Registered"
        } else {
            "Guest"
        }
    }

    /**
     * Logs one Firebase view_cart event. It carries one Bundle per cart line and a value equal to
     * the sum of all line totals plus all addon totals.
     */
    fun trackViewCart(cartModel: CartModel, location: String?) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApp.api)
            val cartTotalBundle = Bundle()
            val items = ArrayList<Bundle>()
            cartTotalBundle.putParcelableArrayList("Items", items)
            val shoppingCartItemModels =
                cartModel.shoppingCartItemModels ?: emptyList<ShoppingCartItemModel>()
            // Running total. Each line adds its totalPrice, and each addon adds its totalPrice or
            // 0.0 if that is null. For example, a line of 10.0 with addons of 1.5 and null adds
            // 11.5. The per-item "price" is netPrice, which is separate from this sum.
            var totalAmount = 0.0
            for (shoppingCartItemModel in shoppingCartItemModels) {
                val bundle = Bundle()
                bundle.putString("item_name", shoppingCartItemModel.productName)
                bundle.putString("item_id", shoppingCartItemModel.productSku)
                bundle.putString("item_id", shoppingCartItemModel.productSku)
                bundle.putString("item_variant", shoppingCartItemModel.variantName)
                // quantity, netPrice and totalPrice are unwrapped with !!. A null in any line
                // throws into the catch below, and no view_cart event is logged at all.
                bundle.putInt("quantity", shoppingCartItemModel.quantity!!.toInt())
                bundle.putString("item_brand", cartModel.brandName)
                bundle.putDouble("price", shoppingCartItemModel.netPrice!!.toDouble())
                bundle.putString("item_category", shoppingCartItemModel.categoryOid)
                totalAmount += shoppingCartItemModel.totalPrice!!.toDouble()
                //----------------------addons-----------------------------------
                if (shoppingCartItemModel.shoppingCartItemAddons != null && shoppingCartItemModel.shoppingCartItemAddons!!.size > 0) {
                    for (cartAddon: CartAddon in shoppingCartItemModel.shoppingCartItemAddons!!) {
                        totalAmount =
                            totalAmount + (cartAddon!!.totalPrice ?: 0.0)
                    }
                }
                items.add(bundle)
            }
            val bundleForEvent = Bundle()
            bundleForEvent.putString("currency", cartModel.currencyCode)
            bundleForEvent.putDouble("value", totalAmount)
            // entry_point and channel_type are fixed strings here, unlike the map-based methods,
            // which take channel_type from the caller.
            bundleForEvent.putString("entry_point", "Organic")
            bundleForEvent.putString("channel_type", "Android")

            // A missing cart id is sent as -1 rather than leaving the key out.
            bundleForEvent.putInt(
                "shopping_cart_id",
                cartModel.shoppingCartId?.toInt() ?: -1
            )
            bundleForEvent.putString(
                "mobile_number",
                AppPreferences.getPrefModel().userLoginId
            )
            bundleForEvent.putString(
                "location",
                location
            )
            // The items list is sent as an array under lowercase "items"; items are added one per
            // cart line, in order.
            bundleForEvent.putParcelableArray("items", items.toTypedArray())

            if (firebaseAnalytics != null) firebaseAnalytics?.setUserId(getUserId())

            if (firebaseAnalytics != null) firebaseAnalytics?.logEvent("view_cart", bundleForEvent)

        } catch (ex: Exception) {
            Logger2.error(this.javaClass.getSimpleName(), ex.message)
        }

    }

    /**
     * Logs a separate Firebase add_to_cart event for every product in the reorder, each with a
     * single-item list. An empty or null product list logs nothing.
     */
    fun trackReorder(reorderModel: MainReorderModel, location: String?) {
        try {
            val products = reorderModel.products ?: emptyList<Product>()
            firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApp.api)
            // The bundle is reused across iterations. Every key is rewritten for each product, and
            // the copy at itemBundle freezes the current values before the next product changes
            // them.
            var bundle = Bundle()
            for (product in products) {
                // The SKU and the price and currency below come from the first variant only. A
                // product with no variants sends "" as the item_id, 0.0 as the price and "" as the
                // currency.
                var skuText = product.productVarientsModel?.productVariants?.firstOrNull()?.skuCode ?: ""
                bundle.putString("item_id", skuText)
                bundle.putString("item_name", product.productName)
                bundle.putString(
                    "item_category",
                    ""
                )
                // A product with a variants model reports its variant name; otherwise productType
                // is sent as item_variant.
                if (product.productVarientsModel != null) {
                    bundle.putString("item_variant", product.productVarientsModel?.variantName)
                } else {
                    bundle.putString("item_variant", product.productType)
                }

                bundle.putString("item_brand", reorderModel.brandName)
                bundle.putDouble(
                    "price",
                    product.productVarientsModel?.productVariants?.firstOrNull()?.price ?: 0.0
                )
                // Bundle(bundle) copies the current mappings, so each event keeps this product's
                // values even after the shared bundle is overwritten.
                val itemBundle = Bundle(bundle)
                val eventBundle = Bundle()
                eventBundle.putString(
                    "currency",
                    product.productVarientsModel?.productVariants?.firstOrNull()
                        ?.currencyCode ?: ""
                )
                eventBundle.putParcelableArray("items", arrayOf(itemBundle))
                // The user id is set again before each product's event; it resolves to the same id
                // on every pass.
                if (firebaseAnalytics != null) firebaseAnalytics?.setUserId(getUserId())

                if (firebaseAnalytics != null) firebaseAnalytics?.logEvent(
                    "add_to_cart",
                    eventBundle
                )
            }


        } catch (ex: Exception) {
            Logger2.error(this.javaClass.getSimpleName(), ex.message)
        }

    }


    /**
     * Forwards a cart event under the caller's eventName. All values are strings, and the product
     * names of the cart lines are joined into item_name.
     */
    fun trackCartItems(
        pContext: Context,
        eventName: String?,
        screen: String?,
        pSource: String?,
        channelType: String?,
        storeName: String?,
        storeLocation: String?,
        cartModel: CartModel?
    ) {
        val bundle = HashMap<String, String>()
        // The unconditional assignment further down overwrites this entry, so channel_type always
        // ends up as channelType or "".
        if (StringUtils.isNotEmpty(channelType)) {
            bundle["channel_type"] = channelType ?: ""
        }
        // These three keys come from login state and preferences, not from the arguments.
        bundle["user_id"] = getUserId()
        bundle["user_type"] = getUserType()
        bundle["tier"] = AppPreferences.getString("Customer_Tier")
        bundle["store_name"] = storeName ?: ""
        bundle["store_location"] = storeLocation ?: ""
        bundle["channel_type"] = channelType ?: ""
        val itemName = ArrayList<String?>()
        val shoppingCartItemModels =
            cartModel?.shoppingCartItemModels ?: emptyList<ShoppingCartItemModel>()
        for (item in shoppingCartItemModels) {
            itemName.add(item.productName)
        }
        // ArrayList.toString formats the names as a bracketed, comma-separated list. Two lines
        // named Latte and Muffin give "[Latte, Muffin]", and a null name appears as "null".
        bundle["item_name"] = itemName.toString()
        EventLogger.INSTANCE.logEvent(
            pContext,
            screen,
            eventName,
            null,
            null,
            bundle,
            pSource
        )
    }

    /**
     * Forwards a payment-info event. Unlike trackCartItems, item_name is taken as a ready-made
     * string from the caller rather than built from a cart.
     */
    fun trackPaymentInfo(
        pContext: Context,
        eventName: String?,
        screen: String?,
        pSource: String?,
        channelType: String?,
        storeName: String?,
        couponCode: String?,
        storeLocation: String?,
        paymentType: String?,
        transactionValue: String,
        itemName: String?
    ) {
        val bundle = HashMap<String, String>()
        // As in trackCartItems, the later assignment always sets channel_type to channelType or
        // "".
        if (StringUtils.isNotEmpty(channelType)) {
            bundle["channel_type"] = channelType ?: ""
        }
        bundle["user_id"] = getUserId()
        bundle["user_type"] = getUserType()
        bundle["tier"] = AppPreferences.getString("Customer_Tier")
        bundle["store_name"] = storeName ?: ""
        bundle["channel_type"] = channelType ?: ""
        bundle["coupon_code"] = couponCode ?: ""
        bundle["store_location"] = storeLocation ?: ""
        // transactionValue is non-nullable and is stored as given. Every other nullable argument
        // becomes "" when null.
        bundle["transaction_value"] = transactionValue
        bundle["payment_type"] = paymentType ?: ""
        bundle["item_name"] = itemName ?: ""

        EventLogger.INSTANCE.logEvent(
            pContext,
            screen,
            eventName,
            null,
            null,
            bundle,
            pSource
        )
    }

    /**
     * Forwards a checkout event. It has the same common keys and cart-name list as trackCartItems,
     * plus coupon_code, store_location, transaction_value and beans_use.
     */
    fun trackCheckout(
        pContext: Context,
        eventName: String?,
        screen: String?,
        pSource: String?,
        channelType: String?,
        storeName: String?,
        couponCode: String?,
        storeLocation: String?,
        beansUse: String?,
        transactionValue: String,
        cartModel: CartModel?
    ) {
        val bundle = HashMap<String, String>()
        // The later assignment always sets channel_type to channelType or "".
        if (StringUtils.isNotEmpty(channelType)) {
            bundle["channel_type"] = channelType ?: ""
        }
        bundle["user_id"] = getUserId()
        bundle["user_type"] = getUserType()
        bundle["tier"] = AppPreferences.getString("Customer_Tier")
        bundle["store_name"] = storeName ?: ""
        bundle["channel_type"] = channelType ?: ""
        bundle["coupon_code"] = couponCode ?: ""
        bundle["store_location"] = storeLocation ?: ""
        bundle["transaction_value"] = transactionValue
        bundle["beans_use"] = beansUse ?: ""
        // Built the same way as in trackCartItems: "[]" for an empty or null cart, otherwise names
        // in cart order.
        val itemName = ArrayList<String?>()
        val shoppingCartItemModels =
            cartModel?.shoppingCartItemModels ?: emptyList<ShoppingCartItemModel>()
        for (item in shoppingCartItemModels) {
            itemName.add(item.productName)
        }
        bundle["item_name"] = itemName.toString()
        EventLogger.INSTANCE.logEvent(
            pContext,
            screen,
            eventName,
            null,
            null,
            bundle,
            pSource
        )
    }

    /**
     * Logs a Firebase add_shipping_info event with the address's location and coordinates, which
     * are passed as strings.
     */
    fun trackShippingInfo(address: DeliveryAddress) {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApp.api)
            val bundle = Bundle()
            bundle.putString("entry_point", "Organic")
            bundle.putString("channel_type", "Android")
            bundle.putString("location", address.location)
            bundle.putString("latitude", address.latitude)
            bundle.putString("longitude", address.longitude)

            if (firebaseAnalytics != null) firebaseAnalytics?.setUserId(getUserId())

            if (firebaseAnalytics != null) firebaseAnalytics?.logEvent(
                "add_shipping_info",
                bundle
            )
        } catch (ex: Exception) {
            Logger2.error(this.javaClass.getSimpleName(), ex.message)
        }
    }

    /**
     * Logs cart_abandoned at most once while the event_logged preference stays true, and only
     * after at least one whole hour has passed since the stored "timestamp" preference.
     */
    @SuppressLint("SimpleDateFormat")
    fun trackCartAbandoned() {
        try {
            firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApp.api)
            // The cart id is read from preferences, not from the cart rows loaded below.
            val cartId = AppPreferences.getIntValue("shopping_cart_id")
            val c = Calendar.getInstance()
            val fmt: DateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
            try {
                val simpleDateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss")
                // Formatting the current time and parsing it back with the same pattern drops
                // milliseconds, so date1 and date2 are compared at whole-second precision.
                val date1: Date = simpleDateFormat.parse(fmt.format(c.time))
                val date2: Date

                // On the first call with no stored timestamp, the current time is saved, which
                // makes the age 0 hours and logs nothing on that call.
                if (AppPreferences.getString("timestamp").isEmpty()) {
                    val cal = Calendar.getInstance()
                    AppPreferences.setStringValue(
                        "timestamp",
                        SimpleDateFormat("dd/M/yyyy HH:mm:ss").format(
                            cal.time
                        )
                    )
                }

                // After an event is logged, the timestamp is set to "0", which does not match the
                // pattern. Parsing then throws, the inner catch logs it, and cart_age_hours keeps
                // its earlier value.
                date2 = simpleDateFormat.parse(AppPreferences.getString("timestamp"))
                val difference = date1.time - date2.time
                // Integer division gives whole hours: 90 minutes is 5,400,000 ms / 3,600,000 = 1,
                // and 59 minutes gives 0, which is below the threshold checked next.
                cart_age_hours = difference / (60 * 60 * 1000)
            } catch (ex: Exception) {
                Logger2.error(this.javaClass.getSimpleName(), ex.message)
            }
            if (cart_age_hours != null && cart_age_hours!! >= 1) {
                // The cart rows are looked up by the current language code and cart key. Only the
                // first row and the row count are used below.
                val cartData =
                    DatabaseHolder.getDatabase().shoppingCartItemDao()
                        .findEntries(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
                // Once this flag is true, no further cart_abandoned event is logged; nothing in
                // this method sets it back to false.
                val event_logged = AppPreferences.getBooleanValue("event_logged", false)
                if (!event_logged) {
                    val bundleforComplete = Bundle()
                    bundleforComplete.putString("entry_point", "Organic")
                    bundleforComplete.putString("channel_type", "Android")
                    bundleforComplete.putInt("shopping_cart_id", cartId)
                    // When the cart is empty, the store, amount, order type, coupon, currency and
                    // quantity keys are all left out.
                    if (cartData.size > 0) {
                        bundleforComplete.putInt(
                            "store_id",
                            cartData[0].storeId!!.toInt()
                        )
                        bundleforComplete.putString(
                            "amount",
                            AppPreferences.getString("AMOUNT") ?: ""
                        )
                        bundleforComplete.putString("order_type", cartData[0].deliveryType)
                        bundleforComplete.putString(
                            "coupon",
                            cartData[0].cartItemCode ?: ""
                        )
                        bundleforComplete.putString("currency", cartData[0].headline)
                        // quantity is the number of cart rows, not the sum of their quantities.
                        bundleforComplete.putInt("quantity", cartData.size)
                    }
                    // begin_time is the time of logging, formatted by Date.toString, not the
                    // stored cart timestamp.
                    bundleforComplete.putString(
                        "begin_time",
                        Calendar.getInstance().time.toString()
                    )
                    bundleforComplete.putString(
                        "mobile_number",
                        AppPreferences.getPrefModel().userLoginId
                    )
                    // Both preferences are updated before logEvent, so a failure inside the
                    // logging call still leaves the event marked as logged.
                    AppPreferences.setStringValue("timestamp", "0")
                    AppPreferences.setBooleanValue("event_logged", true)

                    if (firebaseAnalytics != null) firebaseAnalytics?.setUserId(
                        getUserId()
                    )

                    if (firebaseAnalytics != null) firebaseAnalytics?.logEvent(
                        "cart_abandoned",
                        bundleforComplete
                    )
                }
            }
        } catch (ex: Exception) {
            Logger2.error(this.javaClass.getSimpleName(), ex.message)
        }
    }

    /**
     * eventName selects which Firebase bundle is built. Only "order_status", "payment_fail" and
     * "points_burn" log anything; any other name only fetches the Firebase instance.
     */
    fun trackOrderEvent(
        context: Context?,
        eventName: String,
        value: String?,
        transaction_id: String?,
        orderType: String?,
        pointsBurned: String?,
        remainingPoints: String?,
        storeId: String?,
        statusUpdateTime: String?,
        orderStatus: String?,
        reorderModel: ReorderDataModel?
    ) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApp.api)
        var bundle = Bundle()

        when (eventName) {
            "order_status" -> {
                try {
                    bundle.putString("entry_point", "Organic")
                    bundle.putString("channel_type", "Android")
                    bundle.putString("order_status", orderStatus)
                    bundle.putString("status_update_time", statusUpdateTime)
                    bundle.putString("order_type", orderType)
                    bundle.putString("store_id", storeId)
                    // Transaction id, currency and amounts come from reorderModel, not from the
                    // transaction_id argument, which only the payment_fail branch uses.
                    bundle.putString("transaction_id", reorderModel?.transactionId)
                    bundle.putString("currency", reorderModel?.currencyCode)
                    // Any?.toString() gives the text "null" when reorderModel or the field is
                    // null, so these keys always hold a string.
                    bundle.putString(
                        "coupon",
                        reorderModel?.couponDiscountAmount.toString()
                    )
                    bundle.putString("shipping", reorderModel?.paidAmount.toString())
                    bundle.putString("tax", reorderModel?.totalTax.toString())
                    bundle.putString("amount", reorderModel?.subTotal.toString())
                    bundle.putString(
                        "mobile_number",
                        AppPreferences.getPrefModel().userLoginId
                    )
                    // value is passed through as a string exactly as the caller gave it.
                    bundle.putString("value", value)

                    if (firebaseAnalytics != null) firebaseAnalytics?.setUserId(
                        getUserId()
                    )

                    if (firebaseAnalytics != null) firebaseAnalytics?.logEvent(eventName, bundle)
                } catch (ex: Exception) {
                    Logger2.error(this.javaClass.getSimpleName(), ex.message)
                }
            }
            "payment_fail" -> {
                try {
                    bundle.putString("entry_point", "Organic")
                    bundle.putString("channel_type", "Android")
                    bundle.putString(
                        "mobile_number",
                        AppPreferences.getPrefModel().userLoginId
                    )
                    // This branch sends only the fixed keys, the mobile number and the caller's
                    // transaction id.
                    bundle.putString("transaction_id", transaction_id)

                    if (firebaseAnalytics != null) firebaseAnalytics?.setUserId(
                        getUserId()
                    )

                    if (firebaseAnalytics != null) firebaseAnalytics?.logEvent(eventName, bundle)
                } catch (ex: Exception) {
                    Logger2.error(this.javaClass.getSimpleName(), ex.message)
                }
            }
            "points_burn" -> {
                try {
                    bundle.putString("entry_point", "Organic")
                    bundle.putString("channel_type", "Android")
                    bundle.putString(
                        "mobile_number",
                        AppPreferences.getPrefModel().userLoginId
                    )
                    // Both point values are passed through unchanged; a null argument is stored as
                    // a null string in the bundle.
                    bundle.putString("points_burned", pointsBurned)
                    bundle.putString("remaining_points_to_pay", remainingPoints)

                    if (firebaseAnalytics != null) firebaseAnalytics?.setUserId(
                        getUserId()
                    )

                    if (firebaseAnalytics != null) firebaseAnalytics?.logEvent(eventName, bundle)
                } catch (ex: Exception) {
                    Logger2.error(this.javaClass.getSimpleName(), ex.message)
                }
            }
        }
    }

    /**
     * Track add to cart here
     */
    fun trackAddToCart(
        pContext: Context,
        eventName: String?,
        screen: String?,
        pSource: String?,
        channelType: String?,
        product: Product,
        storeModel: StoreModel2?
    ) {
        try {
            // Only the exact name "add_to_cart" is handled. For any other name, including null,
            // nothing is logged.
            if (eventName.equals("add_to_cart")) {
                val bundle = HashMap<String, String>()
                //setting common objects for add to cart event
                if (StringUtils.isNotEmpty(channelType)) {
                    bundle["channel_type"] = channelType ?: ""
                }
                bundle["user_id"] = getUserId()
                bundle["user_type"] = getUserType()
                bundle["tier"] = AppPreferences.getString("Customer_Tier")
                bundle["store_name"] = storeModel?.storeName ?: ""
                //setting private keys for add to cart event
                if (product.productVarientsModel!!.productVariants.isNullOrEmpty()) {
                    bundle["item_name"] = product.productName ?: ""
                    bundle["category_name"] = product.productCategory ?: ""
                    // With no variants, firstOrNull yields null, so the price becomes "0.0".
                    bundle["price"] =
                        (product.productVarientsModel!!.productVariants?.firstOrNull()?.price ?: 0.0)
                            .toString()
                } else {
                    // If more than one variant is selected, the last selected one sets the price.
                    // If none is selected, price stays unset until the fallback below.
                    for (i in 0 until product.productVarientsModel!!.productVariants!!.size) {
                        if (product.productVarientsModel!!.productVariants!![i]
                                .isSelected
                        ) {
                            bundle["item_name"] = product.productName ?: ""
                            bundle["category_name"] = product.productCategory ?: ""
                            bundle["price"] =
                                (product.productVarientsModel!!.productVariants?.get(i)?.price ?: 0.0)
                                    .toString()
                        }
                    }
                }
                // item_name and category_name are set again with the same values, so they are
                // present whichever branch ran.
                bundle["item_name"] = product.productName ?: ""
                bundle["category_name"] = product.productCategory ?: ""
                // The price from a selected variant is kept; otherwise it falls back to the first
                // variant's price. For example, with variants 3.5 and 4.0 where only 4.0 is
                // selected, the price is "4.0"; with none selected, it is "3.5".
                bundle["price"] = bundle["price"]
                    ?: (product.productVarientsModel!!.productVariants?.get(0)?.price ?: 0.0).toString()
                EventLogger.INSTANCE.logEvent(
                    pContext,
                    screen,
                    eventName,
                    null,
                    null,
                    bundle,
                    pSource
                )
            }
        } catch (ex: Exception) {
            Logger2.error(this.javaClass.getSimpleName(), ex.message)
        }
    }

    /**
     * Track Remove from cart here
     */
    fun trackRemoveFromCart(
        pContext: Context,
        eventName: String?,
        screen: String?,
        source: String?,
        channelType: String?,
        product: Product,
        storeModel: StoreModel2?,
        isFromCart: Boolean,
        itemType: Int
    ) {
        //get product if remove from cart is true
        var selectedProduct: Product = product
        firebaseAnalytics = FirebaseAnalytics.getInstance(OrderApp.api)
        // Only the exact name "remove_item_cart" is handled; any other name, including null, does
        // nothing.
        if (eventName.equals("remove_item_cart")) {
            try {
                val sessionModel: Bundle
                sessionModel = Bundle()
                // When isFromCart is true and a cart row exists for this product id under the
                // current language and cart key, the product is rebuilt from that row. Otherwise
                // the product passed in is used. productId is unwrapped with !!, and a null id
                // lands in the catch.
                if (DatabaseHolder.getDatabase() != null && DatabaseHolder.getDatabase()?.shoppingCartItemDao()
                        ?.getCartItemByProduct(
                            AppUtil2.getLanguageCode(),
                            product.productId!!.toInt(),
                            AppUtils.getCartKey()
                        ) != null
                    &&
                    isFromCart
                ) {
                    val gson = Gson()
                    // The row's remarks field is parsed with Gson as a Product JSON, so the event
                    // reflects the variant selection stored with the cart line rather than the
                    // caller's copy.
                    selectedProduct = gson.fromJson(
                        DatabaseHolder.getDatabase()?.shoppingCartItemDao()?.getCartItemByProduct(
                            AppUtil2.getLanguageCode(),
                            product.productId!!.toInt(),
                            AppUtils.getCartKey()
                        )!!.remarks, Product::class.java
                    )
                }
                //setting common objects for remove from cart event
                val bundle = HashMap<String, String>()
                if (StringUtils.isNotEmpty(channelType)) {
                    bundle["channel_type"] = channelType ?: ""
                }
                bundle["user_id"] = getUserId()
                bundle["user_type"] = getUserType()
                bundle["tier"] = AppPreferences.getString("Customer_Tier")
                bundle["store_name"] = storeModel?.storeName ?: ""
                //setting private keys for remove from cart event
                if (selectedProduct.productVarientsModel!!.productVariants.isNullOrEmpty()) {
                    bundle["item_name"] = selectedProduct.productName ?: ""
                    bundle["category_name"] = selectedProduct.productCategory ?: ""
                    bundle["price"] =
                        (selectedProduct.productVarientsModel!!.productVariants?.firstOrNull()?.price ?: 0.0)
                            .toString()
                } else {
                    for (i in 0 until selectedProduct.productVarientsModel!!.productVariants!!.size) {
                        // Each variant element is also unwrapped with !!, so a null entry in the
                        // list throws into the catch and no event is sent.
                        if (selectedProduct.productVarientsModel!!.productVariants!![i]!!.isSelected) {
                            bundle["item_name"] = selectedProduct.productName ?: ""
                            bundle["category_name"] = selectedProduct.productCategory ?: ""
                            bundle["price"] =
                                (selectedProduct.productVarientsModel!!.productVariants?.get(i)?.price ?: 0.0)
                                    .toString()
                        }
                    }
                }
                bundle["item_name"] = selectedProduct.productName ?: ""
                bundle["category_name"] = selectedProduct.productCategory ?: ""
                // If no variant was selected, the price falls back to the first variant's price,
                // as in trackAddToCart.
                bundle["price"] = bundle["price"]
                    ?: (selectedProduct.productVarientsModel!!.productVariants?.get(0)?.price ?: 0.0).toString()
                EventLogger.INSTANCE.logEvent(
                    pContext,
                    screen,
                    eventName,
                    null,
                    null,
                    bundle,
                    source
                )
            } catch (ex: Exception) {
                Logger2.error(this.javaClass.getSimpleName(), ex.message)
            }
        }
    }

}
