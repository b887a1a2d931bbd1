/*
 * Turns the store-list HTTP call into an ApiResponse, choosing the result by the HTTP status code
 * and, on success, by the API type. fetchStores sends each Retrofit response through toStoreResult
 * and then parseResponse, which passes it to one of four builders: parse body, parse error body,
 * auth required or generic failure. Every failure message starts from the app's errorMessage
 * string. The connectivity Single is kept in a field and is independent of the fetch chain.
 */
package app.stores.usecase

import io.reactivex.Single
import app.core.OrderApp
import app.network3.ConnectivityChecker
import res.Strings
import app.util2.AppUtils
import app.util2.ActionType as ResultStatus
import com.telterio.order.core.util.network.NetworkUseCase
import com.telterio.order.product.customisable.data.model.DistanceMatrixResponse
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.telterio.order.stores.allstores.data.repository.StoreRepo
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.Response
import api.result.ApiResponse

class RemoteStoreFetcher @Inject constructor(
    private val remoteStore: StoreRepo.RemoteStore
) : NetworkUseCase {

    private val gson = Gson()
    /**
     * Built once when the fetcher is created; observeConnectivity hands back this same Single
     * instead of building a new one per call.
     */
    private val internetConnected: Single<Boolean> = ConnectivityChecker.hasInternetConnection()
    fun fetchStores(storeType: String?, deliveryType: String?): Single<ApiResponse> =
        remoteStore.fetchStoresByQuery(storeType, deliveryType)
            .map {
                // Every response from this call is tagged STORE_API, so a 200 body is always
                // parsed as StoreModel here.
                toStoreResult(it)
            }

    fun observeConnectivity(): Single<Boolean> = internetConnected

    private fun toStoreResult(res: Response<JsonObject>) =
        parseResponse(res, ResultStatus.STORE_API)

    private fun parseResponse(res: Response<JsonObject>, type: ResultStatus): ApiResponse {
        // Only 200, 400 and 401 have their own handling; a 404 or 500, for example, falls to
        // errorResult with the generic message.
        return when (res.code()) {
            200 -> parseStoreResponse(res, type)
            400 -> parseErrorBody(res, type)
            401 -> unauthorisedResult(type)
            else -> errorResult(type)
        }
    }

    fun parseStoreResponse(response: Response<JsonObject>, apiType: ResultStatus): ApiResponse {
        return when (apiType) {
            ResultStatus.STORE_API -> {
                val model = gson.fromJson(response.body(), StoreModel::class.java)
                ApiResponse.Success(model, apiType)
            }

            // Reached only when a caller passes DISTANCE_MATRIX_API directly, since fetchStores
            // always uses STORE_API.
            ResultStatus.DISTANCE_MATRIX_API -> {
                val matrixResponse = gson.fromJson(response.body(), DistanceMatrixResponse::class.java)
                ApiResponse.Success(matrixResponse, apiType)
            }

            else -> {
                // Any other API type reports failure even though the HTTP call succeeded with 200.
                ApiResponse.Failure(
                    OrderApp.appContext().getString(Strings.errorMessage), apiType
                )
            }
        }
    }

    fun unauthorisedResult(apiTypeStatus: ResultStatus): ApiResponse =
        ApiResponse.ApiResponseAuthRequired(apiTypeStatus)

    fun errorResult(apiType: ResultStatus): ApiResponse {
        return ApiResponse.Failure(
            OrderApp.appContext().getString(Strings.errorMessage),
            apiType
        )
    }

    /**
     * A 400 yields ApiResponseFailure carrying the description parsed from the error body; if the
     * body is null (the !! throws) or reading or parsing throws, the plain Failure with the
     * generic message is returned instead.
     */
    fun parseErrorBody(response: Response<JsonObject>, apiType: ResultStatus): ApiResponse = try {
        val errorBody = response.errorBody()!!.string()
        ApiResponse.ApiResponseFailure(
            AppUtils.parseErrorDescription(
                OrderApp.application().getString(Strings.errorMessage), errorBody
            ), apiType
        )
    } catch (e: Exception) {
        ApiResponse.Failure(
            OrderApp.application().resources.getString(Strings.errorMessage),
            apiType
        )
    }
}
