/*
 * Describes one tender line of a payment, which Gson maps from JSON and which is Parcelable so it
 * can pass between components.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable

import androidx.room.Ignore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class TenderDetailModel() : Parcelable {

	/**
	 * Room skips this field, and it has no JSON key annotation.
	 */
	@Ignore
	var stampsToIssue: String? = null

	@SerializedName("merchantWalletOid")
	@Expose
	var merchantWalletOid: String? = null

	@Ignore
	var tenderKey: String? = null

	@SerializedName("tenderCode")
	@Expose
	var tenderCode: String? = null

	@SerializedName("tenderDetailsOid")
	@Expose
	var tenderDetailsOid: Int? = null

	/**
	 * This field is non-null and defaults to 0.0, unlike the other fields.
	 */
	@SerializedName("tenderValue")
	@Expose
	var tenderValue: Double = 0.0
}
