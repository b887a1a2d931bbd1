/*
 * Turns a latitude and longitude into an address string to show the user. getAddressFromLatLng
 * first looks for a stored recent location with exactly the same coordinates. If there is none, it
 * asks the Android Geocoder, picks one result according to the app language and passes it to
 * formatAddress or formatFullAddress. Each failure path in it returns the AuthStrings.all string.
 * getLocalityName separately pulls a locality short name out of a list of bounds results and
 * returns an empty string when none qualifies.
 */
package location

import app4.AddressApp
import android.location.Address
import android.location.Geocoder
import android.util.Log
import auth.AuthStrings
import com.telterio.core.utils.database.DatabaseHolder
import com.telterio.core.utils.location.LocationListModel
import app2.MainApplication
import strings.StringRes
import app.util2.AppUtil2
import app.util2.AppUtils
import java.util.Locale

object AddressFormatter {
    @JvmStatic
    fun getAddressFromLatLng(lat: Double, lng: Double, isBig: Boolean): String {
        // A value of -1.0 in either coordinate counts as no location and returns the fallback
        // string without any lookup.
        return if (lat == -1.0 || lng == -1.0) {
            AddressApp.getAppContext().getString(AuthStrings.all)
        } else {
            val locale = java.util.Locale(AppUtil2.getLanguageCode())
            // As a side effect, this changes the process-wide default locale to the app language
            // on every call that passes the -1.0 check. The Geocoder below is still built with
            // English.
            Locale.setDefault(locale)

            val geocoder = Geocoder(MainApplication.globals.context, java.util.Locale.ENGLISH)

            try {
                // A recently stored location with the same coordinates is used before asking the geocoder
                val placesList =
                    DatabaseHolder.getDatabase()?.recentLocationDao()?.findAll()

                if (!placesList.isNullOrEmpty()) {
                    for (place in placesList) {
                        // Coordinates are compared with exact Double equality, so 24.71 and
                        // 24.7100001 do not match and the lookup goes on to the geocoder. A hit
                        // returns address and city joined by a comma with no space.
                        if (place != null && place.latitude == lat && place.longitude == lng) {
                            Log.d("getAddressFromLatLngss", "getAddressFromLatLng: ${place.address}")
                            return "${place.address},${place.city}"
                        }
                    }
                }

                // When the first result is in Arabic, more results are fetched to pick a better one
                var listAddresses = geocoder.getFromLocation(lat, lng, 1)
                // Only the first result is checked. If its first address line or its subLocality
                // contains Arabic, up to 10 results are requested so the loop below has
                // alternatives. If the geocoder returns null, the !! throws, and the catch turns
                // that into the fallback string.
                if (listAddresses!!.size > 0 && AppUtil2.containsArabic(listAddresses[0].getAddressLine(0))
                    || listAddresses!!.size > 0 && listAddresses[0].subLocality != null && AppUtil2.containsArabic(listAddresses[0].subLocality)
                ) {
                    listAddresses = geocoder.getFromLocation(lat, lng, 10)
                }

                if (listAddresses.isNullOrEmpty()) {
                    AddressApp.getAppContext()
                        .getString(AuthStrings.all)
                } else {
                    var mAddress: Address? = null
                    // Keeps the first address that qualifies. When the app language starts with
                    // "ar", any address with a non-empty subLocality or a non-null first line
                    // qualifies. Otherwise the chosen text must also contain no Arabic. For
                    // example, with English selected and a first result that is Arabic in both
                    // fields, a second result with a Latin first line is chosen.
                    for (address1 in listAddresses) {
                        if (AppUtils.getLanguageCode().startsWith("ar", true)) {
                            if (address1 != null && address1.subLocality != null && address1.subLocality.isNotEmpty()) {
                                mAddress = address1
                                break
                            } else if (address1?.getAddressLine(0) != null) {
                                mAddress = address1
                                break
                            }
                        } else {
                            if (address1 != null && address1.subLocality != null && address1.subLocality.isNotEmpty() && !AppUtil2.containsArabic(
                                    address1.subLocality
                                )
                            ) {
                                mAddress = address1
                                break
                            } else if (address1?.getAddressLine(0) != null && !AppUtil2.containsArabic(
                                    address1.getAddressLine(0)
                                )
                            ) {
                                mAddress = address1
                                break
                            }
                        }
                    }
                    // isBig selects formatAddress, otherwise formatFullAddress. When no result
                    // qualified, the fallback string is returned.
                    if (isBig && mAddress != null) {
                        formatAddress(mAddress)
                    } else if (mAddress != null) {
                        formatFullAddress(mAddress)
                    } else {
                        AddressApp.getAppContext()
                            .getString(AuthStrings.all)
                    }
                }
            } catch (e: Exception) {
                // Any exception, such as a geocoder I/O error or a failed !!, yields the fallback
                // string instead of propagating.
                AddressApp.getAppContext()
                    .getString(AuthStrings.all)
            }
        }
    }

    /**
     * Returns the first address line when it is non-empty. Otherwise it builds from subLocality
     * and locality. Both present gives "Downtown, Metro", and locality alone gives "Metro".
     * subLocality alone, or neither field, gives the please_enter_location string. A null address
     * throws at the !!.
     */
    fun formatAddress(address: Address?): String {
        val strAddress = StringBuilder()

        if (address!!.getAddressLine(0) != null && address.getAddressLine(0).isNotEmpty()) {
            strAddress.append(address.getAddressLine(0))
        } else {
            if (address.subLocality != null && address.subLocality.isNotEmpty()) {
                strAddress.append(address.subLocality)
            }
            if (strAddress.toString().isEmpty()) {
                if (address.locality != null && address.locality.isNotEmpty()) {
                    return strAddress.append(address.locality).toString()
                }
            } else {
                if (address.locality != null && address.locality.isNotEmpty()) {
                    return strAddress.append(", ${address.locality}").toString()
                }
            }
            return MainApplication.globals.context.getString(StringRes.please_enter_location)
        }
        return strAddress.toString()
    }

    /**
     * Returns the first address line when it is non-empty. Otherwise it joins locality, postal
     * code and country name with commas. StringBuilder writes the text null for a missing part, so
     * locality Metro with no postal code and country Land gives "Metro,null,Land".
     */
    fun formatFullAddress(address: Address): String {
        return if (address.getAddressLine(0) != null && address.getAddressLine(0).isNotEmpty()) {
            address.getAddressLine(0)
        } else {
            if (address.getAddressLine(0) != null && address.getAddressLine(0).isNotEmpty()) {
                address.getAddressLine(0)
            } else {
                val strAddress = StringBuilder()

                strAddress.append(address.locality)
                strAddress.append(",")
                strAddress.append(address.postalCode)
                strAddress.append(",")
                strAddress.append(address.countryName)

                if (strAddress.toString().isNotEmpty()) {
                    strAddress.toString()
                } else {
                    MainApplication.globals.context.getString(StringRes.please_enter_location)
                }
            }
        }
    }

    /**
     * Walks each result, component and type in order. It returns the short name of the first
     * component typed locality that passes the language rule: any non-empty name when the app
     * language starts with "ar", otherwise only a non-empty name with no Arabic.
     */
    fun getLocalityName(listBounds: List<LocationListModel.Bounds.Result2>?): String {
        if (listBounds != null) {
            for (bounds in listBounds) {
                for (address in bounds.addressComponents) {
                    for (type in address.types) {
                        if (type == "locality") {
                            if (AppUtils.getLanguageCode().startsWith("ar", true)) {
                                if (address.getShortName().isNotEmpty()) {
                                    return address.getShortName()
                                }
                            } else {
                                if (address.getShortName().isNotEmpty() && !AppUtil2.containsArabic(address.getShortName())) {
                                    return address.getShortName()
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null list, or no qualifying locality, ends here with an empty string.
        return ""
    }
}
