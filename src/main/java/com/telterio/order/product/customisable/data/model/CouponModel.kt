/*
 * Parcelable coupon holder with an integer image value, a name and a percentage string.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponModel() : Parcelable {

    var couponItemImage: Int = 0
    private var couponName: String? = null
    @JvmField
    var coupanPercent: String? = null

}
