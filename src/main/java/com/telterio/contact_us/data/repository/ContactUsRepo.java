package com.telterio.contact_us.data.repository;

import reactive.Single;

import com.telterio.contact_us.data.model.ContactUsRequest;
import com.google.gson.i_2;

import retrofit2.Response;

public interface ContactUsRepo {

    /**
     * The repository's remote side exposes no headers, so the implementation must supply the
     * language and authorization values.
     */
    interface ContactUsRemoteData {
        Single<Response<i_2>> setContactUs(ContactUsRequest contactUsUpdateRequest);

        Single<Response<i_2>> getCustomerCareData();

        Single<Response<i_2>> getProfileData();
    }

}
