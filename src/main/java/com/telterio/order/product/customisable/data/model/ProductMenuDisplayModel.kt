/*
 * Groups menu display rows under one type code, and modelType starts at 0 rather than null.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductMenuDisplayModel : Parcelable {
    var menuDisplayModels: List<MenuDisplayModel>? = null
    var modelType: Int = 0
}
