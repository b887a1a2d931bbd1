/*
 * Holds one page of a store listing parsed from JSON by Gson, with the JSON "stores" array mapped
 * to items. Every field is nullable, so a key missing from the response is left null. @Parcelize
 * writes every constructor property to the parcel.
 */
package com.telterio.order.stores.allstores.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StoreListResponse(
    @SerializedName("couponType")
    @Expose
    var couponType: String?,
    @SerializedName("fieldSearch")
    @Expose
    var fieldSearch: List<String?>?,
    @SerializedName("stores")
    @Expose
    var items: List<StoreModel2>?,
    @SerializedName("keySearch")
    @Expose
    var keySearch: String?,
    @SerializedName("mode")
    @Expose
    var mode: String?,
    @SerializedName("order")
    @Expose
    var order: Order?,
    @SerializedName("page")
    @Expose
    var page: Int?,
    @SerializedName("pageSize")
    @Expose
    var pageSize: Int?,
    @SerializedName("rewardType")
    @Expose
    var rewardType: String?,
    @SerializedName("totalCount")
    @Expose
    var totalCount: Int?
) : Parcelable
