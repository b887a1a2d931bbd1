package com.telterio.about_us.data.repository;

import Ab.g_2;

import com.google.gson.i_2;

import retrofit2.s_2;

public interface AboutUsRepo {

    /**
     * Source of the raw about-us response for the repository.
     */
    interface AboutUsRemoteData {
        g_2<s_2<i_2>> fetchAboutUs();
    }


}
