/*
 * Carries the catalog data that Gson parses from one JSON response, including its product lists
 * and delivery settings. Most fields use JvmField, so Java reads them as public fields with no
 * getters.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
class CatalogInfo : Parcelable {
    @SerializedName("deliveryErrorMessage")
    @Expose
    @JvmField
    var deliveryErrorMessage: String? = null

    @SerializedName("bogoCoupons")
    @Expose
    @JvmField
    var bogoCoupons: List<BogoCoupon>? = null

    /**
     * The key strings must match the JSON exactly as spelled, or Gson leaves the field null.
     */
    @SerializedName("curbsideItemResctriction")
    @Expose
    @JvmField
    var curbsideItemResctriction: Int? = null

    /**
     * Read from the JSON key timeStamp, not modifiedTime, so the property can be renamed but the
     * key cannot.
     */
    @SerializedName("timeStamp")
    @Expose
    @JvmField
    var modifiedTime: String? = null

    @SerializedName("pickupItemResctriction")
    @Expose
    @JvmField
    var pickupItemResctriction: Int? = null

    @SerializedName("deliveryItemResctriction")
    @Expose
    @JvmField
    var deliveryItemResctriction: Int? = null

    @SerializedName("categories")
    @Expose
    @JvmField
    var categories: List<OrderCategory>? = null

    @SerializedName("exclusiveProducts")
    @Expose
    @JvmField
    var exclusiveProducts: List<Product>? = null

    /**
     * Without JvmField, Java callers reach this through getGlobalDelivery and setGlobalDelivery,
     * and the JSON key is isGlobalDelivery.
     */
    @SerializedName("isGlobalDelivery")
    @Expose
    var globalDelivery: Boolean? = null
}
