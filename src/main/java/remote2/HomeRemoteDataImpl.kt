/*
 * Implements HomeRepo.HomeRemoteData by passing each call to the injected HomeRemoteApi and
 * returning the API's Single of raw JSON responses unchanged. The store-and-brand lookup is the
 * only method that makes a choice of its own: it reads login state when called and picks the
 * secured or unsecured endpoint. The language code and auth header come from shared app utilities
 * on each call rather than being held here, so they reflect the session at the moment of the call.
 * The class holds no state besides the API.
 */
package remote2

import io.reactivex.Single
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.home.data.model.request.FreeSpinValidateRequestModel
import com.telterio.home.data.repository.HomeRepo
import com.telterio.home.data.source.remote.HomeRemoteApi
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.google.gson.JsonObject
import helper.AppSessionUtils
import retrofit2.Response

class HomeRemoteDataImpl
constructor(private val homeApi: HomeRemoteApi) :HomeRepo.HomeRemoteData{

    // A null allStoreReq sends null page and pageSize rather than throwing.
    override fun getStoreAndBrandDetails(lat: Double, lng: Double, allStoreReq: AllStoreReq?
    ): Single<Response<JsonObject>>? {
        // Login state is read on every call, so the same instance switches endpoints after login
        // or logout. Both branches send the same arguments, including the auth header and a
        // trailing empty string.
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

    override fun getGameRewardsDetails(): Single<Response<JsonObject>>? {
        return homeApi.getCustomerProfile()

    }

    override fun unSecBurnRule(ruleId: String?): Single<Response<JsonObject>>? {
        return homeApi.burnRule(ruleId)
    }

    override fun checkValidateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel
    ): Single<Response<JsonObject>>? {
        return homeApi.checkValidateFreeSpin(freeSpinValidateRequestModel)
    }

    override fun couponsList(lat: String?, lng: String?): Single<Response<JsonObject>>? {
        return homeApi.couponsList(lat,lng)
    }

    override fun currentOrders(): Single<Response<JsonObject>>? {
        return homeApi.currentOrders()

    }

    override fun getCustomerWalletList(): Single<Response<JsonObject>>? {
        return homeApi.fetchNotificationCount()

    }

    override fun getCustomerGiftCardList(ruleId: String?): Single<Response<JsonObject>>? {
        return homeApi.unSecBurnRule(ruleId)
    }

    override fun getBarcode(): Single<Response<JsonObject>>? {
        // Apart from the store lookup, getBarcode is the only method here that attaches the auth
        // header itself.
        return homeApi.getBarcode(AppSessionUtils.getAuthHeader())
    }

    // getCart is the only method in this class declared with a non-null return type; every other
    // method returns a nullable Single.
    override fun getCart(getCartRequest: GetCartRequest): Single<Response<JsonObject>> {
        return homeApi.getCart(getCartRequest)
    }

    override fun logout(tokenid: String?): Single<Response<JsonObject>>? {
        return homeApi.logout(tokenid)
    }

    override fun newsList(region: String): Single<Response<JsonObject>>? {
        return homeApi.newsList(region)
    }

    // The three paging arguments are passed through as nullable strings, with no defaults or
    // checks applied here.
    override fun recentOrders(lastOid: String?, direction: String?, limit: String?
    ): Single<Response<JsonObject>>? {
        return homeApi.recentOrders(lastOid,direction,limit)
    }

    override fun socialMediaLinks(): Single<Response<JsonObject>>? {
        return homeApi.socialMediaLinks()
    }

    override fun unSecCouponsList(): Single<Response<JsonObject>>? {
        return homeApi.unSecCouponsList()
    }

    override fun unSecNewsList(region: String): Single<Response<JsonObject>>? {
        return homeApi.unSecNewsList(region)
    }

    override fun unSecSocialMediaLinks(): Single<Response<JsonObject>>? {
        return homeApi.unSecSocialMediaLinks()

    }

}
