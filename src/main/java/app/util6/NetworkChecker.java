package app.util6;

import io.reactivex.Single;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.scheduler.IoScheduler;

import com.telterio.main.core.application.CCDApp;

import rx.android.MainScheduler;

public class NetworkChecker {
    public static Single<Boolean> isConnectedAsync() {
        // The check is subscribed on the single IO scheduler and observed on the main thread, so
        // callers get the result there.
        return Single.fromCallable(() -> checkConnection())
                .subscribeOn(IoScheduler.singleScheduler())
                .observeOn(MainScheduler.mainThread());
    }

    // connected only when the active network is Wi-Fi or mobile data
    private static Boolean checkConnection() throws Exception {
        // A missing ConnectivityManager or no active network both count as offline.
        ConnectivityManager connMgr = (ConnectivityManager) CCDApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo activeNetworkInfo = connMgr.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                // Only a connected Wi-Fi or mobile network counts. Any other type, such as
                // Ethernet, yields false.
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    return true;
                else
                    return activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
