/*
 * Holds the message and timestamp text of an unblock-points reply that Gson reads from JSON. Both
 * fields stay null when their keys are missing.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class UnblockPointsResponseModel() : Parcelable {

	@SerializedName("message")
	@Expose
	var message: String? = null

	@SerializedName("timestamp")
	@Expose
	var timestamp: String? = null
}
