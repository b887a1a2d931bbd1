/*
 * Top-level response that holds the tier list under the JSON key tiers; the list may be null.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TiersResponseModel(
    @SerializedName("tiers")
    @Expose
    var tiers: List<Tier>?
)
