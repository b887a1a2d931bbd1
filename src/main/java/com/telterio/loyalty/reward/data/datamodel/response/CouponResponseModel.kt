/*
 * Gson-mapped coupon payload: a timestamp, city and country banner lists and the coupon list,
 * declared Parcelable through @Parcelize with an empty primary constructor.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcelable

import com.telterio.core.utils.database.entity.order.OrderCoupon
import com.telterio.order.product.customisable.data.model.T2CityBanner
import com.telterio.order.product.customisable.data.model.T2CountryBanner
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

// Fields are filled by Gson only; none of them is written to the parcel.
@Parcelize
class CouponResponseModel : Parcelable {
    /**
     * Nullable, so a missing timeStamp key yields null rather than 0.
     */
    @SerializedName("timeStamp")
    @Expose
    var timeStamp: Long? = null

    @SerializedName("cityBanner")
    @Expose
    var cityBanner: List<T2CityBanner>? = null

    @SerializedName("countryBanner")
    @Expose
    var countryBanner: List<T2CountryBanner>? = null

    /**
     * The wire key coupons lands in couponTabs; renaming the property is harmless, but changing
     * the annotation value breaks the mapping.
     */
    @SerializedName("coupons")
    @Expose
    var couponTabs: List<OrderCoupon>? = null
}
