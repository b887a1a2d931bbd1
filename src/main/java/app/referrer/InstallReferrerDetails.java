/*
 * Read-only view over a Bundle. Both timestamps are divided by 1000 using integer division, so a
 * stored 1999 returns 1. A missing key gives 0 for a timestamp and null for the referrer.
 */
package app.referrer;

import android.os.Bundle;

public class InstallReferrerDetails {

    private final Bundle bundle;

    public InstallReferrerDetails(Bundle bundle) {
       this.bundle = bundle;
    }

    public long getInstallBeginTimestamp() {
        return bundle.getLong("install_begin_timestamp")/1000L;
    }

    public String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }

    public long getReferrerClickTimestamp() {
        return bundle.getLong("referrer_click_timestamp")/1000L;
    }
}
