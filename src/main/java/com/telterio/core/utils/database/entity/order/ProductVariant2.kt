package com.telterio.core.utils.database.entity.order

import android.os.Parcelable

import androidx.room.Ignore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parcelize

@Parcelize
class ProductVariant2 : Parcelable {
	@SerializedName("isSelected")
	@Expose
	@Ignore
	@JvmField
	var isSelected: Boolean = false

	@Ignore
	@SerializedName("isSelectedForBOGO")
	@Expose
	@JvmField
	var isSelectedForBOGO: Boolean = false

	/**
	 * Private vals are reachable only through Gson and the Parcel; nothing in this class exposes
	 * them.
	 */
	@SerializedName("costPrice")
	@Expose
	private val costPrice: Double? = null

	@SerializedName("currencyCode")
	@Expose
	@JvmField
	var currencyCode: String? = null

	@SerializedName("displayPrice")
	@Expose
	private val displayPrice: Double? = null

	@SerializedName("inverntory")
	@Expose
	private val inverntory: Double? = null

	@SerializedName("minimumInverntory")
	@Expose
	private val minimumInverntory: Double? = null

	@SerializedName("quantity")
	@Expose
	@JvmField
	var quantity: Int? = null

	@SerializedName("skuCode")
	@Expose
	@JvmField
	var skuCode: String? = null

	@SerializedName("variantOid")
	@Expose
	@JvmField
	var variantOid: Int? = null

	@SerializedName("variantName")
	@Expose
	@JvmField
	var variantName: String? = null

	@SerializedName("storePrice")
	@Expose
	var storePrice: Double? = null

	/**
	 * The variant's price as the screens show it: its store price, 0 when it has none.
	 */
	val price: Double
		get() = storePrice ?: 0.0

	/**
	 * The JSON key is productVariantImage, not imgpath; renaming the property does not change what
	 * Gson reads.
	 */
	@SerializedName("productVariantImage")
	@Expose
	@JvmField
	var imgpath: String? = null

	@SerializedName("taxRate")
	@Expose
	private val taxRate: Double? = null

	@SerializedName("weight")
	@Expose
	private val weight: Double? = null
}
