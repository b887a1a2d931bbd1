package com.telterio.payment.data.repository;

import Ab.g_2;

import transaction.PaymentTransaction;
import transaction.TransactionSummary;
import transaction.TxnReference;

import com.google.gson.i_2;

import retrofit2.Response;

/**
 * Payment operations that hide which endpoints are called and how the headers are filled in.
 */
public interface PaymentGatewayRepo {
    g_2<Response<i_2>> placeOrder(PaymentTransaction obj);

    g_2<Response<i_2>> blockPoint(TransactionSummary obj);
    /**
     * Releases the points that blockPoint reserved, identified by the transaction reference.
     */
    g_2<Response<i_2>> unBlockPoint(TxnReference obj) ;
}
