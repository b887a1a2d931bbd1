package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcelable

import com.telterio.loyalty.reward.data.datamodel.model.CouponDetails
import com.telterio.loyalty.reward.data.datamodel.model.ItemWiseDiscount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parcelize

// Fields live in the class body, so only the empty constructor goes through the parcel
@Parcelize
class ItemScanResponseModel : Serializable, Parcelable {

    /**
     * Parcelize writes only constructor properties, so these body fields are lost when the object
     * crosses a Bundle or Intent and come back null.
     */
    @Expose
    @SerializedName("couponCode")
    var couponCode: String? = null

    @Expose
    @SerializedName("couponDetails")
    var couponDetails: CouponDetails? = null

    @Expose
    @SerializedName("couponEligible")
    var couponEligible: Boolean? = null

    /**
     * Validity arrives as a string, unlike couponEligible, which is a Boolean.
     */
    @Expose
    @SerializedName("isCouponValid")
    var isCouponValid: String? = null

    @Expose
    @SerializedName("itemWiseDiscounts")
    var itemWiseDiscounts: List<ItemWiseDiscount>? = null

    /**
     * Amounts are Doubles; a field missing from the JSON stays null rather than zero.
     */
    @Expose
    @SerializedName("payableAmount")
    var payableAmount: Double? = null

    @Expose
    @SerializedName("resDateTime")
    var resDateTime: String? = null

    @Expose
    @SerializedName("storeOid")
    var storeOid: Int? = null

    @Expose
    @SerializedName("totalDiscount")
    var totalDiscount: Double? = null

    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null

    @Expose
    @SerializedName("userId")
    var userId: Int? = null

}
