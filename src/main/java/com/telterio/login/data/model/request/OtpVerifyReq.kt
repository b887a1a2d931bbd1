package com.telterio.login.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Body of the OTP verify calls: the code typed, the referenceId of the number being verified,
 * whether that number is already registered, and the saved device id (empty when none).
 */
@Parcelize
data class OtpVerifyReq(
    @SerializedName("otp")
    @Expose
    var otp: String?,
    @SerializedName("referenceId")
    @Expose
    var referenceId: String?,
    @SerializedName("registered")
    @Expose
    var registered: Boolean,
    @SerializedName("deviceId")
    @Expose
    var deviceId: String?
): Parcelable
