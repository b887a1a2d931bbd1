package api.result

import app.util2.ActionType

/**
 * Sealed, so a `when` over responses can be exhaustive. Every variant carries apiType so observers
 * can tell which call it belongs to.
 */
sealed class ApiResponse {
    class ApiResponseFailure(var payload:Any?, val apiType: ActionType): ApiResponse()
    class Success(val payload:Any?, val apiType: ActionType): ApiResponse()
    class Failure(var message: String?, val apiType: ActionType): ApiResponse()
    class LoadingState(val apiType: ActionType): ApiResponse()
    class ApiResponseAuthRequired(val apiType: ActionType): ApiResponse()
    class ApiResponseLoading(val apiType: ActionType): ApiResponse()
}
