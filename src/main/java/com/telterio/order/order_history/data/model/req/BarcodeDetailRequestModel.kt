/*
 * Wraps one nullable, mutable txnId string and has no Gson name annotations.
 */
package com.telterio.order.order_history.data.model.req

class BarcodeDetailRequestModel(
    var txnId: String?
) {}
