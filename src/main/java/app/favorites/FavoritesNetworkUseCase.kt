/*
 * Fetches the favorites list and turns the HTTP reply into an ApiResponse that callers can act on.
 * observeFavorites takes the reply from the remote data source, and mapResponse tags it as
 * FAVORITES_API. handleResponse then routes on the status code to a parser or an error builder,
 * and the result stays inside the returned Single. One Gson instance and one connectivity Single
 * are created with the use case and shared by its calls. Every generic failure uses the same
 * string resource.
 */
package app.favorites

import io.reactivex.Single

import app.core.OrderApp
import app.model.transaction.TransactionResponse
import app.network3.ConnectivityChecker
import app.res.R
import api.result.ApiResponse
import app.util2.ActionType
import app.util2.AppUtils

import com.telterio.order.core.util.network.NetworkUseCase
import com.telterio.order.favorities.data.repository.FavortiesRepo
import com.google.gson.Gson
import com.google.gson.JsonObject

import retrofit2.Response

import javax.inject.Inject

class FavoritesNetworkUseCase @Inject constructor(
    private val favortiesRemoteData: FavortiesRepo.FavortiesRemoteData
) : NetworkUseCase {
    private var gson = Gson()
    /**
     * Obtained once when the use case is built; getHasInternetConnection hands out this same
     * Single rather than asking again.
     */
    private val internetConnection: Single<Boolean> = ConnectivityChecker.hasInternetConnection()

    fun getHasInternetConnection(): Single<Boolean> {
        return internetConnection
    }

    fun observeFavorites(): Single<ApiResponse> {
        return favortiesRemoteData.fetchFavorites()
            .map(::mapResponse)
    }

    private fun mapResponse(response: Response<JsonObject>): ApiResponse {
        return handleResponse(response, ActionType.FAVORITES_API)
    }

    private fun handleResponse(response: Response<JsonObject>, apiType: ActionType): ApiResponse {
        // Only 200, 400 and 401 get special handling. Any other code, including other successes
        // such as 201 or 204, becomes the generic failure.
        return when (response.code()) {
            200 -> parseFavoritesResponse(response, apiType)
            400 -> parseErrorResponse(response, apiType)
            401 -> createStatusError(apiType)
            else -> createDefaultError(apiType)
        }
    }

    fun parseFavoritesResponse(
        response: Response<JsonObject>,
        apiType: ActionType,
    ): ApiResponse {
        // Even with a 200 reply, only FAVORITES_API is parsed. Any other action type gets the
        // generic failure message.
        when (apiType) {
            ActionType.FAVORITES_API -> {
                // The JSON body is mapped onto TransactionResponse, and the Success carries that
                // object along with the action type.
                val data = gson.fromJson(response.body(), TransactionResponse::class.java)
                return ApiResponse.Success(data, apiType)
            }

            else -> return ApiResponse.Failure(app.core.OrderApp.getContext().getString(R.string.error_ocurred), apiType)
        }
    }

    fun createStatusError(apiTypeStatus: ActionType): ApiResponse {
        // A 401 carries no message, only the action type, so the caller can handle the need to
        // authenticate.
        return ApiResponse.ApiResponseAuthRequired(apiTypeStatus)
    }

    fun createDefaultError(apiType: ActionType): ApiResponse {
        return ApiResponse.Failure(
            OrderApp.getApplication().getResources().getString(R.string.error_ocurred),
            apiType
        )
    }

    fun parseErrorResponse(
        response: Response<JsonObject>,
        apiType: ActionType
    ): ApiResponse {
        try {
            // A missing error body makes !! throw here, which sends control to the catch rather
            // than failing the stream.
            val responseError = response.errorBody()!!.string()
            // The generic message is passed in together with the raw body text.
            val errorMessage: String = AppUtils.parseErrorDescription(
                OrderApp.getApplication()
                    .getString(R.string.error_ocurred), responseError
            )
            return ApiResponse.Failure(errorMessage, apiType)
        } catch (e: Exception) {
            // an unreadable error body falls back to the generic message below
        }
        // Reached only when reading or parsing the error body threw.
        return ApiResponse.Failure(
            OrderApp.getApplication()
                .getResources().getString(R.string.error_ocurred),
            apiType
        )
    }
}
