/*
 * Holds a message and timestamp string from JSON and makes the object Parcelable, so it can be
 * passed in an Intent or Bundle.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so message and timestamp are carried
 * through a Parcel by the companion Parceler.
 */
@Parcelize
class ReferEarnResponseModel : Parcelable {
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("timestamp")
    var timestamp: String? = null

    companion object : Parceler<ReferEarnResponseModel> {
        override fun ReferEarnResponseModel.write(parcel: Parcel, flags: Int) {
            // The reads in create must follow this same order, or the two values end up in each
            // other's fields.
            parcel.writeString(message)
            parcel.writeString(timestamp)
        }

        /**
         * A null written by writeString is read back as null.
         */
        override fun create(parcel: Parcel): ReferEarnResponseModel = ReferEarnResponseModel().apply {
            message = parcel.readString()
            timestamp = parcel.readString()
        }
    }
}
