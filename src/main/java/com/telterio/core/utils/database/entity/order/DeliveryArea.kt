/*
 * Describes a delivery area filled by Gson from JSON. Only the area name and city id are readable
 * outside; the country id, area id and delivery codes stay private.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class DeliveryArea : Parcelable {

    @Expose
    @SerializedName("areaName")
    var areaName: String? = null
        /**
         * The private setter stops writes from code but not from Gson, which sets the backing
         * field by reflection.
         */
        private set

    @Expose
    @SerializedName("cityOid")
    var cityOid: Long? = null
        private set

    @Expose
    @SerializedName("countryOid")
    private var countryOid: Long? = null

    @Expose
    @SerializedName("deliveryAreaOid")
    private var deliveryAreaOid: Int? = null

    @Expose
    @SerializedName("deliveryCodes")
    private var deliveryCodes: String? = null
}
