/*
 * Keeps one process-wide cached location and the fused-location client that refreshes it.
 * fetchLastLocation starts an asynchronous last-location read, and handleLastLocationTask folds
 * its result into the cache. setupLocationRequest followed by startLocationUpdates feeds periodic
 * fixes to LocationUpdateCallback, which writes the cache only when it is empty.
 * hasPendingLocation tells the next fetchLastLocation that a read has finished since the previous
 * one.
 */
package com.telterio.core.utils.location

import app2.MainApplication
import app.util2.AppUtils

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task

@StabilityInferred(parameters = 0)

object LocationHelper {

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private lateinit var locationCallback: LocationCallback

    private lateinit var locationRequest: LocationRequest

    private var lastLocation: Location? = null

    private var hasPendingLocation = false

    fun getLastLocation(): Location? {
        return lastLocation
    }

    /**
     * Returns the result of an earlier read, not this one: the first call returns null while the
     * task runs, and after it completes with fix L the next call returns L and clears the flag.
     * Either permission is enough here; with neither, the cached value comes back unchanged.
     */
    fun fetchLastLocation(context: Context, activity: Activity): Location? {
        if (!::fusedLocationProviderClient.isInitialized) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        }

        // Make sure a location permission is still granted
        if (ContextCompat.checkSelfPermission(
                MainApplication.globals.mainAppContext,
                ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                MainApplication.globals.mainAppContext,
                ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // An activity-scoped listener is removed when the activity stops, so a read that
            // finishes after that is not stored.
            fusedLocationProviderClient.lastLocation.addOnCompleteListener(activity) { task ->
                handleLastLocationTask(task)
            }
            return if (hasPendingLocation) {
                hasPendingLocation = false
                lastLocation // Return the last known location
            }else{
                null // No new location fetched yet
            }
        }
        return lastLocation // Without permission, fall back to the cached location
    }

    @SuppressLint("MissingPermission")
    private fun handleLastLocationTask(task: Task<Location>) {
        try {
            if (task.result != null) {
                val location = task.result
                if (lastLocation == null) {
                    hasPendingLocation = true
                    lastLocation = location
                    LocationService.saveLocationData(lastLocation)
                } else {
                    val distance = AppUtils.distanceMeters(
                        lastLocation?.latitude ?: 0.0,
                        lastLocation?.longitude ?: 0.0,
                        location?.latitude ?: 0.0,
                        location?.longitude ?: 0.0
                    )

                    // A fix within 25 of the cached one keeps the cached location: a fix 10 away
                    // still sets the flag but saves the old location, while one 40 away replaces
                    // it.
                    if (distance > 25f) {
                        hasPendingLocation = true
                        lastLocation = location
                        LocationService.saveLocationData(location)
                    } else {
                        hasPendingLocation = true
                        LocationService.saveLocationData(lastLocation)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Returns null until setupLocationRequest has run.
     */
    fun getLocationRequest(): LocationRequest? {
        return if (::locationRequest.isInitialized) locationRequest else null
    }

    /**
     * Emptying the cache also lets the next LocationUpdateCallback result be stored, since that
     * callback writes only into an empty cache.
     */
    fun clearLastLocation() {
        try {
            lastLocation = null
        }catch (_: Exception){

        }
    }

    fun setLastLocation(location: Location?) {
        lastLocation = location
    }

    /**
     * Must run before startLocationUpdates and stopLocationUpdates; without it their lateinit
     * reads throw, the catch blocks swallow the exception, and nothing happens.
     */
    fun setupLocationRequest() {
        if (!::fusedLocationProviderClient.isInitialized) {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(MainApplication.globals.mainAppContext)
        }

        locationRequest = LocationRequest.create().apply {
            interval = 3000
            fastestInterval = 3000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        locationCallback = LocationUpdateCallback()
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        try {
            // Make sure a location permission is still granted
            if (ContextCompat.checkSelfPermission(
                    MainApplication.globals.mainAppContext,
                    ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    MainApplication.globals.mainAppContext,
                    ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Requests fixes at a 3000 ms interval, delivered on the main looper to
                // LocationUpdateCallback.
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            }
        }catch (_: Exception){}
    }

    fun stopLocationUpdates() {
        try {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
        }catch (_: Exception){}
    }
}
