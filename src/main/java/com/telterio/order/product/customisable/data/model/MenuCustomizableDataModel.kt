/*
 * Parcelable pair of a model type code and a raw JSON string. @JvmField exposes both fields as
 * plain Java fields.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class MenuCustomizableDataModel() : Parcelable {
    @JvmField
    var modelType: Int? = null

    @JvmField
    var jsondata: String? = null

    constructor(modelType: Int?, jsondata: String?) : this() {
        this.modelType = modelType
        this.jsondata = jsondata
    }
}
