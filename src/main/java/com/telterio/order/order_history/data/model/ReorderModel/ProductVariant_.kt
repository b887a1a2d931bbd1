/*
 * Holds one product variant's prices, tax rates, stock figures, SKU and image as nullable
 * properties that Gson fills from JSON by their serialized keys. A key missing from the JSON
 * leaves its property null.
 */
package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so Parcelize does not write them to the parcel.
@Parcelize
class ProductVariant_ : Parcelable {
    /**
     * Typed Any, so Gson keeps whatever JSON type arrives: a number becomes a Double, text a
     * String, an object a map. Callers must check the type before using it.
     */
    @SerializedName("cgstRate")
    @Expose
    var cgstRate : Any? = null
    @SerializedName("costPrice")
    @Expose
    var costPrice : Any? = null
    @SerializedName("currencyCode")
    @Expose
    var currencyCode : String? = null
    @SerializedName("displayPrice")
    @Expose
    var displayPrice : Double? = null
    @SerializedName("inverntory")
    @Expose
    var inverntory : Any? = null
    /**
     * Typed Int, so Gson fails the parse if the JSON sends a fractional number here.
     */
    @SerializedName("minimumInverntory")
    @Expose
    var minimumInverntory : Int? = null
    @SerializedName("productVariantImage")
    @Expose
    var productVariantImage : String? = null
    @SerializedName("sgstRate")
    @Expose
    var sgstRate : Any? = null
    @SerializedName("skuCode")
    @Expose
    var skuCode : String? = null
    @SerializedName("storePrice")
    @Expose
    var storePrice : Double? = null
    @SerializedName("taxRate")
    @Expose
    var taxRate : Any? = null
    @SerializedName("variantName")
    @Expose
    var variantName : String? = null
    @SerializedName("variantOid")
    @Expose
    var variantOid : Int? = null
    @SerializedName("weight")
    @Expose
    var weight : Any? = null
}
