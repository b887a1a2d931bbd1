/*
 * Holds the bill totals returned for an order: prices, discount, package cost, and CGST and SGST
 * rates and amounts. Gson fills it by field name, and it is parcelled by the hand-written
 * companion Parceler. The Parceler writes and reads the fields as nullable values in one fixed
 * order.
 */
package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class BillDetails : Parcelable {

    @SerializedName("totalCgstPrice")
    @Expose
    var totalCgstPrice: Double? = null


    @SerializedName("totalPackageCost")
    @Expose
    var totalPackageCost: Double? = null


    @SerializedName("totalSgstRate")
    @Expose
    var totalSgstRate: Double? = null


    @SerializedName("totalCgstRate")
    @Expose
    var totalCgstRate: Double? = null


    @SerializedName("totalTax")
    @Expose
    var totalTax: Double? = null


    @SerializedName("grossPrice")
    @Expose
    var grossPrice: Double? = null


    @SerializedName("totalDiscountPrice")
    @Expose
    var totalDiscountPrice: Double? = null


    @SerializedName("subTotalPrice")
    @Expose
    var subTotalPrice: Double? = null


    @SerializedName("totalSgstPrice")
    @Expose
    var totalSgstPrice: Double? = null


    @SerializedName("totalPrice")
    @Expose
    var totalPrice: Double? = null

    /**
     * The properties live in the class body, not a primary constructor, so Parcelize would not
     * carry them; this Parceler writes and rebuilds them by hand.
     */
    companion object : Parceler<BillDetails> {
        /**
         * writeValue writes a type tag before each value, so a null field is kept as null rather
         * than becoming 0.0.
         */
        override fun BillDetails.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(totalCgstPrice)
            parcel.writeValue(totalPackageCost)
            parcel.writeValue(totalSgstRate)
            parcel.writeValue(totalCgstRate)
            parcel.writeValue(totalTax)
            parcel.writeValue(grossPrice)
            parcel.writeValue(totalDiscountPrice)
            parcel.writeValue(subTotalPrice)
            parcel.writeValue(totalSgstPrice)
            parcel.writeValue(totalPrice)
        }

        /**
         * Fields must be read in exactly the order write puts them. A field added to only one side
         * shifts every later value.
         */
        override fun create(parcel: Parcel): BillDetails = BillDetails().apply {
            // readValue returns a boxed Double, or null where a null was written.
            val loader = Double::class.java.classLoader
            totalCgstPrice = parcel.readValue(loader) as Double?
            totalPackageCost = parcel.readValue(loader) as Double?
            totalSgstRate = parcel.readValue(loader) as Double?
            totalCgstRate = parcel.readValue(loader) as Double?
            totalTax = parcel.readValue(loader) as Double?
            grossPrice = parcel.readValue(loader) as Double?
            totalDiscountPrice = parcel.readValue(loader) as Double?
            subTotalPrice = parcel.readValue(loader) as Double?
            totalSgstPrice = parcel.readValue(loader) as Double?
            totalPrice = parcel.readValue(loader) as Double?
        }
    }


}
