package com.telterio.profile.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The customer profile as the profile API returns it. ProfileActivity receives it as a Parcelable
 * or, from the rewards and write-to-us screens, as Gson JSON, and hands it to the edit screen as
 * its "model" argument. It holds only the members its callers read so far.
 */
@Parcelize
data class ProfileRes(
    @Expose @SerializedName("firstName") var firstName: String? = null,
    @Expose @SerializedName("lastName") var lastName: String? = null,
    @Expose @SerializedName("imagePath") var imagePath: String? = null,
    @Expose @SerializedName("mobileNumber") var mobileNumber: String? = null,
    @Expose @SerializedName("emailId") var emailId: String? = null,
    @Expose @SerializedName("dateOfBirth") var dateOfBirth: String? = null,
    @Expose @SerializedName("userAnniversaryDate") var userAnniversaryDate: String? = null,
    @Expose @SerializedName("gender") var gender: String? = null,
    @Expose @SerializedName("customerTier") var customerTier: String? = null,
    @Expose @SerializedName("profileCompleted") var profileCompleted: Int? = null,
    @Expose @SerializedName("nationalityOid") var nationalityOid: Int? = null,
    @Expose @SerializedName("nationalityName") var nationalityName: String? = null,
    @Expose @SerializedName("countryOid") var countryOid: Int? = null,
    @Expose @SerializedName("countryName") var countryName: String? = null,
    @Expose @SerializedName("stateOid") var stateOid: Int? = null,
    @Expose @SerializedName("stateName") var stateName: String? = null,
    @Expose @SerializedName("cityOid") var cityOid: Int? = null,
    @Expose @SerializedName("cityName") var cityName: String? = null,
    @Expose @SerializedName("address") var address: String? = null,
    @Expose @SerializedName("tierImagePath") var tierImagePath: String? = null,
    @Expose @SerializedName("referralCode") var referralCode: String? = null,
    @Expose @SerializedName("dobUpdate") var dobUpdate: Boolean? = null
) : Parcelable
