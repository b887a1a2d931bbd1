/*
 * Holds the result of an item scan. Gson fills it from the JSON keys on its fields, and Android
 * components pass it to one another as a Parcelable. Its companion Parceler writes the eleven
 * fields with writeValue in one fixed order, and create reads them back in that same order into a
 * fresh instance. The field list in write and in create must therefore change together.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcel
import android.os.Parcelable

import com.telterio.loyalty.reward.data.datamodel.model.CouponDetails
import com.telterio.loyalty.reward.data.datamodel.model.ItemWiseDiscount
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

// Fields live in the class body, so the companion Parceler writes and reads them explicitly
@Parcelize
class ItemScanResponseModel : Serializable, Parcelable {

    /**
     * Parcelize writes only constructor properties, so these body fields are carried across a
     * Bundle or Intent by the companion Parceler below.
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

    @Expose
    @SerializedName("isCouponValid")
    var isCouponValid: String? = null

    @Expose
    @SerializedName("itemWiseDiscounts")
    var itemWiseDiscounts: List<ItemWiseDiscount>? = null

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

    /**
     * Because the companion is declared as a Parceler, Parcelize hands writing and creation to it
     * instead of generating them.
     */
    companion object : Parceler<ItemScanResponseModel> {
        /**
         * writeValue tags each value with its type, so nulls round-trip. couponDetails and each
         * ItemWiseDiscount in the list must be types that writeValue can marshal, or writing
         * throws at runtime.
         */
        override fun ItemScanResponseModel.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(couponCode)
            parcel.writeValue(couponDetails)
            parcel.writeValue(couponEligible)
            parcel.writeValue(isCouponValid)
            parcel.writeValue(itemWiseDiscounts)
            parcel.writeValue(payableAmount)
            parcel.writeValue(resDateTime)
            parcel.writeValue(storeOid)
            parcel.writeValue(totalDiscount)
            parcel.writeValue(transactionId)
            parcel.writeValue(userId)
        }

        /**
         * The cast to List<ItemWiseDiscount> is not checked element by element, so a wrong element
         * type only shows up later, when an item is used.
         */
        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): ItemScanResponseModel {
            // This class's loader lets readValue resolve the app's own Parcelable or Serializable
            // classes.
            val loader = ItemScanResponseModel::class.java.classLoader
            return ItemScanResponseModel().apply {
                // Reads must follow the order used in write. If two fields are swapped, values go
                // to the wrong fields or the cast throws ClassCastException.
                couponCode = parcel.readValue(loader) as String?
                couponDetails = parcel.readValue(loader) as CouponDetails?
                couponEligible = parcel.readValue(loader) as Boolean?
                isCouponValid = parcel.readValue(loader) as String?
                itemWiseDiscounts = parcel.readValue(loader) as List<ItemWiseDiscount>?
                payableAmount = parcel.readValue(loader) as Double?
                resDateTime = parcel.readValue(loader) as String?
                storeOid = parcel.readValue(loader) as Int?
                totalDiscount = parcel.readValue(loader) as Double?
                transactionId = parcel.readValue(loader) as String?
                userId = parcel.readValue(loader) as Int?
            }
        }
    }

}
