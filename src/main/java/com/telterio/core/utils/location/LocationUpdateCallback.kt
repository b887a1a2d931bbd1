/*
 * Receives batches of location updates and stores a fix only while LocationHelper has no cached
 * location. After the first fix, each later update is ignored until clearLastLocation empties the
 * cache.
 */
package com.telterio.core.utils.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        for (location in locationResult.locations) {
            if (location != null) {
                if (LocationHelper.getLastLocation() == null) {
                    LocationHelper.setLastLocation(location)
                    LocationService.saveLocationData(location)
                }
            }
        }
    }
}
