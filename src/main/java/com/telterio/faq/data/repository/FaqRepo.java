package com.telterio.faq.data.repository;

import Ab.g_2;

import com.google.gson.i_2;

import retrofit2.Response;

/**
 * Remote source for categories and their questions.
 */
public interface FaqRepo {
    interface FAQRemoteData {
        g_2<Response<i_2>> getFaqCategories();
        g_2<Response<i_2>> getFaqDetail(int faqCategoryId);
    }
}
