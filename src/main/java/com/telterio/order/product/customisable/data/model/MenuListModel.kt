/*
 * Groups one store's menu: display rows, the store, a category map, category display models and
 * exclusive products.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.Product
import com.telterio.core.utils.database.entity.order.StoreModel2
import kotlinx.parcelize.Parcelize

@Parcelize
class MenuListModel : Cloneable, Parcelable {
    var menuDisplayModelList: List<MenuDisplayModel>? = null
    var store: StoreModel2? = null
    /**
     * LinkedHashMap keeps entries in the order they were inserted.
     */
    var categoryListMap: LinkedHashMap<String, String>? = null
    var categoryDisplayModels: List<CategoryDisplayModel>? = null
    var exclusiveProductModelList: List<Product>? = null

    /**
     * Shallow clone: the copy shares the same list, map and store references, so changing the
     * shared map through one object is seen through the other.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
