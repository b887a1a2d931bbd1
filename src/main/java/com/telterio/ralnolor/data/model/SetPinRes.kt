/*
 * Holds the reply to a PIN-setting call. Gson fills the fields that carry @SerializedName from
 * those JSON keys, and @Parcelize makes the object a Parcelable so it can be passed between
 * Android components. Tokens, expiry, member status, profile data and tier all arrive as nullable
 * strings.
 */
package com.telterio.ralnolor.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SetPinRes(
    @Expose
    @SerializedName("access_token")
    var accessToken: String?,
    @Expose
    @SerializedName("token_type")
    var tokenType: String?,
    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String?,
    @Expose
    @SerializedName("expires_in")
    var expiresIn: String?,
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("memberStatus")
    var memberStatus: String?,
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("referenceId")
    var referenceId: String?,
    @Expose
    @SerializedName("profileCompleted")
    var profileCompleted: String?,
    var mobileNumber: String,
    var countryCode: String,
    var source: String,
    @Expose
    @SerializedName("customer_id")
    var customer_id: String?,
    @Expose
    @SerializedName("dobUpdate")
    var dobUpdate: Boolean?,
    @Expose
    @SerializedName("dateOfBirth")
    var dateOfBirth: String?,
    @Expose
    @SerializedName("customerTier")
    var customerTier: String?,
    @Expose
    @SerializedName("gender")
    var gender: String?
) : Parcelable
