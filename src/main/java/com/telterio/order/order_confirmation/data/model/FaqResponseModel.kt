/*
 * Holds the FAQ list and timestamp parsed from the FAQ response, and parcels them through a
 * hand-written Parceler instead of the generated code.
 */
package com.telterio.order.order_confirmation.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class FaqResponseModel : Parcelable {

    @Expose
    @SerializedName("faq")
    var faq: List<TrackFaq>? = null

    @Expose
    @SerializedName("timeStamp")
    var timeStamp: Int? = null

    companion object : Parceler<FaqResponseModel> {
        /**
         * create must read values in the same order that write stores them: faq first, then
         * timeStamp.
         */
        override fun FaqResponseModel.write(parcel: Parcel, flags: Int) {
            parcel.writeValue(faq)
            parcel.writeValue(timeStamp)
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(parcel: Parcel): FaqResponseModel = FaqResponseModel().apply {
            // This class's loader is used to resolve TrackFaq when the list is read back.
            val loader = FaqResponseModel::class.java.classLoader
            faq = parcel.readValue(loader) as List<TrackFaq>?
            timeStamp = parcel.readValue(loader) as Int?
        }
    }
}
