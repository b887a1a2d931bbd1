package com.telterio.contact_us.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in customer's profile, used to fill the contact-us form; mobile number and email
 * arrive encrypted.
 */
public class UserProfile {
    @SerializedName("mobileNo")
    private String mobileNo;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;

    public String getMobileNo() {
        return mobileNo;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }
}
