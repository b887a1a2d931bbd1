/*
 * Implements the rewards remote-data contract by passing each call to the RewardsRemoteApi given
 * in the constructor and returning its Single unchanged. It adds no threading, caching or error
 * handling. Most methods pass their arguments straight through. getFreeProductExpiry reorders its
 * arguments to match the API, and getCustomerGiftCardList builds a header map from device, locale,
 * app-version and location values before it calls the API.
 */
package com.telterio.loyalty.reward.data.repository

import io.reactivex.Single
import app.injection2.AppContextHolder
import com.telterio.core.utils.location.LocationService
import com.telterio.loyalty.reward.data.datamodel.request.FreeSpinValidateRequestModel
import com.telterio.loyalty.reward.data.datamodel.request.GiftCardWallateListReq
import com.telterio.loyalty.reward.data.datasource.remote.RewardsRemoteApi
import com.google.gson.JsonObject
import retrofit2.Response
import app.util2.AppUtils
import app.util2.CryptoUtils
import java.util.HashMap

class RewardsRemoteDataImpl constructor(private val rewardsRemoteApi: RewardsRemoteApi) :
    RewardsRepo.RewardsRemoteData {

    override fun getFreeProductExpiry(
        region: String,
        productType: String,
        brandId: String
    ): Single<Response<JsonObject>>? {
        // The API declares brandOid before freeProductType, so brandId and productType change
        // places here. For example, a call with productType "A" and brandId "7" is sent as
        // brandOid=7 and freeProductType=A.
        return rewardsRemoteApi.getFreeProductExpiry(region, brandId, productType)
    }

    /**
     * Narrows the contract's nullable return type to the API's non-null Single.
     */
    override fun getCustomerProfile(): Single<Response<JsonObject>> {
        return rewardsRemoteApi.getCustomerProfile()
    }

    override fun getRewardsDetailsExpiry(region: String): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.getRewardsDetailsExpiry(region)
    }

    override fun checkValidateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.checkValidateFreeSpin(freeSpinValidateRequestModel)
    }

    override fun getCustomerGiftCardList(req: GiftCardWallateListReq?): Single<Response<JsonObject>>? {
        // A new map is built on every call, so changes in locale, app version or location between
        // calls reach the request, and Retrofit sends each entry as a header.
        val headers = HashMap<String, String>()
        headers["oauthtoken"] = "1"
        headers["requestType"] = "for_dev1"
        headers["Content-Type"] = "application/json"
        // The same device id is sent under two header names, DEVICE_ID and deviceId.
        headers["DEVICE_ID"] = CryptoUtils.getDeviceId(AppContextHolder.getAppContext())
        headers["Accept-Language"] = AppUtils.getLocaleCode()
        headers["DEVICE_TYPE"] = "Android"
        headers["APP_VERSION"] = AppUtils.getAppVersion(AppContextHolder.getAppContext())
        headers["deviceId"] = CryptoUtils.getDeviceId(AppContextHolder.getAppContext())
        // Country falls back to an empty string when LocationService returns null, because the map
        // holds non-null String values.
        headers["COUNTRY"] = LocationService.getCountryName() ?: ""
        headers["CITY"] = LocationService.getCityName()
        headers["Authorization"] = "1"
        return rewardsRemoteApi.getCustomerGiftCardList(headers, req)
    }

    override fun getRewardsDetails(): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.getRewardsDetails()
    }

    override fun getFreeProductRewardDetails(
        region: String,
        productType: String,
        brandId: String
    ): Single<Response<JsonObject>>? {
        // Unlike getFreeProductExpiry, this method passes its arguments in the order the API
        // declares them.
        return rewardsRemoteApi.getFreeProductRewardDetails(region, productType, brandId)
    }

    override fun getRewardsHistoryDetails(region: String): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.getRewardsHistortDetails(region)
    }

    override fun getBarcode(): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.getBarcode()
    }

    override fun getCustomerWalletList(): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.getCustomerWalletList()
    }

    override fun getPointsDetails(region: String, brandId: String): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.getPointsDetails(region, brandId)
    }

    override fun getCustomerBarcode(): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.getCustomerBarcode()
    }

    override fun rewardHistory(page: Int?, size: Int?): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.rewardHistory(page, size)
    }

    override fun getGameRewardsDetails(): Single<Response<JsonObject>>? {
        return rewardsRemoteApi.getGameRewardsDetails()
    }
}
