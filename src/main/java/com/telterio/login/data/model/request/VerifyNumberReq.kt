/*
 * Request body with a country code and mobile number, written to JSON by Gson.
 */
package com.telterio.login.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Both properties are private, so callers can set them only through the constructor; Gson still
 * reads them by reflection.
 */
@Parcelize
data class VerifyNumberReq(
    @SerializedName("countryCode")
    @Expose
    private var countryCode: String?,
    @SerializedName("mobileNumber")
    @Expose
    private var mobileNumber: String?
): Parcelable
