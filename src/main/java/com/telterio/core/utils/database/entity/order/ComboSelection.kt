package com.telterio.core.utils.database.entity.order

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parcelize

/**
 * Fields are class-body vars rather than constructor properties, so Parcelize writes none of them
 * into the Parcel; parcelling an instance drops its values.
 */
@Parcelize
class ComboSelection: Parcelable{
    @Expose @SerializedName("selectionTitle") @JvmField
    var selectionTitle: String? = null
    @Expose @SerializedName("comboType") @JvmField
    var comboType: String? = null
    @Expose @SerializedName("quantity")
    var quantity: Int? = null
    @Expose @SerializedName("products")  @JvmField
    var products: List<Product>? = null
}
