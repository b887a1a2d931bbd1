/*
 * Holds a game identifier and how many rewards to redeem, without serialization annotations.
 */
package com.telterio.home.data.model.request

data class FreeSpinValidateRequestModel(
    val gameOid:String,
    val noOfRewardsToRedeem: Int,
)
