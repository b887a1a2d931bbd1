/*
 * Wraps the referral entries returned for sharing; the list stays null when its key is missing.
 */
package com.telterio.profile.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShareReferralResponse (

    @SerializedName("referralContent" ) @Expose var referralContent : List<ReferralContent>? = null

):Parcelable
