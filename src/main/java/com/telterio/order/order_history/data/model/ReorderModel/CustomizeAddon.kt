/*
 * Describes one customizable addon group parsed from JSON. It holds a label, nullable mandatory,
 * multi-select and free-product flags, the variant choices, and a nested list of Addon__. A flag
 * missing from the JSON stays null rather than false.
 */
package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.ProductVariant
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Unlike BillDetails, every field is a primary-constructor property, so Parcelize generates the
 * parceling code itself.
 */
@Parcelize
class CustomizeAddon(

    @SerializedName("labelName")
    @Expose
    var labelName: String? = null,


    @SerializedName("isMandatory")
    @Expose
    var isMandatory: Boolean? = null,


    @SerializedName("isMultiSelect")
    @Expose
    var isMultiSelect: Boolean? = null,


    @SerializedName("isFreeProduct")
    @Expose
    var isFreeProduct: Boolean? = null,


    @SerializedName("variantSelection")
    @Expose
    var variantSelection: List<ProductVariant>? = null,


    @SerializedName("addons")
    @Expose
    var addons: List<Addon__>? = null


) : Parcelable
