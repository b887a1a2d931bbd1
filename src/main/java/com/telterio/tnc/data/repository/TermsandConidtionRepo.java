package com.telterio.tnc.data.repository;

import io.reactivex.Single;

import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * Terms and Condition repository consists all the repositories that used to fetch the data
 */


public interface TermsandConidtionRepo {

    /**
     * This class is having the observables to call the api
     */
    interface TNCRemoteData {
        /**
         * Takes the request JSON and a language value for the remote call.
         */
        Single<Response<JsonObject>> fetchTncData(JsonObject jsonObject, String language);
    }
}
