/*
 * Models one product variant as Gson reads it from JSON, with prices, stock, tax, weight and two
 * selection flags, and carries it through a Parcel. Parcelize only writes primary-constructor
 * properties and this class has none, so the companion Parceler writes and reads every field by
 * hand. Its write and create must list the fields in the same order, or values land in the wrong
 * fields.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Ignore

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parceler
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

	@SerializedName("costPrice")
	@Expose
	private var costPrice: Double? = null

	@SerializedName("currencyCode")
	@Expose
	@JvmField
	var currencyCode: String? = null

	@SerializedName("displayPrice")
	@Expose
	private var displayPrice: Double? = null

	@SerializedName("inverntory")
	@Expose
	private var inverntory: Double? = null

	@SerializedName("minimumInverntory")
	@Expose
	private var minimumInverntory: Double? = null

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
	 * Filled from the JSON key productVariantImage, not from a key named after the field.
	 */
	@SerializedName("productVariantImage")
	@Expose
	@JvmField
	var imgpath: String? = null

	@SerializedName("taxRate")
	@Expose
	private var taxRate: Double? = null

	@SerializedName("weight")
	@Expose
	private var weight: Double? = null

	companion object : Parceler<ProductVariant2> {
		override fun ProductVariant2.write(parcel: Parcel, flags: Int) {
			// Booleans go out as 1 or 0, and create turns any nonzero int back into true.
			parcel.writeInt(if (isSelected) 1 else 0)
			parcel.writeInt(if (isSelectedForBOGO) 1 else 0)
			// writeValue tags each nullable number so that a null survives the round trip: a
			// variant with quantity null comes back from readValue as null, not 0.
			parcel.writeValue(costPrice)
			parcel.writeString(currencyCode)
			parcel.writeValue(displayPrice)
			parcel.writeValue(inverntory)
			parcel.writeValue(minimumInverntory)
			parcel.writeValue(quantity)
			parcel.writeString(skuCode)
			parcel.writeValue(variantOid)
			parcel.writeString(variantName)
			parcel.writeValue(storePrice)
			parcel.writeString(imgpath)
			parcel.writeValue(taxRate)
			parcel.writeValue(weight)
		}

		/**
		 * Builds an empty variant and fills it in write's order, so the fifteen reads match the
		 * fifteen writes above.
		 */
		override fun create(parcel: Parcel): ProductVariant2 = ProductVariant2().apply {
			isSelected = parcel.readInt() != 0
			isSelectedForBOGO = parcel.readInt() != 0
			costPrice = parcel.readValue(Double::class.java.classLoader) as Double?
			currencyCode = parcel.readString()
			displayPrice = parcel.readValue(Double::class.java.classLoader) as Double?
			inverntory = parcel.readValue(Double::class.java.classLoader) as Double?
			minimumInverntory = parcel.readValue(Double::class.java.classLoader) as Double?
			quantity = parcel.readValue(Int::class.java.classLoader) as Int?
			skuCode = parcel.readString()
			variantOid = parcel.readValue(Int::class.java.classLoader) as Int?
			variantName = parcel.readString()
			storePrice = parcel.readValue(Double::class.java.classLoader) as Double?
			imgpath = parcel.readString()
			taxRate = parcel.readValue(Double::class.java.classLoader) as Double?
			weight = parcel.readValue(Double::class.java.classLoader) as Double?
		}
	}
}
