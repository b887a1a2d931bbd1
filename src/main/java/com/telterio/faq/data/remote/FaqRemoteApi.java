package com.telterio.faq.data.remote;

import io.reactivex.Single;

import com.telterio.faq.data.model.FaqSurveyRequest;
import com.google.gson.JsonObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.Response;

/**
 * Declares the Retrofit endpoints for FAQ categories, per-category questions and helpfulness
 * surveys, each in a signed-in and an unsec guest variant, plus a token refresh call. Every call
 * returns an RxJava Single of the raw Retrofit Response, so callers see the HTTP status and parse
 * the JsonObject themselves. The Authorization and Accept-Language values are sent exactly as
 * passed, so callers must form the bearer string.
 */
public interface FaqRemoteApi {

    @GET("api/ns/faq/category/v1/get")
    Single<Response<JsonObject>> getFAQData(@Header("Accept-Language") String acceptLang, @Header("Authorization") String Bearer);

    @GET("api/ns/faq/v1/get")
    Single<Response<JsonObject>> getFAQDetailData(@Query("faqCategoryId") int faqCategoryId, @Header("Accept-Language") String acceptLang, @Header("Authorization") String Bearer);

    @POST("api/ns/faq/v1/faqSurvey")
    Single<Response<JsonObject>> setFaqSurvey(@Header("Accept-Language") String acceptLang, @Header("Authorization") String Bearer, @Body FaqSurveyRequest request);

    @GET("api/ns/faq/category/v1/unsec/get")
    Single<Response<JsonObject>> getFAQDataGuest(@Header("Accept-Language") String acceptLang, @Header("Authorization") String Bearer);

    @GET("api/ns/faq/v1/unsec/get")
    Single<Response<JsonObject>> getFAQDetailDataGuest(@Query("faqCategoryId") int faqCategoryId, @Header("Accept-Language") String acceptLang, @Header("Authorization") String Bearer);

    @POST("api/ns/faq/unsec/v1/faqSurvey")
    Single<Response<JsonObject>> setFaqSurveyGuest(@Header("Accept-Language") String acceptLang, @Header("Authorization") String Bearer, @Body FaqSurveyRequest request);


    @POST("api/ns/customer/v2/refreshToken")
    Single<Response<JsonObject>> getRefreshToken(@Body JsonObject refreshRequest, @Header("Authorization") String bearer, @Header("DEVICE_ID") String deviceId, @Header("APP_VERSION") String appVersion, @Header("DEVICE_TYPE") String deviceType);

    /**
     * Uses the same path as getFAQData but is sent as a POST with modifiedTime and region query
     * parameters and no Authorization header. The body is left as an untyped Object.
     */
    @POST("api/ns/faq/category/v1/get")
    Single<Response<Object>> getFaqs(@Header("Accept-Language") String langCode, @Header("DEVICE_TYPE") String deviceType,
                                            @Query("modifiedTime") String modifiedTime, @Query("region") String region);
}
