/*
 * Carries an order's delivery tracking state, such as the driver's contact details and the status
 * text, which Gson reads from JSON.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TrackingStatusModel() : Parcelable {

	/**
	 * This is a primitive Boolean, so a missing key reads as false rather than null.
	 */
	@SerializedName("currentOrderStatus")
	@Expose
	var currentOrderStatus: Boolean = false

	@SerializedName("driverMobileNo")
	@Expose
	var driverMobileNo: String? = null

	@SerializedName("driverName")
	@Expose
	var driverName: String? = null

	@SerializedName("orderStatus")
	@Expose
	var orderStatus: String? = null

	@SerializedName("orderTime")
	@Expose
	var orderTime: String? = null
}
