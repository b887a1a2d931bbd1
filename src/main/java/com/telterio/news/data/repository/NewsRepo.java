/*
 * Contract for the remote news source: a list fetch with no arguments and a detail fetch keyed by
 * a NewsDetailsRequest.
 */
package com.telterio.news.data.repository;

import io.reactivex.Single;

import com.telterio.news.data.model.NewsDetailsRequest;
import com.google.gson.JsonObject;

import retrofit2.Response;

public interface NewsRepo {

    interface NewsRemoteData {
        Single<Response<JsonObject>> getNewsList();

        Single<Response<JsonObject>> getNewsDetail(NewsDetailsRequest newsDetailsRequest);
    }

}
