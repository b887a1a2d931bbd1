package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every amount is nullable and stays null when its key is missing, so readers must default before
 * summing.
 */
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


}
