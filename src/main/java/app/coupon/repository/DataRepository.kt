/*
 * Wraps the remote offer and coupon calls in Rx Singles and turns each raw JSON response into an
 * ApiResult. Every fetch method gets a Single of Response<JsonObject> from remoteOffers and maps
 * it through handleResponse with an ActionType tag. handleResponse branches on the HTTP status. On
 * success, parseBody uses that same tag to pick the Gson model, so the tag a fetch method passes
 * decides how its body is read. Error and auth outcomes fall back to a localized message taken
 * from the application context.
 */
package app.coupon.repository

import io.reactivex.Single
import app.ids2.StringIds
import app.injection2.AppContextHolder
import app.network3.ConnectivityChecker
import app.result.ApiResult
import app.remote.RemoteRepository
import app.util2.ActionType
import app.util2.AppUtils
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationService
import com.telterio.loyalty.offer.data.repository.OffersRepo
import com.telterio.loyalty.reward.data.datamodel.model.CouponProductsModel
import com.telterio.loyalty.reward.data.datamodel.model.CouponRedeemResModel
import com.telterio.loyalty.reward.data.datamodel.request.CouponRedeemReqModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import coupon.model.Coupon
import coupon.model.CouponBanners
import retrofit2.Response
import javax.inject.Inject

class DataRepository @Inject constructor(
    private val remoteOffers: OffersRepo.RemoteOfferData
) : RemoteRepository() {

    private val gson = Gson()
    override fun getInternetConnected(): Single<Boolean> = ConnectivityChecker.hasInternetConnection()

    /**
     * Fetches the products of a coupon.
     */
    fun fetchCouponProducts(offerId: String?): Single<ApiResult> {
        // The remote Single must be non-null: the !! throws NullPointerException here, at call
        // time, instead of producing an error inside the stream.
        return remoteOffers.getCouponProducts(offerId)!!
            .map { handleResponse(it, ActionType.COUPON_PRODUCTS_API) }
    }

    fun fetchCouponDetail(productId: String?): Single<ApiResult> {
        return remoteOffers.getCoupon(productId)!!
            .map { handleResponse(it, ActionType.COUPON_DETAIL_API) }
    }

    fun fetchOffers(
        memberId: String?,
        channelType: String?,
        gpsLocation: LocationInfo?
    ): Single<ApiResult> {
        // Without a location, or with either coordinate null, both values stay empty strings and
        // are sent to getOffers as they are.
        var country = ""
        var locality = ""
        if (gpsLocation != null) {
            if (gpsLocation.latitude != null && gpsLocation.longitude != null) {
                // Any lookup exception is swallowed. If getLocality throws, country keeps the
                // value already assigned.
                try {

                    country = LocationService.getCountry(
                        gpsLocation.latitude.toDouble(),
                        gpsLocation.longitude.toDouble()
                    )
                    locality = LocationService.getLocality(
                        gpsLocation.latitude.toDouble(),
                        gpsLocation.longitude.toDouble(),
                        false
                    )
                } catch (e: java.lang.Exception) {

                }
            }
        }
        // The geocoding lookups above return plain values, so they finish on the caller's thread
        // before this Single is built.
        return remoteOffers.getOffers(
            memberId,
            channelType,
            country,
            locality
        )!!.map { handleResponse(it, ActionType.OFFER_API) }
    }

    /**
     * Redeem Coupon Request.
     */
    fun redeemCoupon(couponRedeemReqModel: CouponRedeemReqModel?): Single<ApiResult> {
        return remoteOffers.redeemCoupon(couponRedeemReqModel)!!
            .map { handleResponse(it, ActionType.REDEEM_COUPON) }
    }

    /**
     * Maps the response to an [ApiResult] by its status code.
     */
    private fun handleResponse(
        response: Response<JsonObject>,
        type: ActionType?
    ): ApiResult {
        // Only 200, 400 and 401 get their own handling; any other code, including other 2xx codes
        // such as 201, ends in unknownErrorResult.
        if (response.code() == 200) {
            return parseBody(response, type)
        } else if (response.code() == 400) {
            return parseErrorBody(response, type)
        } else if (response.code() == 401) {
            // A 401 is reported through emptyResult, which in this class yields an auth failure
            // with no message.
            return emptyResult(type)
        }
        return unknownErrorResult(type)
    }

    /**
     * Parse error response.
     */
    override fun parseErrorBody(
        response: Response<JsonObject>?,
        type: ActionType?
    ): ApiResult {
        try {
            // A null response, a missing error body or a null description from
            // parseErrorDescription all throw inside this try, and the catch then returns the
            // generic message.
            val value = response?.errorBody()!!.string()
            val resultDesc = AppUtils.parseErrorDescription(
                AppContextHolder.getContext().getString(StringIds.errorMessage),
                value
            )
            return ApiResult.failure(
                resultDesc!!,
                type
            )
        } catch (e: java.lang.Exception) {
            return ApiResult.failure(
                AppContextHolder.getContext().getResources().getString(StringIds.errorMessage),
                type
            )
        }
    }

    /**
     * Map a successful response into the expected [ApiResult].
     */
    override fun parseBody(
        response: Response<JsonObject>?,
        type: ActionType?
    ): ApiResult {
        // The ActionType chosen by the fetch method selects the model class; an unlisted type,
        // null included, is read as CouponBanners without filtering.
        return when (type) {
            // Menu banners are the only result that is filtered, so that only coupons with an
            // online status are kept.
            ActionType.MENU_API -> {
                val banners =
                    gson.fromJson(response?.body(), CouponBanners::class.java)
                ApiResult.success(filterOnlineChannels(banners!!), type)
            }

            ActionType.COUPON_DETAIL_API -> {
                val coupon = gson.fromJson(
                    response?.body(),
                    Coupon::class.java
                )
                ApiResult.success(coupon!!, type)
            }

            ActionType.REDEEM_COUPON -> {
                val redeemModel = gson.fromJson(
                    response?.body(),
                    CouponRedeemResModel::class.java
                )
                // A redeem response without a coupon code still succeeds, carrying an empty
                // string.
                ApiResult.success(
                    redeemModel.couponCode ?: "",
                    type
                )
            }

            ActionType.COUPON_PRODUCTS_API -> {
                val couponProductModel = gson.fromJson(
                    response?.body(),
                    CouponProductsModel::class.java
                )
                ApiResult.success(couponProductModel!!, type)
            }

            else -> {
                val banners =
                    gson.fromJson(response?.body(), CouponBanners::class.java)
                ApiResult.success(banners!!, type)
            }
        }
    }

    /*This function is used to filter only online channel */
    private fun filterOnlineChannels(response: CouponBanners): CouponBanners {
        // The kept coupons go into a new list that replaces couponTabs on the same object, so the
        // instance returned is the one Gson produced.
        val onlineChannel: MutableList<Coupon> =
            ArrayList()

        val couponTabs = response.couponTabs

        if (couponTabs?.isNotEmpty() == true) {
            for (coupon in response.couponTabs ?: listOf()) {
                // The match is a case-insensitive substring test: the statuses "ONLINE",
                // "online_only" and null are kept, kept and dropped.
                if (coupon.status?.contains("ONLINE", true) == true) {
                    onlineChannel.add(coupon)
                }
            }
        }
        // A null or empty couponTabs comes back as an empty list, never null.
        response.couponTabs = onlineChannel
        return response
    }

    /**
     * Handle an error response.
     */
    override fun emptyResult(
        type: ActionType?
    ): ApiResult {
        // Used for 401 responses; it returns ApiResult.authFailure without any message text.
        return ApiResult.authFailure(type)
    }

    /**
     * Handle an generic error.
     */
    override fun unknownErrorResult(
        type: ActionType?
    ): ApiResult {
        // Any status other than 200, 400 or 401 maps to a failure carrying the localized
        // errorMessage string.
        return ApiResult.failure(
            AppContextHolder.getContext().getResources().getString(StringIds.errorMessage),
            type
        )
    }

}
