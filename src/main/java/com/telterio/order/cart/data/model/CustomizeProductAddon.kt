/*
 * Describes one add-on on a cart item: its SKU, quantity, whether it is free, and the cart item
 * oid. Every constructor parameter defaults to null, so any of them may be absent.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CustomizeProductAddon(

    @Expose
    @SerializedName("addonSku")
    var addonSku: String? = null,

    @Expose
    @SerializedName("isFreeProduct")
    var isFreeProduct: Boolean? = null,

    @Expose
    @SerializedName("quantity")
    var quantity: Int? = null,

    @Expose
    @SerializedName("shoppingCartItemOid")
    var shoppingCartItemOid: Int? = null
) : Parcelable
