package com.telterio.login.data.model.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Body of the referral code check at sign-up: the code the new customer entered.
 */
@Parcelize
data class ReferralReq(
    @SerializedName("referralCode")
    @Expose
    var referralCode: String?
): Parcelable
