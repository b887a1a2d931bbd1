/*
 * Describes a store where an order can be picked up, built by Gson from JSON and passed between
 * Android components as a Parcelable. As a data class, its equals, hashCode and copy cover all ten
 * constructor properties, private ones included, and Parcelize writes those ten properties in
 * declaration order.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickupStore(

    @Expose
    @SerializedName("address")
    var address: String?,

    @Expose
    @SerializedName("languageDirection")
    private var languageDirection: String?,

    @Expose
    @SerializedName("latitude")
    private var latitude: String?,

    @Expose
    @SerializedName("location")
    private var location: String?,

    @Expose
    @SerializedName("longitude")
    private var longitude: String?,

    @Expose
    @SerializedName("storeAdminContactNo")
    private var storeAdminContactNo: String?,

    @Expose
    @SerializedName("storeContactPersonNos")
    private var storeContactPersonNos: String?,

    @Expose
    @SerializedName("storeId")
    private var storeId: String?,

    @Expose
    @SerializedName("storeName")
    var storeName: String?,

    @Expose
    @SerializedName("storeOid")
    var storeOid: Int?

) : Parcelable {

    /**
     * Replaces the generated data-class text, so the output starts with PickupStoreModel and not
     * the class name, and lists every property, private ones too.
     */
    override fun toString(): String =
        "PickupStoreModel(address=$address, languageDirection=$languageDirection, latitude=$latitude, " +
            "location=$location, longitude=$longitude, storeAdminContactNo=$storeAdminContactNo, " +
            "storeContactPersonNos=$storeContactPersonNos, storeId=$storeId, storeName=$storeName, " +
            "storeOid=$storeOid)"
}
