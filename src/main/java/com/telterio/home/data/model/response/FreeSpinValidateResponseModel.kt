/*
 * Pairs a game id with a rewards number; defaults allow no-argument construction.
 */
package com.telterio.home.data.model.response

data class FreeSpinValidateResponseModel(
    val gameId: String = "",
    val rewardsOid: Int = 0
)
