package offer.remote

import app.util2.AppUtils
import com.google.gson.JsonObject
import com.telterio.loyalty.offer.data.datasource.remote.OfferRemoteApi
import com.telterio.loyalty.offer.data.repository.OffersRepo
import com.telterio.loyalty.reward.data.datamodel.request.CouponRedeemReqModel
import io.reactivex.Single
import retrofit2.Response

/**
 * The offers' remote data: OfferRemoteApi calls, each with the language and authorization headers.
 */
class OfferRemoteDataSource(private val offerRemoteApi: OfferRemoteApi) : OffersRepo.RemoteOfferData {

    /**
     * DataRepository.fetchOffers hands the member id and channel in the first two places and the
     * country and city of the user's location in the last two; the offers are asked for that
     * country and city, as a guest when no one is logged in.
     */
    override fun getOffers(
        acceptLanguage: String?,
        authorization: String?,
        modifiedTime: String?,
        storeOid: String?
    ): Single<Response<JsonObject>>? {
        if (AppUtils.getAuthorizationHeader().isBlank()) {
            return offerRemoteApi.getGuestOffers(AppUtils.getLocaleCode(), modifiedTime, storeOid, null, null)
        }
        return offerRemoteApi.getOffers(AppUtils.getLocaleCode(), AppUtils.getAuthorizationHeader(), modifiedTime, storeOid, null, null)
    }

    /** A guest (no one logged in) asks the offer's detail and products on their unsec twins. */
    override fun getCoupon(couponOid: String?): Single<Response<JsonObject>>? =
        if (AppUtils.getAuthorizationHeader().isBlank()) offerRemoteApi.getUnsecCouponDetail(AppUtils.getLocaleCode(), null, couponOid)
        else offerRemoteApi.getCouponDetail(AppUtils.getLocaleCode(), AppUtils.getAuthorizationHeader(), couponOid)

    override fun getCouponProducts(couponOid: String?): Single<Response<JsonObject>>? =
        if (AppUtils.getAuthorizationHeader().isBlank()) offerRemoteApi.getUnsecGetCouponProducts(AppUtils.getLocaleCode(), null, couponOid)
        else offerRemoteApi.getGetCouponProducts(AppUtils.getLocaleCode(), AppUtils.getAuthorizationHeader(), couponOid)

    override fun redeemCoupon(couponRedeemReq: CouponRedeemReqModel?): Single<Response<JsonObject>>? =
        offerRemoteApi.redeemCoupon(AppUtils.getLocaleCode(), AppUtils.getAuthorizationHeader(), couponRedeemReq)
}
