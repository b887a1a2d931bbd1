/*
 * Immutable pair of key and value strings, with value-based equals, hashCode and copy.
 */
package com.telterio.order.product.customisable.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KeyValue(
    @SerializedName("key") @Expose val key: String,
    @SerializedName("value") @Expose val value: String
)
