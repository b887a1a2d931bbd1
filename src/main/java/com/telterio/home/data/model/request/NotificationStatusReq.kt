/*
 * Request body with one nullable notification id that defaults to 0 when not passed at
 * construction.
 */
package com.telterio.home.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationStatusReq(
    @Expose
    @SerializedName("notificationId")
    val notificationId: Long? = 0,

    )
