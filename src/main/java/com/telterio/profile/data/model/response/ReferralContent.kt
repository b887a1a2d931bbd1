/*
 * Holds one referral message entry read from JSON. Each property maps to its key and defaults to
 * null when that key is absent, and @Parcelize lets instances travel in Bundles.
 */
package com.telterio.profile.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReferralContent (

    @SerializedName("communicationType")  @Expose var communicationType: String? = null,
    @SerializedName("content"          )  @Expose var content          : String? = null,
    @SerializedName("title"            )  @Expose var title            : String? = null

):Parcelable
