/*
 * Holds a mall's name and its language direction string as Gson maps them, both left null when
 * absent.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Mall : Parcelable {
    @Expose
    @SerializedName("languageDirection")
    var languageDirection: String? = null
    @Expose
    @SerializedName("mallName")
    var mallName: String? = null
}
