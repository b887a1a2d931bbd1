package com.telterio.core.utils.network;

import com.telterio.core.utils.location.LocationListModel;

/**
 * Implemented by classes that need to respond to geocoding events.
 */
public interface LocationServiceCallback {
    /**
     * Delivers the address text together with the whole parsed geocoding model.
     */
    void onLocationResult(String addressValue, LocationListModel locationListModel);
}
