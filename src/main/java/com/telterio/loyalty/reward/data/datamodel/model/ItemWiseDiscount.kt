package com.telterio.loyalty.reward.data.datamodel.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemWiseDiscount : Parcelable {
    @SerializedName("sku")
    @Expose
     var sku: String? = null

    @SerializedName("productName")
    @Expose
     var productName: String? = null

    @SerializedName("eligibleDiscountAmount")
    @Expose
     var eligibleDiscountAmount: Int? = null

    @SerializedName("eligibleDiscountPercentage")
    @Expose
     var eligibleDiscountPercentage: Int? = null

    /**
     * Kept as a String, not Boolean, so the JSON value is read as text; compare it as a string
     * rather than casting.
     */
    @SerializedName("isDiscountEligible")
    @Expose
     var isDiscountEligible: String? = null

    @SerializedName("itemType")
    @Expose
     var itemType: String? = null

    @SerializedName("grossPrice")
    @Expose
     var grossPrice: Int? = null

    /**
     * Only netPrice is Double; grossPrice and vatAmount are Int, so fractional amounts in those
     * keys will not parse as Int.
     */
    @SerializedName("netPrice")
    @Expose
     var netPrice: Double? = null

    @SerializedName("quantity")
    @Expose
     var quantity: Int? = null

    @SerializedName("lineNo")
    @Expose
     var lineNo: Int? = null

    @SerializedName("vatAmount")
    @Expose
     var vatAmount: Int? = null

    @SerializedName("markDownFlag")
    @Expose
     var markDownFlag: String? = null
}
