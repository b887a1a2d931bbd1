/*
 * Defines the remote data contract for the answer screen: fetch one category's questions and post
 * a survey vote. Headers are left to the implementation.
 */
package com.telterio.faq.data.repository;

import io.reactivex.Single;

import com.telterio.faq.data.model.FaqSurveyRequest;
import com.google.gson.JsonObject;

import retrofit2.Response;

public interface FaqDetailRepo {
    interface FAQRemoteData {
        Single<Response<JsonObject>> getFaqDetail(int faqCategoryId);

        Single<Response<JsonObject>> setFaqSurvey(FaqSurveyRequest request);
    }
}
