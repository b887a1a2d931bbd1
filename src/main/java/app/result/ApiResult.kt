/*
 * Wraps an API outcome as a status, an optional payload and an optional error code. Three
 * factories fix the status to SUCCESS, AUTH_FAIL or FAIL.
 */
package app.result

import app.util2.ActionType as ResultStatus

class ApiResult(
    val status: ResultStatus,
    val data: Any?,
    val error: ResultStatus?
) {
    
    companion object {
        fun success(data: Any, errorCode: ResultStatus?) = ApiResult(
            status = ResultStatus.SUCCESS,
            data = data,
            error = errorCode
        )
        
        /**
         * Unlike the other two factories, which require non-null data, this one always carries a
         * null payload.
         */
        fun authFailure(errorCode: ResultStatus?) = ApiResult(
            status = ResultStatus.AUTH_FAIL,
            data = null,
            error = errorCode
        )
        
        fun failure(data: Any, errorCode: ResultStatus?) = ApiResult(
            status = ResultStatus.FAIL,
            data = data,
            error = errorCode
        )
    }
}
