/*
 * Coupon name and type, read by Gson from the annotated JSON keys; both are mutable, default to
 * null and are parcelled by generated code.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponDetails(
    @SerializedName(value = "couponName")
    @Expose
    var couponName: String? = null,

    @SerializedName(value = "couponType")
    @Expose
    var couponType: String? = null
):Parcelable
