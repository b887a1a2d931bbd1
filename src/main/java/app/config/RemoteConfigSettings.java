/*
 * Fetch settings that cannot change once built, created through the nested builder. The builder
 * starts from a timeout of 60 and the fetch handler's default minimum interval, and its setters
 * reject negative values. build copies both values into a new settings object.
 */
package app.config;

import androidx.annotation.NonNull;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public class RemoteConfigSettings
{
    private final long fetchTimeout;
    private final long minimumFetchInterval;

    public long getFetchTimeout() {
        return fetchTimeout;
    }

    public long getMinimumFetchInterval() {
        return minimumFetchInterval;
    }

    /**
     * Private, so instances come only from build; changing the builder afterwards leaves settings
     * that were already built unchanged.
     */
    private RemoteConfigSettings(RemoteConfigSettingsBuilder builder)
    {
        fetchTimeout = builder.fetchTimeout;
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    public static class RemoteConfigSettingsBuilder
    {
        private long fetchTimeout = 60L;
        private long minimumFetchInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;

        @NonNull
        public RemoteConfigSettingsBuilder setFetchTimeout(long fetchTimeout) throws IllegalArgumentException
        {
            // Zero is accepted and only values below zero throw; for example, -5 gives an
            // IllegalArgumentException whose message names -5.
            if (fetchTimeout < 0) {
                throw new IllegalArgumentException(
                        String.format(
                        "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                        fetchTimeout));
            }
            this.fetchTimeout = fetchTimeout;
            return this;
        }

        @NonNull
        public RemoteConfigSettingsBuilder setMinimumFetchInterval(long minimumFetchInterval)
        {
            // Same rule as the timeout: 0 is allowed and any negative interval throws before the
            // field is touched, so a failed call leaves the earlier value in place.
            if (minimumFetchInterval < 0) {
                throw new IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. "
                        + minimumFetchInterval
                        + " is an invalid argument");
            }

            this.minimumFetchInterval = minimumFetchInterval;
            return this;
        }

        @NonNull
        public RemoteConfigSettings build() {
            return new RemoteConfigSettings(this);
        }
    }
}
