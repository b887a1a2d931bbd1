/*
 * Holds the result of a scan request as Gson maps it from JSON, and can be passed between Android
 * components as a Parcelable. Every property is a nullable var that defaults to null, so a key
 * missing from the response stays null. Because all constructor parameters have defaults, Kotlin
 * also generates the no-argument constructor that Gson uses. Note that isCouponValid is a String,
 * while couponEligible is a Boolean.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each constructor property, so a property added here is carried through parcels
 * with no extra code.
 */
@Parcelize
class ItemScanResponseModel(
    @Expose
    @SerializedName("couponCode")
    var couponCode: String? = null,
    @Expose
    @SerializedName("couponDetails")
    var couponDetails: CouponDetails? = null,
    @Expose
    @SerializedName("couponEligible")
    var couponEligible: Boolean? = null,
    @Expose
    @SerializedName("isCouponValid")
    var isCouponValid: String? = null,
    @Expose
    @SerializedName("itemWiseDiscounts")
    var itemWiseDiscounts: List<ItemWiseDiscount>? = null,
    @Expose
    @SerializedName("payableAmount")
    var payableAmount: Double? = null,
    @Expose
    @SerializedName("points")
    var points: Double? = null,
    @Expose
    @SerializedName("pointsValue")
    var pointsValue: Double? = null,
    @Expose
    @SerializedName("resDateTime")
    var resDateTime: String? = null,
    @Expose
    @SerializedName("roundedTotalPrice")
    var roundedTotalPrice: Double? = null,
    @Expose
    @SerializedName("storeOid")
    var storeOid: Int? = null,
    @Expose
    @SerializedName("totalDiscount")
    var totalDiscount: Double? = null,
    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null,
    @Expose
    @SerializedName("userId")
    var userId: Int? = null
) : Parcelable
