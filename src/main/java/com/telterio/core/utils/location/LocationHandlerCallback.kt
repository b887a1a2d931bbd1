/*
 * Gets a device location for a fragment or activity, checking permission and GPS first and
 * reporting the outcome through LocationAddress. requestLocation picks the path: ask for
 * permission, prompt to enable location, or read LocationHelper's cached fix, retrying on the
 * main-thread handler while none is ready. retryCount and the single retryRunnable are shared by
 * those retries. A fix is delivered only while the fragment is visible.
 */
package com.telterio.core.utils.location

import app.res.extra.StringIds
import app2.MainApplication

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

@StabilityInferred(parameters = 0)
open class LocationHandlerCallback(private val activity: Activity, private val fragment: Fragment?) {
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    private var lastLocation: Location? = null
    /**
     * The cast throws at construction unless fragment is null or implements LocationAddress; when
     * fragment is non-null this is the same object, so it is non-null too.
     */
    private val locationAddress: LocationAddress? = fragment as LocationAddress?
    private var handler: Handler = Handler(Looper.getMainLooper())
    private var retryCount = 0
    private val retryRunnable: Runnable = createRetryRunnable()

    /**
     * LocationHelper starts an asynchronous read and usually returns null the first time, so the
     * retries give that read time to finish. Tracing a run with no fix: the first call posts a
     * retry, and the retries raise retryCount to 1, 2 and 3. The fourth miss, about 9 seconds in,
     * resets the count and reports onError.
     */
    private fun fetchLocation() {
        val location = LocationHelper.fetchLastLocation(MainApplication.globals.mainAppContext , activity)
        if (location != null) {
            retryCount = 0
            // A fix that arrives while the fragment is hidden, or when there is no fragment, is
            // dropped, but the counter still resets.
            if (fragment != null && fragment.isVisible){
                lastLocation = location
                locationAddress!!.onLocationReceived(lastLocation)
            }
        } else {
            if (retryCount < maxRetries) {
                // hasCallbacks keeps a second caller from queuing a parallel retry chain.
                if (!handler.hasCallbacks(retryRunnable)) handler.postDelayed(retryRunnable, 3000)
            } else {
                retryCount = 0
                locationAddress?.onError()
            }
        }
    }

    private fun createRetryRunnable(): Runnable {
        return Runnable {
            retryCount++
            fetchLocation()
        }
    }

    /**
     * Passing false skips the location read and shows the enable-location dialog even when GPS is
     * on. Any exception is turned into onError, but only for a visible fragment.
     */
    fun requestLocation(requestLocation: Boolean) {
        try {
            if (hasLocationPermission(activity)) {
                if (LocationService.isGpsEnabled() && requestLocation) {
                    if (fusedLocationClient == null) {
                        fusedLocationClient =
                            LocationServices.getFusedLocationProviderClient(MainApplication.globals.mainAppContext)
                    }
                    locationRequest = LocationRequest.create().apply {
                        interval = 3000
                        fastestInterval = 3000
                        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    }
                    // Keeps only the first non-null fix of each batch, storing it here and in
                    // LocationHelper.
                    locationCallback = object : LocationCallback() {
                        override fun onLocationResult(locationResult: LocationResult) {
                            super.onLocationResult(locationResult)
                            for (location in locationResult.locations) {
                                if (location != null) {
                                    lastLocation = location
                                    LocationHelper.setLastLocation(location)
                                    if (locationAddress != null && fragment != null && fragment.isVisible){
                                        locationAddress.onLocationReceived(location)
                                    }
                                    break
                                }
                            }
                        }
                    }
                    fetchLocation()
                } else {
                    showLocationDialog(activity, activity.resources.getString(StringIds.enableLocationMessage))
                }
            } else {
                requestLocationPermission(113)
            }
        } catch (e: Exception) {
            if (locationAddress != null && fragment != null && fragment.isVisible) {
                locationAddress.onError()
            }
        }
    }

    /**
     * Needs both fine and coarse permission granted; a null context throws.
     */
    fun hasLocationPermission(context: Context?): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        return fineLocationPermission && coarseLocationPermission
    }

    private fun requestLocationPermission(requestCode: Int) {
        // requestPermissions returns Unit, so the activity path after ?: runs only when fragment
        // is null; the result arrives with request code 113.
        fragment?.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), requestCode
        ) ?: ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ), requestCode
        )
    }

    private fun showLocationDialog(context: Context, message: String) {
        AlertDialog.Builder(context).apply {
            setMessage(message)
            setPositiveButton(context.resources.getString(StringIds.skip)) { dialog, _ ->
                dialog.dismiss()
                // Only a fragment implementing LocationAddress is told; without one the skip just closes.
                locationAddress?.onLocationSkipped()
            }
            // Opens the system location settings with request code 606; without a fragment,
            // context must be an AppCompatActivity or the cast throws.
            setNegativeButton(context.getString(StringIds.settings)) { dialog, _ ->
                dialog.dismiss()
                val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                if (fragment != null){
                    fragment.startActivityForResult(intent,606)
                }else{
                    (context as AppCompatActivity).startActivityForResult(intent,606)
                }
            }
        }.show()
    }

    companion object {
        /**
         * Number of delayed retries after the first failed read.
         */
        private const val maxRetries = 3
    }

    interface LocationAddress {
        fun onLocationReceived(address: Location?)
        fun onLocationSkipped()
        fun onError()
    }
}
