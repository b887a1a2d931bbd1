/*
 * Repository contract for offers whose remote source returns raw Retrofit responses wrapped in a
 * nullable Single. Only getOffers takes language and authorization from the caller; the coupon,
 * product and redeem calls take just their id or request, so any headers come from the
 * implementation.
 */
package com.telterio.loyalty.offer.data.repository

import io.reactivex.Single
import com.telterio.loyalty.reward.data.datamodel.request.CouponRedeemReqModel
import com.google.gson.JsonObject
import retrofit2.Response

interface OffersRepo {

    interface RemoteOfferData {
        fun getOffers(acceptLanguage: String?, authorization: String?, modifiedTime: String?, storeOid: String?): Single<Response<JsonObject>>?
        fun getCoupon(couponOid: String?): Single<Response<JsonObject>>?
        fun getCouponProducts(couponOid: String?): Single<Response<JsonObject>>?

        fun redeemCoupon(couponRedeemReq: CouponRedeemReqModel?): Single<Response<JsonObject>>?

    }

}
