/*
 * Lists the product SKUs and store ids a coupon covers, filled by Gson into mutable body
 * properties. Since Parcelize only handles primary-constructor properties, the companion Parceler
 * writes and reads each field by hand.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponProductsModel : Parcelable {
    @SerializedName("couponDiscountType")
    @Expose
    var couponDiscountType: String? = null

    @SerializedName("couponOid")
    @Expose
    var couponOid: Int? = null

    @SerializedName("eligibleProductSkus")
    @Expose
    var eligibleProductSkus: List<String>? = null

    @SerializedName("eligibleStoreOids")
    @Expose
    var eligibleStoreOids: List<String>? = null

    @SerializedName("excludeSku")
    @Expose
    var excludeSku: Boolean = false

    companion object : Parceler<CouponProductsModel> {
        /**
         * Field order here must match the reads in create exactly; a new property needs a line in
         * both.
         */
        override fun CouponProductsModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(couponDiscountType)
            // writeValue records a type tag, so a null couponOid comes back as null.
            parcel.writeValue(couponOid)
            parcel.writeStringList(eligibleProductSkus)
            parcel.writeStringList(eligibleStoreOids)
            // Stored as 1 or 0; create treats any nonzero int as true.
            parcel.writeInt(if (excludeSku) 1 else 0)
        }

        override fun create(parcel: Parcel): CouponProductsModel = CouponProductsModel().apply {
            couponDiscountType = parcel.readString()
            couponOid = parcel.readValue(Int::class.java.classLoader) as Int?
            eligibleProductSkus = parcel.createStringArrayList()
            eligibleStoreOids = parcel.createStringArrayList()
            excludeSku = parcel.readInt() != 0
        }
    }
}
