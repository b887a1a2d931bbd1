package com.telterio.loyalty.reward.data.repository

import Ab.g_2
import com.telterio.loyalty.reward.data.datamodel.request.FreeSpinValidateRequestModel
import com.telterio.loyalty.reward.data.datamodel.request.GiftCardWallateListReq
import com.google.gson.i_2
import retrofit2.Response

interface RewardsRepo {

    interface RewardsRemoteData {
        fun getRewardsHistoryDetails(region:String): g_2<Response<i_2>>?
        fun getRewardsDetails(): g_2<Response<i_2>>?
        fun getRewardsDetailsExpiry(region:String): g_2<Response<i_2>>?
        fun getCustomerBarcode(): g_2<Response<i_2>>?
        fun getBarcode(): g_2<Response<i_2>>?
        fun getCustomerWalletList(): g_2<Response<i_2>>?
        fun getCustomerGiftCardList(req: GiftCardWallateListReq?): g_2<Response<i_2>>?
        fun checkValidateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel): g_2<Response<i_2>>?
        fun getFreeProductRewardDetails(
            region: String,
            productType: String,
            brandId: String
        ): g_2<Response<i_2>>?
        fun getCustomerProfile(): g_2<Response<i_2>>?

        fun getFreeProductExpiry(
            region: String,
            productType: String,
            brandId: String
        ): g_2<Response<i_2>>?
        fun getPointsDetails(region: String, brandId: String): g_2<Response<i_2>>?
        fun rewardHistory(page: Int?, size: Int?): g_2<Response<i_2>>?

    }
}
