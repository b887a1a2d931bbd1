/*
 * Holds a coupon code and a timestamp parsed by Gson; both constructor parameters default to null,
 * so it can be built without arguments.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponRedeemResModel(

    @Expose
    @SerializedName("couponCode")
    var couponCode: String? = null,

    @Expose
    @SerializedName("timeStamp")
    var timeStamp: Long? = null
) : Parcelable
