/*
 * Holds a current order's transaction id, store name and time, all non-null strings.
 */
package com.telterio.home.data.model.response

data class CurrentOrderModel(
    val txnID:String,
    val storeName:String,
    val time:String
)
