/*
 * Gson turns this object into the JSON body of a profile update. Callers fill it only through its
 * setters. It has no getters, so Gson reads the fields by reflection and writes each under the key
 * its @SerializedName gives. All fields carry @Expose, so each one is written even when Gson skips
 * fields without that annotation.
 */
package com.telterio.profile.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the profile update: names, image path, dates (dd-MM-yyyy), gender, the encrypted
 * email and mobile number, the nationality, country, state and city ids, the address and the device
 * token.
 */
public class UpdateProReq {
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    /**
     * Sent under its own key beside dateOfBirth; each has its own setter, and nothing in this
     * class keeps the two values equal.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("aniversaryDate")
    @Expose
    private String aniversaryDate;
    /**
     * Like dob, this is a second key beside aniversaryDate, filled separately by its own setter.
     */
    @SerializedName("userAnniversaryDate")
    @Expose
    private String userAnniversaryDate;
    @SerializedName("gender")
    @Expose
    private String gender;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    /**
     * The ids are boxed Integers so an id can stay null when nothing was picked; with Gson's
     * default settings a null field is left out of the JSON instead of being sent as null.
     */
    @SerializedName("nationalityOid")
    @Expose
    private Integer nationalityOid;
    @SerializedName("countryOid")
    @Expose
    private Integer countryOid;
    @SerializedName("cityOid")
    @Expose
    private Integer cityOid;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("deviceToken")
    @Expose
    private String deviceToken;
    @SerializedName("stateOid")
    @Expose
    private Integer stateOid;

    /**
     * Each setter only stores its value and checks nothing, so an empty name or a date not in
     * dd-MM-yyyy goes out exactly as given.
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setAniversaryDate(String aniversaryDate) {
        this.aniversaryDate = aniversaryDate;
    }

    public void setUserAnniversaryDate(String userAnniversaryDate) {
        this.userAnniversaryDate = userAnniversaryDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNationalityOid(Integer nationalityOid) {
        this.nationalityOid = nationalityOid;
    }

    public void setCountryOid(Integer countryOid) {
        this.countryOid = countryOid;
    }

    public void setCityOid(Integer cityOid) {
        this.cityOid = cityOid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * As with every field, a token that was never set stays null and, under Gson's defaults, is
     * absent from the request.
     */
    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setStateOid(Integer stateOid) {
        this.stateOid = stateOid;
    }
}
