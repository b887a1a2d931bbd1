/*
 * Nested contract for a remote source that fetches favorites as a single raw JSON response.
 */
package com.telterio.order.favorities.data.repository

import io.reactivex.Single

import com.google.gson.JsonObject

import retrofit2.Response

interface FavortiesRepo {

    interface FavortiesRemoteData {
        fun fetchFavorites(): Single<Response<JsonObject>>
    }
}
