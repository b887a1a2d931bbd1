/*
 * Defines the remote data contract for loading FAQ categories and one category's questions.
 * Callers pass no headers, so implementations supply them.
 */
package com.telterio.faq.data.repository;

import io.reactivex.Single;

import com.google.gson.JsonObject;

import retrofit2.Response;

public interface FaqRepo {
    interface FAQRemoteData {
        Single<Response<JsonObject>> getFaqCategories();
        Single<Response<JsonObject>> getFaqDetail(int faqCategoryId);
    }
}
