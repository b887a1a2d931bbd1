/*
 * Request body that CartRemoteApi.initiatePayment sends to start an order. It gathers the cart and
 * store ids, amounts and coupon data, delivery details, line items, customer contact data, reward
 * points to block, table number and scheduling into one JSON object. Each property carries an
 * explicit SerializedName, so JSON keys can differ from Kotlin names: shoppingCartId is written as
 * shoppingCartOid and getCouponDiscountPercentage as couponDiscountPercentage. Expose only limits
 * fields when Gson is built to exclude unannotated ones.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import app.address.DeliveryAddress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor on the JVM,
 * letting Gson and callers create an empty instance and fill the var properties later. Parcelize
 * writes all the constructor properties to the Parcel. Gson skips null fields by default, so
 * nullable fields left unset are not sent. isIsScheduled and scheduledTime are non-null, so they
 * are always written. For example, an unscheduled order sends isIsScheduled false along with the
 * scheduledTime default.
 */
@Parcelize
class CartInitiateModel(
    @field:Expose @field:SerializedName("shoppingCartOid") var shoppingCartId: Int? = null,
    @field:Expose @field:SerializedName("storeId") var storeId: String? = null,
    @field:Expose @field:SerializedName("storeOid") var storeOid: Int? = null,
    @field:Expose @field:SerializedName("billAmount") var billAmount: Double? = null,
    @field:Expose @field:SerializedName("paidAmount") var paidAmount: Double? = null,
    @field:Expose @field:SerializedName("couponDiscountAmount") var couponDiscountAmount: Double? = null,
    @field:Expose @field:SerializedName("couponCode") var couponCode: String? = null,
    @field:Expose @field:SerializedName("deliveryAddress") var deliveryAddress: DeliveryAddress? = null,
    @field:Expose @field:SerializedName("deliveryStartTime") var deliveryStartTime: String? = null,
    @field:Expose @field:SerializedName("deliveryEndTime") var deliveryEndTime: String? = null,
    @field:Expose @field:SerializedName("lineItems") var lineItems: List<LineItemsModel>? = null,
    @field:Expose @field:SerializedName("customerOid") var customerOid: Int? = null,
    @field:Expose @field:SerializedName("noOfProducts") var noOfProducts: Int? = null,
    @field:Expose @field:SerializedName("subTotalPrice") var subTotalPrice: Double? = null,
    @field:Expose @field:SerializedName("couponDiscountPercentage") var getCouponDiscountPercentage: Double? = null,
    @field:Expose @field:SerializedName("deliveryType") var deliveryType: String? = null,
    @field:Expose @field:SerializedName("vehiclePlateNumber") var vehiclePlateNumber: String? = null,
    @field:Expose @field:SerializedName("deliveryNote") var deliveryNote: String? = null,
    @field:Expose @field:SerializedName("cookingInstruction") var cookingInstruction: String? = null,
    @field:Expose @field:SerializedName("pinCode") var pinCode: Int? = null,
    @field:Expose @field:SerializedName("name") var name: String? = null,
    @field:Expose @field:SerializedName("mobileNumber") var mobileNumber: String? = null,
    @field:Expose @field:SerializedName("pointsValueToBlock") var pointsValueToBlock: Int? = null,
    @field:Expose @field:SerializedName("expectedDeliveryTime") var expectedDeliveryTime: String? = null,
    @field:Expose @field:SerializedName("tableNumber") var tableNumber: String? = null,
    @field:Expose @field:SerializedName("isIsScheduled") var isIsScheduled: Boolean = false,
    @field:Expose @field:SerializedName("scheduledTime") var scheduledTime: String = ""
) : Parcelable
