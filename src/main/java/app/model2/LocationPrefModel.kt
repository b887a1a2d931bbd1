/*
 * Mutable location preference that Gson serializes under its JSON keys: a map coordinate, a flag
 * for whether the location was picked by hand, and city and country names. Callers read and
 * replace each field through explicit getters and setters rather than Kotlin properties, since the
 * properties are private. Every field starts as null or false, so a default instance carries no
 * position, no place names and an unset manual flag.
 */
package app.model2

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LocationPrefModel(
    @SerializedName("latlong")
    @Expose
    private var latlong: LatLng? = null,

    @Expose
    @SerializedName("isManualLocationSelected")
    private var isManualLocationSelected: Boolean = false,

    @Expose
    @SerializedName("city")
    private var city: String? = null,

    @Expose
    @SerializedName("country")
    private var country: String? = null

) {
    fun getCity(): String? {
        return city
    }

    fun getCountry(): String? {
        return country
    }

    fun getLatlong(): LatLng? {
        return latlong
    }

    fun isManualLocationSelected(): Boolean {
        return isManualLocationSelected
    }

    fun setCity(city: String?) {
        this.city = city
    }

    fun setCountry(country: String?) {
        this.country = country
    }

    fun setLatlong(latlong: LatLng?) {
        this.latlong = latlong
    }

    fun setManualLocationSelected(manualLocationSelected: Boolean) {
        isManualLocationSelected = manualLocationSelected
    }

}
