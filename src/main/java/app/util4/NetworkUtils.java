package app.util4;

import io.reactivex.Single;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.injection.App;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * NetworkUtils class is for checking network availabilty.
 */
public class NetworkUtils {

    /**
     * Checks whether the device is connected over wifi or mobile data.
     *
     * @return a stream emitting whether the device is connected.
     */
    public static Single<Boolean> checkWifiConnected() {
        // The connection check is wrapped in a Single stream rather than answered directly, so
        // callers must subscribe to get the result.
        return Single.fromCallable(NetworkUtils::queryWifiConnected).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * To query the device network Connected or not.(Either wifi or cellular)
     *
     * @return Return true if connected, else false.
     */
    private static Boolean queryWifiConnected() throws Exception {
        boolean connected = false;

        Log.e("app context" , "" + App.getMainContext());
        ConnectivityManager
                cm = (ConnectivityManager) App.getMainContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

            if (activeNetwork != null && activeNetwork.isConnected()) {
                // Only the wifi and mobile types count as connected. Other types, such as
                // ethernet, return false. A null manager or no active network also returns false.
                if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                    connected = true;
                } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                    connected = true;
                }
            }
        }
        return connected;
    }
}
