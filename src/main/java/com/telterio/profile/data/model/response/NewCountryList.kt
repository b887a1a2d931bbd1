package com.telterio.profile.data.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The country list of the edit-profile screen: each entry's id and name, used for both the
 * country and the nationality pickers.
 */
class NewCountryList {
    @SerializedName("countryList")
    @Expose
    var countryList: List<CountryNationalityModel>? = null
}
