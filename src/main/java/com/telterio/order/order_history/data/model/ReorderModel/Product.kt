/*
 * Describes one menu product as Gson reads it: availability window, flags, pricing, images,
 * allergen and dietary lists, and variant and combo data. Each field is nullable and left null
 * when its key is missing. Gson builds the object through the empty constructor and fills the body
 * properties by reflection. The @SerializedName strings, including their spellings, must match the
 * JSON keys exactly.
 */
package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.ComboSelection
import com.telterio.core.utils.database.entity.order.ProductPricing
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Product() : Parcelable {
    @SerializedName("addon")
    @Expose
    var addon: Addon? = null
    @SerializedName("availableFrom")
    @Expose
    var availableFrom: String? = null
    @SerializedName("availableTo")
    @Expose
    var availableTo: String? = null
    /**
     * combo and comboDetails use the core entity types ComboSelection and ProductPricing. addon,
     * productVariant and the list element types resolve to classes in this package.
     */
    @SerializedName("combo")
    @Expose
    var combo: List<ComboSelection>? = null
    @SerializedName("comboDetails")
    @Expose
    var comboDetails: ProductPricing? = null
    @SerializedName("ingredients")
    @Expose
    var ingredients: String? = null
    @SerializedName("isExclusive")
    @Expose
    var isExclusive: Boolean? = null
    @SerializedName("isHealthy")
    @Expose
    var isHealthy: Boolean? = null
    @SerializedName("isHotSeller")
    @Expose
    var isHotSeller: Boolean? = null
    @SerializedName("isLimitedTimeCategory")
    @Expose
    var isLimitedTimeCategory: Boolean? = null
    @SerializedName("metaTag")
    @Expose
    var metaTag: String? = null
    /**
     * Because the target is Int, Gson rejects a fractional JSON number here with a parse error.
     */
    @SerializedName("packagingCost")
    @Expose
    var packagingCost: Int? = null
    @SerializedName("productAlergion")
    @Expose
    var productAlergion: List<ProductAlergion>? = null
    @SerializedName("productDesc")
    @Expose
    var productDesc: String? = null
    @SerializedName("productDieatry")
    @Expose
    var productDieatry: List<ProductDieatry>? = null
    @SerializedName("productImages")
    @Expose
    var productImages: List<ProductImage>? = null
    @SerializedName("productName")
    @Expose
    var productName: String? = null
    @SerializedName("productOid")
    @Expose
    var productOid: Int? = null
    @SerializedName("productType")
    @Expose
    var productType: String? = null
    @SerializedName("productVariant")
    @Expose
    var productVariant: ProductVariant? = null
    @SerializedName("quantityThreshold")
    @Expose
    var quantityThreshold: Int? = null
    @SerializedName("sortOrder")
    @Expose
    var sortOrder: Int? = null
    @SerializedName("status")
    @Expose
    var status: String? = null
}
