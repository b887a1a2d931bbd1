package helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Where the update button of the version check leads: the store page of this app, or for test
 * builds the over-the-air download link that the version check returns.
 */
public class EnvironmentNavigator {

    /**
     * Opens this app's store page; without a store app, its page on the web.
     */
    public static void openDefault(Context context) {
        String packageName = context.getPackageName();
        try {
            open(context, "market://details?id=" + packageName);
        } catch (ActivityNotFoundException e) {
            open(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    public static void openOtaUrl(String otaUrl, Context context) {
        open(context, otaUrl);
    }

    private static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
