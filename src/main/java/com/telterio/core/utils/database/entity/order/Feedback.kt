/*
 * Holds a user rating and the title it is for, as read by Gson and parcelled. Both fields are
 * private.
 */
package com.telterio.core.utils.database.entity.order

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Feedback(

    @SerializedName("feedBackForTitle")
    @Expose
    private val feedBackForTitle: String? = null,

    @SerializedName("userRating")
    @Expose
    private val userRating: Double = 0.0,

    ) : Parcelable
