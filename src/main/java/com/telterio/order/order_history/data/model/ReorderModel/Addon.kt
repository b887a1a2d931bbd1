/*
 * Gson-mapped, parcelable holder for an item's plain addons and its customizable addon groups.
 * Each list is null when the JSON omits it.
 */
package com.telterio.order.order_history.data.model.ReorderModel

import android.os.Parcelable
import com.telterio.core.utils.database.entity.order.AddonModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Addon(

    @SerializedName("addons")
    @Expose
    var addons: List<AddonModel>? = null,


    @SerializedName("customizeAddons")
    @Expose
    var customizeAddons: List<CustomizeAddon>? = null


) : Parcelable
