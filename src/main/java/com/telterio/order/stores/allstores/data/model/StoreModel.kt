package com.telterio.order.stores.allstores.data.model

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Only constructor properties are parcelled; this class has none, so its state is not written to the parcel.
@Parcelize
class StoreModel : Parcelable {
    @SerializedName("multiBrand")
    @Expose
    var multiBrand: Boolean = false

    @SerializedName("page")
    @Expose
    var page: Int? = null

    @SerializedName("pageSize")
    @Expose
    var pageSize: Int? = null

    /**
     * The JSON key "stores" maps here. This list is null when the key is absent, which differs
     * from an empty list.
     */
    @SerializedName("stores")
    @Expose
    var stores: List<StoreModel2>? = null

    /**
     * Stays 0 when the response omits "timeStamp"; it is not parcelled, so a restored instance
     * also reads 0.
     */
    @SerializedName("timeStamp")
    @Expose
    var timeStamp: Long = 0

    @SerializedName("totalCount")
    @Expose
    var totalCount: Int? = null
}
