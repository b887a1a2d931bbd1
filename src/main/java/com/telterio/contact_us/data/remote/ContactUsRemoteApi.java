package com.telterio.contact_us.data.remote;

import io.reactivex.Single;

import com.telterio.contact_us.data.model.ContactUsRequest;
import com.google.gson.JsonObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the contact-us screen. Every call emits a raw Response so callers can
 * read the status code, with the body left as a JSON tree of type JsonObject.
 */
public interface ContactUsRemoteApi {
    @POST("api/ns/enquiry/v2/create")
    Single<Response<JsonObject>> setContactUs(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization, @Body ContactUsRequest contactUsRequest);

    /**
     * The guest variant posts to the unsecured path and still sends an Authorization header, so
     * callers must supply a value even without a login.
     */
    @POST("api/ns/enquiry/unsec/v2/create")
    Single<Response<JsonObject>> setContactUsGuest(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization, @Body ContactUsRequest contactUsRequest);

    @GET("api/ns/customer/unsec/contactUs/view")
    Single<Response<JsonObject>> getCustomerCareData(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization);

    /**
     * Both customer-care calls hit the same unsecured path, so they differ only in how callers use
     * them.
     */
    @GET("api/ns/customer/unsec/contactUs/view")
    Single<Response<JsonObject>> getUnsecCustomerCareData(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization);

    @GET("api/ns/customer/v3/view")
    Single<Response<JsonObject>> getProfileData(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization);
}
