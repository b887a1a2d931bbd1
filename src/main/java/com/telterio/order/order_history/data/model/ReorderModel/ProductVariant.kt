package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties live in the class body, so Parcelize does not write them to the parcel.
@Parcelize
class ProductVariant : Parcelable {
    /**
     * Holds nested variant rows of type ProductVariant_, not ProductVariant; an absent list stays
     * null, not empty.
     */
    @SerializedName("productVariants")
    @Expose
    var productVariants : List<ProductVariant_>? = null
    @SerializedName("variantName")
    @Expose
    var variantName : String? = null
    /**
     * Boxed Int so a missing id reads as null instead of zero.
     */
    @SerializedName("variantOid")
    @Expose
    var variantOid : Int? = null
}
