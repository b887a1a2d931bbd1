/*
 * Paging request body: page must be passed at construction but may be null, while pageSize
 * defaults to 10 when omitted.
 */
package com.telterio.home.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetNotificationReq(


    @Expose
    @SerializedName("page")
    var page: Int?,

    @Expose
    @SerializedName("pageSize")
    var pageSize: Int? = 10

)
