package com.telterio.contact_us.data.remote;

import reactive.Single;

import com.telterio.contact_us.data.model.ContactUsRequest;
import com.google.gson.i_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the contact-us screen. Every call emits a raw Response so callers can
 * read the status code, with the body left as a JSON tree of type i_2.
 */
public interface ContactUsRemoteApi {
    @POST("api/ns/enquiry/v2/create")
    Single<Response<i_2>> setContactUs(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization, @Body ContactUsRequest contactUsRequest);

    /**
     * The guest variant posts to the unsecured path and still sends an Authorization header, so
     * callers must supply a value even without a login.
     */
    @POST("api/ns/enquiry/unsec/v2/create")
    Single<Response<i_2>> setContactUsGuest(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization, @Body ContactUsRequest contactUsRequest);

    @GET("api/ns/customer/unsec/contactUs/view")
    Single<Response<i_2>> getCustomerCareData(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization);

    /**
     * Both customer-care calls hit the same unsecured path, so they differ only in how callers use
     * them.
     */
    @GET("api/ns/customer/unsec/contactUs/view")
    Single<Response<i_2>> getUnsecCustomerCareData(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization);

    @GET("api/ns/customer/v3/view")
    Single<Response<i_2>> getProfileData(@Header("Accept-Language") String acceptLanguage, @Header("Authorization") String authorization);
}
