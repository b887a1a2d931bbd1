package com.telterio.loyalty.offer.data.repository

import Ab.g_2
import com.telterio.loyalty.reward.data.datamodel.request.CouponRedeemReqModel
import com.google.gson.i_2
import retrofit2.Response

/**
 * Contract for the remote offer source used by the offers screen.
 */
interface OffersRepo {

    /**
     * Implementations wrap OfferRemoteApi calls and return the same nullable Retrofit wrapper.
     */
    interface RemoteOfferData {
        /**
         * Only this method takes language and authorization, so the coupon calls must get those
         * headers on their own.
         */
        fun getOffers(acceptLanguage: String?, authorization: String?, modifiedTime: String?, storeOid: String?): g_2<Response<i_2>>?
        fun getCoupon(couponOid: String?): g_2<Response<i_2>>?
        fun getCouponProducts(couponOid: String?): g_2<Response<i_2>>?

        fun redeemCoupon(couponRedeemReq: CouponRedeemReqModel?): g_2<Response<i_2>>?

    }

}
