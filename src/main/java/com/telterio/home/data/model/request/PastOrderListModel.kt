/*
 * Holds one past order as received in JSON, each property mapped to a key of the same name, and
 * Parcelable so a whole order can be passed in a Bundle or Intent.
 */
package com.telterio.home.data.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Every property is non-null, amount, date and rating are kept as strings for callers to parse,
 * and as a plain class it compares by identity, so two instances with equal fields are not equal.
 */
@Parcelize
class PastOrderListModel (
    @SerializedName("txnId")
    var txnId: String,
    @SerializedName("txnOId")
    var txnOId: String,
    @SerializedName("billAmount")
    var billAmount: String,
    @SerializedName("txnDate")
    var txnDate  : String,
    @SerializedName("orderType")
    var orderType  : String,
    @SerializedName("orderStatus")
    var orderStatus : String,
    @SerializedName("currencyCode")
    var currencyCode : String,
    @SerializedName("isInWishlist")
    var isInWishlist  : Boolean,
    @SerializedName("feedbackUrl")
    var feedbackUrl: String,
    @SerializedName("feedbackRating")
    var feedbackRating: String,
    ) : Parcelable
