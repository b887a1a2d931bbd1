/*
 * Describes the store tied to a reorder as Gson reads it from JSON: its name, identifiers, address
 * parts, coordinates and contact numbers. Every property is nullable and defaults to null, so any
 * key missing from the payload simply stays null.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so Parcelize writes none of them to the parcel.
@Parcelize
class ReorderStoreDataModel : Parcelable {
    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("callCenterContact")
    @Expose
    var callCenterContact: String? = null

    @SerializedName("cityName")
    @Expose
    var cityName: String? = null

    @SerializedName("countyName")
    @Expose
    var countyName: String? = null

    /**
     * Coordinates are held as Strings, so callers must parse latitude and longitude before any
     * numeric use; likewise storeId is text while storeOid is an Int.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("location")
    @Expose
    var location: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null

    @SerializedName("storeAdminContactNo")
    @Expose
    var storeAdminContactNo: String? = null

    @SerializedName("storeContactPersonNos")
    @Expose
    var storeContactPersonNos: String? = null

    @SerializedName("storeId")
    @Expose
    var storeId: String? = null

    @SerializedName("storeName")
    @Expose
    var storeName: String? = null

    @SerializedName("storeOid")
    @Expose
    var storeOid: Int? = null
}
