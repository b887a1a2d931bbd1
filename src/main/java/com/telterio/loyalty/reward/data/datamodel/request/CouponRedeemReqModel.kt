/*
 * Holds a nullable Long coupon id that Gson maps to and from the JSON key couponId.
 */
package com.telterio.loyalty.reward.data.datamodel.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponRedeemReqModel : Parcelable {
    @SerializedName("couponId")
    @Expose
    var couponId: Long? = null
}
