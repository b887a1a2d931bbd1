package com.telterio.login.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Body of the secure OTP verify call: the encrypted code and the referenceId it was sent for.
 */
@Parcelize
data class OtpVerifySec(
    @SerializedName("otp")
    @Expose
    var otp: String?,
    @SerializedName("referenceId")
    @Expose
    var referenceId: String?
): Parcelable
