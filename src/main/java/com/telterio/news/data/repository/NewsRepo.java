package com.telterio.news.data.repository;

import Ab.g_2;

import com.telterio.news.data.model.NewsDetailsRequest;
import com.google.gson.i_2;

import retrofit2.Response;

public interface NewsRepo {

    /**
     * Remote source for the news list and a single press release detail.
     */
    interface NewsRemoteData {
        g_2<Response<i_2>> getNewsList();

        g_2<Response<i_2>> getNewsDetail(NewsDetailsRequest newsDetailsRequest);
    }

}
