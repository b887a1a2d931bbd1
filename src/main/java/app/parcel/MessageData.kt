/*
 * Holds a timestamped message read from JSON. Both fields are private, so outside code can only
 * pass the whole object, for example through a Parcel.
 */
package app.parcel

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class MessageData (
    @Expose
    @SerializedName("timestamp")
    private val timestamp: Int,
    @Expose
    @SerializedName("message")
    private val message: String
    ): Parcelable
