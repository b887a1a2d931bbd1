/*
 * Describes one state record read from JSON, with each property bound to the matching key.
 */
package com.telterio.profile.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class State (

    @SerializedName("languageDirection" ) @Expose var languageDirection : String?,
    @SerializedName("stateCode"         ) @Expose var stateCode         : String?,
    @SerializedName("stateId"           ) @Expose var stateId           : Int?,
    @SerializedName("stateName"         ) @Expose var stateName         : String?,
    @SerializedName("status"            ) @Expose var status            : String?,
    @SerializedName("value"             ) @Expose var value             : String?

):Parcelable
