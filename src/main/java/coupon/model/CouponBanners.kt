/*
 * Holds city banners, country banners, coupons and a timestamp mapped by Gson. It moves them
 * through an Android Parcel with a hand-written Parceler that writes the four fields with
 * writeValue and reads them back in the same order.
 */
package coupon.model

import android.os.Parcel
import android.os.Parcelable
import com.telterio.order.product.customisable.data.model.T2CityBanner
import com.telterio.order.product.customisable.data.model.T2CountryBanner
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponBanners : Parcelable {
    @SerializedName("cityBanner") @Expose var cityBanner: List<T2CityBanner>? = null
        private set
    @SerializedName("countryBanner") @Expose var countryBanner: List<T2CountryBanner>? = null
        private set
    @SerializedName("coupons") @Expose var couponTabs: List<Coupon>? = null
    @SerializedName("timeStamp") @Expose private var timeStamp: Long? = null

    companion object : Parceler<CouponBanners> {
        override fun CouponBanners.write(parcel: Parcel, flags: Int) {
            // create reads these values back by position, so any new field must be added at the
            // same place in both methods.
            parcel.writeValue(cityBanner)
            parcel.writeValue(countryBanner)
            parcel.writeValue(couponTabs)
            parcel.writeValue(timeStamp)
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): CouponBanners {
            // The class loader lets readValue rebuild Parcelable list elements such as Coupon.
            val loader = CouponBanners::class.java.classLoader
            return CouponBanners().apply {
                cityBanner = parcel.readValue(loader) as List<T2CityBanner>?
                countryBanner = parcel.readValue(loader) as List<T2CountryBanner>?
                couponTabs = parcel.readValue(loader) as List<Coupon>?
                timeStamp = parcel.readValue(loader) as Long?
            }
        }
    }
}
