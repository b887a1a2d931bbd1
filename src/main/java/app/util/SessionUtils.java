/*
 * Loads the stored UserSession, clears isRefreshApiCalled and saves it back; Resource2.success
 * calls this.
 */
package app.util;

import app.model2.UserSession;

import com.telterio.core.utils.apppref.AppPreferences;

public class SessionUtils {
    public static void resetRefreshFlag() {
        UserSession userSession = AppPreferences.INSTANCE.getPrefModel();
        userSession.isRefreshApiCalled = false;
        AppPreferences.INSTANCE.savePrefModel(userSession);
    }
}
