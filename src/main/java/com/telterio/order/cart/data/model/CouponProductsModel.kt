/*
 * Describes which products and stores a coupon applies to. Gson parses it from JSON and Android
 * passes it between components as a Parcelable. The companion Parceler replaces the generated
 * parceling. A Parcel is read back by position, so write and create must handle the five fields in
 * exactly the same order; adding a field means adding it to both at the same position.
 */
package com.telterio.order.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class CouponProductsModel : Parcelable {

    @Expose
    @SerializedName("couponDiscountType")
    var couponDiscountType: String? = null

    @Expose
    @SerializedName("couponOid")
    var couponOid: Int? = null

    @Expose
    @SerializedName("eligibleProductSkus")
    var eligibleProductSkus: List<String>? = null

    @Expose
    @SerializedName("eligibleStoreOids")
    var eligibleStoreOids: List<String>? = null

    @Expose
    @SerializedName("excludeSku")
    var excludeSku: Boolean = false

    companion object : Parceler<CouponProductsModel> {
        override fun CouponProductsModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(couponDiscountType)
            // writeValue is used instead of writeInt so that a null couponOid survives the round
            // trip; create reads it back with readValue and a cast to Int?.
            parcel.writeValue(couponOid)
            parcel.writeStringList(eligibleProductSkus)
            parcel.writeStringList(eligibleStoreOids)
            // The Boolean is stored as 1 or 0, and create treats any nonzero int as true.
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
