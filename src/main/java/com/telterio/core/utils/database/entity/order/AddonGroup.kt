/*
 * Holds one group of add-on choices for a product, as Gson reads it from JSON. The flags say
 * whether the group is free, mandatory or allows several picks, and the lists carry the add-ons
 * and variant choices.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import androidx.room.Ignore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class AddonGroup : Parcelable {
    @Ignore
    var displayTitle: String? = null

    @Expose
    @SerializedName("addons")
    var addons: List<AddonModel>? = null

    @Expose
    @SerializedName("isFreeProduct")
    var isFreeProduct: Boolean? = null

    @Expose
    @SerializedName("isMandatory")
    var isMandatory: Boolean? = null

    @Expose
    @SerializedName("isMultiSelect")
    var isMultiSelect: Boolean? = null

    @Expose
    @SerializedName("labelName")
    var labelName: String? = null

    @Expose
    @SerializedName("variantSelection")
    var variantSelection: List<ProductVariant>? = null
}
