package com.telterio.core.utils.model

import com.google.gson.annotations.SerializedName

/**
 * The plain reply of calls that only confirm an action (address saved, login type set, referral
 * code applied ...); its message is shown to the user.
 */
data class CommonRes(
    @SerializedName("message") var message: String? = null
)
