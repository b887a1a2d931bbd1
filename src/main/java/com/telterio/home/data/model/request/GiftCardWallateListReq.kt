/*
 * Request body carrying a request time and a language code, both non-null strings written under
 * the JSON keys of the same name.
 */
package com.telterio.home.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GiftCardWallateListReq(
    @Expose
    @SerializedName("requestTime")
    val requestTime: String,
    @Expose
    @SerializedName("languageCode")
    val languageCode: String,
) {

}
