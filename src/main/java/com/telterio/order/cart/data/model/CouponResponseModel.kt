/*
 * Groups city banners, country banners, a list of OrderCoupon entries and a timestamp, parsed by
 * Gson from one JSON object.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.OrderCoupon
import com.telterio.order.product.customisable.data.model.T2CityBanner
import com.telterio.order.product.customisable.data.model.T2CountryBanner
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponResponseModel : Parcelable {

    @Expose
    @SerializedName("cityBanner")
    var cityBanner: List<T2CityBanner>? = null

    /**
     * The JSON key is coupons while the property is couponTabs, so the property can be renamed
     * freely but changing the SerializedName breaks parsing.
     */
    @Expose
    @SerializedName("coupons")
    var couponTabs: List<OrderCoupon>? = null

    @Expose
    @SerializedName("countryBanner")
    var countryBanner: List<T2CountryBanner>? = null

    @Expose
    @SerializedName("timeStamp")
    var timeStamp: Long? = null
}
