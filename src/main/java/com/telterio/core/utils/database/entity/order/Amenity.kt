/*
 * Holds one amenity's title and image path as Gson reads them from JSON, and parcels them. The
 * numeric id is private, so outside code cannot read it.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amenity(

    @SerializedName("amenityOid")
    @Expose
    private val amenityOid: Int? = null,

    @SerializedName("amenityTitle")
    @Expose
    val amenityTitle: String? = null,

    @SerializedName("imagePath")
    @Expose
    val imagePath: String? = null,

    ) : Parcelable
