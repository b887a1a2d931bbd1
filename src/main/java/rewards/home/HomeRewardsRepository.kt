/*
 * Turns the injected remote source's reward, profile, barcode, wallet, gift-card and game calls
 * into ApiResult values. Each public fetch method maps the Single from the remote source through
 * handleResponse and tags it with its own ActionType. handleResponse branches on the HTTP status
 * code. On 200, parseBody uses that same ActionType to choose the Gson model class for the JSON
 * body. Status 400 goes to parseErrorBody, 401 to emptyResult, and every other code to
 * unknownErrorResult. Free-spin validation is the only call whose result is stored in the shared
 * localModel, and that model is emitted in place of the bare response.
 */
package rewards.home

import io.reactivex.Single

import app.util2.ActionType

import com.telterio.core.utils.common.AppUtil
import com.telterio.loyalty.reward.data.datamodel.model.HomeLocalModel
import com.telterio.loyalty.reward.data.datamodel.model.HomeRewardsModel
import com.telterio.loyalty.reward.data.datamodel.model.SingleBarcodeModel
import com.telterio.loyalty.reward.data.datamodel.request.FreeSpinValidateRequestModel
import com.telterio.loyalty.reward.data.datamodel.request.GiftCardWallateListReq
import com.telterio.loyalty.reward.data.datamodel.response.CustomerWalletResponse
import com.telterio.loyalty.reward.data.datamodel.response.FreeProductDetailModelList
import com.telterio.loyalty.reward.data.datamodel.response.FreeProductExpiryModel
import com.telterio.loyalty.reward.data.datamodel.response.FreeSpinValidateResponseModel
import com.telterio.loyalty.reward.data.datamodel.response.GiftCardWallateRes
import com.telterio.loyalty.reward.data.datamodel.response.LotteryBannerResponse
import com.telterio.loyalty.reward.data.datamodel.response.PointsSummeryDetails
import com.telterio.profile.data.model.response.ProfileRes
import com.telterio.loyalty.reward.data.datamodel.response.RewardDetailSummeryModel
import com.telterio.loyalty.reward.data.datamodel.response.RewardHistoryDetailModel
import com.telterio.loyalty.reward.data.datamodel.response.RewardHistoryResModel
import com.telterio.loyalty.reward.data.repository.RewardsRepo
import com.google.gson.Gson
import com.google.gson.JsonObject

import app.network3.ConnectivityChecker

import app.injection2.AppContextHolder

import app.ids2.StringIds

import javax.inject.Inject

import app.model2.BarcodeModel

import app.result.ApiResult
import app.remote.RemoteRepository

import retrofit2.Response

/**
 * Implements the RemoteRepository hooks (connectivity, body parsing, error and empty results) for
 * the reward endpoints, over a single remote data source supplied by injection.
 */
class HomeRewardsRepository @Inject constructor(
    private val homeRemoteData: RewardsRepo.RewardsRemoteData
) : RemoteRepository() {

    private val gson = Gson()

    /**
     * Kept for the lifetime of this repository. Each free-spin validation overwrites its
     * freeSpinValidateResponseModel, and the same instance is emitted every time, so holders of
     * earlier results see later updates.
     */
    private var localModel: HomeLocalModel = HomeLocalModel()

    /**
     * Built once, when the repository is constructed. getInternetConnected hands back this same
     * Single on every call.
     */
    private val internetConnected: Single<Boolean> = ConnectivityChecker.hasInternetConnection()


    /**
     * Uses a safe call, so this returns null when the remote source gives null, and the result
     * type is a nullable Single.
     */
    fun fetchUserProfile() = homeRemoteData.getCustomerProfile()?.map {
        handleResponse(it, ActionType.USER_PROFILE)
    }

    /**
     * The non-null assertion throws NullPointerException if getRewardsDetails returns null, which
     * is what lets the declared type be a non-null Single.
     */
    fun fetchRewardsDetail(): Single<ApiResult> = homeRemoteData.getRewardsDetails()!!.map {

        handleResponse(it, ActionType.REWARDS_DETAIL)
    }


    /**
     * The region is passed through unchanged. Callers must handle a null Single here, because of
     * the safe call.
     */
    fun fetchRewardDetailSummary(region: String) =
        homeRemoteData.getRewardsHistoryDetails(region)?.map {
            handleResponse(it, ActionType.REWARD_DETAIL_SUMMERY)
        }


    fun fetchRewardDetailExpiry(region: String) =
        homeRemoteData.getRewardsDetailsExpiry(region)?.map {
            handleResponse(it, ActionType.REWARD_DETAIL_EXPIRY)
        }


    /**
     * region, productType and brandId are forwarded in that order, with no checks. A 200 body is
     * parsed as FreeProductDetailModelList.
     */
    fun fetchFreeProductSummary(
        region: String,
        productType: String,
        brandId: String
    ) =
        homeRemoteData.getFreeProductRewardDetails(region, productType, brandId)?.map {
            handleResponse(it, ActionType.FREE_PRODUCT_SUMMERY)
        }


    fun fetchFreeProductExpiry(
        region: String,
        productType: String,
        brandId: String
    ) =
        homeRemoteData.getFreeProductExpiry(region, productType, brandId)?.map {
            handleResponse(it, ActionType.FREE_PRODUCT_EXPIRY)
        }

    fun fetchPointsSummary(region: String, brandId: String) =
        homeRemoteData.getPointsDetails(region, brandId)?.map {
            handleResponse(it, ActionType.POINTS_SUMMERY_DETAIL)
        }


    /**
     * Unlike the other fetches, a 200 here emits localModel carrying the validation response, not
     * the response object itself.
     */
    fun validateFreeSpin(freeSpinValidateRequestModel: FreeSpinValidateRequestModel) =
        homeRemoteData.checkValidateFreeSpin(freeSpinValidateRequestModel)?.map {
            handleResponse(it, ActionType.VALID_FREE_SPIN)
        }

    /**
     * A 200 body is parsed as LotteryBannerResponse.
     */
    fun fetchGameRewardsDetail() = homeRemoteData.getGameRewardsDetails()?.map {
        handleResponse(it, ActionType.GAME_REWARDS_DETAIL)
    }

    /**
     * Parsed as SingleBarcodeModel, while fetchBarcodeList parses its response as BarcodeModel.
     */
    fun fetchBarcode(): Single<ApiResult> =
        homeRemoteData.getBarcode()!!.map {
            handleResponse(it, ActionType.BARCODE)
        }


    /**
     * The page argument is passed as page unchanged, so whether it counts pages or items is set by
     * the remote API, not by this method.
     */
    fun fetchRewardHistory(
        page: Int,
        limit: Int
    ): Single<ApiResult> =
        homeRemoteData.rewardHistory(
            page = page,
            size = limit
        )!!.map {
            handleResponse(it, ActionType.REWARD_HISTORY)
        }


    fun fetchBarcodeList(): Single<ApiResult> =
        homeRemoteData.getCustomerBarcode()!!.map {
            handleResponse(it, ActionType.BARCOD_LIST)
        }


    fun fetchWalletList(): Single<ApiResult> =
        homeRemoteData.getCustomerWalletList()!!.map {
            handleResponse(it, ActionType.CUSTOMER_WALLET_LIST)
        }

    /**
     * A null req is accepted and passed to the remote source as it is.
     */
    fun fetchGiftCardList(req: GiftCardWallateListReq?): Single<ApiResult> =
        homeRemoteData.getCustomerGiftCardList(req)!!.map {
            handleResponse(it, ActionType.CUSTOMER_GIFTCARD_LIST)
        }

    override fun getInternetConnected(): Single<Boolean> = internetConnected


    /**
     * Each case deserializes the JSON body into the model class tied to its action type.
     * response!! throws if response is null. Gson returns null for a null JsonElement, so an empty
     * 200 body yields success with a null payload.
     */
    override fun parseBody(response: Response<JsonObject>?, actionType: ActionType?): ApiResult {
        return when (actionType) {

            ActionType.USER_PROFILE -> {
                val body = gson.fromJson(response!!.body(), ProfileRes::class.java)
                ApiResult.success(body, actionType)
            }

            ActionType.REWARDS_DETAIL -> {

                val body = gson.fromJson(response!!.body(), HomeRewardsModel::class.java)
                ApiResult.success(body, actionType)
            }

            ActionType.REWARD_DETAIL_SUMMERY -> {
                val body = gson.fromJson(response!!.body(), RewardDetailSummeryModel::class.java)
                ApiResult.success(body, actionType)
            }

            ActionType.REWARD_DETAIL_EXPIRY -> {
                val body = gson.fromJson(response!!.body(), RewardHistoryDetailModel::class.java)
                ApiResult.success(body, actionType)
            }

            ActionType.FREE_PRODUCT_SUMMERY -> {
                val body = gson.fromJson(response!!.body(), FreeProductDetailModelList::class.java)
                ApiResult.success(body, actionType)
            }

            ActionType.FREE_PRODUCT_EXPIRY -> {
                val body = gson.fromJson(response!!.body(), FreeProductExpiryModel::class.java)
                ApiResult.success(body, actionType)
            }

            ActionType.POINTS_SUMMERY_DETAIL -> {
                val body = gson.fromJson(response!!.body(), PointsSummeryDetails::class.java)
                ApiResult.success(body, actionType)
            }

            ActionType.BARCODE -> {
                val body = gson.fromJson(response!!.body(), SingleBarcodeModel::class.java)

                ApiResult.success(body, actionType)
            }

            ActionType.VALID_FREE_SPIN -> {
                // The validation result is kept in the local model, which is what gets emitted
                val body = gson.fromJson(response!!.body(), FreeSpinValidateResponseModel::class.java)
                // Mutates the shared model before emitting it. Concurrent validations write to the
                // same field.
                localModel.freeSpinValidateResponseModel = body
                ApiResult.success(localModel, actionType)
            }

            ActionType.REWARD_HISTORY -> {
                val body = gson.fromJson(response!!.body(), RewardHistoryResModel::class.java)
                ApiResult.success(body, actionType)
            }


            ActionType.BARCOD_LIST -> {
                val body = gson.fromJson(response!!.body(), BarcodeModel::class.java)

                ApiResult.success(body, actionType)
            }


            ActionType.CUSTOMER_WALLET_LIST -> {
                val body =
                    gson.fromJson(response!!.body(), CustomerWalletResponse::class.java)

                ApiResult.success(body, actionType)
            }

            ActionType.CUSTOMER_GIFTCARD_LIST -> {
                val body =
                    gson.fromJson(response!!.body(), GiftCardWallateRes::class.java)

                ApiResult.success(body, actionType)
            }
            ActionType.GAME_REWARDS_DETAIL -> {
                val body =
                    gson.fromJson(response!!.body(), LotteryBannerResponse::class.java)

                ApiResult.success(body,actionType)
            }


            else -> {
                // Covers a null actionType and any type without a case here, so it gives the
                // generic failure, not a crash.
                unknownErrorResult(actionType)
            }
        }
    }


    /**
     * Called only for status 401, so an unauthorised response is reported as an auth failure for
     * that action type.
     */
    override fun emptyResult(actionType: ActionType?): ApiResult {
        return ApiResult.authFailure(actionType)
    }

    override fun unknownErrorResult(actionType: ActionType?): ApiResult {
        // The message is looked up from the app context's string resources on each call.
        return ApiResult.failure(AppContextHolder.getContext().getString(StringIds.unknownError), actionType)
    }

    // Falls back to the generic message when the error body is missing or unreadable
    override fun parseErrorBody(response: Response<JsonObject>?, actionType: ActionType?) = try {
        // AppUtil.formatError receives the generic message and the raw error body text. A null
        // response, a null errorBody or a read failure in string() throws here and lands in the
        // catch.
        ApiResult.failure(
            AppUtil.formatError(
                AppContextHolder.getContext().getString(StringIds.unknownError),
                response!!.errorBody()!!.string()
            ), actionType
        )
    } catch (e: Exception) {
        // Gives the same resource message as unknownErrorResult, read through resources instead of
        // straight from the context.
        ApiResult.failure(
            AppContextHolder.getContext().resources.getString(StringIds.unknownError),
            actionType
        )
    }

    /**
     * Maps a status code to an ApiResult. For example, 200 goes to parseBody, 400 to
     * parseErrorBody, and 401 to emptyResult; 404 or 500 falls to the else branch.
     */
    private fun handleResponse(response: Response<JsonObject>, actionType: ActionType) =
        when (response.code()) {
            // Only 200 is treated as success. 201 or 204 reach the else branch and become the
            // generic failure.
            200 -> {
                parseBody(response, actionType)
            }

            400 -> {
                parseErrorBody(response, actionType)
            }

            401 -> {
                emptyResult(actionType)
            }

            -1 -> {
                // Gives the same result as the else branch below.
                unknownErrorResult(actionType)
            }

            else -> {
                unknownErrorResult(actionType)
            }
        }

}
