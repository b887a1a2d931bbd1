/*
 * Describes the store where a Transaction was placed, as Gson reads it from the nested "store"
 * object; every field stays null when its key is missing.
 */
package com.telterio.home.data.model.response.currentOrder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Store {
    @Expose
    @SerializedName("address")
    var address: String? = null

    @Expose
    @SerializedName("languageDirection")
    var languageDirection: String? = null

    @Expose
    @SerializedName("storeBusinessTiming")
    var storeBusinessTiming: Boolean? = null

    @Expose
    @SerializedName("storeDeliveryTiming")
    var storeDeliveryTiming: Boolean? = null

    @Expose
    @SerializedName("storeId")
    var storeId: String? = null

    /**
     * The property name differs from the JSON key: Gson reads "storeImagePath" into storeImage.
     */
    @Expose
    @SerializedName("storeImagePath")
    var storeImage: String? = null

    @Expose
    @SerializedName("storeName")
    var storeName: String? = null

    @Expose
    @SerializedName("storeOid")
    var storeOid: Int? = null
}
