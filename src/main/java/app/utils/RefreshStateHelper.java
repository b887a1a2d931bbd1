/*
 * Loads the saved UserSession, clears its isRefreshApiCalled flag and saves it back;
 * ApiResult.success calls this.
 */
package app.utils;

import app.model2.UserSession;
import com.telterio.core.utils.apppref.AppPreferences;

public class RefreshStateHelper {

    public static void clearRefreshFlag() {
        UserSession userSession = AppPreferences.INSTANCE.getPrefModel();
        userSession.isRefreshApiCalled = false;
        AppPreferences.INSTANCE.savePrefModel(userSession);
    }
}
