package com.telterio.faq.data.repository;

import Ab.g_2;

import com.telterio.faq.data.model.FaqSurveyRequest;
import com.google.gson.i_2;

import retrofit2.Response;

/**
 * Remote source for one category's questions and for submitting votes.
 */
public interface FaqDetailRepo {
    interface FAQRemoteData {
        g_2<Response<i_2>> getFaqDetail(int faqCategoryId);

        g_2<Response<i_2>> setFaqSurvey(FaqSurveyRequest request);
    }
}
