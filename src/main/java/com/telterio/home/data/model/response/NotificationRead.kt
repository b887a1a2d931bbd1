/*
 * Holds the same three JSON fields as NotificationCount, but as non-null read-only properties.
 */
package com.telterio.home.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationRead(
    @SerializedName("notificationCount")
    @Expose val notificationCount: Int,

    @SerializedName("timestamp")
    @Expose val timestamp: Long,

    @SerializedName("message")
    @Expose val message: String
)
