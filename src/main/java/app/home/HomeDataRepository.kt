/*
 * Turns raw HTTP responses from the home screen's remote source into ApiResult values. Each public
 * getter asks remoteData for a Single of Response<JsonObject> and maps it through a private mapper
 * that fixes one ClickType. processResponse then picks a builder by status code, and successResult
 * parses the body with Gson into a class chosen by that ClickType. Coupons, social links, news,
 * burn rules, orders and free spin all write into one shared HomeLocalModel and return that same
 * instance, so their data builds up in it across calls. Store and coupon failures are also sent to
 * ErrorReporter.
 */
package app.home

import io.reactivex.Single
import helper.AppSessionUtils
import helper.NetworkUtils
import app.analytics2.ErrorReporter
import app.di.injection.App
import model2.ApiResult
import model2.ClickType
import app.model3.HomeRewardsModel2
import app.network.BaseRepository
import cart.GetCartResponse
import com.telterio.home.data.model.request.FreeSpinValidateRequestModel
import com.telterio.home.data.model.response.FreeSpinValidateResponseModel
import com.telterio.home.data.model.response.HomeLocalModel
import com.telterio.home.data.model.response.NotificationCount
import com.telterio.home.data.model.response.coupons.CouponsResponse
import com.telterio.home.data.model.response.currentOrder.CurrentOrder
import com.telterio.home.data.model.response.currentOrder.RecentOrder
import com.telterio.home.data.model.response.news.NewsResponse
import com.telterio.home.data.model.response.rewards.SingleBarcodeModel
import com.telterio.home.data.model.response.socialmedia.SocialMediaResponse
import com.telterio.home.data.repository.HomeRepo
import com.telterio.order.cart.data.model.cart.GetCartRequest
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.telterio.profile.data.model.response.ProfileRes
import com.google.gson.Gson
import com.google.gson.JsonObject
import retrofit2.Response
import resources.StringResources

class HomeDataRepository(
    private val remoteData: HomeRepo.HomeRemoteData
) : BaseRepository() {

    /**
     * One Gson instance is reused for every body parse in successResult.
     */
    private val gson: Gson = Gson()

    /**
     * Shared mutable model returned by several success branches. Each branch replaces only its own
     * fields, so a coupons call followed by a news call returns a model holding both. Callers get
     * this same instance back, not a new object per call.
     */
    private var localModel: HomeLocalModel = HomeLocalModel()

    // Routes the response by HTTP status code to the matching result builder
    private fun processResponse(
        response: Response<JsonObject>,
        clickType: ClickType?
    ): ApiResult {
        // Only 200 counts as success. A 201 or 204 lands in the else branch and ends as
        // failResult, the same as a 500.
        when (response.code()) {
            200 -> {
                return successResult(response, clickType)
            }
            400 -> {
                return errorResult(response, clickType)
            }
            401 -> {
                return authFailResult(clickType)
            }
            else ->
                try {
                    // Status codes other than 200, 400 and 401 are reported only for the store and
                    // coupon calls, and every such code falls through to failResult. The empty
                    // catch means a missing error body or a failed read never stops that failure
                    // result from being returned.
                    if (clickType == ClickType.STORE_AND_BRAND_API) {
                        // The keys, codes and texts passed here are the same ones errorResult
                        // sends for this ClickType, so 400 and other failures of one call type
                        // report under one key. string() consumes the error body, and the non-null
                        // assertion throws when there is no body; the catch below absorbs both.
                        ErrorReporter.reportError(
                            "nearby_location_api_empty",
                            1007,
                            "Nearby API returns empty store",
                            response.errorBody()!!.string(),
                            response.code()
                        )
                    } else if (clickType == ClickType.UNSEC_COUPON || clickType == ClickType.COUPONS) {
                        ErrorReporter.reportError(
                            "get_offers_dashboard",
                            1008,
                            "Dashboard",
                            response.errorBody()!!.string(),
                            response.code()
                        )
                    }
                } catch (e: Exception) {

                }

        }
        return failResult(clickType)
    }

    /**
     * Carries only the ClickType and no message, so the caller chooses how to react to a 401.
     */
    override fun authFailResult(
        clickType: ClickType?
    ): ApiResult {
        return ApiResult.authFailure(clickType)
    }

    override fun failResult(
        clickType: ClickType?
    ): ApiResult {
        // Builds its message from App.mainAppContext, which must already be set before any
        // response is mapped.
        return ApiResult.failure(
            App.mainAppContext
                .getString(StringResources.generalError), clickType
        )
    }


    override fun errorResult(
        response: Response<JsonObject>,
        clickType: ClickType?
    ): ApiResult {
        try {
            // The error body is read once into errorMessage. string() consumes the stream, so the
            // same text is reused for parsing and for both reports below instead of being read
            // again.
            val errorMessage = response!!.errorBody()!!
                .string()

            // The generic error text is passed alongside the raw body, and whatever string comes
            // back becomes the badRequest message.
            val parseErrorDescription: String = AppSessionUtils.parseErrorDescription(
                App.mainAppContext
                    .getString(StringResources.generalError), errorMessage
            )

            // The status is written as 400 because this method is reached only from the 400 branch
            // of processResponse.
            if (clickType == ClickType.STORE_AND_BRAND_API) {
                ErrorReporter.reportError(
                    "nearby_location_api_empty",
                    1007,
                    "Nearby API returns empty store",
                    errorMessage,
                    400
                )
            } else if (clickType == ClickType.UNSEC_COUPON || clickType == ClickType.COUPONS) {
                ErrorReporter.reportError(
                    "get_offers_dashboard",
                    1008,
                    "Dashboard",
                    errorMessage,
                    400
                )
            }
            return ApiResult.badRequest(
                parseErrorDescription,
                clickType
            )
        } catch (e: Exception) {
            // A missing error body (the non-null assertion throws) or any failure while parsing
            // lands here. The same report is sent, with the exception message or an empty string
            // in place of the body, and the result drops to a plain failure instead of badRequest.
            if (clickType == ClickType.STORE_AND_BRAND_API) {
                ErrorReporter.reportError(
                    "nearby_location_api_empty",
                    1007,
                    "Nearby API returns empty store",
                    e.message ?: "",
                    400
                )
            } else if (clickType == ClickType.UNSEC_COUPON || clickType == ClickType.COUPONS) {
                ErrorReporter.reportError(
                    "get_offers_dashboard",
                    1008,
                    "Dashboard",
                    e.message ?: "",
                    400
                )
            }
            return ApiResult.failure(
                App.mainAppContext
                    .resources.getString(StringResources.generalError), clickType
            )
        }
    }

    override fun successResult(
        response: Response<JsonObject>,
        clickType: ClickType?
    ): ApiResult {
        // Each ClickType picks both the Gson target type and where the result goes. Coupons,
        // social links, news, burn rules, orders and free spin update the shared localModel and
        // return it. Store list, notification count, profile, barcode and cart return the parsed
        // object directly. A ClickType with no branch becomes failResult even though the status
        // was 200.
        if (clickType == ClickType.UNSEC_COUPON || clickType == ClickType.COUPONS) {
            // Gson maps the already-parsed JsonObject straight into CouponsResponse without going
            // back through a JSON string.
            val couponsResponse = gson.fromJson(response!!.body(), CouponsResponse::class.java)
            localModel.coupons.clear()
            // Each flag is overwritten only when the response carries it. A response that omits a
            // flag leaves the value from an earlier call in localModel.
            if (couponsResponse.deliveryFlag != null) {
                localModel.isDeliverycomingsoon =
                    couponsResponse.deliveryFlag!!
            }
            if (couponsResponse.pickupFlag != null) {
                localModel.pickupFlag =
                    couponsResponse.pickupFlag!!
            }
            if (couponsResponse.curbsideFlag != null) {
                localModel.curbsideFlag =
                    couponsResponse.curbsideFlag!!
            }
            if (couponsResponse.walletNotCreatedFlag != null) {
                localModel.walletNotCreatedFlag =
                    couponsResponse.walletNotCreatedFlag!!
            }
            // buildCouponsList also sets localModel.offersFlag as a side effect, so the flag
            // always matches the list stored here.
            localModel.coupons = buildCouponsList(couponsResponse)
            return ApiResult.success(
                localModel,
                clickType
            )
        } else if (clickType == ClickType.UNSEC_SOCIAL_MEDIA_LINKS || clickType == ClickType.SOCIAL_MEDIA_LINKS) {
            val socialMediaResponse =
                gson.fromJson(response!!.body(), SocialMediaResponse::class.java)
            // The old list is emptied before the new one replaces it. Any code still holding the
            // old list reference therefore sees it empty.
            localModel.socialMediaURLlList.clear()
            localModel.socialMediaURLlList =
                socialMediaResponse.socialMediaLinks

            return ApiResult.success(
                localModel,
                clickType
            )
        } else if (clickType == ClickType.UNSEC_NEWS || clickType == ClickType.NEWS) {
            val newsResponse = gson.fromJson(response!!.body(), NewsResponse::class.java)
            // The news list is refilled in place, so its object identity stays the same across
            // calls.
            localModel.newsModelList.clear()
            localModel.newsModelList.addAll(
                newsResponse.pressReleaseList
            )

            return ApiResult.success(
                localModel,
                clickType
            )
        } else if (clickType == ClickType.UNSEC_BURN_RULE || clickType == ClickType.BURN_RULE) {
            val rewardsModel =
                gson.fromJson(response!!.body(), HomeRewardsModel2::class.java)

            localModel.burnRuleList.clear()
            // The burn rule response is a single object wrapped into a one-element list. After
            // this call, burnRuleList holds exactly that one model.
            localModel.burnRuleList.addAll(listOf(rewardsModel))

            return ApiResult.success(
                localModel,
                clickType
            )
        } else if (clickType == ClickType.CURRENT_ORDER) {
            val currentOrderResponse =
                gson.fromJson(response!!.body(), CurrentOrder::class.java)

            // Current and recent orders are replaced wholesale by each response, with no merging
            // of earlier results.
            localModel.currentOrderList = currentOrderResponse

            return ApiResult.success(
                localModel,
                clickType
            )
        } else if (clickType == ClickType.RECENT_ORDER) {
            val recentOrderResponse =
                gson.fromJson(response!!.body(), RecentOrder::class.java)

            localModel.recentOrderList = recentOrderResponse

            return ApiResult.success(
                localModel,
                clickType
            )
        } else if (clickType == ClickType.VALID_FREE_SPIN) {
            val freeSpinValidateResponseModel =
                gson.fromJson(response!!.body(), FreeSpinValidateResponseModel::class.java)
            localModel.freeSpinValidateResponseModel = freeSpinValidateResponseModel

            return ApiResult.success(
                localModel,
                clickType
            )
        } else if (clickType == ClickType.STORE_AND_BRAND_API) {
            // Store list, notification count, profile, barcode and cart results bypass localModel.
            // Each call returns a freshly parsed object, and the shared state is left untouched.
            val storeListResponse =
                gson.fromJson(response!!.body(), StoreListResponse::class.java)

            return ApiResult.success(
                storeListResponse,
                clickType
            )
        } else if (clickType == ClickType.NOTIFICATION_COUNT) {
            val notificationCount =
                gson.fromJson(response!!.body(), NotificationCount::class.java)

            return ApiResult.success(
                notificationCount,
                clickType
            )
        } else if (clickType == ClickType.USER_PROFILE) {
            val profileRes = gson.fromJson(response!!.body(), ProfileRes::class.java)
            return ApiResult.success(
                profileRes,
                clickType
            )
        } else if (clickType == ClickType.BARCODE) {
            val barcodeRes =
                gson.fromJson(response!!.body(), SingleBarcodeModel::class.java)
            return ApiResult.success(
                barcodeRes,
                clickType
            )
        } else if (clickType == ClickType.GET_CART) {
            val getCartResponse =
                gson.fromJson(response!!.body(), GetCartResponse::class.java)
            return ApiResult.success(
                getCartResponse,
                clickType
            )
        }


        return failResult(clickType)
    }

    /**
     * Joins coupons, then city banners, then country banners into one untyped list, skipping null
     * or empty groups. hasOffersFlag becomes true when any coupon is present or any banner's
     * linkTo equals "Menu" in any case. For example, zero coupons plus one city banner with linkTo
     * "menu" gives a one-item list and true. Zero coupons plus one banner linking to "Store" gives
     * a one-item list and false.
     */
    private fun buildCouponsList(response: CouponsResponse): ArrayList<Any> {
        var hasOffersFlag = false
        val dataList = ArrayList<Any>()
        if (response.coupons != null && !response.coupons!!.isEmpty()) {
            dataList.addAll(response.coupons!!)
            hasOffersFlag = true
        }
        if (response.cityBanner != null && !response.cityBanner!!.isEmpty()) {
            dataList.addAll(response.cityBanner!!)
            for (temp in response.cityBanner!!) {
                if (temp.linkTo != null && temp.linkTo.equals("Menu", ignoreCase = true)) {
                    hasOffersFlag = true
                }
            }
        }
        if (response.countryBanner != null && !response.countryBanner!!.isEmpty()) {
            dataList.addAll(response.countryBanner!!)
            for (temp in response.countryBanner!!) {
                if (temp.linkTo != null && temp.linkTo.equals("Menu", ignoreCase = true)) {
                    hasOffersFlag = true
                }
            }
        }
        // Written on every call, so a response without offers clears a true value left by an
        // earlier call.
        localModel.offersFlag = hasOffersFlag
        return dataList
    }

    /**
     * If remoteData returns null, the safe call passes that null on to the caller, and no mapping
     * happens.
     */
    fun getStoresNearby(lat: Double, long: Double, request: AllStoreReq?): Single<ApiResult>? {
        return remoteData.getStoreAndBrandDetails(lat, long, request)
            ?.map(this::mapStoreAndBrandResponse)
    }

    /**
     * Passes straight through to NetworkUtils and does no mapping into ApiResult.
     */
    fun checkInternetConnection(): Single<Boolean> {
        return NetworkUtils.observeNetworkState()
    }


    fun validateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel): Single<ApiResult>? {
        return remoteData.checkValidateFreeSpin(freeSpinValidateRequestModel)
            ?.map(this::mapValidateFreeSpinResponse)
    }


    fun getBarcode(): Single<ApiResult> {
        // Unlike most getters here, a null from remoteData is asserted away, so a null source
        // throws instead of returning null.
        return remoteData.getBarcode()!!
            .map(this::mapBarcodeResponse)
    }

    fun getBurnRules(region: String): Single<ApiResult>? {
        // Calls unSecBurnRule but tags the result BURN_RULE. Both burn rule ClickTypes take the
        // same HomeRewardsModel2 branch in successResult, so the outcome is parsed the same way
        // either way.
        return remoteData.unSecBurnRule(region)?.map(this::mapBurnRuleResponse)
    }

    fun getCart(getCartRequest: GetCartRequest): Single<ApiResult> {
        // As with getBarcode, a null Single from remoteData throws here instead of being returned.
        return remoteData.getCart(getCartRequest)!!
            .map(this::mapCartResponse)
    }

    fun getCoupons2(
        modifiedTime: String,
        timestamp: String
    ): Single<ApiResult>? {
        // Both strings are forwarded unchanged, and the result goes through the coupons branch
        // that rewrites localModel's coupon state and offersFlag.
        return remoteData.couponsList(modifiedTime, timestamp)
            ?.map(this::mapCouponsResponse)
    }

    fun getCurrentOrders(): Single<ApiResult>? {
        return remoteData.currentOrders()?.map(this::mapCurrentOrderResponse)
    }

    fun getNews(region: String): Single<ApiResult>? {
        return remoteData.newsList(region)?.map(this::mapNewsResponse)
    }

    fun getNotificationCount(): Single<ApiResult>? {
        // The remote call is getCustomerWalletList, but the body is parsed as NotificationCount
        // because the mapper tags it NOTIFICATION_COUNT.
        return remoteData.getCustomerWalletList()?.map(this::mapNotificationCountResponse)
    }

    fun getSocialMediaLinks(): Single<ApiResult>? {
        return remoteData.socialMediaLinks()?.map(this::mapSocialMediaResponse)
    }

    fun getUnsecBurnRules(region: String): Single<ApiResult>? {
        // The remote call is getCustomerGiftCardList, while the mapper tags it UNSEC_BURN_RULE, so
        // the body is parsed as HomeRewardsModel2 and replaces burnRuleList.
        return remoteData.getCustomerGiftCardList(region)?.map(this::mapUnsecBurnRuleResponse)
    }

    fun getUnsecCoupons(): Single<ApiResult>? {
        // Lands in the same coupons branch as getCoupons2, so secured and unsecured coupon calls
        // overwrite the same fields in localModel.
        return remoteData.unSecCouponsList()?.map(this::mapUnsecCouponsResponse)
    }

    fun getUnsecNews(region: String): Single<ApiResult>? {
        // Shares the news branch with getNews, so whichever response arrives last decides
        // newsModelList.
        return remoteData.unSecNewsList(region)?.map(this::mapUnsecNewsResponse)
    }

    fun getUnsecSocialMediaLinks(): Single<ApiResult>? {
        // Shares the social links branch with getSocialMediaLinks and replaces the same list.
        return remoteData.unSecSocialMediaLinks()?.map(this::mapUnsecSocialMediaResponse)
    }

    fun getUserProfile(): Single<ApiResult>? {
        // The remote call is getGameRewardsDetails, but the USER_PROFILE tag makes successResult
        // parse the body as ProfileRes.
        return remoteData.getGameRewardsDetails()?.map(this::mapUserProfileResponse)
    }

    fun getRecentOrders(
        regionID: String?,
        clientID: String?,
        filterType: String?
    ): Single<ApiResult>? {
        // The three nullable filters are forwarded as they are. The parsed RecentOrder replaces
        // recentOrderList.
        return remoteData.recentOrders(regionID, clientID, filterType)?.map(this::mapRecentOrderResponse)
    }


    /**
     * Each mapper binds exactly one ClickType. That tag decides the Gson target class, whether
     * localModel changes, and which error reports fire, so pointing a getter at another mapper
     * changes its result type.
     */
    private fun mapStoreAndBrandResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.STORE_AND_BRAND_API)
    }

    private fun mapValidateFreeSpinResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.VALID_FREE_SPIN)
    }

    private fun mapBarcodeResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.BARCODE)
    }

    private fun mapBurnRuleResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.BURN_RULE)
    }

    private fun mapCartResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.GET_CART)
    }

    private fun mapCouponsResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.COUPONS)
    }

    private fun mapCurrentOrderResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.CURRENT_ORDER)
    }

    private fun mapNewsResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.NEWS)
    }

    private fun mapNotificationCountResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.NOTIFICATION_COUNT)
    }

    private fun mapSocialMediaResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.SOCIAL_MEDIA_LINKS)
    }

    private fun mapUnsecBurnRuleResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.UNSEC_BURN_RULE)
    }

    private fun mapUnsecCouponsResponse(mapper: Response<JsonObject>): ApiResult {
        // UNSEC_COUPON triggers the same dashboard error reports as COUPONS in both
        // processResponse and errorResult.
        return processResponse(mapper, ClickType.UNSEC_COUPON)
    }

    private fun mapUnsecNewsResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.UNSEC_NEWS)
    }

    private fun mapUnsecSocialMediaResponse(mapper: Response<JsonObject>): ApiResult {
        return processResponse(mapper, ClickType.UNSEC_SOCIAL_MEDIA_LINKS)
    }

    private fun mapUserProfileResponse(mapper: Response<JsonObject>): ApiResult {
        // USER_PROFILE results are returned directly and never touch localModel.
        return processResponse(mapper, ClickType.USER_PROFILE)
    }

    private fun mapRecentOrderResponse(mapper: Response<JsonObject>): ApiResult {
        // RECENT_ORDER has no error reporting, so its non-200 responses only produce failure or
        // badRequest results.
        return processResponse(mapper, ClickType.RECENT_ORDER)
    }
}
