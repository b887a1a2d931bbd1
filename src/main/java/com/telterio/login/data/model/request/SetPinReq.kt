/*
 * Request body for setting a PIN, written to JSON by Gson under the listed keys and parcelable so
 * it can pass between Android components.
 */
package com.telterio.login.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * pin, referenceId and deviceToken must be given and cannot be null; the profile and referral
 * fields default to null, and Gson on its default settings omits null fields from the JSON, so
 * unset ones are not sent.
 */
@Parcelize
data class SetPinReq(
    @SerializedName("pin")
    @Expose
    var pin: String,
    @SerializedName("referenceId")
    @Expose
    var referenceId: String,
    @SerializedName("deviceToken")
    @Expose
    var deviceToken: String,
    @SerializedName("dateOfBirth")
    @Expose
    var dateOfBirth: String? = null,
    @SerializedName("referralCode")
    @Expose
    var referralCode: String? = null,
    @SerializedName("referralTime")
    @Expose
    var referralTime: String? = null,
    @SerializedName("firstName")
    @Expose
    var firstName: String? = null,
    @SerializedName("lastName")
    @Expose
    var lastName: String? = null,
    @SerializedName("emailId")
    @Expose
    var emailId: String? = null,
    @SerializedName("channelType")
    @Expose
    var channelType: String? = null
): Parcelable
