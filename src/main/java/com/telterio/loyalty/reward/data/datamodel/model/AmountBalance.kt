/*
 * Balance with currency and country, read by Gson from the annotated JSON keys and passed between
 * Android components as a generated Parcelable.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Missing keys leave fields null; the amount stays text.
 */
@Parcelize
data class AmountBalance (
    @SerializedName(value="amountBalance")
    @Expose
    val amountBalance: String? = null,
    @SerializedName(value="currencyId")
    @Expose
    val currencyId: Int? = null,
    @SerializedName(value="currencyCode")
    @Expose
    val currencyCode: String? = null,
    @SerializedName(value="countryCode")
    @Expose
    val countryCode: String? = null
) : Parcelable
