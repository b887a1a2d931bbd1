/*
 * Holds one loyalty tier as Gson reads it from JSON. Every field is nullable, so a tier with any
 * key missing still deserializes and leaves that field null.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Tier(
    @SerializedName("isDefault")
    @Expose
    var isDefault: Boolean?,
    @SerializedName("maxAmount")
    @Expose
    var maxAmount: Double?,
    @SerializedName("minAmount")
    @Expose
    var minAmount: Double?,
    @SerializedName("tierDesc")
    @Expose
    var tierDesc: String?,
    @SerializedName("tierLevel")
    @Expose
    var tierLevel: Int?,
    @SerializedName("tierName")
    @Expose
    var tierName: String?,
    @SerializedName("tierOid")
    @Expose
    var tierOid: Int?
)
