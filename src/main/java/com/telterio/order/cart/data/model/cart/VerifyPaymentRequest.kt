package com.telterio.order.cart.data.model.cart

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson body of the payment verification call, built from the gateway's callback; the ids travel
 * encrypted. It is handed to the payment result screen as the "PAYMENT_DATA" argument.
 */
@Parcelize
data class VerifyPaymentRequest(
    @SerializedName("receiptId")
    @Expose
    var receiptId: String?,
    @SerializedName("paymentId")
    @Expose
    var paymentId: String?,
    @SerializedName("orderId")
    @Expose
    var orderId: String?,
    @SerializedName("signature")
    @Expose
    var signature: String?,
    @SerializedName("status")
    @Expose
    var status: String?
) : Parcelable
