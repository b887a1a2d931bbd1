package coupon.model

import android.os.Parcelable
import com.telterio.order.product.customisable.data.model.T2CityBanner
import com.telterio.order.product.customisable.data.model.T2CountryBanner
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills these fields through reflection, so the private setters only limit writes from Kotlin
 * code.
 */
@Parcelize
class CouponBanners : Parcelable {
    @SerializedName("cityBanner") @Expose var cityBanner: List<T2CityBanner>? = null
        private set
    @SerializedName("countryBanner") @Expose var countryBanner: List<T2CountryBanner>? = null
        private set
    @SerializedName("coupons") @Expose var couponTabs: List<Coupon>? = null
    /**
     * timeStamp is private with no accessor, so it is read only by Gson and Parcelize.
     */
    @SerializedName("timeStamp") @Expose private var timeStamp: Long? = null
}
