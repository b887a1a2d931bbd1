package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so Parcelize does not write them to the parcel.
@Parcelize
class ProductImage : Parcelable {
    /**
     * Same key as in ProductDieatry; a response without an image leaves this null rather than
     * empty.
     */
    @SerializedName("imgPath")
    @Expose
    var imgPath : String? = null
    /**
     * Boxed so an absent key stays null, distinct from an explicit false.
     */
    @SerializedName("isDefault")
    @Expose
    var isDefault : Boolean? = null
}
