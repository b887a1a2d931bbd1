/*
 * Wraps SettingsRepo's Retrofit calls for logout, reading and updating preferences, and sending
 * OTPs into Single<ApiResult> streams. Each public method maps the raw Response<JsonObject>
 * through handleResponse and tags it with a ClickType. handleResponse turns a null response into a
 * failure and passes anything else to processResponse, which branches on the HTTP status. A 200
 * goes to successResult, which chooses the Gson target type by ClickType; a 401 becomes an auth
 * failure; a 400 goes to errorResult; every other code becomes the generic service-error failure.
 * Logout problems are also reported through ErrorReporter.
 */
package app.home

import app.analytics2.ErrorReporter
import app.di.injection.App
import app.network.BaseRepository
import com.telterio.home.data.model.request.UpdatePreferencesRequest
import com.telterio.home.data.model.response.CommonMessageRes
import com.telterio.home.data.repository.SettingsRepo
import com.telterio.profile.data.model.request.SendOtpSecureReq
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Single
import javax.inject.Inject
import model2.ApiResult
import model2.ClickType
import resources.AppStrings
import retrofit2.Response
import helper.AppSessionUtils
import helper.NetworkUtils

class SettingsOperations @Inject constructor(private val repo: SettingsRepo) :
    BaseRepository() {
    companion object {
        /**
         * This single Gson instance is shared by every SettingsOperations object and is reused for
         * all body parsing in successResult.
         */
        private val gson = Gson()
    }

    fun hasInternetConnection2(): Single<Boolean> {
        val networkStateFlowable = NetworkUtils.observeNetworkState()
        return networkStateFlowable
    }


    fun logout(deviceToken: String): Single<ApiResult> =
        repo.logout(deviceToken)!!
            .map { responseBody -> handleResponse(responseBody, ClickType.LOGOUT) }

    /**
     * A null response is reported to ErrorReporter with the logout identifiers and status 0, then
     * mapped to failResult with the caller's ClickType.
     */
    private fun handleResponse(response: Response<JsonObject>?, callType: ClickType?): ApiResult {
        return if (response != null) {
            processResponse(response, callType)
        } else {
            ErrorReporter.reportError("logout", 1005, "Logout API", "Response Null", 0)
            failResult(callType)
        }
    }

    private fun processResponse(response: Response<JsonObject>, callType: ClickType?): ApiResult {
        // Only 200, 401 and 400 get their own handling. For example, a 500 on LOGOUT is reported
        // with its error body and status before failing, while a 500 on any other ClickType fails
        // without a report.
        return when (response.code()) {
            200 -> successResult(response, callType)
            401 -> authFailResult(callType)
            400 -> errorResult(response, callType)
            else -> {
                // The error body is read through !!, which can throw. The empty catch stops a
                // reporting problem from skipping the failure result below.
                try {
                    if (callType == ClickType.LOGOUT)
                        ErrorReporter
                            .reportError(
                                "logout",
                                1005,
                                "Logout API",
                                response.errorBody()!!.string(),
                                response.code()
                            )
                } catch (ignored: java.lang.Exception) {
                }
                failResult(callType)
            }
        }
    }

    /**
     * UPDATE_PREFERENCES, LOGOUT and SEND_OTP bodies parse as CommonMessageRes, and
     * GET_PREFERENCES bodies parse as UpdatePreferencesRequest. Any other ClickType yields
     * failResult even on status 200.
     */
    override fun successResult(response: Response<JsonObject>, callType: ClickType?): ApiResult =
        when (callType) {
            ClickType.UPDATE_PREFERENCES ->
                ApiResult.success(
                    gson.fromJson(
                        response.body(),
                        CommonMessageRes::class.java
                    ), callType
                )

            ClickType.LOGOUT ->
                ApiResult.success(
                    gson.fromJson(
                        response.body(),
                        CommonMessageRes::class.java
                    ), callType
                )

            ClickType.SEND_OTP ->
                ApiResult.success(
                    gson.fromJson(
                        response.body(),
                        CommonMessageRes::class.java
                    ), callType
                )

            ClickType.GET_PREFERENCES ->
                ApiResult.success(
                    gson.fromJson(
                        response.body(),
                        UpdatePreferencesRequest::class.java
                    ), callType
                )


            else -> failResult(callType)
        }

    override fun authFailResult(clickType: ClickType?): ApiResult = ApiResult.authFailure(clickType)

    /**
     * The message is read from App.mainAppContext, so that context must be set before any failure
     * is built.
     */
    override fun failResult(clickType: ClickType?): ApiResult = ApiResult.failure(
        App.mainAppContext.getString(AppStrings.base_error_service),
        clickType
    )

    /**
     * The error body is read once, since string() consumes it. parseErrorDescription gets the
     * generic service text as a fallback alongside the raw body.
     */
    override fun errorResult(response: Response<JsonObject>, clickType: ClickType?): ApiResult {
        try {
            val errorMessage = response.errorBody()!!.string()
            val message = AppSessionUtils.parseErrorDescription(
                App.mainAppContext.getString(AppStrings.base_error_service),
                errorMessage
            )
            // Only logout 400s are reported here, but the parsed message is returned as a bad
            // request for every ClickType.
            if (clickType == ClickType.LOGOUT)
                ErrorReporter
                    .reportError("logout", 1005, "Logout API", errorMessage, 400)
            return ApiResult.badRequest(message, clickType)
        } catch (e: java.lang.Exception) {
            // The report is itself guarded, so an exception from ErrorReporter cannot escape and
            // the generic failure is still returned.
            try {
                ErrorReporter
                    .reportError("logout", 1005, "Logout API", e.message ?: "", 400)
            } catch (ignored: java.lang.Exception) {
            }

            return ApiResult.failure(
                App.mainAppContext.resources.getString(
                    AppStrings.base_error_service
                ), clickType
            )
        }
    }

    fun updatePreferences(updatePreferencesRequest: UpdatePreferencesRequest): Single<ApiResult?> =
        repo.updatePreferences(updatePreferencesRequest)!!
            .map { res -> handleResponse(res, ClickType.UPDATE_PREFERENCES) }

    /**
     * A null request throws through !!, but a null Single from the repository is passed back as
     * null rather than throwing.
     */
    fun sendOtpChangePin(req: SendOtpSecureReq?): Single<ApiResult?>? =
        repo.callSendOTPChangePin(req!!)
            ?.map { s ->
                handleResponse(
                    s,
                    ClickType.SEND_OTP
                )
            }

    /**
     * This uses the same SEND_OTP ClickType as sendOtpChangePin, so the two results cannot be told
     * apart by type alone.
     */
    fun sendOtpDeletePin(req: SendOtpSecureReq?): Single<ApiResult?>? =
        repo.callSendOTPDeletePin(req!!)
            ?.map { s ->
                handleResponse(
                    s,
                    ClickType.SEND_OTP
                )
            }

    /**
     * On success the result carries an UpdatePreferencesRequest parsed from the body, as chosen in
     * successResult.
     */
    fun getPreferences(): Single<ApiResult> =
        repo.getPreferences()!!
            .map { responseBody -> handleResponse(responseBody, ClickType.GET_PREFERENCES) }

}
