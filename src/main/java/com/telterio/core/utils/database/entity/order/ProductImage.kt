/*
 * Holds one product image as Gson reads it from JSON, with a default flag and offer fields; only
 * imgPath is writable after parsing, and the class is Parcelable through @Parcelize.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
class ProductImage : Parcelable {
	@SerializedName("isDefault")
	@Expose
	val isDefault: Boolean? = null

	@SerializedName("imgPath")
	@Expose
	var imgPath: String? = null

	// The offer badge a menu row shows over the image.
	@SerializedName("showOffer")
	@Expose
	val showOffer: Boolean? = null

	@SerializedName("offerText")
	@Expose
	val offerText: String? = null
}
