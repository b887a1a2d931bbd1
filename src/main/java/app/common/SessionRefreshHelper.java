/*
 * Loads the stored user session, clears its isRefreshApiCalled flag, and saves the session back.
 */
package app.common;

import app.model2.UserSession;

import com.telterio.core.utils.apppref.AppPreferences;

public class SessionRefreshHelper {
  public static void resetRefreshFlag() {
    UserSession prefModel = AppPreferences.INSTANCE.getPrefModel();
    prefModel.isRefreshApiCalled = false;
    AppPreferences.INSTANCE.savePrefModel(prefModel);
  }
}
