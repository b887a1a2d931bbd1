/*
 * Holds a guest user token and its timestamp, read from JSON through Gson names. Only the token is
 * readable from outside, and the object can be passed as a Parcelable.
 */
package app.parcel

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class GuestTokenData (
    @Expose
    @SerializedName("timestamp")
    private val timestamp: Int,
    @Expose
    @SerializedName("guestUserToken")
    val guestUserToken: String
    ): Parcelable
