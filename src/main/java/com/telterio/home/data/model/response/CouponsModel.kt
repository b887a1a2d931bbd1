/*
 * Holds a coupon's title, type and id as read by Gson from JSON.
 */
package com.telterio.home.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * type and id are private, so only title is readable from outside.
 */
data class CouponsModel( @Expose @SerializedName("title") var title: String? = null, @Expose @SerializedName("type") private val type: String? = null,
                              @Expose @SerializedName("id") private var id: String? = null)
