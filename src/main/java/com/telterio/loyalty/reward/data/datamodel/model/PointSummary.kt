/*
 * Describes a points balance for one brand, filled by Gson from the JSON keys named in
 * @SerializedName. Only brandName and conversionRate may be null.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Point summary data class
 */
data class PointSummary (

    @Expose
    @SerializedName("pointsValue")
    var pointsValue: Double,
    @Expose
    @SerializedName("points")
    var points: Int,
    @Expose
    @SerializedName("pointsType")
    var pointsType: String,
    @Expose
    @SerializedName("pointTypeCode")
    var pointTypeCode: Int,
    @Expose
    @SerializedName("currencyCode")
    var currencyCode: String,
    @Expose
    @SerializedName("brandLogo")
    var brandLogo: String,
    @Expose
    @SerializedName("brandId")
    var brandId: Long,
    @Expose
    @SerializedName("brandName")
    var brandName: String?,
    @Expose
    @SerializedName("conversionRate")
    var conversionRate: Double?,
    @Expose
    @SerializedName("region")
    var region: String
){
    /**
     * Fills every field with zero or an empty string, the two nullable ones included. An instance
     * built this way has no nulls, and Gson can use this constructor when it creates objects.
     */
    constructor(): this(0.0, 0, "", 0, "", "", 0L, "", 0.0, "")
}
