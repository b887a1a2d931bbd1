/*
 * One FAQ entry, mapped from JSON by Gson and made Parcelable by the generated Parcelize code;
 * every field is nullable and defaults to null.
 */
package com.telterio.order.order_confirmation.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class TrackFaq(

    @Expose
    @SerializedName("answer")
    var answer: String? = null,

    @Expose
    @SerializedName("faqId")
    var faqId: Int? = null,

    @Expose
    @SerializedName("question")
    var question: String? = null,

    @Expose
    @SerializedName("status")
    var status: String? = null
) : Parcelable
