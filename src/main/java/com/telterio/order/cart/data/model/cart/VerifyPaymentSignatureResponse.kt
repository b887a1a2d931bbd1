package com.telterio.order.cart.data.model.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** Answer of the payment verification call; "Success" (any case) means the payment verified. */
data class VerifyPaymentSignatureResponse(
    @SerializedName("status")
    @Expose
    val status: String? = null
)
