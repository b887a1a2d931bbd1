/*
 * Turns locally stored cart rows and a server cart model into request objects for cart pricing and
 * scanning, and builds the payment sheet options and the address and coupon filters used around
 * checkout. toCartItem reads the delivery type and coupon for the current cart from the cart DAO
 * and saves the row total to a preference. It then records the calling screen in sourceScreen and
 * hands the rows to buildLineItems, which turns each eligible row into a LineItem and expands
 * combo rows into their parts and add-ons. sourceScreen is the only instance state and must be set
 * before buildLineItems runs. getNearbyAddressesSingle defers distance filtering until its Single
 * is subscribed to.
 */
package cart.remote

import android.util.Log
import app.address.DeliveryAddress
import app.core.OrderApp
import app.crypto3.AesCipher
import app.res.DrawableRes2
import app.res.ResourceIdBlockL
import app.util2.AppUtil2
import app.util2.AppUtils
import app.util2.NumberConverter
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.CartAddon
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.core.utils.database.entity.order.OrderCoupon
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.core.utils.location.LocationService
import com.telterio.order.cart.data.model.CartItem
import com.telterio.order.cart.data.model.CartModel
import com.telterio.order.cart.data.model.CouponResponseModel
import com.telterio.order.cart.data.model.CustomizeProductAddon
import com.telterio.order.cart.data.model.LineItem
import com.telterio.order.cart.data.model.ScanItemModel
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.combo.data.model.ComboProductLineItem
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.razorpay.Checkout
import io.reactivex.Single
import io.reactivex.SingleEmitter
import org.json.JSONObject

/**
 * Holds one piece of state, sourceScreen, which toCartItem writes and buildLineItems reads; no
 * other method touches it, so a shared instance keeps the screen of the latest toCartItem call.
 */
class CartHelper {

    /**
     * Screen name given to the latest toCartItem call; the value PAST_ORDER_DETAIL_FRAGMENT makes
     * buildLineItems include every row whatever its sale window.
     */
    private var sourceScreen: String? = null

    /**
     * Builds the pricing request from local cart rows. The list must hold at least one row,
     * because the store id is taken from row 0 and an empty list throws. Rows with a null status
     * get "ONLINE" written into them during the call.
     */
    fun toCartItem(
        shoppingCartItemModelList: List<ShoppingCartItemModel>,
        fromScreen: String?,
        tableId: String?
    ): CartItem {
        val cartItem = CartItem()
        cartItem.storeOid = shoppingCartItemModelList[0].sequenceNumber
        // The stored delivery type for this cart and language is compared case-insensitively:
        // PICKUP and CURBSIDE are kept, and any other value, unknown ones included, becomes
        // DELIVERY.
        if (
        DatabaseHolder.database.cartDao().getDeliveryType(
            AppUtil2.getLanguageCode(),
            AppUtils.getCartKey()
        ).equals("PICKUP", ignoreCase = true)
        ) {
            cartItem.deliveryType = "PICKUP"
        } else if (
            DatabaseHolder.database.cartDao()
                .getDeliveryType(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
                .equals("CURBSIDE", ignoreCase = true)
        ) {
            cartItem.deliveryType = "CURBSIDE"
        } else {
            cartItem.deliveryType = "DELIVERY"
        }
        // Is Dine in flow
        if (tableId != null && !tableId.isEmpty()) {
            // A non-empty table id overrides the stored delivery type, so a dine-in order is
            // always sent as DINE_IN.
            cartItem.deliveryType = "DINE_IN"
        }
        cartItem.storeOid = shoppingCartItemModelList[0].sequenceNumber
        // A free (default) row decides the coupon, and its cartItemCode wins over a coupon stored
        // for the cart. Only when no row is free is the stored coupon read, and only if
        // findCouponCode returns non-null; otherwise couponCode keeps the CartItem default.
        if (hasFreeProduct(shoppingCartItemModelList)) {
            cartItem.couponCode = getCouponCode(shoppingCartItemModelList)
        } else if (DatabaseHolder.database.cartDao()
                .findCouponCode(
                    AppUtil2.getLanguageCode(),
                    AppUtils.getCartKey()
                ) != null
        ) {
            cartItem.couponCode = (
                DatabaseHolder.database.cartDao()
                    .getCouponCode(AppUtil2.getLanguageCode(), AppUtils.getCartKey())
            )
        }
        cartItem.gamificationFlow = (AppPreferences.getBooleanValue("GAMIFICATION", false))
        var totalAmount = 0.0
        // Rows with a null totalPrice add nothing; for example, rows priced 120.0, null and 80.5
        // give 200.5.
        for (item in shoppingCartItemModelList) {
            if (item.totalPrice != null) totalAmount += item.totalPrice!!.toDouble()
        }
        AppPreferences.setStringValue(
            "TOTAL_AMOUNT",
            totalAmount.toString()
        )
        // The order amount is read back from the preference, not from totalAmount. The preference
        // always holds the total of this call, including a zero total.
        cartItem.orderAmount = AppPreferences.getString("TOTAL_AMOUNT").toDouble()
        val transactionModels: MutableList<LineItem> = ArrayList()
        // Must be set before buildLineItems, because its per-row eligibility test reads this
        // field.
        sourceScreen = fromScreen
        return buildLineItems(
            null,
            null,
            null,
            shoppingCartItemModelList,
            transactionModels,
            cartItem
        )
    }

    /**
     * Appends one LineItem per eligible row to transactionModels and stores the result on
     * cartItem. Because && binds tighter than ||, a row passes when any one of three tests holds:
     * the source screen is PAST_ORDER_DETAIL_FRAGMENT, the row's preferenceText is ADDON, or its
     * product has both availableFrom and availableTo and isAvailableForSale accepts it. Rows that
     * fail all three are left out of the request.
     */
    private fun buildLineItems(
        customizeProductAddons: List<CustomizeProductAddon>?,
        transactionModel: LineItem?,
        customizeProductAddon: CustomizeProductAddon?,
        shoppingCartItemModelList: List<ShoppingCartItemModel>,
        transactionModels: MutableList<LineItem>,
        cartItem: CartItem
    ): CartItem {
        var transactionModel = transactionModel
        for (j in shoppingCartItemModelList.indices) {
            // Items flagged as free combo products take the combo path as well
            var isComboLine = shoppingCartItemModelList[j].productType
                .equals("COMBO", ignoreCase = true)
            if (!isComboLine) {
                // remarks holds the product as JSON. When it has comboDetails, its isCombo flag
                // decides, and a null isCombo there throws.
                if (OrderUseCase.fromJsonProduct(shoppingCartItemModelList[j].remarks).comboDetails != null) {
                    isComboLine = OrderUseCase.fromJsonProduct(shoppingCartItemModelList[j].remarks)
                        .comboDetails!!.isCombo!!
                }
            }
            if (isComboLine) {
                val productModelFeeds: MutableList<Product> = ArrayList()
                // A non-empty note means the chosen combo parts are stored in extraInfo.
                // Otherwise, every part of every combo group in the product JSON is taken.
                if (shoppingCartItemModelList[j].note != null && !shoppingCartItemModelList[j].note!!
                        .isEmpty()
                ) {
                    val comboList =
                        OrderUseCase.fromJsonComboList(shoppingCartItemModelList[j].extraInfo)
                            .products!!
                    productModelFeeds.addAll(comboList)
                } else {
                    for (model in OrderUseCase.fromJsonProduct(shoppingCartItemModelList[j].remarks).combo!!) {
                        val comboList = model.products!!
                        productModelFeeds.addAll(comboList)
                    }
                }

                val comboProducts: MutableList<ComboProductLineItem> = ArrayList()
                // Writes back into the caller's row, so the default status stays on the model
                // after this call.
                if (shoppingCartItemModelList[j].status == null) {
                    shoppingCartItemModelList[j].status = "ONLINE"
                }
                // Reset for each row, so a LineItem from an earlier row cannot be attached to this
                // row's parts.
                transactionModel = null
                for (productModelFeed in productModelFeeds) {
                    val comboProductModel = ComboProductLineItem()
                    // Same three-way eligibility test as for plain rows, but applied to each combo
                    // part using that part's own sale window.
                    if (
                        sourceScreen != null && sourceScreen.equals(
                            "PAST_ORDER_DETAIL_FRAGMENT",
                            ignoreCase = true
                        ) ||
                        shoppingCartItemModelList[j].preferenceText != null && shoppingCartItemModelList[j].preferenceText.equals(
                            "ADDON",
                            ignoreCase = true
                        ) ||
                        productModelFeed.availableFrom != null && productModelFeed.availableTo != null && OrderUseCase.isAvailableForSale(
                            productModelFeed
                        )
                    ) {
                        // Each passing part builds a fresh LineItem, so the row ends up with the
                        // one made for its last passing part, carrying the combo's SKU, quantity
                        // and category.
                        transactionModel = LineItem()
                        transactionModel.productSku = shoppingCartItemModelList[j].productSku
                        transactionModel.quantity = shoppingCartItemModelList[j].quantity
                        transactionModel.categoryOid = shoppingCartItemModelList[j].categoryOid
                        // Null or negative free counts are sent as 0; for example, -1 becomes 0
                        // and 2 stays 2.
                        if (shoppingCartItemModelList[j].freeProductAvailed != null && shoppingCartItemModelList[j].freeProductAvailed!! >= 0) {
                            transactionModel.freeProductAvailed = shoppingCartItemModelList[j].freeProductAvailed
                        } else {
                            transactionModel.freeProductAvailed = 0
                        }
                        comboProductModel.productSku = productModelFeed.skuCode
                        comboProductModel.productTye = "PRODUCT"
                        // Part quantity scales with the number of combos: 2 of a part per combo
                        // and 3 combos give 6.
                        comboProductModel.quantity =
                            productModelFeed.productQuantity!!.toInt() * shoppingCartItemModelList[j].quantity!!
                        transactionModel.productTye = "COMBO"
                        if (productModelFeed.addon != null) {
                            if (productModelFeed.addon!!.addons != null) {
                                // Each enabled add-on overwrites the line's SKU and quantity, so
                                // when several are enabled the last one in the list wins.
                                for (i in productModelFeed.addon!!.addons!!.indices) {
                                    if (productModelFeed.addon!!.addons != null) {
                                        if (productModelFeed.addon!!.addons!![i].isEnabled) {
                                            transactionModel.productSku = productModelFeed.addon!!.addons!![i].skuCode
                                            transactionModel.quantity = productModelFeed.addon!!.addons!![i].quantity
                                        }
                                    }
                                }
                            }
                            if (productModelFeed.addon!!.customizeAddons != null) {
                                if (productModelFeed.addon!!.customizeAddons!!.size > 0) {
                                    val productAddonModelList: MutableList<CustomizeProductAddon> =
                                        ArrayList()
                                    for (i in productModelFeed.addon!!.customizeAddons!!.indices) {
                                        // Only enabled add-ons are sent, and a group whose addons
                                        // list is null throws.
                                        for (k in productModelFeed.addon!!.customizeAddons!![i].addons!!.indices) {
                                            val productAddonModel = CustomizeProductAddon()
                                            if (productModelFeed.addon!!.customizeAddons!![i].addons!![k].isEnabled) {
                                                productAddonModel.addonSku = productModelFeed.addon!!.customizeAddons!![i].addons!![k].skuCode
                                                // With no part quantity the add-on counts as 1;
                                                // otherwise it is part quantity × add-on quantity ×
                                                // combo count, for example 2 × 1 × 3 = 6.
                                                productAddonModel.quantity = (
                                                    if (productModelFeed.productQuantity == null) 1 else productModelFeed.productQuantity!!.toInt() * productModelFeed.addon!!.customizeAddons!![i].addons!![k].quantity * shoppingCartItemModelList[j].quantity!!
                                                )
                                                // The free flag comes from the add-on's group and
                                                // defaults to false.
                                                productAddonModel.isFreeProduct = (
                                                    if (productModelFeed.addon!!.customizeAddons!![i].isFreeProduct != null) productModelFeed.addon!!.customizeAddons!![i]
                                                        .isFreeProduct!! else false
                                                )
                                                productAddonModelList.add(productAddonModel)
                                            }
                                        }
                                        // Assigned after each group with the same growing list, so
                                        // the part ends up holding the enabled add-ons of all
                                        // groups.
                                        comboProductModel.setCustomizeProductAddons(productAddonModelList)
                                    }
                                } else {
                                    comboProductModel.setCustomizeProductAddons(ArrayList())
                                }
                            } else {
                                comboProductModel.setCustomizeProductAddons(ArrayList())
                            }
                        } else {
                            comboProductModel.setCustomizeProductAddons(ArrayList())
                        }
                    }
                    // Every part is added, including parts that failed the test; those stay as
                    // ComboProductLineItem objects with none of their fields set here.
                    comboProducts.add(comboProductModel)
                }
                // transactionModel is null when no part of this row passed the check, and the row
                // is then left out of the request.
                if (transactionModel != null) {
                    transactionModel.comboProducts = comboProducts
                    transactionModels.add(transactionModel)
                }
            } else {
                // remarks is parsed here for the sale-window test; the remarks!! calls below need
                // it to be non-null.
                val productModelFeed = OrderUseCase.fromJsonProduct(
                    shoppingCartItemModelList[j].remarks
                )
                if (shoppingCartItemModelList[j].status == null) {
                    shoppingCartItemModelList[j].status = "ONLINE"
                }
                if (
                    sourceScreen != null && sourceScreen.equals(
                        "PAST_ORDER_DETAIL_FRAGMENT",
                        ignoreCase = true
                    ) ||
                    shoppingCartItemModelList[j].preferenceText != null && shoppingCartItemModelList[j].preferenceText.equals(
                        "ADDON",
                        ignoreCase = true
                    ) ||
                    productModelFeed.availableFrom != null && productModelFeed.availableTo != null && OrderUseCase.isAvailableForSale(
                        productModelFeed
                    )
                ) {
                    transactionModel = LineItem()
                    transactionModel.productSku = shoppingCartItemModelList[j].productSku
                    transactionModel.quantity = shoppingCartItemModelList[j].quantity
                    transactionModel.categoryOid = shoppingCartItemModelList[j].categoryOid
                    if (shoppingCartItemModelList[j].freeProductAvailed != null && shoppingCartItemModelList[j].freeProductAvailed!! >= 0) {
                        transactionModel.freeProductAvailed = shoppingCartItemModelList[j].freeProductAvailed
                    } else {
                        transactionModel.freeProductAvailed = 0
                    }
                    // Plain rows are sent as PRODUCT whatever their productType, ADDON included.
                    if (shoppingCartItemModelList[j].remarks!!.isEmpty()) {
                        transactionModel.productTye = "PRODUCT"
                    } else if (shoppingCartItemModelList[j].productType != null) {
                        if (shoppingCartItemModelList[j].productType == "ADDON") {
                            transactionModel.productTye = "PRODUCT"
                        } else {
                            transactionModel.productTye = "PRODUCT"
                        }
                    } else {
                        transactionModel.productTye = "PRODUCT"
                    }
                    // With empty remarks or no package info, the row carries an empty add-on list
                    // rather than none.
                    if (shoppingCartItemModelList[j].remarks!!.isEmpty() ||
                        shoppingCartItemModelList[j].packageInfo == null
                    ) {
                        val lineItems: MutableList<CustomizeProductAddon> = ArrayList()
                        transactionModel.customizeProductAddons = lineItems
                    } else {
                        // As for combo parts, each enabled package add-on overwrites the line's
                        // SKU and quantity, and the last enabled one wins.
                        if (shoppingCartItemModelList[j].packageInfo!!.addons != null) {
                            for (i3 in shoppingCartItemModelList[j].packageInfo!!.addons!!.indices) {
                                if (shoppingCartItemModelList[j].packageInfo!!.addons != null) {
                                    if (shoppingCartItemModelList[j].packageInfo!!.addons!![i3].isEnabled) {
                                        transactionModel.productSku = shoppingCartItemModelList[j].packageInfo!!.addons!![i3].skuCode
                                        transactionModel.quantity = shoppingCartItemModelList[j].packageInfo!!.addons!![i3].quantity
                                    }
                                }
                            }
                        }
                        if (shoppingCartItemModelList[j].packageInfo!!.customizeAddons != null) {
                            val productAddonModelList: MutableList<CustomizeProductAddon> =
                                ArrayList()
                            for (i3 in shoppingCartItemModelList[j].packageInfo!!.customizeAddons!!.indices) {
                                // Only enabled add-ons are kept, and a group whose addons list is
                                // null throws.
                                for (k in shoppingCartItemModelList[j].packageInfo!!.customizeAddons!![i3].addons!!.indices) {
                                    val productAddonModel = CustomizeProductAddon()
                                    if (shoppingCartItemModelList[j].packageInfo!!.customizeAddons!![i3].addons!![k].isEnabled) {
                                        productAddonModel.addonSku = (
                                            shoppingCartItemModelList[j].packageInfo!!.customizeAddons!![i3].addons!![k].skuCode
                                        )
                                        // A null row quantity gives 1; otherwise it is row
                                        // quantity × add-on quantity, for example 3 × 2 = 6.
                                        productAddonModel.quantity = (
                                            if (shoppingCartItemModelList[j].quantity == null) 1 else shoppingCartItemModelList[j].quantity!! * shoppingCartItemModelList[j].packageInfo!!.customizeAddons!![i3].addons!![k].quantity
                                        )
                                        productAddonModel.isFreeProduct = (
                                            if (shoppingCartItemModelList[j].packageInfo!!.customizeAddons!![i3].isFreeProduct != null) shoppingCartItemModelList[j].packageInfo!!.customizeAddons!![i3]
                                                .isFreeProduct!! else false
                                        )
                                        productAddonModelList.add(productAddonModel)
                                    }
                                }
                                // Assigned inside the group loop, so with zero groups the line
                                // keeps the LineItem default add-ons.
                                transactionModel.customizeProductAddons = productAddonModelList
                            }
                        }
                    }
                    transactionModels.add(transactionModel)
                }
            }
        }
        // Stores a copy, so later changes to transactionModels do not reach cartItem.
        cartItem.lineItems = transactionModels.toList()
        return cartItem
    }

    /**
     * True when an item with the same product id carries the CROSS_SELL note.
     */
    private fun hasCrossSellItem(
        shoppingCartItemModels: List<ShoppingCartItemModel>,
        cartItemModel: ShoppingCartItemModel
    ): Boolean {
        // The scan includes cartItemModel itself, so it also matches when that row alone carries
        // CROSS_SELL.
        var hasMathingAssociated = false
        for (item in shoppingCartItemModels) {
            if (cartItemModel.productId == item.productId) {
                if (item.statusNote != null) {
                    if (item.statusNote
                            .equals("CROSS_SELL", ignoreCase = true)
                    ) {
                        hasMathingAssociated = true
                        break
                    }
                }
            }
        }
        return hasMathingAssociated
    }

    /**
     * True when at least one row has isDefault set to true; a null or empty list gives false.
     * toCartItem uses this to choose where the coupon comes from.
     */
    fun hasFreeProduct(shoppingCartItemModels: List<ShoppingCartItemModel>?): Boolean {
        var isHasFreeProduct = false
        var freeProductCount = 0
        for (item in shoppingCartItemModels ?: listOf()) {
            if (item.isDefault == true) {
                freeProductCount++
            }
        }
        if (freeProductCount > 0) {
            isHasFreeProduct = true
        }
        return isHasFreeProduct
    }

    /**
     * Maps a server cart into the scan request; cartItems must not be null, or the !! throws. Each
     * server cart item becomes one LineItem, and combo items also need a non-null comboProducts
     * list.
     */
    fun toScanItemModel(
        couponCode: String?,
        cartItems: CartModel?,
        tableId: String?
    ): ScanItemModel {
        val scanItemModel = ScanItemModel()
        val transactionItemModelList: MutableList<LineItem> = ArrayList()
        val customizeProductAddonLists: List<CustomizeProductAddon> = ArrayList()
        val cartAddon = CartAddon()
        scanItemModel.shoppingCartOid = cartItems!!.shoppingCartId
        scanItemModel.couponCode = couponCode
        if (cartItems.storeId != null) {
            scanItemModel.storeOid = cartItems.storeId
        }
        // Each bill amount is copied only when present, so a missing amount leaves the
        // ScanItemModel default in place.
        if (cartItems.billDetailsModel != null) {
            if (cartItems.billDetailsModel!!.grossPrice != null) {
                scanItemModel.grossPrice = cartItems.billDetailsModel!!.grossPrice
            }
        }
        if (cartItems.billDetailsModel != null) {
            if (cartItems.billDetailsModel!!.totalTax != null) {
                scanItemModel.totalTax = cartItems.billDetailsModel!!.totalTax
            }
        }
        if (cartItems.billDetailsModel != null) {
            if (cartItems.billDetailsModel!!.totalPackageCost != null) {
                scanItemModel.totalPackageCost = cartItems.billDetailsModel!!.totalPackageCost
            }
        }
        if (cartItems.billDetailsModel != null) {
            if (cartItems.billDetailsModel!!.totalDiscountPrice != null) {
                scanItemModel.totalDiscountPrice = cartItems.billDetailsModel!!.totalDiscountPrice
            }
        }
        if (cartItems.billDetailsModel != null) {
            if (cartItems.billDetailsModel!!.deliveryCharge != null) {
                scanItemModel.totalDeliveryCharge = cartItems.billDetailsModel!!.deliveryCharge
            }
        }
        if (cartItems.shoppingCartId != null) {
            scanItemModel.shoppingCartOid = cartItems.shoppingCartId
        }
        transactionItemModelList.clear()
        if (cartItems.shoppingCartItemModels != null) {
            for (j in cartItems.shoppingCartItemModels!!.indices) {
                val shoppingCartItem = cartItems.shoppingCartItemModels!![j]
                // Items flagged as free combo products take the combo path as well
                var isComboLine = shoppingCartItem.productType
                    .equals("COMBO", ignoreCase = true)
                if (!isComboLine) {
                    // Rows with null or empty remarks are never parsed and stay non-combo unless
                    // productType is COMBO.
                    if (shoppingCartItem.remarks != null && !shoppingCartItem.remarks!!.isEmpty()) {
                        if (OrderUseCase.fromJsonProduct(shoppingCartItem.remarks ?: "") != null &&
                            OrderUseCase.fromJsonProduct(shoppingCartItem.remarks).comboDetails != null
                        ) {
                            isComboLine = OrderUseCase.fromJsonProduct(shoppingCartItem.remarks)
                                .comboDetails!!.isCombo!!
                        }
                    }
                }
                val cartItemModel: LineItem
                if (isComboLine) {
                    val comboProductModels: MutableList<ComboProductLineItem> = ArrayList()
                    // Combo lines carry their add-ons on each part, not on the line itself.
                    cartItemModel = LineItem()
                    cartItemModel.sku = shoppingCartItem.productSku
                    cartItemModel.shoppingCartItemOid = (
                        shoppingCartItem.shoppingCartItemOid
                    )
                    cartItemModel.itemType = "COMBO"
                    cartItemModel.quantity = shoppingCartItem.quantity
                    cartItemModel.grossPrice = shoppingCartItem.grossPrice
                    cartItemModel.freeProductAvailed = (
                        shoppingCartItem.freeProductAvailed
                    )
                    cartItemModel.categoryOid = shoppingCartItem.categoryOid
                    for (productId in shoppingCartItem.comboProducts!!) {
                        val item = ComboProductLineItem()
                        item.sku = productId.productSku
                        item.quantity = productId.quantity
                        item.itemType = "PRODUCT"
                        if (productId.shoppingCartItemAddons != null) {
                            val list: MutableList<CartAddon> = ArrayList()
                            // Missing add-on values are filled with defaults (SKU "0", quantity 0,
                            // price 0.0), while the item id is copied as it is.
                            for (addon in productId.shoppingCartItemAddons!!.indices) {
                                val cartAddon1 = CartAddon()
                                cartAddon1.addonSku = (
                                    if (productId.shoppingCartItemAddons!![addon].addonSku == null) "0" else productId.shoppingCartItemAddons!![addon].addonSku
                                )
                                cartAddon1.quantity = if (productId.shoppingCartItemAddons!![addon].quantity == null) 0 else productId.shoppingCartItemAddons!![addon].quantity
                                cartAddon1.grossPrice = if (productId.shoppingCartItemAddons!![addon].grossPrice == null) 0.0 else productId.shoppingCartItemAddons!![addon].grossPrice
                                cartAddon1.shoppingCartItemOid = productId.shoppingCartItemAddons!![addon].shoppingCartItemOid
                                list.add(cartAddon1)
                            }

                            item.setTransactionItemAddons(list)
                        }
                        comboProductModels.add(item)
                    }
                    cartItemModel.comboProducts = comboProductModels
                } else {
                    cartItemModel = LineItem()
                    cartItemModel.sku = shoppingCartItem.productSku
                    cartItemModel.shoppingCartItemOid = (
                        shoppingCartItem.shoppingCartItemOid
                    )
                    // Non-combo lines keep the server's product type, whereas toCartItem always
                    // sends PRODUCT.
                    cartItemModel.itemType = shoppingCartItem.productType
                    cartItemModel.quantity = shoppingCartItem.quantity
                    cartItemModel.grossPrice = shoppingCartItem.grossPrice
                    cartItemModel.freeProductAvailed = (
                        shoppingCartItem.freeProductAvailed
                    )
                    cartItemModel.categoryOid = shoppingCartItem.categoryOid
                    if (shoppingCartItem.shoppingCartItemAddons != null) {
                        val list: MutableList<CartAddon> = ArrayList()
                        for (i in shoppingCartItem.shoppingCartItemAddons!!.indices) {
                            val cartAddon1 = CartAddon()
                            cartAddon1.addonSku = (
                                if (shoppingCartItem.shoppingCartItemAddons!![i].addonSku == null) "0" else shoppingCartItem.shoppingCartItemAddons!![i].addonSku
                            )
                            cartAddon1.quantity = if (shoppingCartItem.shoppingCartItemAddons!![i].quantity == null) 0 else shoppingCartItem.shoppingCartItemAddons!![i].quantity
                            cartAddon1.grossPrice = if (shoppingCartItem.shoppingCartItemAddons!![i].grossPrice == null) 0.0 else shoppingCartItem.shoppingCartItemAddons!![i].grossPrice
                            cartAddon1.shoppingCartItemOid = shoppingCartItem.shoppingCartItemAddons!![i].shoppingCartItemOid
                            list.add(cartAddon1)
                        }

                        cartItemModel.transactionItemAddons = list.toList()
                    } else {
                        // An item with no add-ons sends an empty list, not null.
                        cartItemModel.transactionItemAddons = ArrayList()
                    }
                }
                transactionItemModelList.add(cartItemModel)
            }
        }
        scanItemModel.lineItems = transactionItemModelList
        // Same precedence as toCartItem (table id first, then PICKUP, CURBSIDE, else DELIVERY),
        // but here the stored type comes from the DELIVERY_TYPE preference instead of the cart
        // DAO.
        if (tableId != null && !tableId.isEmpty()) scanItemModel.deliveryType = "DINE_IN" else if (AppPreferences.getStringOrEmpty(
                "DELIVERY_TYPE"
            ).equals("PICKUP", ignoreCase = true)
        ) scanItemModel.deliveryType = "PICKUP" else if (AppPreferences.getStringOrEmpty("DELIVERY_TYPE")
                .equals("CURBSIDE", ignoreCase = true)
        ) scanItemModel.deliveryType = "CURBSIDE" else scanItemModel.deliveryType = "DELIVERY"
        return scanItemModel
    }

    /**
     * Comma-separated product ids of the items without a status note, or added from the menu
     * without a cross-sell match; combo items contribute the ids of their parts.
     */
    fun joinProductIds(shoppingCartItemModels: List<ShoppingCartItemModel>): String {
        val ids: MutableList<String> = ArrayList()
        for (cartItemModel in shoppingCartItemModels) {
            // Trace: rows with id 5 and no note, id 7 with FROM_MENU, and id 7 with CROSS_SELL
            // give "5". The FROM_MENU row is dropped because of its cross-sell twin, and the
            // CROSS_SELL row is dropped because its note is not FROM_MENU.
            if (cartItemModel.statusNote != null) {
                if (cartItemModel.statusNote == null || !cartItemModel.statusNote.equals(
                        "FROM_MENU",
                        ignoreCase = true
                    ) || hasCrossSellItem(shoppingCartItemModels, cartItemModel)
                ) {
                    continue
                }
            }
            // A combo row adds the productId of each of its parts instead of its own.
            if (cartItemModel.comboProducts != null && !cartItemModel.comboProducts!!.isEmpty()) {
                for (item in cartItemModel.comboProducts) {
                    ids.add(item.productId.toString())
                }
            } else {
                ids.add(cartItemModel.productId.toString())
            }
        }
        lateinit var result: String
        // With no ids the result is an empty string.
        if (ids.size > 0) {
            result = joinStrings(ids, ",")
        } else {
            result = ""
        }
        return result
    }

    /**
     * Sets the checkout key and logo, then returns the options JSON for the payment sheet, or null
     * if building it throws. The stored phone goes through AesCipher().decrypt before use as the
     * contact. The email is userEmail if given, then the stored Email_Id, then a single space.
     */
    fun buildRazorpayOptions(
        orderId: String?, currency: String?, amount: String?, razorpayKey: String?,
        checkout: Checkout, userEmail: String?
    ): JSONObject? {
        var amount = amount
        checkout.setKeyID(razorpayKey)
        checkout.setImage(DrawableRes2.logo)

        // Amount is sent in the smallest currency unit
        var finalAmount: Double = NumberConverter.INSTANCE.parseDouble(amount)
        // Only positive amounts are scaled: "12.5" becomes 1250.0, while 0 or a negative value
        // passes through unchanged.
        if (finalAmount > 0) {
            finalAmount *= 100
        }
        amount = NumberConverter.INSTANCE.doubleToString(finalAmount)
        try {
            val options = JSONObject()
            val theme = JSONObject()
            theme.put("color", OrderApp.getContext().getString(ResourceIdBlockL.color_button))
            options.put("prefill", theme)
            options.put("name", OrderApp.getContext().getString(ResourceIdBlockL.app_name))
            options.put("description", OrderApp.getContext().getString(ResourceIdBlockL.app_info))
            options.put("order_id", orderId)
            options.put(
                "theme.color", OrderApp.getContext().getString(ResourceIdBlockL.color_button)
            )
            options.put("currency", currency)
            options.put("amount", amount)
            options.put("remember_customer", true)
            if (!AppPreferences.getPrefModel().phone.isNullOrEmpty()) {
                options.put(
                    "prefill.contact",
                    AesCipher().decrypt(AppPreferences.getPrefModel().phone)
                )
            }
            if (userEmail != null && !userEmail.isEmpty()) {
                options.put("prefill.email", userEmail)
            } else {
                if (AppPreferences.getStringOrEmpty("Email_Id").length > 0) {
                    options.put(
                        "prefill.email", AppPreferences.getStringOrEmpty("Email_Id")
                    )
                } else {
                    options.put("prefill.email", " ")
                }
            }
            // Retry is turned off with max_count 0, and closing the sheet asks the user to
            // confirm.
            options.put("timeout", 600)
            val retry = JSONObject()
            retry.put("enabled", false)
            retry.put("max_count", 0)
            options.put("retry", retry)

            val modal = JSONObject()
            modal.put("confirm_close", true)
            options.put("modal", modal)

            // The pg_options value must be JSON object text. If it is not, JSONObject throws, the
            // error is logged below and null is returned.
            options.put(
                "config",
                JSONObject(AppUtil.getString("pg_options").toString())
            )
            return options
        } catch (e: Exception) {
            Log.e(
                CartHelper::class.simpleName,
                "Error in starting Razorpay Checkout",
                e
            )
        }
        return null
    }

    /**
     * Returns the code of the first default row that has one; default rows with a null code are
     * skipped, and no match gives "".
     */
    fun getCouponCode(shoppingCartItemModels: List<ShoppingCartItemModel>?): String {
        var couponCode = ""
        for (item in shoppingCartItemModels ?: listOf()) {
            if (item.isDefault == true) {
                if (item.cartItemCode != null) {
                    couponCode = item.cartItemCode!!
                    break
                }
            }
        }
        return couponCode
    }

    /**
     * Address of type OTHER at the cached device position, if one is known.
     */
    fun createCurrentAddress(address: String?): DeliveryAddress {
        // Without a cached position the coordinates keep the DeliveryAddress defaults; with one,
        // they are set to its latitude and longitude as strings.
        val aModel = DeliveryAddress()
        aModel.location = address
        if (LocationService.getCachedLatLng() != null) {
            aModel.latitude = LocationService
                .getCachedLatLng()?.latitude.toString()
                .ifEmpty {
                    "0.00"
                }
            aModel.longitude = LocationService.getCachedLatLng()?.longitude
                .toString()
                .ifEmpty { "0.00" }
        }
        aModel.addressType = "OTHER"
        return aModel
    }

    /**
     * Emits the addresses close to the best known device location, or returns null
     * when no location is available.
     */
    fun getNearbyAddressesSingle(
        deliveryAddressModelList: List<DeliveryAddress>,
        category: StoreModel2?
    ): Single<Map<Float, DeliveryAddress>>? {
        // Device coordinates are read at call time, but the filtering itself runs only when the
        // returned Single is subscribed to.
        val cachedHereLocation = LocationService.getBestLocation()
        return if (cachedHereLocation != null && cachedHereLocation.latitude != null
            && cachedHereLocation.latitude.isNotEmpty()
        ) {
            val deviceLat = OrderUseCase.parseDouble(cachedHereLocation.latitude)
            val deviceLng = OrderUseCase.parseDouble(cachedHereLocation.longitude)

            Single.create { emitter: SingleEmitter<Map<Float, DeliveryAddress>> ->
                    emitNearbyAddresses(deliveryAddressModelList, deviceLat, deviceLng, category, emitter)
                }
        } else {
            null
        }
    }

    /**
     * Any exception from filtering reaches the subscriber as an error instead of being thrown to
     * the caller.
     */
    private fun emitNearbyAddresses(
        list: List<DeliveryAddress>,
        deviceLat: Double,
        deviceLng: Double,
        category: StoreModel2?,
        emitter: SingleEmitter<Map<Float, DeliveryAddress>>
    ) {
        try {
            val result = filterByDistance(list, deviceLat, deviceLng, category)
            emitter.onSuccess(result)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    /**
     * Maps the distance in km to the address for the addresses within the allowed range.
     */
    private fun filterByDistance(
        list: List<DeliveryAddress>, deviceLat: Double,
        deviceLng: Double, category: StoreModel2?
    ): Map<Float, DeliveryAddress> {
        val result: MutableMap<Float, DeliveryAddress> = HashMap()
        for (aModel in list) {
            // distanceMeters gives metres, so dividing by 1000 yields kilometres: 2500 m becomes
            // 2.5.
            val distance = (
                AppUtils.distanceMeters(
                    OrderUseCase.parseDouble(aModel.latitude), OrderUseCase.parseDouble(aModel.longitude),
                    deviceLat, deviceLng
                )
            ) / 1000f
            // Only addresses within AppConstant.MAX_ADDRESS_DISTANCE_KM are kept.
            if (distance <= AppConstant.MAX_ADDRESS_DISTANCE_KM) {
                // Distance is the map key, so of two addresses at exactly the same distance only
                // the later one is kept, and the HashMap does not order entries by distance.
                result[distance] = aModel
            }
        }
        return result
    }


    /**
     * Keeps only tabs whose status is ONLINE in any letter case, and a null status is dropped. The
     * input object is changed in place and returned, and a null or empty tab list is replaced by
     * an empty list.
     */
    fun filterOnlineCouponTabs(couponResponseModel: CouponResponseModel): CouponResponseModel {
        val couponTabs: MutableList<OrderCoupon> = ArrayList()
        if (couponResponseModel.couponTabs != null && couponResponseModel.couponTabs!!.size > 0) {
            for (coupon in couponResponseModel.couponTabs!!) {
                if (coupon.status.equals("ONLINE", ignoreCase = true)) {
                    couponTabs.add(coupon)
                }
            }
        }
        couponResponseModel.couponTabs = couponTabs
        return couponResponseModel
    }

    companion object {

        /**
         * Appends the delimiter after each item and then cuts off one character, which removes the
         * whole trailing delimiter only when it is one character long. For example, ["5","9"] with
         * "," gives "5,9," and then "5,9".
         */
        private fun joinStrings(
            items: List<String>?,
            delimiter: String
        ): String {
            val sb = StringBuilder()
            if (items != null && items.size > 0) {
                for (item in items) {
                    sb.append(item).append(delimiter)
                }

                return sb.substring(0, sb.length - 1)
            } else {
                return sb.substring(0, sb.length - 1)
            }
        }
    }
}
