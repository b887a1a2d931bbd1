package api.result

import app.util2.ActionType

/**
 * Sealed, so a `when` over responses can be exhaustive. Every variant carries apiType so observers
 * can tell which call it belongs to; screens also read it as status, action or type.
 */
sealed class ApiResponse {
    abstract val apiType: ActionType
    val status: ActionType get() = apiType
    val action: ActionType get() = apiType
    val type: ActionType get() = apiType

    /**
     * The server's error reply (a message or a parsed body), also read as data, error or message.
     */
    class ApiResponseFailure(var payload:Any?, override val apiType: ActionType): ApiResponse() {
        val data: Any? get() = payload
        val error: Any? get() = payload
        val message: Any? get() = payload
    }
    class Success(val payload:Any?, override val apiType: ActionType): ApiResponse() {
        val data: Any? get() = payload
    }
    class Failure(var message: String?, override val apiType: ActionType): ApiResponse() {
        val data: String? get() = message
        val error: String? get() = message
        /** The screen state a status asks for (MenuViewModel's typeId, MenuFragment.showNoStoreState's type). */
        var typeId: Int = 0
    }
    class LoadingState(override val apiType: ActionType): ApiResponse()
    class ApiResponseAuthRequired(override val apiType: ActionType): ApiResponse()
    class ApiResponseLoading(override val apiType: ActionType): ApiResponse()
    class NoInternet(override val apiType: ActionType): ApiResponse()
}
