/*
 * Describes a customer's e-wallet: currency, current balance, wallet and user ids, and registered
 * email and mobile, all nullable and mapped from JSON by Gson.
 */
package com.telterio.order.cart.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class CustomerEwallet : Parcelable {

    @Expose
    @SerializedName("currencyCode")
    var currencyCode: String? = null

    /**
     * A Float keeps only about seven significant digits, so large balances parsed from JSON lose
     * precision.
     */
    @Expose
    @SerializedName("currentBalance")
    var currentBalance: Float? = null

    @Expose
    @SerializedName("merchantEwalletOID")
    var merchantEwalletOID: Int? = null

    @Expose
    @SerializedName("registeredEmail")
    var registeredEmail: String? = null

    @Expose
    @SerializedName("registeredMobile")
    var registeredMobile: String? = null

    @Expose
    @SerializedName("userOid")
    var userOid: Int? = null
}
