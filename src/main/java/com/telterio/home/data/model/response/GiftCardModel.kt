/*
 * Holds a gift card's name, which may be null.
 */
package com.telterio.home.data.model.response

data class GiftCardModel(
    val name: String?
)
