package app.network4;

import io.reactivex.Single;
import app.injection.aboutus.AppContextHolder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NetworkChecker {

    /**
     * Runs the connectivity check through Single.fromCallable on the io scheduler and delivers
     * on the main thread; the lookup itself happens only when the result is subscribed to.
     */
    public static Single<Boolean> observeWifiConnected() {
        return Single.fromCallable(() -> isWifiOrMobileConnected())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // True when the active network is either Wi-Fi or mobile data.
    private static Boolean isWifiOrMobileConnected() throws Exception {
        // Reads the system service from the shared application context, so
        // AppContextHolder.appContext must be set before this runs.
        ConnectivityManager connManager = (ConnectivityManager) AppContextHolder.appContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                // Both Wi-Fi and mobile return true; any other network
                // type, no active network or no service gives false.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ) {
                    return true;
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return true;
                }
            }
        }
        return false;
    }
}
