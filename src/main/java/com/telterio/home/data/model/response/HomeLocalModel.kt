/*
 * Gathers what the home screen shows (flags, orders, rewards, news, gift cards, social links,
 * free-spin data and stores) into one Room-annotated object. Every property starts non-null, so a
 * fresh instance is usable before data loads.
 */
package com.telterio.home.data.model.response

import androidx.room.Entity

import app.model3.HomeRewardsModel2
import app.model3.PressReleaseList
import app.model3.SocialMediaLink

import com.telterio.core.utils.database.entity.order.StoreModel2
import com.telterio.home.data.model.response.currentOrder.CurrentOrder
import com.telterio.home.data.model.response.currentOrder.RecentOrder

@Entity
class HomeLocalModel {
    /**
     * All five flags start false until set.
     */
    var offersFlag = false
    var pickupFlag = false
    var curbsideFlag = false
    var isDeliverycomingsoon = false
    var walletNotCreatedFlag = false
    var coupons: MutableList<Any> = ArrayList()
    var currentOrderList: CurrentOrder= CurrentOrder()
    var recentOrderList: RecentOrder= RecentOrder()
    var burnRuleList: MutableList<HomeRewardsModel2> = ArrayList()
    var newsModelList: MutableList<PressReleaseList> = ArrayList()
    /**
     * Read-only List type: callers assign a new list rather than adding items.
     */
    var giftsModelList: List<GiftCardModel> = ArrayList()
    var socialMediaURLlList:  MutableList<SocialMediaLink> = ArrayList()
    var freeSpinValidateResponseModel: FreeSpinValidateResponseModel = FreeSpinValidateResponseModel()
    var stores: List<StoreModel2> = ArrayList()
}
