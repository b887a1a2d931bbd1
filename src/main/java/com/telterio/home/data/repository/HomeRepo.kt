package com.telterio.home.data.repository

import Ab.g_2
import com.telterio.home.data.model.request.FreeSpinValidateRequestModel
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.google.gson.i_2
import retrofit2.Response

interface HomeRepo {
    interface HomeRemoteData {
        fun getBarcode(): g_2<Response<i_2>>?

        fun getGameRewardsDetails(): g_2<Response<i_2>>?

        fun getCart(getCartRequest: GetCartRequest): g_2<Response<i_2>>?
        fun getCustomerGiftCardList(userid: String?): g_2<Response<i_2>>?
        fun getCustomerWalletList(): g_2<Response<i_2>>?

        fun getStoreAndBrandDetails(
            latitude: Double,
            longitude: Double,
            header: AllStoreReq?
        ): g_2<Response<i_2>>?

        fun couponsList(modifiedTime: String?, currentTime: String?): g_2<Response<i_2>>?
        fun newsList(currentDate: String): g_2<Response<i_2>>?
        fun unSecNewsList(currentDate: String): g_2<Response<i_2>>?

        fun socialMediaLinks(): g_2<Response<i_2>>?
        fun unSecSocialMediaLinks(): g_2<Response<i_2>>?

        fun currentOrders(): g_2<Response<i_2>>?
        fun recentOrders(
            pageNumber: String?,
            pageSize: String?,
            orderStatus: String?
        ): g_2<Response<i_2>>?

        fun logout(value: String?): g_2<Response<i_2>>?

        fun checkValidateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel): g_2<Response<i_2>>?

        fun unSecBurnRule(value: String?): g_2<Response<i_2>>?

        fun unSecCouponsList(): g_2<Response<i_2>>?
    }
}
