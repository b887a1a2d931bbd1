/*
 * Gson model holding a default store, a store list, deliverable and non-deliverable brands,
 * dine-in status and a timestamp.
 */
package com.telterio.order.stores.allstores.data.model

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.OrderBrand
import com.telterio.core.utils.database.entity.order.StoreModel2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class StoreAndBrandModel : Parcelable {
    @Expose
    @SerializedName("defaultStore")
    var defaultStore: StoreModel2? = null

    @Expose
    @SerializedName("deliverableBrands")
    var deliverableBrands: List<OrderBrand>? = null

    /**
     * Filled from the JSON key "stores", not "deliverableStores".
     */
    @Expose
    @SerializedName("stores")
    var deliverableStores: List<StoreModel2>? = null

    @Expose
    @SerializedName("dineMessage")
    var dineMessage: String? = null

    /**
     * Nullable, so a missing key reads as null, distinct from false.
     */
    @Expose
    @SerializedName("isDineEnabled")
    var isDineEnabled: Boolean? = null

    @Expose
    @SerializedName("nonDeliverableBrands")
    var nonDeliverableBrands: List<OrderBrand>? = null

    /**
     * Non-null with default 0, so a missing timeStamp reads as 0 rather than null.
     */
    @Expose
    @SerializedName("timeStamp")
    var timeStamp: Long = 0
}
