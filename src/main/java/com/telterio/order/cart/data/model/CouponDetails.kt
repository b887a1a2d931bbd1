/*
 * Holds a coupon's name and type as constructor properties that default to null, so it can be made
 * empty and both values go into the Parcel.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponDetails(
    @SerializedName("couponName")
    @Expose
    var couponName: String?=null,
    @SerializedName("couponType")
    @Expose
    var couponType: String?=null
):Parcelable
