/*
 * Describes a version check reply with marketplace, status, availability and an update URL, and is
 * Parcelable for passing between components.
 */
package com.telterio.home.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VersionCheckRes(
    @SerializedName("timestamp")
    @Expose var timestamp: Int,

    @SerializedName("marketPlace")
    @Expose var marketPlace: String,

    @SerializedName("status")
    @Expose var status: String,

    @SerializedName("versionAvailablity")
    @Expose var versionAvailablity: String,

    @SerializedName("otaUrl")
    @Expose var otaUtrl: String
) : Parcelable
