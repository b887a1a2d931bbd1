/*
 * Pairs an integer type tag with an untyped, nullable payload object.
 */
package com.telterio.loyalty.reward.data.datamodel.response

data class FnBRewardMultiModel(var modelType: Int, var jsondata: Any?)
