/*
 * Menu display row that holds a type code, a raw JSON payload and a shimmer status, all nullable.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MenuDisplayModel() : Parcelable, Cloneable {
    var modelType: Int? = null

    var jsondata: String? = null

    var shimmerStatus: Int? = null

    /**
     * Shallow copy through Object.clone, so the copy's fields hold the same references as the
     * original's.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    constructor(shimmerStatus: Int?, modelType: Int?, jsondata: String?) : this() {
        this.modelType = modelType
        this.jsondata = jsondata
        this.shimmerStatus = shimmerStatus
    }

    /**
     * The two-argument form leaves shimmerStatus null, the same as the no-arg default.
     */
    constructor(modelType: Int?, jsondata: String?) : this() {
        this.modelType = modelType
        this.jsondata = jsondata
        this.shimmerStatus = null
    }
}
