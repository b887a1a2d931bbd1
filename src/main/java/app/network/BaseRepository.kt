package app.network

import com.google.gson.JsonObject
import model2.ApiResult
import model2.ClickType
import retrofit2.Response

/**
 * Base of the home data sources: each maps a backend response to an ApiResult for the call type
 * given (200 parsed result, 400 server message, 401 auth failure, anything else failure).
 */
abstract class BaseRepository {
    abstract fun successResult(response: Response<JsonObject>, clickType: ClickType?): ApiResult

    abstract fun errorResult(response: Response<JsonObject>, clickType: ClickType?): ApiResult

    abstract fun authFailResult(clickType: ClickType?): ApiResult

    abstract fun failResult(clickType: ClickType?): ApiResult
}
