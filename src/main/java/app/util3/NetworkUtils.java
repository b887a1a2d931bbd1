package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.base.App;

public class NetworkUtils {

    /**
     * Runs the check on the Tb scheduler and delivers the result on the Cb scheduler.
     */
    public static Ab.g_2<Boolean> checkConnectivity() {
        return Ab.g_2.i(NetworkUtils::queryConnectivity)
                .r(Tb.a_2.b())
                .l(Cb.a_2.a());
    }

    private static Boolean queryConnectivity() throws Exception {
        Log.e("app context", "" + App.context);

        ConnectivityManager cm = (ConnectivityManager)
                App.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null) {
                // Only Wi-Fi and mobile networks count as connected. Other network types and no
                // active network both give false.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else return activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }

        return false;
    }
}
