/*
 * Maps one JSON response onto an e-wallet account record with its identifiers, status, balance,
 * registered contacts and currency code, each a nullable String, so a missing JSON key leaves its
 * field null.
 */
package com.telterio.loyalty.reward.data.datamodel.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ResponseBody(
    @Expose
    @SerializedName("oid")
    var oid: String?,

    @Expose
    @SerializedName("merchantEwalletOID")
    var merchantEwalletOID : String?,

    @Expose
    @SerializedName("userID")
    var userID: String?,

    @Expose
    @SerializedName("status")
    var status: String?,

    @Expose
    @SerializedName("currentBalance")
    var currentBalance: String?,

    @Expose
    @SerializedName("registeredEmail")
    var registeredEmail: String?,

    @Expose
    @SerializedName("registeredMobile")
    var registeredMobile: String?,

    @Expose
    @SerializedName("currencyCode")
    var currencyCode: String?,

    ) : Parcelable
