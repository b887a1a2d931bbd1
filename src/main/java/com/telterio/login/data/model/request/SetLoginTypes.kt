/*
 * Request body of login and notification preference flags, written to JSON by Gson under the
 * listed keys and parcelable so it can pass between Android components.
 */
package com.telterio.login.data.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SetLoginTypes(
    @SerializedName("biomatric")
    @Expose
    var biomatric: Boolean?,

    @SerializedName("emailSubscribed")
    @Expose
    var emailSubscribed: Boolean? = false,

    @SerializedName("faceId")
    @Expose
    var faceId: Boolean? = false,

    @SerializedName("pushSubscribed")
    @Expose
    var pushSubscribed: Boolean? = false,

    @SerializedName("smsSubscribed")
    @Expose
    var smsSubscribed: Boolean? = false
):Parcelable
