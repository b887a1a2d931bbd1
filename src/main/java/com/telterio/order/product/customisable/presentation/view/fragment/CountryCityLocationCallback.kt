/*
 * Handles a finished location lookup by caching the returned model, storing the country and city,
 * then reloading the menu. The cache entry is the model as Gson JSON, keyed by the two coordinates
 * joined as text. COUNTRY and CITY come from LocationService for the same coordinates and are
 * written before loadMenu runs.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import com.telterio.core.utils.apppref.AppPreferences
import com.telterio.core.utils.apppref.AppPreferences2
import com.telterio.core.utils.location.LocationListModel
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.LocationServiceCallback
import com.google.gson.Gson

class CountryCityLocationCallback(private val latitude:Double,private val longitude:Double,private val fragment:MenuFragment):LocationServiceCallback {
    override fun onLocationResult(
        responseData: String,
        locationListModel: LocationListModel
    ) {
        // save results for later usage
        AppPreferences2.putString(
            latitude.toString() + "" + longitude,
            Gson().toJson(locationListModel)
        )

        // we need to fetch the country and city code too

        AppPreferences.setStringValue(
            "COUNTRY",
            LocationService.getCountry(latitude, longitude)
        )
        AppPreferences.setStringValue(
            "CITY",
            LocationService.getCityName(latitude, longitude)
        )

        // The menu reload uses the fragment's brand oid converted with toInt, together with its
        // current menu UI.
        fragment.viewModel.loadMenu(
            fragment.getBrandOid().toInt(),
            fragment.getMenuFragmentUi()
        )


    }
}
