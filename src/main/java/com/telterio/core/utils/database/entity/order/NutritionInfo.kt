/*
 * Holds a product's nutrition entries as Gson reads them from JSON.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class NutritionInfo : Parcelable {

    /**
     * Elements are typed Any, so Gson builds generic maps, lists or primitives for them rather
     * than a model class.
     */
    @Expose
    @SerializedName("nutritionalInfo")
    var nutritionListModels: List<Any>? = null
        private set

    @Expose
    @SerializedName("productOid")
    private var productOid: Int? = null
}
