/*
 * Pairs a product's flat add-on list with its add-ons grouped into AddonGroup entries, both read
 * by Gson from JSON.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ProductAddons : Parcelable {
    @Expose
    @SerializedName("addons")
    var addons: List<AddonModel>? = null

    @Expose
    @SerializedName("customizeAddons")
    var customizeAddons: List<AddonGroup>? = null
}
