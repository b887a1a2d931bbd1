/*
 * Declares payment-related HTTP calls as a Retrofit interface. Each call returns an RxJava Single
 * that emits the full Response with a Gson JsonObject body, so callers read the status code
 * themselves. Calls with relative paths go to order and customer endpoints under the Retrofit
 * instance's base URL and send language and token headers. The four calls with an absolute URL
 * bypass that base URL and share one shape: an encrypted request string and a command, sent as
 * query parameters on a POST without a body.
 */
package com.telterio.payment.data.datasource;

import io.reactivex.Single;

import transaction.PaymentTransaction;
import transaction.TransactionSummary;
import transaction.TxnReference;

import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * this interface defines a client request structure
 * for payment gateway.
 *
 */
public interface PaymentGatewayRemoteApi {

    //for getting refreshed auth token api call
    @POST("api/ns/customer/v2/refreshToken")
    Single<Response<JsonObject>> getRefreshToken(@Body JsonObject obj,
                                       @Header("Authorization") String authToken,
                                       @Header("DEVICE_ID") String deviceId,
                                       @Header("APP_VERSION") String versionId,
                                       @Header("DEVICE_TYPE") String deviceType);

 /**
  * The PaymentTransaction is written as the request body by the Retrofit instance's converter.
  */
 @POST("api/ns/order/v2/place")
 Single<Response<JsonObject>> orderPlace(@Header("Accept-Language") String acceptLanguage,
                                        @Header("Authorization") String authToken,
                                        @Body PaymentTransaction obj);


 @POST("https://payment-gateway.example/")
 Single<Response<JsonObject>> getPostData(@Header("Accept-Language") String acceptLanguage,
                                 @Header("Authorization") String authToken,
                                 @Query("encRequest") String obj,
                                 @Query("command") String status
 );



 @POST("api/ns/order/v2/blockRewards")
    Single<Response<JsonObject>> blockPointApi(@Header("Accept-Language") String acceptLanguage,
                                               @Header("Authorization") String authToken,
                                               @Body TransactionSummary obj);

    /**
     * Uses the v1 path, unlike blockPointApi's v2, and sends only a TxnReference and not a
     * TransactionSummary.
     */
    @POST("api/ns/order/v1/unblockRewards")
    Single<Response<JsonObject>> unBlockPointApi(@Header("Accept-Language") String acceptLanguage,
                                               @Header("Authorization") String authToken,
                                               @Body TxnReference obj);

 //**************************************CCAvenue Transaction**************************************
 @POST("https://payment-gateway.example/")
  Single<Response<JsonObject>> orderStatus(@Header("Accept-Language") String acceptLanguage,
                                           @Header("Authorization") String authToken,
                                           @Query("encRequest") String obj,
                                           @Query("command") String status
 );

 /**
  * Same URL and parameters as orderStatus; only the command value the caller passes tells the
  * calls apart.
  */
 @POST("https://payment-gateway.example/")
  Single<Response<JsonObject>> getCustomerPaymentOptions(@Header("Accept-Language") String acceptLanguage,
                                           @Header("Authorization") String authToken,
                                           @Query("encRequest") String obj,
                                           @Query("command") String status
 );

 /**
  * Also identical in form to orderStatus, so the command string alone distinguishes this call.
  */
 @POST("https://payment-gateway.example/")
  Single<Response<JsonObject>> deleteCard(@Header("Accept-Language") String acceptLanguage,
                                           @Header("Authorization") String authToken,
                                           @Query("encRequest") String obj,
                                           @Query("command") String status
 );
}
