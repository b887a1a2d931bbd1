/*
 * Holds one add-on attached to a cart item as Gson parses it; every field is nullable, so a
 * missing JSON key leaves null.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CartAddon : Parcelable {
    @SerializedName("shoppingCartItemOid")
    @Expose
    var shoppingCartItemOid: Int? = null

    @SerializedName("addonSku")
    @Expose
    var addonSku: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("netPrice")
    @Expose
    var netPrice: Double? = null

    /**
     * Unlike AddonDetail, grossPrice here is a Double, so a non-numeric JSON value makes Gson
     * parsing fail.
     */
    @SerializedName("grossPrice")
    @Expose
    var grossPrice: Double? = null

    @SerializedName("totalPrice")
    @Expose
    var totalPrice: Double? = null

    @SerializedName("itemInStock")
    @Expose
    var itemInStock: Boolean? = null

    @SerializedName("isFreeProduct")
    @Expose
    var isFreeProduct: Boolean? = null
}
