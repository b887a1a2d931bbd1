package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson maps each field by its SerializedName key, so renaming a property keeps the JSON contract;
 * changing the key breaks it.
 */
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

    /**
     * Defaults to false when the key is absent, unlike the nullable fields beside it.
     */
    @Expose
    @SerializedName("excludeSku")
    var excludeSku: Boolean = false
}
