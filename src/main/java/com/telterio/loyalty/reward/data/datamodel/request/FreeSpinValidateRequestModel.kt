/*
 * Immutable pair of a game oid and how many rewards to redeem.
 */
package com.telterio.loyalty.reward.data.datamodel.request

data class FreeSpinValidateRequestModel(
    val gameOid: String,
    val noOfRewardsToRedeem: Int
)
