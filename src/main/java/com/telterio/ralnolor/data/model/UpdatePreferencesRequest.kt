/*
 * Carries the user's subscription and biometric sign-in flags as a request body for Gson to
 * serialize.
 */
package com.telterio.ralnolor.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to null. With Gson's default settings, null fields are left out of the JSON,
 * so a caller can send only the flags it sets.
 */
data class UpdatePreferencesRequest(
    @Expose
    @SerializedName("emailSubscribed")
    var emailSubscribed: Boolean? = null,
    @Expose
    @SerializedName("smsSubscribed")
    var smsSubscribed: Boolean? = null,
    @Expose
    @SerializedName("pushSubscribed")
    var pushSubscribed: Boolean? = null,
    @Expose
    @SerializedName("biomatric")
    var biomatric: Boolean? = null,
    @Expose
    @SerializedName("faceId")
    var faceId: Boolean? = null
)
