package base

import com.telterio.core.utils.apppref.AppPreferences
import io.reactivex.Single

/**
 * Whether the user has accepted the terms and conditions on the login screen (COLD_LOGIN_TNC).
 */
object TermsStatus {
    @JvmStatic
    fun isAccepted(): Single<Boolean> =
        Single.fromCallable { AppPreferences.getBooleanValue("COLD_LOGIN_TNC", false) }
}
