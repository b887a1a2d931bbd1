package remote2

import Ab.g_2
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.home.data.model.request.FreeSpinValidateRequestModel
import com.telterio.home.data.repository.HomeRepo
import com.telterio.home.data.source.remote.HomeRemoteApi
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.google.gson.i_2
import helper.AppSessionUtils
import retrofit2.s_2

class HomeRemoteDataImpl
/**
 * Each method forwards to homeApi. Only getStoreAndBrandDetails and getBarcode add session-derived
 * arguments.
 */
constructor(private val homeApi: HomeRemoteApi) :HomeRepo.HomeRemoteData{

    // A null allStoreReq sends null page and pageSize instead of defaults.
    override fun getStoreAndBrandDetails(lat: Double, lng: Double, allStoreReq: AllStoreReq?
    ): g_2<s_2<i_2?>?>? {
        // Login state picks the secured or unsecured endpoint. Both branches still send the
        // language code, the auth header and the same paging and location arguments.
        return if (AppUtils.isLoggedIn()) {
            homeApi.getStoreAndBrandDetails(
                AppUtil2.getLanguageCode(),
                AppSessionUtils.getAuthHeader(),
                allStoreReq?.page,
                allStoreReq?.pageSize,
                lat,
                lng,
                ""
            )
        }else{
            homeApi.getStoreAndBrandUnsecDetails(
                AppUtil2.getLanguageCode(),
                AppSessionUtils.getAuthHeader(),
                allStoreReq?.page,
                allStoreReq?.pageSize,
                lat,
                lng,
                ""
            )
        }
    }

    override fun getGameRewardsDetails(): g_2<s_2<i_2?>?>? {
        return homeApi.getCustomerProfile()

    }

    override fun unSecBurnRule(ruleId: String?): g_2<s_2<i_2?>?>? {
        return homeApi.burnRule(ruleId)
    }

    override fun checkValidateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel
    ): g_2<s_2<i_2?>?>? {
        return homeApi.checkValidateFreeSpin(freeSpinValidateRequestModel)
    }

    override fun couponsList(lat: String?, lng: String?): g_2<s_2<i_2?>?>? {
        return homeApi.couponsList(lat,lng)
    }

    override fun currentOrders(): g_2<s_2<i_2?>?>? {
        return homeApi.currentOrders()

    }

    override fun getCustomerWalletList(): g_2<s_2<i_2?>?>? {
        return homeApi.fetchNotificationCount()

    }

    override fun getCustomerGiftCardList(ruleId: String?): g_2<s_2<i_2?>?>? {
        return homeApi.unSecBurnRule(ruleId)
    }

    override fun getBarcode(): g_2<s_2<i_2?>?>? {
        return homeApi.getBarcode(AppSessionUtils.getAuthHeader())
    }

    // Unlike the other methods here, this return type is non-nullable.
    override fun getCart(getCartRequest: GetCartRequest): g_2<s_2<i_2?>?> {
        return homeApi.getCart(getCartRequest)
    }

    override fun logout(tokenid: String?): g_2<s_2<i_2?>?>? {
        return homeApi.logout(tokenid)
    }

    override fun newsList(region: String): g_2<s_2<i_2?>?>? {
        return homeApi.newsList(region)
    }

    override fun recentOrders(lastOid: String?, direction: String?, limit: String?
    ): g_2<s_2<i_2?>?>? {
        return homeApi.recentOrders(lastOid,direction,limit)
    }

    override fun socialMediaLinks(): g_2<s_2<i_2?>?>? {
        return homeApi.socialMediaLinks()
    }

    override fun unSecCouponsList(): g_2<s_2<i_2?>?>? {
        return homeApi.unSecCouponsList()
    }

    override fun unSecNewsList(region: String): g_2<s_2<i_2?>?>? {
        return homeApi.unSecNewsList(region)
    }

    override fun unSecSocialMediaLinks(): g_2<s_2<i_2?>?>? {
        return homeApi.unSecSocialMediaLinks()

    }

}
