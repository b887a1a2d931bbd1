/* Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (see
 * FirebaseRemoteConfig). Only the members the app uses. */
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /** Firebase Remote Config's default minimum fetch interval: 12 hours. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
}
