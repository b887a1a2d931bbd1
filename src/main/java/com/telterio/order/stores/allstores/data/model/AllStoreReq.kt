/*
 * Request body for a paged, sorted store list, serialized by Gson and passed between Android
 * components as a Parcelable.
 */
package com.telterio.order.stores.allstores.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AllStoreReq(
    @SerializedName("order") var order: Order?,
    @SerializedName("page") var page: Int?,
    @SerializedName("pageSize") var pageSize: Int? = 10
) : Parcelable {

    /**
     * Nested sort column and direction, separate from the top-level Order class.
     */
    @Keep
    @Parcelize
    data class Order(
        @SerializedName("column") var column: String?,
        @SerializedName("dir") var dir: String?
    ) : Parcelable
}
