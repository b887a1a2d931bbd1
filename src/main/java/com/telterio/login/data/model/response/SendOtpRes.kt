/*
 * Holds the reply to an OTP send request, read from JSON by Gson and passed between Android
 * components as a Parcelable.
 */
package com.telterio.login.data.model.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a key missing from the JSON leaves that property null instead of
 * failing.
 */
@Keep
@Parcelize
data class SendOtpRes(
    @Expose
    @SerializedName("message")
    var message: String?,
    @Expose
    @SerializedName("status")
    var status: String?,
    @Expose
    @SerializedName("timestamp")
    var timestamp: Long?
) : Parcelable
