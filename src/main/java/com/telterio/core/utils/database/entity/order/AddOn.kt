/*
 * Holds one order add-on as Gson reads it from JSON and lets it pass between Android components as
 * a Parcelable. Outside code can read only the name, price and quantity.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * addonSku is marked RawValue, so it is written with Parcel.writeValue and must hold a type that
 * Parcel supports.
 */
@Parcelize
data class AddOn(

    @SerializedName("addOnId")
    @Expose
    private val addOnId: String? = null,

    @SerializedName("addOnName")
    @Expose
    val addOnName: String? = null,

    @SerializedName("addonSku")
    @Expose
    private val addonSku: @RawValue Any? = null,

    @SerializedName("price")
    @Expose
    val price: Double? = null,

    @SerializedName("quantity")
    @Expose
    val quantity: Int? = null,

    ) : Parcelable
