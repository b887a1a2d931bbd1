/*
 * Fetches the order-confirmation FAQ and turns the raw Retrofit response into an ApiResponse.
 * fetchFaq calls the repository with the stored session token, then maps each response through
 * handleGeneralErrors, which branches on the HTTP status code. A 200 parses the body into
 * FaqResponseModel, a 400 reads a message from the error body, a 401 asks for re-authentication,
 * and anything else becomes a generic failure with a localized message. Errors emitted by the
 * Single itself pass through the map unchanged.
 */
package order.faq

import api.result.ApiResponse
import app.core.OrderApp
import app.network3.ConnectivityChecker
import app.res.StringIds
import app.util2.ActionType
import app.util2.AppUtil2
import app.util2.AppUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.order.core.util.network.NetworkUseCase
import com.telterio.order.order_confirmation.data.model.FaqResponseModel
import com.telterio.order.order_confirmation.data.repository.OrderConfirmedRepo
import com.google.gson.Gson
import com.google.gson.JsonObject
import javax.inject.Inject
import io.reactivex.Single
import retrofit2.Response

class OrderConfirmedRemoteDataUseCase @Inject constructor(
    private val orderConfirmedRemoteData: OrderConfirmedRepo.OrderConfirmedRemoteData
) : NetworkUseCase {

    private val gson = Gson()
    val hasInternetConnection: Single<Boolean> = ConnectivityChecker.hasInternetConnection()

    /**
     * langCode may be null. The session's token goes as the authorization.
     */
    fun fetchFaq(langCode: String?): Single<ApiResponse> {
        return orderConfirmedRemoteData.fetchFaqTransaction(langCode, AppPreferences.getPrefModel().getToken())
            .map { response ->
                response.handleGeneralErrors(ActionType.FAQ_TRANSACTION)
            }
    }

    private fun Response<JsonObject>.handleGeneralErrors(
        type: ActionType
    ): ApiResponse {

        // Every code besides 200, 400 and 401 falls to else; for example, 404 or 500 give the same
        // generic failure as -1.
        return when (code()) {
            -1 -> genericErrorResult(type)
            200 -> parseSuccess(this, type)
            400 -> parseErrorBody(this, type)
            401 -> expiredTokenResult(type)
            else -> genericErrorResult(type)
        }
    }

    fun parseSuccess(
        response: Response<JsonObject>,
        apiType: ActionType
    ): ApiResponse {

        return when (apiType) {

            ActionType.FAQ_TRANSACTION -> {
                // Gson returns null for a null JsonElement, so an empty 200 body yields Success
                // carrying a null model.
                val parsed = gson.fromJson(
                    response.body(),
                    FaqResponseModel::class.java
                )
                ApiResponse.Success(parsed, apiType)
            }

            else -> ApiResponse.Failure(
                OrderApp.instance.resources.getString(StringIds.genericErrorMessage),
                apiType
            )
        }
    }

    fun expiredTokenResult(apiTypeStatus: ActionType): ApiResponse =
        ApiResponse.ApiResponseAuthRequired(apiTypeStatus)

    fun genericErrorResult(apiType: ActionType): ApiResponse =
        ApiResponse.Failure(
            OrderApp.instance.resources.getString(StringIds.genericErrorMessage),
            apiType
        )

    fun parseErrorBody(
        response: Response<JsonObject>,
        apiType: ActionType
    ): ApiResponse {

        return try {

            response.errorBody()
            // A missing error body makes !! throw, and that lands in the catch below. string()
            // consumes the body, so it can be read only once.
            val errorString = response.errorBody()!!
                .string()

            val message = AppUtils.parseErrorDescription(
                OrderApp.instance.getString(StringIds.genericErrorMessage),
                errorString
            )

            ApiResponse.ApiResponseFailure(message, apiType)

        } catch (e: Exception) {
            // Any failure reading or parsing the error body gives Failure with the generic text
            // instead of ApiResponseFailure.
            ApiResponse.Failure(
                OrderApp.instance.resources.getString(StringIds.genericErrorMessage),
                apiType
            )
        }
    }
}
