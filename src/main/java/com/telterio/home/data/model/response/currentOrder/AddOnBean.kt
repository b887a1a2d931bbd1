/*
 * Holds one add-on of an order line, read by Gson from the JSON keys in each @SerializedName; any
 * absent key leaves its field null.
 */
package com.telterio.home.data.model.response.currentOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddOnBean {
    @Expose
    @SerializedName("addOnId")
    var addOnId: Int? = null

    @Expose
    @SerializedName("addOnName")
    var addOnName: String? = null

    @Expose
    @SerializedName("addonSku")
    var addonSku: String? = null

    /**
     * Typed Any, so Gson keeps the raw JSON value, and callers must check its type.
     */
    @Expose
    @SerializedName("isFreeProduct")
    var isFreeProduct: Any? = null

    @Expose
    @SerializedName("price")
    var price: Double? = null

    @Expose
    @SerializedName("quantity")
    var quantity: Int? = null

    @Expose
    @SerializedName("shoppingCartItemOid")
    var shoppingCartItemOid: Any? = null
}
