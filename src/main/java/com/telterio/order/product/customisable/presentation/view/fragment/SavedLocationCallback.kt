/*
 * Finishes the splash screen's reverse geocode by caching the response model as Gson JSON. It then
 * shows the locality found in the response results as the message and puts the address string it
 * was given back as the title.
 */
package com.telterio.order.product.customisable.presentation.view.fragment

import com.telterio.core.utils.apppref.AppPreferences2
import com.telterio.core.utils.location.LocationInfo
import com.telterio.core.utils.location.LocationListModel
import com.telterio.core.utils.location.LocationService
import com.telterio.core.utils.network.LocationServiceCallback
import com.google.gson.Gson

class SavedLocationCallback(private val location:LocationInfo?,private val fragment:DeliverySplashFragment,private val result:String?): LocationServiceCallback {
    override fun onLocationResult(
        responseData: String,
        locationListModel: LocationListModel
    ) {
        // The key joins the latitude and longitude strings; a null location or coordinate adds the
        // text null.
        AppPreferences2.putString(
            location?.latitude+location?.longitude,
            Gson().toJson(locationListModel)
        )
        fragment.binding.messageText.text =
            LocationService.getLocalityFromBounds(locationListModel.results)

        fragment.binding.titleText.text = result


    }
}
