/*
 * Decides whether a store's offer is active right now, and attaches buy-one-get-one coupons from a
 * catalog to its products. The activity check works from today's English weekday name down to that
 * day's business-hour entry, then its open and close slots, each parsed as a time on today's date
 * and compared with the system clock. filterActiveOffers applies the check to a list of stores.
 * applyBogoCoupons builds a product-id-to-coupon map from the catalog's coupons, copies coupon
 * fields onto uncouponed products and marks their buy and get variants. It also refreshes or
 * clears the running offer saved in AppPreferences under BOGO_OFFER_KEY.
 */
package com.telterio.order.product.customisable.domain.usecase

import app.util2.ActionType
import app.util2.Logger2
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.database.entity.order.BogoCoupon
import com.telterio.core.utils.database.entity.order.BusinessHour
import com.telterio.core.utils.database.entity.order.CatalogInfo
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.order.core.util.others.AppConstant
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * Holds no fields, so every result depends only on the arguments, the clock and the offer saved in
 * AppPreferences.
 */
object BogoOfferUseCase {

    /**
     * Puts today's date in yyyy/MM/dd form in front of an HH:mm string and parses the result as
     * local time, so "09:30" becomes today at 09:30 in epoch milliseconds.
     */
    private fun parseTodayTimeMillis(timeStr: String): Long {
        return try {
            val time = Calendar.getInstance().time
            println("Current time => " + time)
            val formatDate = SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
            val formattedDate = formatDate.format(time)
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
            val dateTimeStr = "$formattedDate $timeStr"
            val dateObj = sdf.parse(dateTimeStr)
            dateObj.time
        } catch (e: ParseException) {
            Logger2.logError("Exception", e.message)
            // A parse failure yields 0, so an unparsable open time compares as earlier than any
            // current time and an unparsable close time matches nothing.
            0
        }
    }

    /**
     * Returns true only when the entry is not a holiday and at least one of its slots contains the
     * current time; a null or empty timing list gives false.
     */
    private fun isWithinTimeSlots(businessHourModel: BusinessHour): Boolean {
        if (businessHourModel.storeTimings == null) return false
        if (businessHourModel.storeTimings != null && (businessHourModel.storeTimings?.isEmpty() == true))
            return false
        for (timing in businessHourModel.storeTimings ?: listOf()) {
            val sdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            if (businessHourModel.isHoliday == true) return false
            // Slots missing either time are skipped instead of failing the whole day.
            if (timing.openTimeValue.isNullOrEmpty() || timing.closeTimeValue.isNullOrEmpty()) continue
            val openTimeStr = timing.openTimeValue!!
            val closeTimeStr = timing.closeTimeValue!!
            val isTimeWithinSlot = isCurrentTimeBetween(openTimeStr, closeTimeStr)
            // The first slot that contains the current time decides; later slots are not checked.
            if (isTimeWithinSlot) return true
        }
        return false
    }

    /**
     * Both bounds are inclusive and both are placed on today's date, so a slot only matches when
     * its close time falls later on the same day than its open time; for 09:00 to 17:30, 12:00 is
     * inside and 18:00 is not.
     */
    private fun isCurrentTimeBetween(startTime: String, endTime: String): Boolean {
        return try {
            val currentTime = System.currentTimeMillis()

            val start = parseTodayTimeMillis(startTime)
            val end = parseTodayTimeMillis(endTime)

            (currentTime > start) && (start <= currentTime && currentTime <= end)
        } catch (e: Exception) {
            // Any exception while parsing or comparing counts as outside the slot.
            false
        }
    }

    /**
     * Looks for the business-hour entry whose day equals today's weekday name and decides from
     * that entry alone; a null store, a null or empty list, or no entry for today gives false.
     */
    fun isOfferActiveToday(storeModel: StoreModel2?): Boolean {
        if (
            storeModel != null &&
            storeModel?.businessHourModels != null &&
            storeModel?.businessHourModels!!.isNotEmpty()
        ) {
            for (businessHourModel in storeModel?.businessHourModels!!) {
                // Gives names such as "Tuesday" in English whatever the device locale, and the
                // comparison below ignores case.
                val currentDay =
                    SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
                if (businessHourModel.day.equals(currentDay, true)) {
                    // The 24/7 flag is checked before the holiday flag, so an entry with both set
                    // counts as active.
                    if (businessHourModel.isAvalilable247 == true) {
                        return true
                    }
                    if (businessHourModel.isHoliday == true) {
                        return false
                    } else {
                        // The first entry for today returns here, so any later entries for the
                        // same day are never looked at.
                        return isWithinTimeSlots(businessHourModel)
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns a new list of the stores whose offer is active now, keeping the input order.
     */
    fun filterActiveOffers(list: List<StoreModel2>): List<StoreModel2> {
        val filteredList = mutableListOf<StoreModel2>()
        for (storeModel in list) {
            // Every input store gets this viewType, including stores left out of the result, so
            // the caller's objects are changed too.
            storeModel.viewType = 132
            if (isOfferActiveToday(storeModel)) {
                filteredList.add(storeModel)
            }
        }
        return filteredList
    }


    /**
     * Works in two phases: first it maps product ids to coupons and syncs the saved running offer,
     * then it walks every category's products and writes coupon data onto them.
     */
    fun applyBogoCoupons(storeMenuModel: CatalogInfo): CatalogInfo? {
        // Keyed by product id; the first coupon in list order that names a product claims it, and
        // later coupons never replace it.
        val productsCoupons: MutableMap<Int, BogoCoupon> = HashMap()
        if (storeMenuModel.bogoCoupons != null && storeMenuModel.bogoCoupons!!.isNotEmpty()) {
            // Stays false unless some catalog coupon has the same couponOid as the saved offer,
            // which decides whether the saved offer is cleared at the end.
            var isPreviousSavedOfferFound = false
            for (i in storeMenuModel.bogoCoupons!!.indices) {
                val gson = Gson()
                // The saved offer is read again on each pass, so a write-back from an earlier
                // coupon is what the next comparison sees.
                val untypeOfferCoupon = AppPreferences.getModelByStatus(
                    AppConstant.BOGO_OFFER_KEY,
                    ActionType.CURRENT_RUNNING_OFFER
                )
                val buyModelOfOffer = gson.fromJson(
                    untypeOfferCoupon.toString(),
                    BogoCoupon::class.java
                )
                // A saved offer matches only when both couponOids are non-null and equal;
                // buyModelOfOffer may be null when nothing usable was stored.
                if (buyModelOfOffer != null &&
                    buyModelOfOffer.couponOid != null && storeMenuModel.bogoCoupons!![i].couponOid != null &&
                    buyModelOfOffer.couponOid == storeMenuModel.bogoCoupons!![i].couponOid
                ) {
                    // Only the offer terms and eligibility lists are refreshed from the catalog;
                    // other saved fields, including couponOid, are kept.
                    buyModelOfOffer.fixedCouponOfferMessage = storeMenuModel.bogoCoupons!![i].fixedCouponOfferMessage
                    buyModelOfOffer.couponDiscountType = storeMenuModel.bogoCoupons!![i].couponDiscountType
                    buyModelOfOffer.couponDiscount = storeMenuModel.bogoCoupons!![i].couponDiscount
                    buyModelOfOffer.couponMaxLimit = storeMenuModel.bogoCoupons!![i].couponMaxLimit
                    buyModelOfOffer.couponBuyQuantity = storeMenuModel.bogoCoupons!![i].couponBuyQuantity
                    buyModelOfOffer.couponGetQuantity = storeMenuModel.bogoCoupons!![i].couponGetQuantity
                    buyModelOfOffer.couponDiscountPercentage = storeMenuModel.bogoCoupons!![i].couponDiscountPercentage
                    buyModelOfOffer.buyEligibleProducts = storeMenuModel.bogoCoupons!![i].buyEligibleProducts
                    buyModelOfOffer.getEligibleProducts = storeMenuModel.bogoCoupons!![i].getEligibleProducts
                    buyModelOfOffer.eligibleProductOids = storeMenuModel.bogoCoupons!![i].eligibleProductOids
                    AppPreferences.setObjectValue(AppConstant.BOGO_OFFER_KEY, buyModelOfOffer)
                    isPreviousSavedOfferFound = true
                }
                // A non-null eligibleProductOids list is the only source of product ids for this
                // coupon, even when it is empty; the buy and get lists are used only when it is
                // null.
                if (storeMenuModel.bogoCoupons!![i].eligibleProductOids != null) {
                    val eligibleProductIds = storeMenuModel.bogoCoupons!![i].eligibleProductOids
                        ?: listOf()
                    for (productId in eligibleProductIds) {
                        val productIdStr = productId.toInt()
                        // Each id is converted to Int to match the Int productId used in the
                        // second phase.
                        if (!productsCoupons.containsKey(productIdStr)) productsCoupons[productIdStr] =
                            storeMenuModel.bogoCoupons!![i]
                    }
                } else {
                    // Without an explicit id list, products from both the buy and the get side are
                    // mapped to this coupon.
                    if (storeMenuModel.bogoCoupons!![i].buyEligibleProducts != null &&
                        storeMenuModel.bogoCoupons!![i].buyEligibleProducts!!.isNotEmpty()
                    ) {
                        val buyEligibleProducts =
                            storeMenuModel.bogoCoupons!![i].buyEligibleProducts ?: listOf()
                        for (productData in buyEligibleProducts) {
                            val productIdStr = productData!!.productOid
                            if (!productIdStr.isNullOrEmpty()) {
                                // productOid is a string here, so a non-numeric value throws
                                // NumberFormatException from toInt.
                                if (!productsCoupons.containsKey(productIdStr.toInt()))
                                    productsCoupons[productIdStr.toInt()] =
                                        storeMenuModel.bogoCoupons!![i]
                            }
                        }
                    }
                    if (storeMenuModel.bogoCoupons!![i].getEligibleProducts != null &&
                        storeMenuModel.bogoCoupons!![i].getEligibleProducts!!.isNotEmpty()
                    ) {
                        val getEligibleProducts = storeMenuModel.bogoCoupons!![i].getEligibleProducts
                            ?: listOf()
                        for (productData in getEligibleProducts) {
                            val productId = productData.productOid
                            if (!productId.isNullOrEmpty()) {
                                if (!productsCoupons.containsKey(productId.toInt()))
                                    productsCoupons[productId.toInt()] =
                                        storeMenuModel.bogoCoupons!![i]
                            }
                        }
                    }
                }
            }
            // Second phase: only products whose id was mapped above are changed.
            if (storeMenuModel.categories != null && storeMenuModel.categories!!.isNotEmpty()) {
                for (c in 0 until storeMenuModel.categories!!.size) {
                    val categoryWiseProductList = (storeMenuModel.categories?.get(c)?.products)
                    if (storeMenuModel.categories != null && storeMenuModel.categories!!.isNotEmpty() &&
                        categoryWiseProductList != null && categoryWiseProductList.size > 0
                    ) {
                        for (product in categoryWiseProductList) {
                            if (productsCoupons.containsKey(product.productId)) {
                                // A product that already has a couponOid is left as it is, so a
                                // coupon already on a product beats any coupon from this catalog.
                                if (product.couponOid == null) {
                                    product.couponOid = productsCoupons[product.productId]!!.couponOid
                                    product.bogoCouponCode =
                                        productsCoupons[product.productId]!!.bogoCouponCode
                                    product.couponName =
                                        productsCoupons[product.productId]!!.couponName
                                    product.couponMaxLimit =
                                        productsCoupons[product.productId]!!.couponMaxLimit
                                    product.couponDiscount =
                                        productsCoupons[product.productId]!!.couponDiscount
                                    product.couponDiscountType =
                                        productsCoupons[product.productId]!!.couponDiscountType
                                    product.couponDiscountPercentage =
                                        productsCoupons[product.productId]!!.couponDiscountPercentage
                                    product.couponBuyQuantity =
                                        productsCoupons[product.productId]!!.couponBuyQuantity
                                    product.couponGetQuantity =
                                        productsCoupons[product.productId]!!.couponGetQuantity
                                    product.isSpecificProduct =
                                        productsCoupons[product.productId]!!.specificProduct
                                    product.fixedCouponOfferMessage =
                                        productsCoupons[product.productId]!!.fixedCouponOfferMessage
                                    // Variant-level marking happens only for specific-product
                                    // coupons; other coupons just copy the fields above.
                                    if (productsCoupons[product.productId]!!.specificProduct == true) {
                                        for (variant in product.productVarientsModel!!.productVariants
                                            ?: listOf()) {
                                            if (productsCoupons[product.productId]!!.buyEligibleProducts != null &&
                                                productsCoupons[product.productId]!!.buyEligibleProducts!!.isNotEmpty()
                                            ) {
                                                for (index in 0 until productsCoupons[product.productId]!!.buyEligibleProducts!!.size) {
                                                    // An entry applies only when its productOid parses
                                                    // to this product's id; toIntOrNull makes
                                                    // non-numeric ids simply not match.
                                                    if (product.productId == productsCoupons[product.productId]!!.buyEligibleProducts!![index]?.productOid?.toIntOrNull()) {
                                                        if (productsCoupons[product.productId]!!.buyEligibleProducts!![index]!!.variantSkuCodes != null &&
                                                            !productsCoupons[product.productId]!!.buyEligibleProducts!![index]!!.variantSkuCodes.isNullOrEmpty()
                                                        ) {
                                                            if (
                                                                !productsCoupons[product.productId]!!.buyEligibleProducts!![index]!!.variantSkuCodes.isNullOrEmpty()
                                                            ){
                                                                // A variant counts as a buy variant when its skuCode
                                                                // equals one of the entry's SKU codes, ignoring
                                                                // case.
                                                                if (productsCoupons[product.productId]!!.buyEligibleProducts!![index]!!.variantSkuCodes!!
                                                                        .any {
                                                                            it.equals(variant.skuCode, ignoreCase = true)
                                                                        }
                                                                ) {

                                                                    variant.isSelectedForBOGO = true
                                                                    // A value of 1 records that the product has at least
                                                                    // one buy variant.
                                                                    product.isBuyProduct = 1
                                                                }
                                                            }
                                                        } else {
                                                            // no SKU restriction: every variant of the product is a buy variant
                                                            for (eachVariant in product.productVarientsModel!!.productVariants
                                                                ?: listOf()) {
                                                                eachVariant.isSelectedForBOGO = true
                                                                product.isBuyProduct = 1
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The get side runs after the buy side for the same
                                            // variant, so it can see the 1 written above.
                                            if (productsCoupons[product.productId]!!.getEligibleProducts != null &&
                                                productsCoupons[product.productId]!!.getEligibleProducts!!.isNotEmpty()
                                            ) {
                                                for (index in 0 until productsCoupons[product.productId]!!.getEligibleProducts!!.size) {
                                                    if (product.productId == productsCoupons[product.productId]!!.getEligibleProducts!![index].productOid?.toIntOrNull()) {
                                                        if (productsCoupons[product.productId]!!.getEligibleProducts!![index].variantSkuCodes != null &&
                                                            !productsCoupons[product.productId]!!.getEligibleProducts!![index].variantSkuCodes.isNullOrEmpty()
                                                        ) {
                                                            if (
                                                                !productsCoupons[product.productId]!!.getEligibleProducts!![index].variantSkuCodes.isNullOrEmpty()
                                                            ) {
                                                                if (productsCoupons[product.productId]!!.getEligibleProducts!![index].variantSkuCodes!!
                                                                        .any {
                                                                            it.equals(variant.skuCode, ignoreCase = true)
                                                                        }
                                                                ) {
                                                                    variant.isSelectedForBOGO = true
                                                                    // A get match raises 1 to 2 and otherwise sets 0; a
                                                                    // product with no SKU lists in both the buy and the
                                                                    // get entries ends at 2, one only in the get list
                                                                    // ends at 0.
                                                                    if (product.isBuyProduct != null && product.isBuyProduct == 1) {
                                                                        product.isBuyProduct = 2
                                                                    } else {
                                                                        product.isBuyProduct = 0
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            variant.isSelectedForBOGO = true
                                                            if (product.isBuyProduct != null && product.isBuyProduct == 1) {
                                                                product.isBuyProduct = 2
                                                            } else {
                                                                product.isBuyProduct = 0
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // With coupons present but none matching the saved offer, the saved offer is cleared;
            // with no coupons at all it is left untouched.
            if (!isPreviousSavedOfferFound)
                AppPreferences.setObjectValue(AppConstant.BOGO_OFFER_KEY, null)
        }

        // Returns the same instance it was given, changed in place, so the result is never null.
        return storeMenuModel
    }

}
