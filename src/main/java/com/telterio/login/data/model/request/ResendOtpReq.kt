package com.telterio.login.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Body of the OTP resend calls: the referenceId whose code is sent again.
 */
@Parcelize
data class ResendOtpReq(
    @SerializedName("referenceId")
    @Expose
    var referenceId: String?
): Parcelable
