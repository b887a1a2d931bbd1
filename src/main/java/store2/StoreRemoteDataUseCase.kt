/*
 * Fetches stores from the remote repository and turns each raw HTTP response into an ApiResponse.
 * getStore and getNearbyStores map their Single through toResult, which chooses a builder by
 * status code. buildSuccessResult then picks the Gson target class from the ActionType. Error
 * strings come from app resources, and only a 401 yields an auth-required result.
 */
package store2

import io.reactivex.Single
import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.res.ResourceIdBlockL
import app.util2.ActionType
import app.util2.AppUtils
import com.telterio.order.core.util.network.NetworkUseCase
import com.telterio.order.stores.allstores.data.model.AllStoreReq
import com.telterio.order.stores.allstores.data.model.StoreListResponse
import com.telterio.order.stores.allstores.data.model.StoreModel
import com.telterio.order.stores.allstores.data.repository.StoreRepo
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.Response

class StoreRemoteDataUseCase @Inject constructor(
    private val remoteStore: StoreRepo.RemoteStore,
    private val gson: Gson
) : NetworkUseCase {

    /**
     * Built once when the use case is constructed and exposed as a Single for callers to subscribe
     * to.
     */
    val hasInternetConnection: Single<Boolean> = ConnectivityChecker.hasInternetConnection()

    //--- Response parsing and error handling ---------------------------

    private fun Response<JsonObject>.toResult(apiType: ActionType): ApiResponse =
        when (code()) {
            // For example, 200 parses the body, 400 reads the error body, 401 asks for
            // authentication, and any other code such as 404 or 500 gives the generic error
            // Failure.
            200 -> buildSuccessResult(this, apiType)
            400 -> buildServerErrorResult(this, apiType)
            401 -> buildUnauthorizedResult(apiType)
            else -> buildErrorResult(apiType)
        }

    //--- Remote API operations --------------------------------------

    fun getStore(storeId: Int): Single<ApiResponse> =
        remoteStore.fetchStoreById(storeId)
            .map { it.toResult(ActionType.GET_STORE) }

    /**
     * The request and flag are passed to the repository unchanged, and results are mapped under
     * STORE_AND_BRAND_API.
     */
    fun getNearbyStores(
        latitude: Double,
        longitude: Double,
        req: AllStoreReq?,
        flag: Boolean?
    ): Single<ApiResponse> =
        remoteStore.fetchNearbyStores( latitude, longitude, req, flag)
            .map { it.toResult(ActionType.STORE_AND_BRAND_API) }

    //--- Response builders --------------------------------

    fun buildSuccessResult(
        response: Response<JsonObject>,
        apiType: ActionType
    ): ApiResponse = when (apiType) {

        // GET_STORE and STORE_API both decode the body as a single StoreModel.
        ActionType.GET_STORE,
        ActionType.STORE_API ->
            ApiResponse.Success(
                payload = gson.fromJson(
                    response.body(),
                    StoreModel::class.java
                ),
                apiType = apiType
            )

        // Nearby-store results decode as a StoreListResponse; any other ActionType, even with a
        // 200 status, becomes the generic error Failure.
        ActionType.STORE_AND_BRAND_API ->
            ApiResponse.Success(
                payload = gson.fromJson(
                    response.body(),
                    StoreListResponse::class.java
                ),
                apiType = apiType
            )

        else -> ApiResponse.Failure(
            message = OrderApp.getAppContext().getString(
                ResourceIdBlockL.error_message
            ),
            apiType = apiType
        )
    }

    /**
     * Reads nothing from the response; the result carries only the action type.
     */
    fun buildUnauthorizedResult(
        apiTypeStatus: ActionType
    ): ApiResponse = ApiResponse.ApiResponseAuthRequired(apiTypeStatus)

    fun buildErrorResult(apiType: ActionType): ApiResponse =
        ApiResponse.Failure(
            message = OrderApp.getAppContext().getString(
                ResourceIdBlockL.error_message
            ),
            apiType = apiType
        )

    fun buildServerErrorResult(
        response: Response<JsonObject>,
        apiType: ActionType
    ): ApiResponse = try {
        // The !! throws when there is no error body, and that, like a failure while reading it,
        // drops into the catch below.
        val errorBody = response.errorBody()!!.string()
        // AppUtils.parseErrorDescription receives the generic error message and the raw body, and
        // its result is wrapped as ApiResponseFailure rather than Failure.
        ApiResponse.ApiResponseFailure(
            AppUtils.parseErrorDescription(
                OrderApp.getInstance().getString(
                    ResourceIdBlockL.error_message
                ), errorBody
            ), apiType
        )
    } catch (e: Exception) {
        // Any exception while reading or parsing falls back to the generic error message as a
        // plain Failure.
        ApiResponse.Failure(
            message = OrderApp.getInstance().getResources().getString(
                ResourceIdBlockL.error_message
            ), apiType = apiType
        )
    }
}
