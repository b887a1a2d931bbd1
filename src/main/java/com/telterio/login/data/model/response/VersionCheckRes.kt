/*
 * Holds the version-check response that Gson fills from the JSON keys named in each SerializedName
 * annotation, and is Parcelable through Parcelize so it can be passed in a Bundle or Intent.
 */
package com.telterio.login.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VersionCheckRes(
    @Expose
    @SerializedName("timestamp")
    var timestamp: Int,
    @Expose
    @SerializedName("marketPlace")
    var marketPlace: String,
    @Expose
    @SerializedName("status")
    var status: String,
    @Expose
    @SerializedName("versionAvailablity")
    var versionAvailablity: String,
) : Parcelable
