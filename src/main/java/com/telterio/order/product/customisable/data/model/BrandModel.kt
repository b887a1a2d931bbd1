/*
 * Gson and Parcelable holder pairing a timeStamp with a list of OrderBrand entries.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.OrderBrand
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BrandModel() : Parcelable {

    @Expose
    @SerializedName("timeStamp")
    var timeStamp: Long? = null

    /**
     * Stays empty when "brands" is absent, but an explicit JSON null sets it to null.
     */
    @Expose
    @SerializedName("brands")
    var brands: List<OrderBrand>? = emptyList()

}
