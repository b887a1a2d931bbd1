/*
 * Refreshes the auth session as soon as an instance is constructed: the init block picks one of
 * three request builders from fromScreen, and each sends a JSON body with the stored refresh token
 * and referenceId through enqueueRefresh. Results are delivered on the main thread. A 200 response
 * is parsed and its tokens are written to the pref model, and sometimes to separate preference
 * keys, before onRefreshSuccess is called. Non-200 responses, network errors and unparseable
 * bodies go to handleRefreshFailure, which either reports onRefreshFailure or logs the user out.
 * The isRefreshApiCalled model flag and the Auth_Refresh_Called and IS_REFRESH_Api_CALLED
 * preferences are shared with later instances.
 */
package com.telterio.core.utils.network.authrefresh

import app.analytics2.ErrorReporter
import android.app.NotificationManager
import android.content.Context
import app2.MainApplication
import com.telterio.core.utils.apppref.AppPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.Response
import auth.model.TokenPayload
import app.util2.AppUtils
import app.util2.CryptoUtils
import app.util2.Logger2

/**
 * Responsibilities:
 *  - Call the refresh-token API
 *  - Persist the new token to AppPreferences on success
 *  - Notify the caller via [AuthRefreshCallback]
 *  - On failure, notify the caller or log out through [AuthLogoutManager]
 *  - Route to screen-specific refresh helpers based on [fromScreen]
 */
class AuthRefreshManager(
    private val fromScreen: String?,
    private var database: CompositeDisposable?,
    private val authRefereshCallback: AuthRefreshCallback

) {
    /**
     * Holds cancelAllNotifications so AuthLogoutManager can call it without creating a manager,
     * which would start a refresh request.
     */
    companion object {

        /**
         * Clears every notification this app has posted. Any exception, such as a failed cast of
         * the system service, is logged and swallowed, so the logout sequence that calls this
         * keeps going.
         */
        fun cancelAllNotifications(context: Context) {
            try {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()
            } catch (e: Exception) {
                Logger2.log(AppUtils::class.java.simpleName, e.message)
            }
        }
    }

    /**
     * Picks the refresh strategy for [fromScreen]; the first group of screens fails fast
     * when a refresh was already called.
     */
    init {

        // Matching is case-insensitive, so "from_loyalty_auth" selects this first group. A null
        // fromScreen skips every branch and ends in the final else. Since this runs in init, a
        // request or a failure callback happens before the constructor returns.
        if(fromScreen != null && (fromScreen.equals("FROM_TNC_AUTH", ignoreCase = true)
                    || fromScreen.equals("FROM_LOYALTY_AUTH", ignoreCase = true)
                    || fromScreen.equals("FROM_UPCOMING_EVENTS_AUTH", ignoreCase = true)
                    || fromScreen.equals("FROM_PROFILE_AUTH", ignoreCase = true))){
            // This flag is set true by refreshWithToken on a 200 and by refreshWithReferenceId
            // before it sends. It is set back to false after tokens are saved and in
            // handleRefreshFailure, so it stays true only while a refresh is unresolved.
            if (!AppPreferences.getPrefModel().isRefreshApiCalled) {
                // Set before the request. It is cleared again when any HTTP response arrives, and
                // in applyAuthResponse.
                AppPreferences.setBooleanValue("Auth_Refresh_Called", true)
                refreshWithToken()
            } else {
                // onRefreshFailure runs synchronously here, inside the constructor, and no network
                // call is made.
                AppPreferences.setBooleanValue("Auth_Refresh_Called", false)
                authRefereshCallback.onRefreshFailure()
            }
        } else if(fromScreen != null && (fromScreen.equals("FROM_EWALLET_AUTH", ignoreCase = true)
                    || fromScreen.equals("FROM_WRITE_AUTH", ignoreCase = true)
                    || fromScreen.equals("FROM_HOME_AUTH", ignoreCase = true))){
            // Unlike the first group, these sources have no guard check. They always send a
            // request after marking it as called.
            refreshWithHomeReferenceId()
        } else if (fromScreen != null &&
            fromScreen.equals("FROM_PROFILE_AUTH", ignoreCase = true)) {
            refreshWithReferenceId()
        } else {
            // Reached for null and for every other screen value, including unknown strings.
            refreshWithToken()
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // REFRESH STRATEGIES
    // ════════════════════════════════════════════════════════════════════════════

    /**
     * Refresh with the stored referenceId and refresh token.
     *
     * Marks the refresh as called in the pref model; on success the new tokens are
     * stored via [saveRefreshedTokens].
     */
    private fun refreshWithReferenceId() {
        // Saved before the request so the init guard sees a refresh in flight. saveRefreshedTokens
        // or handleRefreshFailure resets it.
        val prefModel = AppPreferences.getPrefModel()
        prefModel.isRefreshApiCalled = true
        AppPreferences.savePrefModel(prefModel)

        // The request object is turned into JSON by Gson, so the body's keys follow that class's
        // field names.
        val profilePageService =
            AuthRefreshRequest()
        profilePageService.setReferenceId(AppPreferences.getStringOrEmpty("referenceId"))
        profilePageService.setRefreshToken(AppPreferences.getPrefModel().refreshToken)

        val gson = Gson()

        var getSource = JsonObject()
        // If Gson throws or the tree is not an object, the empty JsonObject above is sent as the
        // body.
        try {
            getSource = gson.toJsonTree(profilePageService).asJsonObject
        } catch (e: Exception) {
        }

        enqueueRefresh(getSource, object : AuthServiceCallback {
            override fun onSuccess(responseData: Response<JsonObject>) {
                // Only an exact 200 counts as success. Other codes, such as 401, are reported and
                // treated as a failure even though the call completed.
                if (responseData.code() == 200) {
                    saveRefreshedTokens(responseData)
                } else {
                    val errBody = responseData.errorBody()
                    // The error body can be read only once. Without one, the fixed label is sent
                    // as the report text.
                    val bodyStr = errBody?.string() ?: "Refresh Token API"
                    // A reporting status of 0 here, and in onFailure, means no HTTP response was
                    // received.
                    ErrorReporter.reportError("force_logout_token", 1001, "Refresh Token API",
                        bodyStr, responseData.code())
                    // Resets isRefreshApiCalled, then either notifies the callback or logs out,
                    // depending on fromScreen.
                    handleRefreshFailure()
                }
            }
            override fun onFailure(throwable: Throwable) {
                val msg = throwable.message ?: ""
                ErrorReporter.reportError("force_logout_token", 1001, "Refresh Token API", msg, 0)
                handleRefreshFailure()
            }
        })
    }

    /**
     * Primary refresh strategy used by most screens.
     *
     * Sends the stored refresh token + optional referenceId. On success the response is
     * delegated to [applyAuthResponse], which dispatches to the correct persistence logic
     * based on [fromScreen]. Covers: FROM_TNC_AUTH, FROM_LOYALTY_AUTH,
     * FROM_UPCOMING_EVENTS_AUTH, FROM_PROFILE_AUTH, and the default (else) case.
     *
     * On error the behaviour differs slightly per screen source:
     * - FROM_PROFILE_AUTH → callback.onRefreshFailure() without clearing the Auth_Refresh_Called flag.
     * - all others        → Auth_Refresh_Called cleared, then callback.onRefreshFailure().
     */
    private fun refreshWithToken() {
        // The body is built by hand with the keys "refreshToken" and "referenceId". If the pref
        // model is null, an empty object is sent.
        val getSource = JsonObject()
        if (AppPreferences.getPrefModel() != null) {
            getSource.addProperty("refreshToken", AppPreferences.getPrefModel().refreshToken)
            if (AppPreferences.getStringOrEmpty("referenceId") != null) {
                getSource.addProperty("referenceId", AppPreferences.getStringOrEmpty("referenceId"))
            }
        }

        enqueueRefresh(getSource, object : AuthServiceCallback {
            override fun onSuccess(responseData: Response<JsonObject>) {
                // Cleared on every HTTP response, before the status code is checked.
                AppPreferences.setBooleanValue("Auth_Refresh_Called", false)
                if (responseData.code() == 200) {
                    val prefModel = AppPreferences.getPrefModel()
                    // Set true before parsing. applyAuthResponse, or handleRefreshFailure when
                    // parsing yields null, sets it back to false.
                    prefModel.isRefreshApiCalled = true
                    AppPreferences.savePrefModel(prefModel)
                    applyAuthResponse(responseData)
                } else {
                    val errBody = responseData.errorBody()
                    val bodyStr = errBody?.string() ?: "Refresh Token API"
                    ErrorReporter.reportError("force_logout_token", 1001, "Refresh Token API",
                        bodyStr, responseData.code())
                    // onRefreshFailure is invoked here. handleRefreshFailure may then invoke it again or
                    // log out, depending on fromScreen.
                    authRefereshCallback.onRefreshFailure()
                    handleRefreshFailure()
                }
            }
            override fun onFailure(throwable: Throwable) {
                val msg = throwable.message ?: ""
                ErrorReporter.reportError("force_logout_token", 1001, "Refresh Token API", msg, 0)
                // Both branches notify the callback. They differ only in whether
                // Auth_Refresh_Called is cleared before handleRefreshFailure runs.
                if (fromScreen != null && fromScreen.equals("FROM_PROFILE_AUTH", ignoreCase = true)) {
                    authRefereshCallback.onRefreshFailure()
                } else {
                    AppPreferences.setBooleanValue("Auth_Refresh_Called",false)
                    authRefereshCallback.onRefreshFailure()
                }
                handleRefreshFailure()
            }
        })
    }

    /**
     * Refresh strategy for screens that need referenceId alongside the refresh token
     * (FROM_HOME_AUTH, FROM_EWALLET_AUTH, FROM_WRITE_AUTH).
     *
     * Sets the isRefreshApiCalled model flag on FROM_HOME_AUTH and the
     * IS_REFRESH_Api_CALLED preference for the other variants. On success,
     * applyAuthResponse() persists the returned tokens.
     */
    private fun refreshWithHomeReferenceId() {
        // FROM_HOME_AUTH marks the model flag, while FROM_EWALLET_AUTH and FROM_WRITE_AUTH store
        // the string "true". Within this class, only the FROM_EWALLET_AUTH branch of
        // applyAuthResponse writes "false" back.
        if (fromScreen != null && fromScreen.equals("FROM_HOME_AUTH", ignoreCase = true)) {
            val prefModelTwo = AppPreferences.getPrefModel()
            prefModelTwo.isRefreshApiCalled = true
            AppPreferences.savePrefModel(prefModelTwo)
        } else {
            AppPreferences.setStringValue("IS_REFRESH_Api_CALLED", "true")
        }

        val profilePageService =
            AuthRefreshRequest()
        // Same request building as refreshWithReferenceId, except that no model flag is set here.
        profilePageService.setReferenceId(AppPreferences.getStringOrEmpty("referenceId"))
        profilePageService.setRefreshToken(AppPreferences.getPrefModel().refreshToken)
        val gson = Gson()

        var getSource = JsonObject()
        try {
            getSource = gson.toJsonTree(profilePageService).asJsonObject
        } catch (e: Exception) {
        }

        enqueueRefresh(getSource, object : AuthServiceCallback {
            override fun onSuccess(responseData: Response<JsonObject>) {
                // applyAuthResponse then chooses by fromScreen: FROM_WRITE_AUTH takes the
                // TokenPayload branch, FROM_EWALLET_AUTH the preference-key branch and
                // FROM_HOME_AUTH the default branch.
                if (responseData.code() == 200) {
                    applyAuthResponse(responseData)
                } else {
                    val errBody = responseData.errorBody()
                    val bodyStr = errBody?.string() ?: "Refresh Token API"
                    ErrorReporter.reportError("force_logout_token", 1001, "Refresh Token API",
                        bodyStr, responseData.code())
                    // Only FROM_HOME_AUTH is notified through the callback here. FROM_EWALLET_AUTH
                    // and FROM_WRITE_AUTH end in a full logout.
                    handleRefreshFailure()
                }
            }
            override fun onFailure(throwable: Throwable) {
                val msg = throwable.message ?: ""
                ErrorReporter.reportError("force_logout_token", 1001, "Refresh Token API", msg, 0)
                handleRefreshFailure()
            }
        })
    }

    // ════════════════════════════════════════════════════════════════════════════
    // RESPONSE PARSING + PERSISTENCE
    // ════════════════════════════════════════════════════════════════════════════

    /**
     * Parses the refresh API response and persists tokens according to [fromScreen].
     *
     * Persistence targets vary by screen:
     * - FROM_TNC_AUTH / FROM_WRITE_AUTH → parses [TokenPayload]; writes to UserSession model only.
     * - FROM_EWALLET_AUTH / FROM_PROFILE_AUTH → parses [AuthResponse]; writes to the preference keys
     *   (AUTH_TOKEN, REFRESH_TOKEN, etc.) and also mirrors the values into the UserSession model.
     * - default (all other screens) → parses [AuthResponse]; writes to UserSession model only.
     */
    private fun applyAuthResponse(responseData: Response<JsonObject>) {
        // Cleared before parsing, so the flag is false whichever branch follows.
        AppPreferences.setBooleanValue("Auth_Refresh_Called", false)

        val gson = Gson()

        if (fromScreen != null && (fromScreen.equals("FROM_TNC_AUTH", ignoreCase = true) || fromScreen.equals(
                "FROM_WRITE_AUTH", ignoreCase = true))) {
            // This branch copies only access token, token type and refresh token. expiresIn and
            // scope on the model are left unchanged.
            val tokenPayload: TokenPayload =  gson.fromJson(responseData.body(), TokenPayload::class.java)
            val prefModel = AppPreferences.getPrefModel()
            prefModel.accessToken = tokenPayload.accessToken
            prefModel.tokenType = tokenPayload.tokenType
            prefModel.refreshToken = tokenPayload.refreshToken
            prefModel.isRefreshApiCalled = false
            AppPreferences.savePrefModel(prefModel)
            authRefereshCallback.onRefreshSuccess()
        } else if (fromScreen != null && (fromScreen.equals("FROM_EWALLET_AUTH", ignoreCase = true)
                    || fromScreen.equals("FROM_PROFILE_AUTH", ignoreCase = true))) {
            // Gson returns null for a null JSON element, so a 200 with no body lands in the else
            // branch and is handled as a failure.
            val authResponse = gson.fromJson(responseData.body(), AuthResponse::class.java)
            if (authResponse != null) {
                AppPreferences.setStringValue("AUTH_TOKEN", authResponse.accessToken)
                AppPreferences.setStringValue("REFRESH_TOKEN", authResponse.refreshToken)
                AppPreferences.setStringValue("TOKEN_TYPE", authResponse.tokenType)
                // Stored through setObjectValue because expiresIn is nullable, unlike the string
                // values around it.
                AppPreferences.setObjectValue("EXPIRE_IN", authResponse.expiresIn)
                AppPreferences.setStringValue("SCOPE", authResponse.scope)
                AppPreferences.setStringValue("IS_REFRESH_Api_CALLED", "false")

                val prefModel = AppPreferences.getPrefModel()
                prefModel.accessToken = authResponse.accessToken
                prefModel.refreshToken = authResponse.refreshToken
                prefModel.tokenType = authResponse.tokenType
                // A missing expiresIn becomes 0 on the model. For example, a response without it
                // stores 0 and not the previous value.
                prefModel.expiresIn = authResponse.expiresIn ?: 0
                prefModel.scope = authResponse.scope
                prefModel.isRefreshApiCalled = false
                AppPreferences.savePrefModel(prefModel)
                authRefereshCallback.onRefreshSuccess()
            } else {
                handleRefreshFailure()
            }
        } else {
            // Covers FROM_HOME_AUTH, FROM_LOYALTY_AUTH, FROM_UPCOMING_EVENTS_AUTH, null and any
            // other value. It writes the model only and leaves the separate preference keys
            // untouched.
            val authResponse = gson.fromJson(responseData.body(), AuthResponse::class.java)
            if (authResponse != null) {
                val prefModel = AppPreferences.getPrefModel()
                prefModel.accessToken = authResponse.accessToken
                prefModel.refreshToken = authResponse.refreshToken
                prefModel.tokenType = authResponse.tokenType
                prefModel.expiresIn = authResponse.expiresIn ?: 0
                prefModel.scope = authResponse.scope
                prefModel.isRefreshApiCalled = false
                AppPreferences.savePrefModel(prefModel)
                authRefereshCallback.onRefreshSuccess()
            } else {
                handleRefreshFailure()
            }
        }
    }

    /**
     * Used by refreshWithReferenceId. Unlike applyAuthResponse, it does not clear
     * Auth_Refresh_Called and copies expiresIn without a 0 default.
     */
    private fun saveRefreshedTokens(responseData: Response<JsonObject>) {
        val gson = Gson()

        // A null body also yields null here, which leads to handleRefreshFailure.
        val authResponse = gson.fromJson(responseData.body(), AuthResponse::class.java)
        if (authResponse != null) {
            val prefModel = AppPreferences.getPrefModel()
            prefModel.accessToken = authResponse.accessToken
            prefModel.tokenType = authResponse.tokenType
            prefModel.refreshToken = authResponse.refreshToken
            prefModel.expiresIn = authResponse.expiresIn
            prefModel.scope = authResponse.scope
            prefModel.isRefreshApiCalled = false
            AppPreferences.savePrefModel(prefModel)
            authRefereshCallback.onRefreshSuccess()
        } else {
            handleRefreshFailure()
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // FAILURE HANDLING
    // ════════════════════════════════════════════════════════════════════════════

    private fun handleRefreshFailure() {
        // Clearing the guard lets a later instance for the first group of screens send a request
        // instead of failing fast.
        val prefModel = AppPreferences.getPrefModel()
        prefModel.isRefreshApiCalled = false
        AppPreferences.savePrefModel(prefModel)
        // FROM_PROFILE_AUTH and FROM_HOME_AUTH get onRefreshFailure. Every other source, including
        // null, triggers AuthLogoutManager.logout, which clears the database and session and opens
        // the login screen.
        if(fromScreen != null && (fromScreen.equals("FROM_PROFILE_AUTH", ignoreCase = true) || fromScreen.equals("FROM_PROFILE_AUTH", ignoreCase = true) || fromScreen.equals("FROM_HOME_AUTH", ignoreCase = true))){
            authRefereshCallback.onRefreshFailure()
        } else {
            AuthLogoutManager.logout()
        }
    }

    // ════════════════════════════════════════════════════════════════════════════
    // NETWORK
    // ════════════════════════════════════════════════════════════════════════════

    // Calls the refresh-token API; nothing is sent when no disposable container is set.
    fun enqueueRefresh(getSource : JsonObject?, serviceCallback: AuthServiceCallback) {
        // When database is null, nothing is subscribed and neither callback ever fires. Adding the
        // subscription lets its owner cancel it by disposing the container. The request runs on an
        // IO thread, and both callbacks run on the main thread. An exception thrown inside
        // onSuccess is passed by RxJava's lambda observer to the error consumer, so it ends in
        // onFailure.
        database?.add(
            MainApplication.globals.appContext.coreRemoteApi.getRefreshToken(getSource, "",
                CryptoUtils.clientId(MainApplication.globals.mainAppContext),CryptoUtils.clientSecret(MainApplication.globals.mainAppContext),"Android")!!.subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { responseData -> serviceCallback.onSuccess(responseData) }
            ){ throwable -> serviceCallback.onFailure(throwable) })
    }
}
