/*
 * Holds a product's price figures as Gson reads them from JSON, each under its @SerializedName
 * key; the public @JvmField fields are read straight from Java, and the vals are set only by
 * Gson's reflection.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parcelize

@Parcelize
class ProductPricing : Parcelable{
    @Expose @SerializedName("displayPrice") @JvmField
    var displayPrice: Double? = null
    @Expose @SerializedName("finalPrice") @JvmField
    var finalPrice: Double? = null
    @Expose @SerializedName("displayPriceType") @JvmField
    var displayPriceType: String? = null
    @Expose @SerializedName("currencyCode") @JvmField
    var currencyCode: String? = null
    @Expose @SerializedName("skuCode") @JvmField
    var skuCode: String? = null
    @Expose @SerializedName("discountPrice") val discountPrice: Int? = null
    /**
     * The JSON key isDiscountAvailable lands in discountAvialable; Gson runs the no-argument
     * constructor, so a missing key leaves false here while other absent keys stay null.
     */
    @Expose @SerializedName("isDiscountAvailable") val discountAvialable: Boolean? = false
    @Expose @SerializedName("discountType") val discountType: String? = null
    @Expose @SerializedName("isCombo") val isCombo: Boolean? = null
    @Expose @SerializedName("comboType") @JvmField
    var comboType: String? = null
    // Whether the product can be ordered now; the cart shows unavailable lines in their status row.
    @Expose @SerializedName("isAvailable")
    var isAvailable: Boolean? = null

}
