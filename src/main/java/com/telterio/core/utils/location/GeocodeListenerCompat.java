package com.telterio.core.utils.location;

import android.location.Geocoder;

public final class GeocodeListenerCompat {
    /** Casts the given object to a Geocoder.GeocodeListener. */
    public static Geocoder.GeocodeListener asGeocodeListener(Object listener) {
        // Unchecked cast. A non-listener object throws ClassCastException, and null is returned as
        // null.
        return (Geocoder.GeocodeListener) listener;
    }
}
