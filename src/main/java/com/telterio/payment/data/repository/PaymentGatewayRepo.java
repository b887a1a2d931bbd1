/*
 * Declares three payment calls that take the same body types as orderPlace, blockPointApi and
 * unBlockPointApi but no language or auth header, each returning a Single of the raw Response.
 */
package com.telterio.payment.data.repository;

import io.reactivex.Single;

import transaction.PaymentTransaction;
import transaction.TransactionSummary;
import transaction.TxnReference;

import com.google.gson.JsonObject;

import retrofit2.Response;

public interface PaymentGatewayRepo {
    Single<Response<JsonObject>> placeOrder(PaymentTransaction obj);

    Single<Response<JsonObject>> blockPoint(TransactionSummary obj);
    Single<Response<JsonObject>> unBlockPoint(TxnReference obj) ;
}
