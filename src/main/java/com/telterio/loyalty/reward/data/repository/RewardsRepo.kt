/*
 * Defines RewardsRemoteData, the contract for rewards network calls, nested inside RewardsRepo.
 * RewardsRemoteDataImpl fulfils it by passing calls to RewardsRemoteApi. Every method returns a
 * Single of a raw Response<JsonObject>, declared nullable so an implementation may return null.
 */
package com.telterio.loyalty.reward.data.repository

import io.reactivex.Single
import com.telterio.loyalty.reward.data.datamodel.request.FreeSpinValidateRequestModel
import com.telterio.loyalty.reward.data.datamodel.request.GiftCardWallateListReq
import com.google.gson.JsonObject
import retrofit2.Response

interface RewardsRepo {

    /**
     * getFreeProductRewardDetails and getFreeProductExpiry share the parameter order region,
     * productType, brandId. Each implementation must map that order onto the API's own positions.
     * An implementation may also narrow a return type to non-null, as RewardsRemoteDataImpl does
     * for getCustomerProfile.
     */
    interface RewardsRemoteData {
        fun getRewardsHistoryDetails(region:String): Single<Response<JsonObject>>?
        fun getRewardsDetails(): Single<Response<JsonObject>>?
        fun getRewardsDetailsExpiry(region:String): Single<Response<JsonObject>>?
        fun getCustomerBarcode(): Single<Response<JsonObject>>?
        fun getBarcode(): Single<Response<JsonObject>>?
        fun getCustomerWalletList(): Single<Response<JsonObject>>?
        fun getCustomerGiftCardList(req: GiftCardWallateListReq?): Single<Response<JsonObject>>?
        fun checkValidateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel): Single<Response<JsonObject>>?
        fun getFreeProductRewardDetails(
            region: String,
            productType: String,
            brandId: String
        ): Single<Response<JsonObject>>?
        fun getCustomerProfile(): Single<Response<JsonObject>>?

        fun getFreeProductExpiry(
            region: String,
            productType: String,
            brandId: String
        ): Single<Response<JsonObject>>?
        fun getPointsDetails(region: String, brandId: String): Single<Response<JsonObject>>?
        fun rewardHistory(page: Int?, size: Int?): Single<Response<JsonObject>>?
        fun getGameRewardsDetails(): Single<Response<JsonObject>>?

    }
}
