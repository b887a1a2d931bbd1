/*
 * Holds one coupon's data as Gson-mapped fields and moves it through an Android Parcel as a single
 * JSON string. The companion's write serialises the whole object with a plain Gson instance, which
 * ignores @Expose, so every non-transient field goes into the JSON whatever its visibility. create
 * reads that string back, and Gson builds a new Coupon through the no-arg constructor and then
 * fills its fields by reflection.
 */
package coupon.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import com.telterio.core.utils.database.entity.order.BogoVariantModel
import com.telterio.core.utils.database.entity.order.Product
import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * With no primary constructor, Parcelize has no constructor properties to write, so the companion
 * Parceler carries the fields below in the parcel as JSON.
 */
@Parcelize
class Coupon : Parcelable {
    /**
     * These lists start empty rather than null, and they keep that value when the incoming JSON
     * has no such key, because Gson runs the field initialisers before it fills fields.
     */
    @SerializedName("buyProducts") @Expose private var buyProducts: List<Product> = ArrayList()
    @SerializedName("buyEligibleProducts") @Expose private var buyEligibleProducts: List<BogoVariantModel>? = null
    @SerializedName("getProducts") @Expose private var getProducts: List<Product> = ArrayList()
    @SerializedName("getEligibleProducts") @Expose private var getEligibleProducts: List<BogoVariantModel>? = null
    /**
     * Properties with a private setter can be read outside the class but set only here, or by
     * Gson, which writes the backing field directly.
     */
    @SerializedName("couponTitle") @Expose var couponTitle: String? = null
        private set
    @SerializedName("couponDescription") @Expose var couponDescription: String? = null
        private set
    @SerializedName("couponDiscount") @Expose private var couponDiscount: Double? = null
    @SerializedName("couponDiscountType") @Expose private var couponDiscountType: String? = null
    @SerializedName("couponCode") @Expose var couponCode: String? = null
    @SerializedName("couponType") @ColumnInfo @Expose var couponType: String? = null
        private set
    @SerializedName("couponBuyQuantity") @Expose var couponBuyQuantity: Int? = null
        private set
    @SerializedName("couponGetQuantity") @Expose var couponGetQuantity: Int? = null
        private set
    @SerializedName("status") @Expose var status: String? = null
        private set
    @SerializedName("startDate") @Expose private var startDate: String? = null
    @SerializedName("endDate") @Expose private var endDate: String? = null
    @SerializedName("couponId") @Expose var couponId: Int? = null
        private set
    @SerializedName("expiryType") @Expose private var expiryType: String? = null
    @SerializedName("expiryValue") @Expose private var expiryValue: Int? = null
    @SerializedName("expiryDate") @Expose var expiryDate: String? = null
        private set
    @SerializedName("termsAndCondition") @Expose var termsAndCondition: String? = null
        private set
    @SerializedName("source") @Expose var source: String? = null
    @SerializedName("couponRedeemDate") @Expose private var couponRedeemDate: String? = null
    @SerializedName("couponChannelTypes") @Expose var couponChannelTypes: List<String>? = null
        private set
    /**
     * Dates appear both as strings (startDate, endDate, expiryDate) and as Long values, and
     * nothing in this class derives one form from the other.
     */
    @SerializedName("startLongDate") @Expose @ColumnInfo private var startLongDate: Long? = null
    @SerializedName("endLongDate") @Expose @ColumnInfo private var endLongDate: Long? = null
    @SerializedName("modifiedTime") @Expose @ColumnInfo private var modifiedTime: Long? = null
    @SerializedName("redeemStatus") @Expose @ColumnInfo private var redeemStatus: Boolean? = null
    @SerializedName("expiryLongDate") @Expose @ColumnInfo private var expiryLongDate: Long? = null
    @SerializedName("redeemExpDateTime") @Expose @ColumnInfo private var redeemExpDateTime: Long? = null
    @SerializedName("eligibleStoreOids") @Expose var eligibleStoreOids: List<String>? = null
        private set
    @SerializedName("eligibleProductOids") @Expose private var eligibleProductOids: List<String>? = null
    @SerializedName("isBogoCoupon") @Expose @ColumnInfo var isBogoCoupon: Boolean? = null
        private set
    @SerializedName("userId") @Expose @ColumnInfo private var userId: String? = null
    @SerializedName("storeId") @Expose @ColumnInfo private var storeId: String? = null
    @SerializedName("locale") @Expose @ColumnInfo private var locale: String? = null
    @SerializedName("isSpecificProduct") @Expose @ColumnInfo var isSpecificProduct: Boolean? = null
        private set
    @SerializedName("imagePath") @Expose var imagePath: String? = null
        private set
    @SerializedName("imgDrawable") @Expose @ColumnInfo private var imgDrawable: Int? = null
    @SerializedName("fixedCouponOfferMessage") @Expose var fixedCouponOfferMessage: String? = null
        private set

    /**
     * Each call creates a new Gson instance. The parcel holds exactly one string, so write and
     * create must stay paired as one writeString and one readString.
     */
    companion object : Parceler<Coupon> {
        override fun Coupon.write(parcel: Parcel, flags: Int) {
            // By default Gson leaves null fields out of the JSON, so unset values take no space
            // and come back with their initial values when read.
            parcel.writeString(Gson().toJson(this))
        }

        /**
         * Reads back the single string that write produced and lets Gson populate a new instance.
         */
        override fun create(parcel: Parcel): Coupon =
            Gson().fromJson(parcel.readString(), Coupon::class.java)
    }
}
