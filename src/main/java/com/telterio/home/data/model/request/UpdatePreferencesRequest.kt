/*
 * Carries five optional Boolean preference flags for a request body, each mapped by Gson to its
 * annotated JSON key.
 */
package com.telterio.home.data.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Flags default to null, and Gson by default skips null fields, so unset flags are left out of the
 * request.
 */
data class UpdatePreferencesRequest( @Expose @SerializedName("emailSubscribed") var emailSubscribed: Boolean? = null,
                                     @Expose @SerializedName("smsSubscribed") var smsSubscribed: Boolean? = null,
                                     @Expose @SerializedName("pushSubscribed") var pushSubscribed: Boolean? = null,
                                     @Expose @SerializedName("biomatric") var biomatric: Boolean? = null,
                                     @Expose @SerializedName("faceId") var faceId: Boolean? = null )
