/*
 * Gson-mapped brand data with a language direction and a brand name, both nullable and left null
 * when the JSON omits them.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class Brand : Parcelable {
    @field:Expose @field:SerializedName("languageDirection") var languageDirection: String? = null
    @field:Expose @field:SerializedName("brandName") var brandName: String? = null
}
