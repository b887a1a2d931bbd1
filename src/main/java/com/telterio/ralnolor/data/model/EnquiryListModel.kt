/*
 * Gson maps JSON into this holder of enquiry types, a timestamp string and user details; absent
 * keys leave fields null.
 */
package com.telterio.ralnolor.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EnquiryListModel(
    @SerializedName("enquiryTypeList")
    @Expose
    var enquiryTypeList: List<EnquiryType>?,
    @SerializedName("timestamp")
    @Expose
    var timestamp: String?,
    @SerializedName("userDetail")
    @Expose
    var userDetail: UserDetail?
)
