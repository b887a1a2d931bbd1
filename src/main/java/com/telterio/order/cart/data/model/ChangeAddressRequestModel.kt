/*
 * Carries an address id, a latitude and longitude, and a store id, each under its @SerializedName
 * key; address_id keeps the snake_case key as its Kotlin name.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ChangeAddressRequestModel: Parcelable {
    @Expose
    @SerializedName("address_id")
    var address_id: Int? = null
    @Expose
    @SerializedName("latitude")
    var latitude: Double? = null
    @Expose
    @SerializedName("longitude")
    var longitude: Double? = null
    @Expose
    @SerializedName("storeOid")
    var storeOid: Int? = null
}
