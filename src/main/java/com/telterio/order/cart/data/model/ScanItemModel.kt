/*
 * Holds a cart snapshot that Gson reads from or writes to JSON, and each JSON key matches its
 * property name. Every field is nullable, so a missing key leaves null, and Parcelable lets the
 * object pass between Android components.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ScanItemModel() : Parcelable {

	@SerializedName("couponCode")
	@Expose
	var couponCode: String? = null

	@SerializedName("deliveryType")
	@Expose
	var deliveryType: String? = null

	@SerializedName("grossPrice")
	@Expose
	var grossPrice: Double? = null

	/**
	 * Both the list and each entry in it may be null, so readers must check every item.
	 */
	@SerializedName("lineItems")
	@Expose
	var lineItems: List<LineItem?>? = null

	@SerializedName("shoppingCartOid")
	@Expose
	var shoppingCartOid: Int? = null

	@SerializedName("storeOid")
	@Expose
	var storeOid: Int? = null

	@SerializedName("totalDeliveryCharge")
	@Expose
	var totalDeliveryCharge: Double? = null

	@SerializedName("totalDiscountPrice")
	@Expose
	var totalDiscountPrice: Double? = null

	@SerializedName("totalPackageCost")
	@Expose
	var totalPackageCost: Double? = null

	@SerializedName("totalTax")
	@Expose
	var totalTax: Double? = null
}
