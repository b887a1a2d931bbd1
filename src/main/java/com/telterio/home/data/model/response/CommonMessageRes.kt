/*
 * Models a Gson-parsed reply with status, message, timestamp and notification count, and is
 * Parcelable.
 */
package com.telterio.home.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only timestamp has a default; the other three fields must be passed in when built directly.
 */
@Parcelize
data class CommonMessageRes(
    @Expose @SerializedName("timestamp") var timestamp: Int? = null,
    @Expose @SerializedName("message") var message: String?,
    @Expose @SerializedName("status") var status: String?,
    @Expose @SerializedName("notificationCount") var notificationCount: Int
) : Parcelable
