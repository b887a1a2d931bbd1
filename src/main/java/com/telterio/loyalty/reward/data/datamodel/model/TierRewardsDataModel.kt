/*
 * Wraps a plain list of reward items, with no Gson key annotations.
 */
package com.telterio.loyalty.reward.data.datamodel.model

class TierRewardsDataModel (
    var tierRewardsData: List<TierRewardsDataList>
)
