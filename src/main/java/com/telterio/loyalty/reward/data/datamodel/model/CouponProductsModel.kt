package com.telterio.loyalty.reward.data.datamodel.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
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

    /**
     * Store oids arrive as strings, unlike the Int couponOid.
     */
    @SerializedName("eligibleStoreOids")
    @Expose
    var eligibleStoreOids: List<String>? = null

    /**
     * An absent key leaves this false, since Gson runs the no-arg constructor and its
     * initializers.
     */
    @SerializedName("excludeSku")
    @Expose
    var excludeSku: Boolean = false
}
