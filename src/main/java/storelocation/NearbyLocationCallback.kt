/*
 * Takes the result of LocationService.resolveLocation for one pair of coordinates and applies it
 * to StoreLocationViewModel. It first caches the location list as JSON under those coordinates.
 * With saveAddress set, it refreshes the order location when the address changed and updates
 * country, city and the shown text. Otherwise it passes the address to the view model's
 * current-location or selected-address save.
 */
package storelocation

import android.text.TextUtils
import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.apppref.AppPreferences2
import com.telterio.core.utils.location.LocationListModel
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.LocationServiceCallback
import com.google.gson.Gson

class NearbyLocationCallback(private val latitude: Double, private val longitude: Double, private val saveAddress: Boolean, private val viewModel: StoreLocationViewModel, private val isCurrentLocation: Boolean) : LocationServiceCallback {
    override fun onLocationResult(responseData: String, locationListModel: LocationListModel) {
        // The key is the two numbers joined as text, so 12.5 and 77.25 give "12.577.25".
        AppPreferences2.putString(latitude.toString() + "" + longitude, Gson().toJson(locationListModel))
        if (saveAddress) {
            // Nothing happens while OLD ADDRESS is unset. An address that differs, ignoring case,
            // refreshes the order location before it replaces the stored one.
            if (AppPreferences.getString("OLD ADDRESS") != null && !AppPreferences.getString("OLD ADDRESS").equals(responseData, ignoreCase = true)) {
                viewModel.refreshOrderLocation()
                AppPreferences.setStringValue("OLD ADDRESS", responseData)
            }
            if (!TextUtils.isEmpty(responseData)) {
                AppPreferences.setStringValue("COUNTRY", LocationService.getCountry(latitude, longitude))
                AppPreferences.setStringValue("CITY", LocationService.getCity(latitude, longitude))
                // A saved_location label is shown in place of the resolved address, but the
                // resolved one is still logged.
                if (!TextUtils.isEmpty(AppPreferences.getString("saved_location"))) {
                    viewModel.setLocationText(AppPreferences.getString("saved_location"))
                } else {
                    viewModel.setLocationText(responseData)
                }
                StoreLocationViewModel.Companion.logAddress(viewModel, responseData)
            }
        } else if (isCurrentLocation) {
            StoreLocationViewModel.Companion.saveCurrentLocation(viewModel, responseData)
        } else {
            StoreLocationViewModel.Companion.saveSelectedAddress(viewModel, responseData)
        }
    }
}
