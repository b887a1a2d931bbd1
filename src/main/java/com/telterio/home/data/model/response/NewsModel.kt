/*
 * Holds a single nullable name; unlike MenuOfferModel it is not Parcelable.
 */
package com.telterio.home.data.model.response

data class NewsModel(
    val name: String?
)
