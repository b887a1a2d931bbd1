/*
 * Reports, as an RxJava Single, whether the device has a connected Wi-Fi or mobile network.
 * checkConnectivity wraps queryConnectivity, which reads the active network from the
 * ConnectivityManager of App.context.
 */
package app.util3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.App;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NetworkUtils {

    /**
     * Runs the check on the io scheduler and delivers the result on the main thread.
     */
    public static Single<Boolean> checkConnectivity() {
        return Single.fromCallable(NetworkUtils::queryConnectivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Boolean queryConnectivity() throws Exception {
        Log.e("app context", "" + App.context);

        ConnectivityManager cm = (ConnectivityManager)
                App.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns false when there is no ConnectivityManager or no active network, when the
        // network isn't connected, or when it is connected with a type other than Wi-Fi or mobile,
        // such as Ethernet.
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if (activeNetwork != null && activeNetwork.isConnected()) {
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    return true;
                } else return activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            }
        }

        return false;
    }
}
