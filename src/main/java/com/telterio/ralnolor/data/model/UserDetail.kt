/*
 * Holds a user's identity and contact fields as Gson maps them from JSON keys such as emailId and
 * userOid; every field is nullable, so absent keys stay null.
 */
package com.telterio.ralnolor.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetail(
    @SerializedName("emailId") @Expose var emailId: String?,
    @SerializedName("firstName") @Expose var firstName: String?,
    @SerializedName("lastName") @Expose var lastName: String?,
    @SerializedName("phoneNumber") @Expose var phoneNumber: String?,
    @SerializedName("userName") @Expose var userName: String?,
    @SerializedName("userOid") @Expose var userOid: Int?,
)
