/*
 * Retrofit endpoint that GETs favorites with authorization and language header values and emits
 * the raw HTTP response with a JSON body.
 */
package com.telterio.order.favorities.data.remote

import io.reactivex.Single

import com.google.gson.JsonObject

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.Response

interface FavoritesRemoteApi {
    @GET("api/ns/order/v1/favorites")
    fun getFavorites(
        @Header("Authorization") headers: String?,
        @Header("Accept-Language") header1: String?,
    ): Single<Response<JsonObject>>
}
