package com.telterio.profile.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer to a profile update or image removal: the message to show, the renewed tokens when
 * the server issues them, and whether the profile is now complete. It holds only the members its
 * callers read so far.
 */
class ProfileUpdateRes {
    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("access_token")
    var accesstoken: String? = null

    @Expose
    @SerializedName("token_type")
    var tokenType: String? = null

    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @Expose
    @SerializedName("profileCompleted")
    var profileCompleted: String? = null
}
