/*
 * Maps one per-item discount entry from JSON through Gson and parcels it with a hand-written
 * Parceler instead of generated code. The companion's write and create must list all twelve
 * properties in the same order, because a Parcel carries no names and is read back by position.
 */
package com.telterio.order.cart.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class ItemWiseDiscount : Parcelable {
    @Expose
    @SerializedName("eligibleDiscountAmount")
    var eligibleDiscountAmount: Int? = null
    @Expose
    @SerializedName("eligibleDiscountPercentage")
    var eligibleDiscountPercentage: Int? = null
    @Expose
    @SerializedName("grossPrice")
    var grossPrice: Int? = null
    @Expose
    @SerializedName("isDiscountEligible")
    var isDiscountEligible: String? = null
    @Expose
    @SerializedName("itemType")
    var itemType: String? = null
    @Expose
    @SerializedName("lineNo")
    var lineNo: Int? = null
    @Expose
    @SerializedName("markDownFlag")
    var markDownFlag: String? = null
    @Expose
    @SerializedName("netPrice")
    var netPrice: Double? = null
    @Expose
    @SerializedName("productName")
    var productName: String? = null
    @Expose
    @SerializedName("quantity")
    var quantity: Int? = null
    @Expose
    @SerializedName("sku")
    var sku: String? = null
    @Expose
    @SerializedName("vatAmount")
    var vatAmount: Int? = null

    /**
     * The class has no primary-constructor properties, so Parcelize has nothing to generate from,
     * and this Parceler supplies both directions.
     */
    companion object : Parceler<ItemWiseDiscount> {
        /**
         * writeValue puts a type tag before each value, which lets it store null and lets
         * readValue rebuild a boxed Integer, Double or String. For example, a null quantity is
         * written as a null tag and read back as null.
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
         * Reads the values back in the exact order that write emitted them. Swapping two reads,
         * such as grossPrice and netPrice, would make the Int? cast fail at runtime on a Double.
         */
        override fun create(parcel: Parcel): ItemWiseDiscount = ItemWiseDiscount().apply {
            // The loader is handed to readValue for resolving classes, and every value read here
            // is a boxed primitive or a string.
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
