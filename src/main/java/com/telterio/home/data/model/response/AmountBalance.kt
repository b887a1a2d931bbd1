/*
 * Holds a balance and its currency id, currency code and country code, read by Gson and Parcelable
 * for passing between components.
 */
package com.telterio.home.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The amount is kept as a String rather than a number, and every field defaults to null.
 */
@Parcelize data class AmountBalance ( @Expose @SerializedName("amountBalance") val amountBalance: String? = null, @Expose @SerializedName("currencyId") val currencyId: Int? = null,
                                      @Expose @SerializedName("currencyCode") val currencyCode: String? = null, @Expose @SerializedName("countryCode") val countryCode: String? = null ) : Parcelable
