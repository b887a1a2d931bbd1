/*
 * Gson-parsed reply to order creation; every field is a nullable String.
 */
package com.telterio.order.cart.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only errorDesc differs from its JSON key, error_desc; SerializedName pins each key, so renaming
 * a property does not break parsing.
 */
data class CreateOrderResponse(
    @SerializedName("callbackurlWebView")
    @Expose
    var callbackurlWebView: String?,
    @SerializedName("emailID")
    @Expose
    var emailID: String?,
    @SerializedName("error_desc")
    @Expose
    var errorDesc: String?,
    @SerializedName("pgOrderId")
    @Expose
    var pgOrderId: String?,
    @SerializedName("razorPayKey")
    @Expose
    var razorPayKey: String?,
    @SerializedName("response")
    @Expose
    var response: String?
)
