/*
 * Holds a store's address, ids, name and language direction as Gson reads them from JSON, and
 * parcels them. Every property is private, so outside code cannot read any of them. They still
 * take part in equals, hashCode, toString and parcelling.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreInfo(

    @SerializedName("address")
    @Expose
    private val address: String? = null,

    @SerializedName("languageDirection")
    @Expose
    private val languageDirection: String? = null,

    @SerializedName("storeId")
    @Expose
    private val storeId: String? = null,

    @SerializedName("storeName")
    @Expose
    private val storeName: String? = null,

    @SerializedName("storeOid")
    @Expose
    private val storeOid: Int? = null,

    ) : Parcelable
