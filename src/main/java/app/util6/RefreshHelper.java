/*
 * Clears the refresh-API-called flag by loading the preferences model, changing it and saving it
 * back.
 */
package app.util6;

import app.model2.UserSession;

import com.telterio.core.utils.apppref.AppPreferences;

public class RefreshHelper {
    public static void resetRefreshFlag() {
        UserSession prefModel = AppPreferences.INSTANCE.getPrefModel();
        prefModel.isRefreshApiCalled = false;
        AppPreferences.INSTANCE.savePrefModel(prefModel);
    }
}
