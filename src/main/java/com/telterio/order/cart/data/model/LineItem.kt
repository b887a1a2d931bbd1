/*
 * Describes a cart line as Gson maps it to and from JSON, including nested combo products and two
 * kinds of add-on lists. Every property is a nullable var that starts at null, so a missing key
 * leaves null and callers must check before use.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.CartAddon
import com.telterio.order.product.combo.data.model.ComboProductLineItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class LineItem : Parcelable {
    @Expose
    @SerializedName("categoryOid")
    var categoryOid: String? = null
    @Expose
    @SerializedName("comboProducts")
    var comboProducts: List<ComboProductLineItem>? = null
    @Expose
    @SerializedName("customizeProductAddons")
    var customizeProductAddons: List<CustomizeProductAddon>? = null
    @Expose
    @SerializedName("freeProductAvailed")
    var freeProductAvailed: Int? = null
    @Expose
    @SerializedName("grossPrice")
    var grossPrice: Double? = null
    @Expose
    @SerializedName("itemType")
    var itemType: String? = null
    @Expose
    @SerializedName("productSku")
    var productSku: String? = null
    /**
     * Gson matches the annotation string, not the property name. Renaming the Kotlin property is
     * harmless, but editing this string breaks the mapping.
     */
    @Expose
    @SerializedName("productTye")
    var productTye: String? = null
    @Expose
    @SerializedName("quantity")
    var quantity: Int? = null
    @Expose
    @SerializedName("shoppingCartItemOid")
    var shoppingCartItemOid: Int? = null
    @Expose
    @SerializedName("sku")
    var sku: String? = null
    @Expose
    @SerializedName("transactionItemAddons")
    var transactionItemAddons: List<CartAddon>? = null
}
