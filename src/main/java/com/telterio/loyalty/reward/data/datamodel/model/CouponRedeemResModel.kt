/*
 * Result of redeeming a coupon: a code plus a numeric timestamp, both nullable and mutable, read
 * by Gson and parcelled by generated code.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponRedeemResModel(
    @SerializedName(value = "timeStamp")
    @Expose
    var timeStamp: Long? = null,

    @SerializedName(value = "couponCode")
    @Expose
    var couponCode: String? = null
) : Parcelable
