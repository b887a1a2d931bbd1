/*
 * Holds one past order as JSON gives it, so the order can be shown again and placed again: each
 * property carries @Expose and @SerializedName so Gson reads and writes it under the given key.
 * Nested types cover brand, mall, store, line items, payment, stamps, free products and tracking.
 * The class is a Parcelable and Cloneable, and clone() gives a shallow copy.
 */
package com.telterio.order.cart.data.model

import app.address.DeliveryAddress
import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.ProductAddons
import com.telterio.order.order_history.data.model.ReorderModel.PayModes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The no-argument constructor lets Gson build the object through it, so the property initializers
 * run and any key missing from the JSON keeps its default of null or false.
 */
@Parcelize
class ReorderDataModel() : Parcelable, Cloneable {
    @Expose
    @SerializedName("addon")
    var addon: List<ProductAddons>? = null

    @Expose
    @SerializedName("baseBurnPoints")
    var baseBurnPoints: Double? = null

    @Expose
    @SerializedName("baseEarnPoints")
    var baseEarnPoints: Int? = null

    @Expose
    @SerializedName("billAmount")
    var billAmount: Double? = null

    @Expose
    @SerializedName("brand")
    var brand: Brand? = null

    @Expose
    @SerializedName("brandImage")
    var brandImage: String? = null

    @Expose
    @SerializedName("brandOid")
    var brandOid: Int? = null

    /**
     * The JSON key is "carNumber" but the Kotlin name is carPlateNumber, so renaming the property
     * does not change the wire format; changing the annotation does.
     */
    @Expose
    @SerializedName("carNumber")
    var carPlateNumber: String? = null

    @Expose
    @SerializedName("comboDiscountPrice")
    var comboDiscountPrice: Double? = null

    @Expose
    @SerializedName("couponCode")
    var couponCode: String? = null

    @Expose
    @SerializedName("couponDiscountAmount")
    var couponDiscountAmount: Double? = null

    /**
     * The key text must match the server's spelling exactly, or Gson silently leaves this property
     * null.
     */
    @Expose
    @SerializedName("couponDiscountPercentange")
    var couponDiscountPercentange: Int? = null

    @Expose
    @SerializedName("couponDiscountType")
    var couponDiscountType: String? = null

    @Expose
    @SerializedName("currencyCode")
    var currencyCode: String? = null

    @Expose
    @SerializedName("currentAppStatus")
    var currentAppStatus: String? = null

    @Expose
    @SerializedName("customerOid")
    var customerOid: Int? = null

    @Expose
    @SerializedName("deliveryAddress")
    var deliveryAddress: DeliveryAddress? = null

    @Expose
    @SerializedName("deliveryType")
    var deliveryType: String? = null

    @Expose
    @SerializedName("earnedFreeProductsList")
    var earnedFreeProductsList: List<EarnedStamps>? = null

    @Expose
    @SerializedName("earnedStamps")
    var earnedStamps: EarnedStamps? = null

    @Expose
    @SerializedName("earnedStampsList")
    var earnedStampsList: List<EarnedStamps>? = null

    @Expose
    @SerializedName("feedbackUrl")
    var feedbackUrl: String? = null

    @Expose
    @SerializedName("freeProductWorth")
    var freeProductWorth: Double? = null

    /**
     * Read from the "freeProductsList" key, so code looking for a freeProductsList property will
     * not find it under that name.
     */
    @Expose
    @SerializedName("freeProductsList")
    var freeProducts: List<FreeProduct>? = null

    /**
     * Non-null Booleans fall back to false when the key is absent, so absence and an explicit
     * false cannot be told apart here.
     */
    @Expose
    @SerializedName("freeSpinEarned")
    var freeSpinEarned: Boolean = false

    @Expose
    @SerializedName("isComplete")
    var isComplete: Boolean = false

    /**
     * Nullable unlike the other flags, so null means the key was absent and stays distinct from
     * false.
     */
    @Expose
    @SerializedName("isCouponApplied")
    var isCouponApplied: Boolean? = null

    /**
     * Bound to the "isScheduled" key despite the doubled prefix in the property name.
     */
    @Expose
    @SerializedName("isScheduled")
    var isIsScheduled: Boolean = false

    @Expose
    @SerializedName("isTransactionCancelled")
    var isTransactionCancelled: Boolean = false

    /**
     * Kept as text, unlike the Double amounts, so any arithmetic on it needs a conversion first.
     */
    @Expose
    @SerializedName("itemTotalPrice")
    var itemTotalPrice: String? = null

    /**
     * Mutable so callers can edit the lines in place; a clone shares this same list.
     */
    @Expose
    @SerializedName("lineItems")
    var lineItems: MutableList<ReorderLineItem>? = null

    @Expose
    @SerializedName("mall")
    var mall: Mall? = null

    @Expose
    @SerializedName("noOfProduct")
    var noOfProduct: Int? = null

    @Expose
    @SerializedName("npsRating")
    var npsRating: String? = null

    @Expose
    @SerializedName("omniChannel")
    var omniChannel: String? = null

    @Expose
    @SerializedName("paidAmount")
    var paidAmount: Double? = null

    @Expose
    @SerializedName("payModes")
    var payModes: PayModes? = null

    @Expose
    @SerializedName("scheduledTime")
    var scheduledTime: String? = null

    @Expose
    @SerializedName("store")
    var store: ReorderStoreDataModel? = null

    @Expose
    @SerializedName("subTotal")
    var subTotal: String? = null

    @Expose
    @SerializedName("tableNumber")
    var tableNumber: String? = null

    @Expose
    @SerializedName("tenderDetails")
    var tenderDetails: List<TenderDetailModel>? = null

    @Expose
    @SerializedName("timerValue")
    var timerValue: String? = null

    @Expose
    @SerializedName("totalDeliveryCharge")
    var totalDeliveryCharge: Double? = null

    @Expose
    @SerializedName("totalDiscount")
    var totalDiscount: Double? = null

    @Expose
    @SerializedName("totalPackageCharge")
    var totalPackageCharge: Double? = null

    @Expose
    @SerializedName("totalTax")
    var totalTax: Double? = null

    /**
     * Filled from the "transactionStatusDetails" key.
     */
    @Expose
    @SerializedName("transactionStatusDetails")
    var trackingDetails: List<TrackingStatusModel>? = null

    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    @Expose
    @SerializedName("txnDate")
    var txnDate: String? = null

    @Expose
    @SerializedName("txnOid")
    var txnOid: Int? = null

    @Expose
    @SerializedName("txnStatus")
    var txnStatus: String? = null

    /**
     * Uses Object.clone, which copies each field but not what it points to: lists, the address,
     * brand and store stay shared, so changing lineItems on a copy also changes the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
