/*
 * Gson maps one enquiry-type entry into this class, matching JSON keys by the SerializedName
 * strings.
 */
package com.telterio.ralnolor.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because status is typed Any, it holds whatever JSON value Gson reads, such as a string, number
 * or nested object.
 */
data class EnquiryType(
    @SerializedName("enquiryCode")
    @Expose
    var enquiryCode: String?,
    @SerializedName("enquiryTitle")
    @Expose
    var enquiryTitle: String?,
    @SerializedName("enquiryTypeId")
    @Expose
    var enquiryTypeId: Int?,
    @SerializedName("status")
    @Expose
    var status: Any?
)
