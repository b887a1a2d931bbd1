package com.telterio.core.utils.database.entity.order

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

import kotlinx.parcelize.Parcelize

/**
 * Fields are constructor properties with null defaults, so Parcelize writes them all into the
 * Parcel, and Gson can still build an empty instance and fill it.
 */
@Parcelize
class ComboSelection(
    @Expose @SerializedName("selectionTitle") @JvmField
    var selectionTitle: String? = null,
    @Expose @SerializedName("comboType") @JvmField
    var comboType: String? = null,
    @Expose @SerializedName("quantity")
    var quantity: Int? = null,
    @Expose @SerializedName("products")  @JvmField
    var products: List<Product>? = null
): Parcelable
