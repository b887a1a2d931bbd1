/*
 * Carries a list of states and a timestamp from one JSON reply.
 */
package com.telterio.profile.data.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * List elements are typed nullable, so each State must be null-checked before use.
 */
@Parcelize
data class StateListResponse (

    @SerializedName("stateList"  ) @Expose var stateList  : List<State?>,
    @SerializedName("timeStamp"  ) @Expose var timeStamp  : Long?

):Parcelable
