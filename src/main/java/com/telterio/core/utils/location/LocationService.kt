package com.telterio.core.utils.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app2.MainApplication
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.telterio.core.utils.common.callbacks.GPSEnableCallback
import com.telterio.core.utils.network.LocationServiceCallback
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Holds the locations the app works with: the device's last fix, a cached map position and the
 * location the user picked, and names them (country, city) through the platform geocoder.
 */
object LocationService {

    /** Request code of the "turn on location" dialog; the screens handle 783 as the GPS result. */
    private const val GPS_REQUEST_CODE = 783

    /** The device's last location fix. */
    private var deviceLocation: LocationInfo? = null

    /** A position cached by the map and search screens. */
    private var cachedLatLng: LatLng? = null

    /** The location the user picked. */
    private var userSelectedLocation: LocationInfo? = null

    /** The last geocoded coordinate and its address, so repeated lookups reuse one answer. */
    private var lastGeocoded: Pair<LatLng, Address?>? = null

    private val geocodeExecutor = Executors.newSingleThreadExecutor()

    private val context: Context
        get() = MainApplication.mainAppContext

    // ── Fixes and stored locations ───────────────────────────────────────────

    /** Stores a device fix; null clears it. */
    fun saveLocationData(location: Location?) {
        deviceLocation = location?.let { toInfo(it.latitude, it.longitude) }
    }

    /** Stores the given coordinates as the device location. */
    fun updateLocation(latitude: Double, longitude: Double) {
        deviceLocation = toInfo(latitude, longitude)
    }

    fun cacheLocation(latLng: LatLng?) {
        cachedLatLng = latLng
    }

    /** Stores the location the user picked; null coordinates clear it. */
    fun saveUserSelectedLocation(latitude: Double?, longitude: Double?) {
        userSelectedLocation =
            if (latitude != null && longitude != null) toInfo(latitude, longitude) else null
    }

    fun getLocationData(): LocationInfo? = deviceLocation

    val locationData: LocationInfo?
        @JvmName("locationDataValue") get() = deviceLocation

    val location: LocationInfo?
        @JvmName("locationValue") get() = deviceLocation

    fun getCurrentLocation(): LocationInfo? = deviceLocation

    fun getLastKnownLocation(): LocationInfo? = deviceLocation

    /** The cached position, named by the geocoder's address line (the menus take it only when it is named). */
    fun getCachedLocation(): LocationInfo? =
        cachedLatLng?.let { latLng ->
            Gson().fromJson(Gson().toJsonTree(toInfo(latLng.latitude, latLng.longitude)).asJsonObject.apply {
                addProperty("address", address(latLng.latitude, latLng.longitude)?.getAddressLine(0))
            }, LocationInfo::class.java)
        }

    val cachedLocation: LocationInfo?
        @JvmName("cachedLocationValue") get() = getCachedLocation()

    fun getSelectedLocation(): LocationInfo? = userSelectedLocation

    /** The location the user picked, else the device fix, else the cached position. */
    fun getBestLocation(): LocationInfo? =
        userSelectedLocation ?: deviceLocation ?: getCachedLocation()

    val bestLocation: LocationInfo?
        @JvmName("bestLocationValue") get() = getBestLocation()

    fun getLatLng(): LatLng? = deviceLocation?.let { toLatLng(it) }

    fun getLastKnownLatLng(): LatLng? = getLatLng()

    /** The cached position, or with none cached the device's fix, which the current address is read from. */
    fun getCachedLatLng(): LatLng? = cachedLatLng ?: getLatLng()

    // ── Getting a fix ────────────────────────────────────────────────────────

    /** Asks the fused provider for its last fix and stores it, when location permission is held. */
    @JvmStatic
    @SuppressLint("MissingPermission")
    fun fetchLocation(activity: Activity?) {
        if (activity == null || !hasLocationPermission(activity)) return
        LocationServices.getFusedLocationProviderClient(activity).lastLocation
            .addOnSuccessListener { location ->
                if (location != null) saveLocationData(location)
            }
    }

    fun isGpsEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    val isGpsEnabled: Boolean
        @JvmName("isGpsEnabledValue") get() = isGpsEnabled()

    /**
     * Checks the device location settings: reports true when location is on; otherwise shows the
     * system dialog to turn it on (its result comes to the activity with request code 783), or
     * reports false when no dialog can help.
     */
    fun checkGpsSettings(activity: Activity, callback: GPSEnableCallback) {
        if (isGpsEnabled()) return callback.onGpsEnableChanged(true)
        val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val settings = LocationSettingsRequest.Builder().addLocationRequest(request).build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(settings)
            .addOnSuccessListener { callback.onGpsEnableChanged(true) }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    e.startResolutionForResult(activity, GPS_REQUEST_CODE)
                } else {
                    callback.onGpsEnableChanged(false)
                }
            }
    }

    fun requestLocation(activity: Activity, callback: GPSEnableCallback) =
        checkGpsSettings(activity, callback)

    // ── Names ────────────────────────────────────────────────────────────────

    @JvmStatic
    fun getCountry(latitude: Double, longitude: Double): String =
        address(latitude, longitude)?.countryName ?: ""

    fun getCity(latitude: Double, longitude: Double): String =
        address(latitude, longitude)?.locality ?: ""

    fun getCityName(latitude: Double, longitude: Double): String = getCity(latitude, longitude)

    fun getLocalityName(latitude: Double, longitude: Double): String = getCity(latitude, longitude)

    /** The city; with subLocality, the sub-locality when the address has one. */
    @JvmStatic
    fun getLocality(latitude: Double, longitude: Double, subLocality: Boolean = false): String {
        val address = address(latitude, longitude) ?: return ""
        return (if (subLocality) address.subLocality else null) ?: address.locality ?: ""
    }

    /** Country name of the best location. */
    fun getCountry(): String = bestAddress()?.countryName ?: ""

    @JvmStatic
    fun getCurrentCountry(): String = getCountry()

    fun getUserCountry(): String = getCountry()

    fun getCountryName(): String = getCountry()

    /** ISO country code of the best location. */
    val countryCode: String?
        get() = bestAddress()?.countryCode

    /** City of the best location. */
    fun getLocality(): String = bestAddress()?.locality ?: ""

    fun getCityName(): String = getLocality()

    @JvmStatic
    fun getCurrentLocationName(): String = getLocality()

    fun getUserLocation(): String = getLocality()

    fun cachedCountry(): String =
        cachedLatLng?.let { getCountry(it.latitude, it.longitude) } ?: ""

    fun cachedCity(): String =
        cachedLatLng?.let { getCity(it.latitude, it.longitude) } ?: ""

    fun getLanguageCode(): String = Locale.getDefault().language

    /** The first locality named in geocoding results. */
    fun getLocalityFromBounds(results: List<LocationListModel.Bounds.Result2>?): String =
        componentOf(results, "locality")

    fun getLocality(results: List<LocationListModel.Bounds.Result2>?): String =
        componentOf(results, "locality")

    fun extractCountry(results: List<LocationListModel.Bounds.Result2>?): String =
        componentOf(results, "country")

    /** True when the value names something: not null and not blank. */
    fun isValid(value: String?): Boolean = !value.isNullOrBlank()

    fun isValidPlace(value: String?): Boolean = isValid(value)

    fun isValidName(value: String?): Boolean = isValid(value)

    // ── Reverse geocoding ────────────────────────────────────────────────────

    /**
     * Geocodes the coordinates off the main thread, then hands the formatted address and the
     * results, in the geocoding model, to the callback on the main thread.
     */
    fun resolveLocation(latitude: Double, longitude: Double, callback: LocationServiceCallback) {
        val mainHandler = Handler(Looper.getMainLooper())
        geocodeExecutor.execute {
            val address = address(latitude, longitude)
            val model = Gson().fromJson(toGeocodeJson(address, latitude, longitude), LocationListModel::class.java)
            val formatted = address?.getAddressLine(0) ?: ""
            mainHandler.post { callback.onLocationResult(formatted, model) }
        }
    }

    fun fetchLocationDetails(latitude: Double, longitude: Double, callback: LocationServiceCallback) =
        resolveLocation(latitude, longitude, callback)

    // ── Helpers ──────────────────────────────────────────────────────────────

    private fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun toInfo(latitude: Double, longitude: Double): LocationInfo =
        LocationInfo().apply {
            setLatitude(latitude.toString())
            setLongitude(longitude.toString())
            setTimestamp(System.currentTimeMillis().toString())
        }

    private fun toLatLng(info: LocationInfo): LatLng? {
        val latitude = info.latitude?.toDoubleOrNull() ?: return null
        val longitude = info.longitude?.toDoubleOrNull() ?: return null
        return LatLng(latitude, longitude)
    }

    private fun bestAddress(): Address? {
        val latLng = getBestLocation()?.let { toLatLng(it) } ?: return null
        return address(latLng.latitude, latLng.longitude)
    }

    /**
     * The geocoder's address for the coordinates, in English as AddressFormatter asks for it (its city
     * and country go to the backend in headers, which take ASCII only), or null when it knows none.
     */
    @Synchronized
    private fun address(latitude: Double, longitude: Double): Address? {
        val latLng = LatLng(latitude, longitude)
        lastGeocoded?.let { (known, address) -> if (known == latLng) return address }
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(context, Locale.ENGLISH).getFromLocation(latitude, longitude, 1)?.firstOrNull()
        } catch (e: java.io.IOException) {
            // No geocoder service or no network: nothing is known for now, so nothing is kept.
            return null
        }
        lastGeocoded = latLng to address
        return address
    }

    private fun componentOf(results: List<LocationListModel.Bounds.Result2>?, type: String): String {
        results?.forEach { result ->
            result.addressComponents?.forEach { component ->
                if (component.types?.contains(type) == true) return component.longName ?: ""
            }
        }
        return ""
    }

    /** The address in the shape of a geocoding API answer, read into LocationListModel. */
    private fun toGeocodeJson(address: Address?, latitude: Double, longitude: Double): JsonObject {
        val root = JsonObject()
        val results = JsonArray()
        if (address != null) {
            val components = JsonArray()
            fun add(name: String?, shortName: String?, vararg types: String) {
                if (name.isNullOrEmpty()) return
                components.add(JsonObject().apply {
                    addProperty("long_name", name)
                    addProperty("short_name", shortName ?: name)
                    add("types", JsonArray().apply { types.forEach { add(it) } })
                })
            }
            add(address.subLocality, null, "sublocality", "political")
            add(address.locality, null, "locality", "political")
            add(address.adminArea, null, "administrative_area_level_1", "political")
            add(address.countryName, address.countryCode, "country", "political")
            add(address.postalCode, null, "postal_code")
            results.add(JsonObject().apply {
                add("address_components", components)
                addProperty("formatted_address", address.getAddressLine(0) ?: "")
                add("geometry", JsonObject().apply {
                    add("location", JsonObject().apply {
                        addProperty("lat", latitude)
                        addProperty("lng", longitude)
                    })
                })
            })
        }
        root.add("results", results)
        root.addProperty("status", if (address != null) "OK" else "ZERO_RESULTS")
        return root
    }
}
