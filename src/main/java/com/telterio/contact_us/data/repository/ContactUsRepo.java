/*
 * Declares what the contact-us data layer must supply: one call to submit an enquiry and two
 * fetches, customer care and profile, each emitting a raw Response with a JSON body.
 */
package com.telterio.contact_us.data.repository;

import io.reactivex.Single;

import com.telterio.contact_us.data.model.ContactUsRequest;
import com.google.gson.JsonObject;

import retrofit2.Response;

public interface ContactUsRepo {

    interface ContactUsRemoteData {
        Single<Response<JsonObject>> setContactUs(ContactUsRequest contactUsUpdateRequest);

        Single<Response<JsonObject>> getCustomerCareData();

        Single<Response<JsonObject>> getProfileData();
    }

}
