/*
 * Holds a coupon with buy and get quantities as Gson reads it from JSON, and parcels it. Every
 * field is mutable. The discount comes both as a flat amount and as a percentage, with
 * couponDiscountType beside them. Eligible products arrive both as variant lists and as product
 * oids. The members in the class body give fixed names to some fields: three getters and one
 * setter.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * couponMaxLimit is filled from the JSON key minCouponUsePerOffer, not from a key of its own name.
 */
@Parcelize
data class BogoCoupon(

    @SerializedName("couponCode")
    @Expose
    var bogoCouponCode: String? = null,

    @SerializedName("buyEligibleProducts")
    @Expose
    var buyEligibleProducts: List<BogoVariantModel?>? = null,

    @SerializedName("couponBuyQuantity")
    @Expose
    var couponBuyQuantity: Int? = null,

    @SerializedName("couponDiscount")
    @Expose
    var couponDiscount: Int? = null,

    @SerializedName("couponDiscountPercentage")
    @Expose
    var couponDiscountPercentage: Int? = null,

    @SerializedName("couponDiscountType")
    @Expose
    var couponDiscountType: String? = null,

    @SerializedName("couponGetQuantity")
    @Expose
    var couponGetQuantity: Int? = null,

    @SerializedName("minCouponUsePerOffer")
    @Expose
    var couponMaxLimit: Int? = null,

    @SerializedName("couponName")
    @Expose
    var couponName: String? = null,

    @SerializedName("couponOid")
    @Expose
    var couponOid: String? = null,

    @SerializedName("eligibleProductOids")
    @Expose
    var eligibleProductOids: List<Int>? = null,

    @SerializedName("source")
    @Expose
    var source: String? = null,

    @SerializedName("isSpecificProduct")
    @Expose
    var specificProduct: Boolean? = null,

    @SerializedName("getEligibleProducts")
    @Expose
    var getEligibleProducts: List<BogoVariantModel>? = null,

    @SerializedName("fixedCouponOfferMessage")
    @Expose
    var fixedCouponOfferMessage: String? = null,

    @SerializedName("couponDescription")
    @Expose
    var couponDescription: String? = null

) : Parcelable {
    // The offer's amounts under the names the menu code reads them by: the flat discount and the
    // discount percentage.
    val flatDiscount: Int?
        get() = couponDiscount
    val discountPercentage: Int?
        get() = couponDiscountPercentage
    // This is a read-only view of specificProduct, which Gson fills from the key
    // isSpecificProduct. It is null when that key is absent.
    val isSpecificProduct: Boolean?
        get() = specificProduct
    // Writes specificProduct directly, so the next read of isSpecificProduct returns this value.
    fun setIsSpecificProduct(isSpecificProduct: Boolean?) { specificProduct = isSpecificProduct }
}
