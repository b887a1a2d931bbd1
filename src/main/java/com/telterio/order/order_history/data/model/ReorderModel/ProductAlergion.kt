/*
 * Pairs an allergen name with an image path. Gson reads both from the "name" and "imgPath" keys,
 * and each is null when its key is absent.
 */
package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductAlergion() : Parcelable {
    @SerializedName("imgPath")
    @Expose
    var imgPath: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
}
