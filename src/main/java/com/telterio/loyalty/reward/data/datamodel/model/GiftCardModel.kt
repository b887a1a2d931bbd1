/*
 * Carries a single nullable name, with no Gson key mapping.
 */
package com.telterio.loyalty.reward.data.datamodel.model

data class GiftCardModel(
    val name:String?
)
