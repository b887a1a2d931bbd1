/*
 * Holds one transaction's barcode detail as a Gson-mapped response model, with each property bound
 * to the JSON key of the same spelling through SerializedName. Every property is a nullable var
 * that defaults to null, so a key missing from the payload leaves its property null. Callers must
 * null-check each field before use. Amounts are plain integers, and the two date fields stay
 * unparsed strings.
 */
package com.telterio.order.order_history.data.model.res

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can use before setting fields from the JSON. The data class equality,
 * hashCode and copy cover every property. Each field is marked Expose, so all of them are still
 * read and written when Gson is built to exclude fields without that annotation.
 */
data class BarcodeDetailModel(
    @Expose
    @SerializedName("txnId")
    var txnId: Int? = null,

    @Expose
    @SerializedName("customerId")
    var customerId: Int? = null,

    @Expose
    @SerializedName("transactionId")
    var transactionId: String? = null,

    @Expose
    @SerializedName("claimStatus")
    var claimStatus: String? = null,

    @Expose
    @SerializedName("txnStatus")
    var txnStatus: String? = null,

    @Expose
    @SerializedName("slipNumber")
    var slipNumber: String? = null,

    @Expose
    @SerializedName("brandId")
    var brandId: Int? = null,

    @Expose
    @SerializedName("brandName")
    var brandName: String? = null,

    @Expose
    @SerializedName("brandIconUrl")
    var brandIconUrl: String? = null,

    @Expose
    @SerializedName("brandImageUrl")
    var brandImageUrl: String? = null,

    @Expose
    @SerializedName("storeOid")
    var storeOid: Int? = null,

    @Expose
    @SerializedName("storeId")
    var storeId: String? = null,

    @Expose
    @SerializedName("storeName")
    var storeName: String? = null,

    @Expose
    @SerializedName("storeImageUrl")
    var storeImageUrl: String? = null,

    @Expose
    @SerializedName("mallId")
    var mallId: Int? = null,

    @Expose
    @SerializedName("mallName")
    var mallName: String? = null,

    @Expose
    @SerializedName("transactionAmount")
    var transactionAmount: Int? = null,

    @Expose
    @SerializedName("paidBalance")
    var paidBalance: Int? = null,

    @Expose
    @SerializedName("currency")
    var currency: String? = null,

    @Expose
    @SerializedName("transactionDate")
    var transactionDate: String? = null,

    @Expose
    @SerializedName("isFNBTxn")
    var isFNBTxn: Boolean? = null,

    @Expose
    @SerializedName("discountAmount")
    var discountAmount: Int? = null,

    @Expose
    @SerializedName("ominiChannel")
    var ominiChannel: String? = null,

    @Expose
    @SerializedName("transactionType")
    var transactionType: String? = null,

    @Expose
    @SerializedName("scanCount")
    var scanCount: Int? = null,

    @Expose
    @SerializedName("txnDate")
    var txnDate: String? = null
)
