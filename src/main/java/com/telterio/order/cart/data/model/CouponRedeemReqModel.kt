/*
 * Carries one nullable coupon id, sent by Gson under the key couponId and parcelable between
 * Android components.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponRedeemReqModel : Parcelable {

    @Expose
    @SerializedName("couponId")
    var couponId: Long? = null
}
