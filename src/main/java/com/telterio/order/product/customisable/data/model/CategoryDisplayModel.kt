/*
 * Holds one category's name, count, image URL and id for display, and supports copying through
 * clone.
 */
package com.telterio.order.product.customisable.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class CategoryDisplayModel() : Parcelable, Cloneable {
    var category: String? = null
    var count: Int? = null
    var imgUrl: String? = null
    var categoryId: String? = null

    /**
     * The count parameter is non-null, so this constructor never stores a null count.
     */
    constructor(category: String?, count: Int, imgUrl: String?, categoryId: String?):this() {
        this.category = category
        this.count = count
        this.imgUrl = imgUrl
        this.categoryId = categoryId
    }

    /**
     * Cloneable makes Object.clone succeed. The copy is shallow, and reassigning a field on the
     * copy leaves the original unchanged.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
