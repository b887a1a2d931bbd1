package com.telterio.login.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

// Body properties are sent as JSON only; the parcel carries no field data.
@Parcelize
class VersionCheckReq() : Parcelable {
    /**
     * Parcelize writes only primary-constructor properties; osType and version are lost when this
     * object passes through a Parcel.
     */
    @SerializedName("osType")
    @Expose
    var osType: String? = null

    @SerializedName("version")
    @Expose
    var version: String? = null
}
