package com.telterio.core.utils.network.authrefresh

import android.app.Activity
import android.content.Intent
import app2.MainApplication
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.apppref.AppPreferences2
import com.telterio.core.utils.common.AppUtil
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.location.LocationHelper
import com.telterio.core.utils.location.LocationService
import com.telterio.login.presentation.view.LoginActivity
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Responsibilities:
 *  1. Clear the database on a background thread
 *  2. Clear the stored session keys in AppPreferences
 *  3. Clear location cache
 *  4. Clear activity stack
 *  5. Navigate to LoginActivity
 *
 * Safe to call from any thread — all UI work is dispatched to the main thread internally.
 */
object AuthLogoutManager {

    /**
     * Logs out the current user.
     *
     * Clears the database on an IO thread, then clears the session on the main thread
     * using the current activity from [MainApplication.globals]. The session is cleared
     * even when clearing the database fails.
     */
    @JvmStatic
    fun logout() {
        // Table clearing happens off the main thread; performLogout runs on the main thread
        // afterwards.
        Completable.fromAction {
            // Runs on IO thread
            DatabaseHolder.getDatabase().clearAllTables()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())          // back to main thread
            .subscribe(
                {
                    // The activity is read at completion time, not when logout() is called.
                    performLogout(MainApplication.globals.activityContext)
                },
                {
                    // The error path performs the same logout, so the session is cleared even if
                    // clearing the tables fails.
                    performLogout(MainApplication.globals.activityContext)
                }
            )
    }

    private fun performLogout(activity: Activity) {
        // ── Clear auth tokens ─────────────────────────────────────────────────────
        val prefModel = AppPreferences.getPrefModel()
        // Both the property and the setter are written, so the login flag is set to false through
        // each route.
        prefModel.isLogin = false
        prefModel.setLogin(false)
        prefModel.accessToken = ""
        prefModel.tokenType = ""
        prefModel.refreshToken = ""
        prefModel.memberid = 0
        prefModel.isRefreshApiCalled = false
        AppPreferences.savePrefModel(prefModel)

        // Removes both the pref-model values and the separate preference keys written by
        // applyAuthResponse, including both refresh-token key spellings.
        AppPreferences.removeValue("referenceId")
        AppPreferences.removeValue("REWARD_MODEL")
        AppPreferences.removeValue("BARCODE_LIST")
        AppPreferences.removeValue("bogo_offer")
        AppPreferences.removeValue("location_data")
        AppPreferences.removeValue("AUTH_TOKEN")
        AppPreferences.removeValue("REFRESH_TOKEN")
        AppPreferences.removeValue("refreshToken")
        AppPreferences.removeValue("TOKEN_TYPE")
        AppPreferences.removeValue("EXPIRE_IN")
        AppPreferences.removeValue("SCOPE")

        // ── Clear notifications + location cache ──────────────────────────────────
        AuthRefreshManager.cancelAllNotifications(MainApplication.globals.mainAppContext)
        // clearLocationCache only sets these keys to empty strings. The removeValue calls that
        // follow then delete them completely.
        clearLocationCache()

        // ── Clear location data specifically ──────────────────────────────────────
        AppPreferences.removeValue("CACHED_LOCATION_DATA")
        AppPreferences.removeValue("saved_location")
        LocationService.saveLocationData(null)

        // ── Navigate to Login ─────────────────────────────────────────────────────
        AppUtil.clearActivityStack(activity)

        // NEW_TASK with CLEAR_TASK starts LoginActivity as the root of a new task, replacing any
        // remaining activities. COMING_FROM tells the login screen which flow it was opened from.
        activity.baseContext.startActivity(
            Intent(activity, LoginActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra("COMING_FROM", "HomeLogin")
        )
    }

    /**
     * Clear all cached location data
     */
    fun clearLocationCache() {
        // All failures are swallowed, so logout never stops partway because of location cleanup.
        try {
            // Clear from AppPreferences
            AppPreferences.setStringValue("CACHED_LOCATION_DATA", "")
            AppPreferences.setStringValue("saved_location", "")
            AppPreferences.setStringValue("location_data", "")

            // Clear LocationService
            LocationService.saveLocationData(null)
            // Both arguments are null, which clears the user-selected location.
            LocationService.saveUserSelectedLocation(null, null)

            // Clear LocationHelper
            LocationHelper.clearLastLocation()

            // Clear AppPreferences2
            AppPreferences2.clear()

        } catch (e: Exception) {
            // Handle error silently
        }
    }
}
