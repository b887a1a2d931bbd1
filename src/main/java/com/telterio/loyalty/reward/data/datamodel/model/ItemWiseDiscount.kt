/*
 * Holds one line item's discount figures and passes them between Android components as a
 * Parcelable; Gson fills them from the JSON keys named in @SerializedName. Parcelize only covers
 * properties declared in a primary constructor, and this class has none, so the companion Parceler
 * writes and reads every field itself. The write and create methods must list the twelve fields in
 * the same order with matching types, because a Parcel is read back by position.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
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
     * netPrice is the only Double here, so create must cast its value to Double? and not to Int?.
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

    companion object : Parceler<ItemWiseDiscount> {
        /**
         * writeValue tags each value with its type, so a null field is written and read back as
         * null.
         */
        override fun ItemWiseDiscount.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(sku)
            parcel.writeValue(productName)
            parcel.writeValue(eligibleDiscountAmount)
            parcel.writeValue(eligibleDiscountPercentage)
            parcel.writeValue(isDiscountEligible)
            parcel.writeValue(itemType)
            parcel.writeValue(grossPrice)
            parcel.writeValue(netPrice)
            parcel.writeValue(quantity)
            parcel.writeValue(lineNo)
            parcel.writeValue(vatAmount)
            parcel.writeValue(markDownFlag)
        }

        /**
         * Reads into a fresh instance in exactly the order that write used. A misordered line
         * either puts a value in the wrong field or makes a cast throw ClassCastException.
         */
        override fun create(parcel: Parcel): ItemWiseDiscount = ItemWiseDiscount().apply {
            val loader = ItemWiseDiscount::class.java.classLoader
            sku = parcel.readValue(loader) as String?
            productName = parcel.readValue(loader) as String?
            eligibleDiscountAmount = parcel.readValue(loader) as Int?
            eligibleDiscountPercentage = parcel.readValue(loader) as Int?
            isDiscountEligible = parcel.readValue(loader) as String?
            itemType = parcel.readValue(loader) as String?
            grossPrice = parcel.readValue(loader) as Int?
            netPrice = parcel.readValue(loader) as Double?
            quantity = parcel.readValue(loader) as Int?
            lineNo = parcel.readValue(loader) as Int?
            vatAmount = parcel.readValue(loader) as Int?
            markDownFlag = parcel.readValue(loader) as String?
        }
    }
}
