/*
 * Wraps a nullable list of mobile number strings, which Gson maps to the JSON key
 * nonRegisteredMobileNumbers.
 */
package com.telterio.loyalty.reward.data.datamodel.request

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class NonRegisteredContactNumber : Parcelable {
    @SerializedName("nonRegisteredMobileNumbers")
    @Expose
    var nonRegisteredMobileNumbers: List<String>? = null
}
