/*
 * Models a line item for a JSON body, nesting further line items for combo products through
 * comboProducts, which uses this same type. Every constructor parameter has a default, so Kotlin
 * emits the no-argument constructor that Gson uses.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * transactionItemAddons defaults to an empty list rather than null, so callers can iterate it
 * directly when the key is absent.
 */
@Parcelize
class LineItemsModel(
    @Expose
    @SerializedName("categoryOid")
    var categoryOid: String? = null,
    @Expose
    @SerializedName("comboProducts")
    var comboProducts: List<LineItemsModel>? = null,
    @Expose
    @SerializedName("freeProductAvailed")
    var freeProductAvailed: Int? = null,
    @Expose
    @SerializedName("freeProductType")
    var freeProductType: String? = null,
    @Expose
    @SerializedName("lineItemNo")
    var lineItemNo: Int? = null,
    @Expose
    @SerializedName("productSku")
    var productSku: String? = null,
    @Expose
    @SerializedName("quantity")
    var quantity: Int? = null,
    @Expose
    @SerializedName("shoppingCartItemOid")
    var shoppingCartItemOid: Int? = null,
    @Expose
    @SerializedName("skuType")
    var skuType: String? = null,
    @Expose
    @SerializedName("transactionItemAddons")
    var transactionItemAddons: List<CustomizeProductAddon> = arrayListOf()
) : Parcelable
