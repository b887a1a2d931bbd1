package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so Parcelize does not write them to the parcel.
@Parcelize
class ProductDieatry : Parcelable {
    /**
     * Each JSON key maps only through this annotation, so renaming the property keeps
     * deserialization working; a missing key leaves the value null.
     */
    @SerializedName("imgPath")
    @Expose
    var imgPath : String? = null
    @SerializedName("name")
    @Expose
    var name : String? = null
}
