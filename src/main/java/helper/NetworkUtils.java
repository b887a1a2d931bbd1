package helper;

import io.reactivex.Single;

import rx.android.MainScheduler;
import app.scheduler.IoScheduler;

import app.di.injection.App;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Utility class to check network connectivity status.
 */
public class NetworkUtils {
    
    /**
     * Checks the network connection state on the IO scheduler and emits the
     * result on the main scheduler.
     *
     * @return Single Stream that emits true if connected, false otherwise
     */
    public static Single<Boolean> observeNetworkState() {
        // The lookup runs on the IO scheduler and the result is delivered on the main scheduler,
        // so callers may update UI directly from the result.
        return Single.fromCallable(() ->checkNetworkConnected())
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get());
    }

    /**
     * Checks if the device is connected over wifi or mobile data.
     *
     * @return Boolean true if connected, false otherwise
     */
    private static Boolean checkNetworkConnected() throws Exception {

        // A null service is treated as having no connection.
        ConnectivityManager connManager = (ConnectivityManager) App.getMainAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connManager != null) {
            // A null value means there is no active network, and the method reports false.
            NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                // Only wifi and mobile count as connected; any other active type, such as
                // ethernet, returns false.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    return true;
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                    return true;
            }
        }
        return false;
    }

}
