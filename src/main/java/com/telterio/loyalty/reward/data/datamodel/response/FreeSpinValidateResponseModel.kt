/*
 * Carries a game id and rewards oid, defaulting to empty and zero.
 */
package com.telterio.loyalty.reward.data.datamodel.response

data class FreeSpinValidateResponseModel(
    val gameId: String = "",
    val rewardsOid: Int = 0
)
