package app.remote

import app.result.ApiResult
import app.util2.ActionType
import com.google.gson.JsonObject
import io.reactivex.Single
import retrofit2.Response

/**
 * Base of the remote repositories: each one tells whether the network can be reached and turns a
 * response of a given call type into an ApiResult.
 */
abstract class RemoteRepository {
    abstract fun getInternetConnected(): Single<Boolean>
    abstract fun parseBody(response: Response<JsonObject>?, actionType: ActionType?): ApiResult
    abstract fun emptyResult(actionType: ActionType?): ApiResult
    abstract fun unknownErrorResult(actionType: ActionType?): ApiResult
    abstract fun parseErrorBody(response: Response<JsonObject>?, actionType: ActionType?): ApiResult
}
