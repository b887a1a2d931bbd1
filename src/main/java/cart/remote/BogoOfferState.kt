/*
 * Evaluates buy-X-get-Y coupon offers against a list of shopping cart items and keeps the results
 * in shared companion state. Each call reads the running offer as JSON from AppPreferences.
 * updateRunningOffer picks and stores an offer from the cart when none is set. applyBuyXGetY and
 * applyDiscountAmount then count the matching item quantities, write the applied flag through the
 * cart DAO and tell the BogoOfferVisibilityDelegate which banner or offer text to show. Both set
 * cartQuantity, the get-quantity units earned, except when applyDiscountAmount finds no matching
 * item. setOfferDelegate must run before either apply method reaches the delegate.
 */
package cart.remote

import app.core.OrderApp
import app.res.ResourceIdBlockL
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.database.entity.order.BogoCoupon
import com.telterio.core.utils.database.entity.order.ShoppingCartItemModel
import com.telterio.order.core.util.listener.BogoOfferVisibilityDelegate
import com.telterio.order.core.util.others.AppConstant
import com.telterio.order.product.customisable.domain.usecase.OrderUseCase
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Collections
import java.util.TreeMap
import kotlin.math.min

/**
 * Holds no instance state; the only member is the companion object, so all callers share one set
 * of offer values.
 */
class BogoOfferState {

    companion object BogoOfferCalculator {
        /**
         * Free units earned by the last applyBuyXGetY or applyDiscountAmount call, and 0 when no
         * offer is running.
         */
        private var cartQuantity=0
        /**
         * Only stored and returned; nothing in this object reads it.
         */
        private var minQuantity=0
        /**
         * Offers keyed by an Int; advanceOffer reads them in ascending key order and removes each
         * entry it reads.
         */
        private var pendingOffers: TreeMap<Int, ShoppingCartItemModel>?= null
        private var offerName: String? = null
        /**
         * Because this is lateinit, any delegate call made before setOfferDelegate throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var delegate: BogoOfferVisibilityDelegate

        private fun expandAndSortItems(list: List<ShoppingCartItemModel>): List<ShoppingCartItemModel> {

            // Works in place: each item's originalPrice is overwritten, from the selected
            // variant's price when variants exist and from displayPrice otherwise.
            for (cart in list){
                val productVariants = cart.itemAttributes ?.productVariants
                if (productVariants != null && productVariants.size > 0){
                    // If more than one variant is selected, the last selected one in list order
                    // wins.
                    for (i in cart.itemAttributes!!.productVariants!!.indices){
                        // The quantity loop only repeats the same assignment, so a quantity of 0
                        // leaves originalPrice untouched, and a null quantity throws before any
                        // sorting.
                        for (j in 0 until (cart.quantity!!)){
                            if (cart.itemAttributes!!.productVariants!![i].isSelected) {
                                cart.originalPrice = cart.itemAttributes!!.productVariants!![i].price
                            }
                        }
                    }
                } else {
                    for (j in 0 until (cart.quantity!!)){
                        cart.originalPrice = cart.displayPrice
                    }
                }
            }
            // Sorts the caller's list itself by ascending skuPrice, so splitOfferItems walks the
            // cheapest items first. An exception during sorting, such as one from a null skuPrice,
            // is swallowed, and the list is returned in whatever order it then has.
            try {
                Collections.sort(
                        list
                ) { obj1: ShoppingCartItemModel, obj2: ShoppingCartItemModel -> obj1.skuPrice!!.compareTo(obj2.skuPrice!!) }
            } catch (e: java.lang.Exception) {
                // sorting errors are ignored
            }

            // Returns the same list object it was given.
            return list
        }

        // Copies the item's coupon details into the offer
        private fun fillOfferFromItem(offer: BogoCoupon, cartItem: ShoppingCartItemModel, skipOfferMessage: Boolean) {
            offer.couponOid = cartItem.couponOid
            offer.couponName = cartItem.couponName
            offer.bogoCouponCode = cartItem.bogoCouponCode
            offer.couponMaxLimit = cartItem.couponMaxLimit
            offer.couponDiscount = cartItem.couponDiscount
            offer.couponDiscountType = cartItem.couponDiscountType
            offer.couponDiscountPercentage = cartItem.couponDiscountPercentage
            offer.couponBuyQuantity = cartItem.couponBuyQuantity
            offer.couponGetQuantity = cartItem.couponGetQuantity
            offer.specificProduct = cartItem.isSpecificProduct
            // With skipOfferMessage true, the offer keeps its current fixedCouponOfferMessage.
            // updateRunningOffer passes true when it builds an offer from a non-specific item
            // while no offer is running.
            if (!skipOfferMessage) {
                offer.fixedCouponOfferMessage = cartItem.fixedCouponOfferMessage
            }
        }

        fun advanceOffer() {
            // Reads the lowest-key entry's addonsIdentifier and then removes that entry, so
            // successive calls step through the map. For example, keys 3 and 7 give 3's name, then
            // 7's, then null once the map is empty or unset.
            val offerName: String? = if ((pendingOffers != null) && ((pendingOffers!!.size) > 0)) {
                val nextCartItem = pendingOffers?.firstEntry()?.value
                val nextOfferName = nextCartItem?.addonsIdentifier
                pendingOffers!!.pollFirstEntry()
                nextOfferName
            } else {
                null
            }
            setOfferName(offerName)
        }

        fun containsOfferItem(cartItems: List<ShoppingCartItemModel>, currentlyRunningOffer: BogoCoupon): Boolean {
            var offerItemFound = false
            for (cartItem in cartItems){
                var found: Boolean
                // Matches couponOid ignoring case; for a specific-product offer the item must also
                // be a combo. Items with a null couponOid never match, and an empty list returns
                // false.
                found = if (currentlyRunningOffer.specificProduct == true){
                    cartItem.couponOid ?.equals(currentlyRunningOffer.couponOid, ignoreCase = true) == true && (cartItem.isCombo == true)
                } else {
                    cartItem.couponOid ?.equals(currentlyRunningOffer.couponOid, ignoreCase = true) == true
                }
                if (found){
                    offerItemFound = true
                    break
                }
            }
            return offerItemFound
        }

        fun applyBuyXGetY(list:List<ShoppingCartItemModel> ) {

            val builder = Gson()
            // The running offer is stored as JSON under BOGO_OFFER_KEY; when it parses to null,
            // the method only resets cartQuantity to 0.
            val currentlyRunningOffer = builder.fromJson(AppPreferences.getModelByStatus(AppConstant.BOGO_OFFER_KEY, ActionType.CURRENT_RUNNING_OFFER).toString(),
                    BogoCoupon::class.java)

            if (currentlyRunningOffer != null) {
                val couponOid = currentlyRunningOffer.couponOid
                val maxLimit = currentlyRunningOffer.couponMaxLimit ?: 0
                // splitOfferItems runs twice, and each run re-sorts the list and rewrites
                // originalPrice in place. An empty result, which comes when no complete set exists
                // or buy plus get is 0, falls back to the unsplit list.
                val itemsToUse = if (splitOfferItems(couponOid, currentlyRunningOffer, list).size > 0) {
                    splitOfferItems(couponOid, currentlyRunningOffer, list)
                } else {
                    list
                }
                var offerGetQuantity = 0
                var offerBuyQuantity = 0

                // Calculate the Buy quantity and Get quantity
                for (item in itemsToUse) {
                    // Only combo items of this coupon count: bundleIndex 1 adds to the buy side
                    // and 0 to the get side, while items still at 2 or with a null index are
                    // skipped.
                    if (item.couponOid ?.equals(couponOid, ignoreCase = true) == true && (item.isCombo == true) && (item.bundleIndex != null) && (item.bundleIndex == 1)) {
                        offerBuyQuantity += item.quantity!!

                    }
                    if (item.couponOid?.equals(couponOid, ignoreCase = true) == true && (item.isCombo == true) && (item.bundleIndex != null) && (item.bundleIndex == 0)) {
                        offerGetQuantity += item.quantity!!
                    }
                }
                // Complete sets are the smaller of the two ratios, and a missing coupon quantity
                // divides by 1. For buy 2 get 1 with 5 buy units and 2 get units, this gives min(5
                // / 2, 2 / 1) = 2.
                var numberOfComplete = offerBuyQuantity / (currentlyRunningOffer.couponBuyQuantity ?: 1)
                numberOfComplete = min(numberOfComplete, (offerGetQuantity / (currentlyRunningOffer.couponGetQuantity ?: 1)))
                // Exactly one set on both sides marks the offer applied in the cart table and
                // hides the banner. The offerApplied text is appended only when a fixed message
                // exists; otherwise the message is empty.
                if ((currentlyRunningOffer.couponBuyQuantity != null && offerBuyQuantity == currentlyRunningOffer.couponBuyQuantity) && (currentlyRunningOffer.couponGetQuantity != null && offerGetQuantity == currentlyRunningOffer.couponGetQuantity)) {
                    DatabaseHolder.getDatabase().cartDao().updateOfferApplied(true, currentlyRunningOffer.bogoCouponCode, AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    val message = if (currentlyRunningOffer.fixedCouponOfferMessage != null) {currentlyRunningOffer.fixedCouponOfferMessage+" " +OrderApp.context.resources.getString(ResourceIdBlockL.offerApplied) }  else { ""}
                    delegate.hideBanner(message)
                } else if ((offerBuyQuantity >= (currentlyRunningOffer.couponBuyQuantity ?: 0)) && (offerGetQuantity >= (currentlyRunningOffer.couponGetQuantity ?: 0))) {
                    DatabaseHolder.getDatabase().cartDao().updateOfferApplied(true, currentlyRunningOffer.bogoCouponCode, AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    if ((maxLimit > numberOfComplete) || (maxLimit == 0)) {
                        if ((currentlyRunningOffer.couponBuyQuantity ?: 0) * numberOfComplete == offerBuyQuantity) {
                            currentlyRunningOffer.couponGetQuantity
                        }
                    }
                } else {
                    // Too few units clears the applied flag and the coupon code in the cart table,
                    // then shows the banner with the fixed message or an empty string.
                    DatabaseHolder.getDatabase().cartDao().updateOfferApplied(false, null, AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    val message = if (currentlyRunningOffer.fixedCouponOfferMessage != null) {currentlyRunningOffer.fixedCouponOfferMessage}else { ""}
                    delegate.showBanner(message)
                }
                // cartQuantity is get units times complete sets, capped at maxLimit sets. For buy
                // 2 get 1 with maxLimit 2 and 3 complete sets, this gives 2 * 1 = 2; without a
                // limit it would be 3. A stored limit of 0 yields 0 once any set is complete.
                if (currentlyRunningOffer.couponMaxLimit != null) {
                    cartQuantity = if ((currentlyRunningOffer.couponMaxLimit ?: 0) < numberOfComplete) {
                        (currentlyRunningOffer.couponMaxLimit ?: 0) * (currentlyRunningOffer.couponGetQuantity ?: 0)
                    } else {
                        (currentlyRunningOffer.couponGetQuantity ?: 0) * numberOfComplete
                    }
                } else{
                    cartQuantity = (currentlyRunningOffer.couponGetQuantity ?: 0) * numberOfComplete
                }
            } else {
                cartQuantity=0
            }
        }

        fun calculateDiscount(price: Double, currentlyRunningOffer: BogoCoupon): Double {
            // The result is the price left after the deduction, not the amount taken off. A fixed
            // couponDiscount applies only when the price exceeds it: 12.0 with 5 gives 7.0, while
            // 4.0 with 5 gives 0.0. Otherwise the percentage is used: 20.0 at 25 gives 20 - 5 =
            // 15.0, and a null percentage returns the full price.
            var discount = 0.0
            if (currentlyRunningOffer.couponDiscount != null) {
                // Any exception in this branch leaves the result at 0.0.
                try {
                    if (price > (currentlyRunningOffer.couponDiscount?.toDouble() ?: 0.0)) {
                        discount += (price - (currentlyRunningOffer.couponDiscount?.toDouble() ?: 0.0))
                    }
                } catch (ignored: Exception) {
                }
            } else {
                try {
                    discount += (price - ((currentlyRunningOffer.couponDiscountPercentage ?: 0) * price) / 100)
                } catch (ignored: NullPointerException) {
                }
            }
            return discount
        }

        fun getOfferName(): String? {
            return offerName
        }

        fun getCartQuantity(): Int {
            return cartQuantity
        }

        fun getMinQuantity(): Int {
            return minQuantity
        }

        /**
         * Returns the stored map itself, so a caller's changes to it also change what advanceOffer
         * reads.
         */
        fun getPendingOffers(): TreeMap<Int, ShoppingCartItemModel>? {
            return pendingOffers
        }

        // Reassigns bundle index 2 items of the offer to get (0) and buy (1) entries by quantity
        fun splitOfferItems(couponOid: String?, currentlyRunningOffer: BogoCoupon, shoppingCartItemModelList:List<ShoppingCartItemModel>): List<ShoppingCartItemModel> {
            // expandAndSortItems sorts the input list in place and rewrites its items'
            // originalPrice, so the cheapest matching units are the first to be marked free.
            var itemsToUse: List<ShoppingCartItemModel> = shoppingCartItemModelList
            itemsToUse = expandAndSortItems(itemsToUse)
            var totalOfferMatchedProductQuantity = 0
            // The total counts every matching combo unit, whatever its bundleIndex.
            for (item in itemsToUse) {
                if (item.couponOid?.equals(couponOid,ignoreCase = true) == true && item.isCombo == true) {
                    totalOfferMatchedProductQuantity = totalOfferMatchedProductQuantity + item.quantity!!
                }
            }
            // Guards the divisions below; a coupon with no buy or get quantity yields an empty
            // list.
            if ((currentlyRunningOffer.couponBuyQuantity ?: 0) + (currentlyRunningOffer.couponGetQuantity ?: 0) == 0) {
                return ArrayList()
            }
            // numberOfComplete is the whole sets across all matching units, and freeQuantity is
            // the get units those sets earn. A null get quantity counts as 0 in the divisor but as
            // 1 in the multiplier. For buy 2 get 1 with 7 units, 7 / 3 gives 2 sets and 2 free
            // units.
            var numberOfComplete: Int = (totalOfferMatchedProductQuantity / ((currentlyRunningOffer.couponBuyQuantity ?: 0) + (currentlyRunningOffer.couponGetQuantity ?: 0)))
            val freeQuantity = (totalOfferMatchedProductQuantity / ((currentlyRunningOffer.couponBuyQuantity ?: 0) + (currentlyRunningOffer.couponGetQuantity ?: 0))) * (currentlyRunningOffer.couponGetQuantity ?: 1 )
            var numberOfGet = 0
            for (item in itemsToUse) {
                if (item.couponOid ?.equals(couponOid, ignoreCase = true) == true && (item.isCombo == true) && (item.bundleIndex != null) && (item.bundleIndex == 2)) {
                    numberOfGet += item.quantity!!
                }
            }
            // diff tracks the free units still to assign. Items already at bundleIndex 0 use some
            // of them up, and items relabelled free reduce it as the loop goes.
            var diff = freeQuantity
            val newItems: MutableList<ShoppingCartItemModel> = ArrayList()
            // With no complete set the result is empty, and nothing is relabelled.
            if (numberOfComplete > 0) {
                for (item in itemsToUse) {
                    var cItem: ShoppingCartItemModel? = null
                    try {
                        // bundleIndex and quantity changes are made on results of copy(), while
                        // items outside the offer's index-2 group are added as the same objects.
                        cItem = (item.copy())
                        if (item.couponOid ?.equals(couponOid, ignoreCase = true) == true && (item.isCombo == true) && (item.bundleIndex != null) && (item.bundleIndex==2)){
                            if (diff - item.quantity!! != 0){
                                // When more free units remain than this item holds, the whole item
                                // becomes free (index 0).
                                if (diff - item.quantity!! > 0){
                                    cItem.bundleIndex = 0
                                    diff -= cItem.quantity!!
                                    newItems.add(cItem)
                                } else {
                                    if (item.quantity!! - diff > 0){
                                        // When fewer free units remain than the item holds, it
                                        // splits into a free copy of diff units and a buy copy
                                        // (index 1) of the rest. For diff 2 and quantity 5, this
                                        // gives 2 at index 0 and 3 at index 1.
                                        if (diff > 0) {
                                            // Both branches set the same value, since the else
                                            // branch runs only when get quantity times
                                            // numberOfComplete equals diff.
                                            if ((currentlyRunningOffer.couponGetQuantity ?: 1) * numberOfComplete - diff != 0) {
                                                cItem.quantity = diff
                                            } else {
                                                cItem.quantity = (currentlyRunningOffer.couponGetQuantity ?: 1) * numberOfComplete
                                            }
                                            cItem.bundleIndex = 0
                                            newItems.add(cItem)
                                            diff -= cItem.quantity!!
                                            val cItem2 = (item.copy())
                                            cItem2.quantity = item.quantity!! - cItem.quantity!!
                                            cItem2.bundleIndex = 1
                                            newItems.add(cItem2)
                                        } else{
                                            // Once no free units remain, each later index-2 item
                                            // is labelled buy.
                                            val cItem = (item.copy())
                                            cItem.bundleIndex = 1
                                            newItems.add(cItem)
                                        }
                                    } else {
                                        val cItem = (item.copy())
                                        cItem.bundleIndex = 1
                                        newItems.add(cItem)
                                    }
                                }
                            } else {
                                // With exactly enough free units left, the whole item becomes free
                                // and diff reaches 0.
                                if (diff - item.quantity!! == 0){
                                    val cItem = (item.copy())
                                    cItem.bundleIndex = 0
                                    diff -= cItem.quantity!!
                                    newItems.add(cItem)
                                }
                            }
                        } else {
                            // Any item at bundleIndex 0 reduces diff, including one whose
                            // couponOid differs from the offer's.
                            if (item.bundleIndex != null) {
                                if (item.bundleIndex == 0){
                                    diff -= item.quantity!!
                                }
                            }
                            newItems.add(item)
                        }
                    } catch (e: CloneNotSupportedException) {
                        e.printStackTrace()
                    }
                }
            }
            return newItems
        }

        fun applyDiscountAmount(shoppingCartItemModelList: List<ShoppingCartItemModel>) {
            val builder = Gson()
            val currentlyRunningOffer =
                builder.fromJson(AppPreferences.getModelByStatus(AppConstant.BOGO_OFFER_KEY, ActionType.CURRENT_RUNNING_OFFER).toString(), BogoCoupon::class.java)
            if (currentlyRunningOffer != null) {
                val couponOID = currentlyRunningOffer.couponOid
                // productNeeded is one full set, buy + get. It stays 0 when either quantity is
                // missing, and then no complete set is counted below.
                var productNeeded: Int = if (currentlyRunningOffer.couponBuyQuantity != null && currentlyRunningOffer.couponGetQuantity != null) {
                    (currentlyRunningOffer.couponBuyQuantity ?: 0) + (currentlyRunningOffer.couponGetQuantity ?: 0)
                } else{
                    0
                }
                // maxLimit here counts units, not sets: a limit of 2 sets on a buy 1 get 1 offer
                // gives 4.
                val maxLimit = if (currentlyRunningOffer.couponMaxLimit != null) {
                    (currentlyRunningOffer.couponMaxLimit ?: 0)*productNeeded
                } else{
                    0
                }

                var count = 0
                // Unlike applyBuyXGetY, every item with the coupon's oid counts, combo or not and
                // at any bundleIndex.
                for (item in shoppingCartItemModelList) {
                    if (item.couponOid ?.equals(couponOID, ignoreCase = true) == true) {
                        count += item.quantity!!
                    }
                }
                if (count == 0) {
                    // Returns without touching cartQuantity, so the previous value stays.
                    delegate.showOffer(currentlyRunningOffer.couponName)
                    return
                } else if (count == productNeeded) {
                    DatabaseHolder.getDatabase().cartDao().updateOfferApplied(true, currentlyRunningOffer.bogoCouponCode, AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    delegate.hideBanner(currentlyRunningOffer.couponName+" "+OrderApp.context.getString( ResourceIdBlockL.offerApplied))
                } else if (count < productNeeded) {
                    DatabaseHolder.getDatabase().cartDao().updateOfferApplied(false, null, AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    // Builds the items-remaining hint. For buy 2 get 1 with 1 unit in the cart,
                    // diff is 3 - 1 = 2.
                    val diff = productNeeded - count
                    val offerMsg = "$diff ${OrderApp.context.getString( ResourceIdBlockL.itemsRemaining)}"
                    val cartProductName = OrderUseCase.formatOfferText(currentlyRunningOffer)
                    // The pattern takes, in order: the prefix, the hint, the discount type between
                    // two quote strings, the connector and the formatted product text.
                    delegate.hideOffer(
                            String.format(
                                    "%s %s %s%s%s %s, %s", OrderApp.context.getString( ResourceIdBlockL.offerMessagePrefix), offerMsg,
                                    OrderApp.context.getString( ResourceIdBlockL.offerTypeQuote), currentlyRunningOffer.couponDiscountType,
                                    OrderApp.context.getString( ResourceIdBlockL.offerTypeQuote), OrderApp.context.getString( ResourceIdBlockL.offerMessageConnector),
                                    cartProductName
                            )
                    )
                } else {
                    // A count above one set, or any count when productNeeded is 0, marks the offer
                    // applied. The banner is hidden only while count is below the unit limit or no
                    // limit is set.
                    DatabaseHolder.getDatabase().cartDao().updateOfferApplied(true, currentlyRunningOffer.bogoCouponCode, AppUtil2.getLanguageCode(), AppUtils.getUserId())
                    if ((count < maxLimit) || (maxLimit == 0)) {
                        delegate.hideBanner(currentlyRunningOffer.couponName+" "+OrderApp.context.getString( ResourceIdBlockL.offerApplied))
                    }
                }
                // Counts whole sets in the cart. For buy 1 get 1 with count 5 and couponMaxLimit
                // 2, this gives 5 / 2 = 2 sets; since 2 is not below 2, cartQuantity becomes 1 * 2
                // = 2.
                val qtyTemp = if (productNeeded > 0) count / productNeeded else 0
                if (currentlyRunningOffer.couponMaxLimit != null) {
                    cartQuantity = if ((currentlyRunningOffer.couponMaxLimit ?: 0) < qtyTemp) {
                        (currentlyRunningOffer.couponMaxLimit ?: 0) * (currentlyRunningOffer.couponGetQuantity ?: 0)
                    } else {
                        (currentlyRunningOffer.couponGetQuantity ?: 0) * qtyTemp
                    }
                } else{
                    cartQuantity = (currentlyRunningOffer.couponGetQuantity ?: 0) * qtyTemp
                }
            } else {
                cartQuantity=0
            }
        }

        fun updateRunningOffer(shoppingCartItemModelList: List<ShoppingCartItemModel>) {
            val builder = Gson()
            val currentlyRunningOffer = builder.fromJson(AppPreferences.getModelByStatus(AppConstant.BOGO_OFFER_KEY, ActionType.CURRENT_RUNNING_OFFER).toString(), BogoCoupon::class.java)

            // Nothing changes while the OFFER_SELECTED preference is true.
            if (!AppPreferences.getBooleanValue("OFFER_SELECTED",false)) {
                if (currentlyRunningOffer == null) {
                    var matchingBXGY: BogoCoupon? = null
                    // The first item in list order that has a couponOid becomes the offer. A
                    // specific-product item qualifies only if it is a combo; otherwise the scan
                    // moves on.
                    for (cartItem in shoppingCartItemModelList) {
                        if (cartItem.couponOid != null) {
                            if (cartItem.isSpecificProduct != null && (cartItem.isSpecificProduct == true)) {
                                if (cartItem.isCombo != null && cartItem.isCombo == true) {
                                    matchingBXGY = BogoCoupon()
                                    fillOfferFromItem(matchingBXGY, cartItem, false)
                                    break
                                }
                            } else {
                                matchingBXGY = BogoCoupon()
                                fillOfferFromItem(matchingBXGY, cartItem, true)
                                break
                            }
                        }
                    }
                    // Saved whether or not an item qualified; matchingBXGY is null when none did.
                    AppPreferences.setObjectValue(AppConstant.BOGO_OFFER_KEY, matchingBXGY)
                } else {
                    // A running offer with no matching item left in the cart is cleared from
                    // preferences.
                    if (!containsOfferItem(shoppingCartItemModelList, currentlyRunningOffer)) {
                        AppPreferences.setObjectValue(AppConstant.BOGO_OFFER_KEY, null)
                        for (i in shoppingCartItemModelList.indices.reversed()) {
                            val cartItem = shoppingCartItemModelList[i]
                            if (cartItem.couponOid != null) {
                                if (cartItem.isSpecificProduct != null && (cartItem.isSpecificProduct == true)) {
                                    if (cartItem.isCombo != null && cartItem.isCombo == true) {
                                        val matchingBXGY = BogoCoupon()
                                        fillOfferFromItem(matchingBXGY, cartItem, false)
                                        break
                                    }
                                } else {
                                    val matchingBXGY = BogoCoupon()
                                    fillOfferFromItem(matchingBXGY, cartItem, false)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Must run before applyBuyXGetY or applyDiscountAmount reach a delegate call.
         */
        fun setOfferDelegate(delegate: BogoOfferVisibilityDelegate) {
            BogoOfferCalculator.delegate = delegate
        }

        fun setMinQuantity(minQuantity: Int) {
            BogoOfferCalculator.minQuantity = minQuantity
        }

        fun setOfferName(offerName: String?) {
            BogoOfferCalculator.offerName = offerName
        }

        fun setCartQuantity(cartQuantity: Int) {
            BogoOfferCalculator.cartQuantity = cartQuantity
        }

        /**
         * Replaces the map that advanceOffer reads; with null, advanceOffer sets the offer name to
         * null.
         */
        fun setPendingOffers(pendingOffers: TreeMap<Int, ShoppingCartItemModel>?) {
            BogoOfferCalculator.pendingOffers = pendingOffers
        }
    }
}
