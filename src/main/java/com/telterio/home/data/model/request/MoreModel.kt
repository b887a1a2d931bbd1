/*
 * Pairs a moretype label with an optional Android Drawable image, an in-memory resource object.
 */
package com.telterio.home.data.model.request

import android.graphics.drawable.Drawable

import com.google.gson.annotations.SerializedName

data class MoreModel (
    @SerializedName("moretype")
    var moreType: String,
    @SerializedName("moreImage")
    var moreImage: Drawable?
        )
