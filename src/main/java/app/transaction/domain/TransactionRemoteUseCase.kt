/*
 * Turns remote order-history, store, e-invoice, rating and reorder calls into Singles of
 * ApiResponse. Each public call takes the Retrofit Response from TransactionRemoteData and passes
 * it to mapResponse with an ActionType tag. mapResponse picks the result from the HTTP status: a
 * Gson-parsed Success, a failure carrying the server's message, an auth-required result, or a
 * failure with the generic error string. One Gson instance and one connectivity Single, both made
 * at construction, are shared by all calls.
 */
package app.transaction.domain

import androidx.compose.runtime.internal.StabilityInferred
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.res.R
import api.result.ApiResponse
import api.result.ApiResponse.ApiResponseAuthRequired
import api.result.ApiResponse.ApiResponseFailure
import api.result.ApiResponse.Failure
import api.result.ApiResponse.Success
import app.util2.AppUtils
import app.util2.ActionType as ResultStatus
import com.telterio.core.utils.database.entity.order.PastOrder
import com.telterio.order.cart.data.model.ReorderDataModel
import com.telterio.order.cart.data.model.RewardWorthModel
import com.telterio.order.core.util.network.NetworkUseCase
import com.telterio.order.order_history.data.model.ReorderModel.MainReorderModel
import com.telterio.order.order_history.data.model.req.DownloadEInvoiceRequest
import com.telterio.order.order_history.data.model.req.ReorderRequestModel
import com.telterio.order.order_history.data.model.req.SaveRatingRequest
import com.telterio.order.order_history.data.model.res.AddFavoriteRes
import com.telterio.order.order_history.data.model.res.AddTransactionResponse
import com.telterio.order.order_history.data.model.res.BarcodeDetailModel
import com.telterio.order.order_history.data.model.res.DownloadEInvoiceResponse
import com.telterio.order.order_history.data.model.res.SaveRatingResponse
import com.telterio.order.order_history.data.model.res.TransactionModel
import com.telterio.order.order_history.data.repository.TransactionRepo
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TransactionRemoteUseCase @Inject constructor(private val remoteData: TransactionRepo.TransactionRemoteData) :
    NetworkUseCase {
    /**
     * Created once in init, so every call to getInternetConnection returns this same Single
     * instance.
     */
    private val internetConnection: Single<Boolean>
    private var gson: Gson

    init {
        this.gson = Gson()
        internetConnection = ConnectivityChecker.hasInternetConnection()
    }

    fun getPastOrderList(pastOrder: PastOrder?, query: String?): Single<ApiResponse?> {
        return remoteData.pastOrder(pastOrder, query).map { res: Response<JsonObject> ->
            mapPastOrderListResponse(
                this, res!!
            )
        }
    }

    fun getInternetConnection(): Single<Boolean> {
        return internetConnection
    }

    fun getPastOrderDetail(model: RewardWorthModel?): Single<ApiResponse?> {
        return remoteData.viewOrderDetail(model).map { res: Response<JsonObject> ->
            mapPastOrderDetailResponse(
                this, res!!
            )
        }
    }

    fun getStores(page: Int): Single<ApiResponse?> {
        return remoteData.getStore("", page).map { res: Response<JsonObject> ->
            mapStoreResponse(
                this, res!!
            )
        }
    }

    fun downloadEInvoice(requestBody: DownloadEInvoiceRequest): Single<ApiResponse?> {
        return remoteData.downloadEInvoice(requestBody).map { res: Response<JsonObject> ->
            mapDownloadEInvoiceResponse(
                this, res!!
            )
        }
    }

    fun saveRating(request: SaveRatingRequest?): Single<ApiResponse?> {
        return remoteData.saveRating(request).map { res: Response<JsonObject> ->
            mapSaveRatingResponse(
                this, res!!
            )
        }
    }

    /**
     * Only 200 counts as success. For example, 201 or 404 falls to else and gives the generic
     * Failure, the same as -1.
     */
    private fun mapResponse(response: Response<JsonObject>, apiType: ResultStatus): ApiResponse {
        return when (response.code()) {
            -1 -> buildGenericError(apiType)
            200 -> buildSuccessResult(response, apiType)
            400 -> buildParseError(response, apiType)
            401 -> buildStatusResult(apiType)
            else -> buildGenericError(apiType)
        }
    }

    fun buildGenericError(apiType: ResultStatus): ApiResponse {
        return Failure(
            OrderApp.mainAppContext.resources.getString(
                R.string.generic_error
            ), apiType
        )
    }

    fun buildStatusResult(apiTypeStatus: ResultStatus): ApiResponse {
        return ApiResponseAuthRequired(apiTypeStatus)
    }

    /**
     * The error body must be present: if it is missing or reading it throws, this returns a plain
     * Failure with the generic string. Otherwise ApiResponseFailure carries the message that
     * parseErrorDescription pulls from the body, with the generic string as its fallback, so
     * callers can tell a server message from the generic one.
     */
    fun buildParseError(response: Response<JsonObject>, apiType: ResultStatus): ApiResponse {
        return try {
            val message = AppUtils.parseErrorDescription(
                OrderApp.mainAppContext.getString(
                    R.string.generic_error
                ), requireNotNull(
                    response.errorBody()
                ).string()
            )
            ApiResponseFailure(message, apiType)
        } catch (e: Exception) {
            Failure(
                OrderApp.mainAppContext.resources.getString(
                    R.string.generic_error
                ), apiType
            )
        }
    }

    /**
     * The tag picks the model class that Gson parses the body into. Gson returns null for a null
     * body, so a 200 with no body gives a Success holding null. Any tag not listed here is parsed
     * as AddTransactionResponse and re-tagged ADD_TANSACTION, whatever tag was passed in.
     */
    fun buildSuccessResult(response: Response<JsonObject>, apiType: ResultStatus): ApiResponse {
        when (apiType) {
            ResultStatus.PAST_ORDER_LIST_API -> {
                val model = gson.fromJson(
                    response.body(), TransactionModel::class.java
                )
                return Success(model, apiType)
            }

            ResultStatus.PAST_ORDER_DETAIL_API -> {
                val rewardModel = gson.fromJson(
                    response.body(), ReorderDataModel::class.java
                )
                return Success(rewardModel, apiType)
            }

            ResultStatus.STORE_API -> {
                val model = gson.fromJson(response.body(), StoreModel::class.java)
                return Success(model, apiType)
            }

            ResultStatus.DOWNLOAD_E_INVOICE -> {
                val eInvModel = gson.fromJson(
                    response.body(), DownloadEInvoiceResponse::class.java
                )
                return Success(eInvModel, apiType)
            }

            ResultStatus.SAVE_RATING -> {
                val saveResponse = gson.fromJson(
                    response.body(), SaveRatingResponse::class.java
                )
                return Success(saveResponse, apiType)
            }

            ResultStatus.REORDER -> {
                val model = gson.fromJson(response.body(), MainReorderModel::class.java)
                return Success(model, apiType)
            }

            ResultStatus.BARCODE_DETAILS -> return Success(
                gson.fromJson(
                    response.body(), BarcodeDetailModel::class.java
                ), apiType
            )

            ResultStatus.ADD_FAVORITE -> {
                val favModel = gson.fromJson(response.body(), AddFavoriteRes::class.java)
                return Success(favModel, apiType)
            }

            else -> return Success(
                gson.fromJson(
                    response.body(), AddTransactionResponse::class.java
                ), ResultStatus.ADD_TANSACTION
            )
        }
    }

    /**
     * These mappers take the instance as a parameter and call mapResponse on it, which fixes the
     * ActionType for each endpoint.
     */
    private fun mapPastOrderListResponse(
        o: TransactionRemoteUseCase, res: Response<JsonObject>
    ): ApiResponse {
        return o.mapResponse(res, ResultStatus.PAST_ORDER_LIST_API)
    }

    private fun mapPastOrderDetailResponse(
        o: TransactionRemoteUseCase, res: Response<JsonObject>
    ): ApiResponse {
        return o.mapResponse(res, ResultStatus.PAST_ORDER_DETAIL_API)
    }

    private fun mapStoreResponse(
        o: TransactionRemoteUseCase, res: Response<JsonObject>
    ): ApiResponse {
        return o.mapResponse(res, ResultStatus.STORE_API)
    }

    private fun mapDownloadEInvoiceResponse(
        o: TransactionRemoteUseCase, res: Response<JsonObject>
    ): ApiResponse {
        return o.mapResponse(res, ResultStatus.DOWNLOAD_E_INVOICE)
    }

    private fun mapSaveRatingResponse(
        o: TransactionRemoteUseCase,
        res: Response<JsonObject>
    ): ApiResponse {
        return o.mapResponse(res, ResultStatus.SAVE_RATING)
    }

    fun reorder(model: ReorderRequestModel?): Single<ApiResponse?> {
        return remoteData.reorder(model).map { res: Response<JsonObject> ->
            mapReorderResponse(
                this, res!!
            )
        }
    }

    companion object {
        /**
         * Lives in the companion but can still call the private mapResponse, because it gets the
         * instance as a parameter and sits inside the same class.
         */
        private fun mapReorderResponse(
            o: TransactionRemoteUseCase, res: Response<JsonObject>
        ): ApiResponse {
            return o.mapResponse(res, ResultStatus.REORDER)
        }
    }
}
