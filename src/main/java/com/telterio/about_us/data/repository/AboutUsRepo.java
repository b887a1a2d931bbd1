/*
 * Declares a nested remote-data contract that yields the about-us JSON as a Single of Retrofit
 * responses.
 */
package com.telterio.about_us.data.repository;

import io.reactivex.Single;

import com.google.gson.JsonObject;

import retrofit2.Response;

public interface AboutUsRepo {

    interface AboutUsRemoteData {
        Single<Response<JsonObject>> fetchAboutUs();
    }


}
