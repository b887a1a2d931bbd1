/*
 * Carries a notification count with its message and timestamp, read by Gson from JSON keys of the
 * same names.
 */
package com.telterio.home.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class NotificationCount(
    @SerializedName("message")
    var message: String?,
    @SerializedName("notificationCount")
    var notificationCount: Int?,
    @SerializedName("timestamp")
    var timestamp: Long?
) : Parcelable
