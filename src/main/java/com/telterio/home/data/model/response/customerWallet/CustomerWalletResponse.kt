/*
 * Holds a JSON reply filled by Gson: a message, a code and a list of ResponseBody records, all
 * nullable since any key may be missing.
 */
package com.telterio.home.data.model.response.customerWallet

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the Parcelable code, so the reply and its list can be put in a Bundle.
 */
@Parcelize
data class CustomerWalletResponse(@Expose
                                  @SerializedName("responseMessage")
                                  var responseMessage: String?,
                                  @Expose
                                  @SerializedName("responseCode")
                                  var responseCode: String?,
                                  @Expose
                                  @SerializedName("responseBody")
                                  var responseBody: List<ResponseBody>?
) : Parcelable
