/*
 * Groups several boolean flags, which start false, with coupon, burn-rule and gift-card lists and
 * a free-spin result; every field starts non-null, each list empty.
 */
package com.telterio.loyalty.reward.data.datamodel.model

import androidx.room.Entity
import com.telterio.loyalty.reward.data.datamodel.response.FreeSpinValidateResponseModel

@Entity
class HomeLocalModel {

    var isDeliverycomingsoon: Boolean = false
    var pickupFlag: Boolean = false
    var offersFlag: Boolean = false
    var curbsideFlag: Boolean = false
    var walletNotCreatedFlag: Boolean = false
    /**
     * Typed as List<Any>, so readers must check or cast each element themselves.
     */
    var coupons: List<Any> = java.util.ArrayList()
    var burnRuleList: List<HomeRewardsModel> = java.util.ArrayList()
    var giftsModelList: List<GiftCardModel> = java.util.ArrayList()
    var freeSpinValidateResponseModel: FreeSpinValidateResponseModel =
        FreeSpinValidateResponseModel()

}
