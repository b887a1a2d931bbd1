package com.telterio.contact_us.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Customer-care number of the user's country: the number shown and the number dialled.
 */
public class CountryContactInfo {
    @SerializedName("displayNumber")
    private String displayNumber;
    @SerializedName("dialPadNumber")
    private String dialPadNumber;

    public String getDisplayNumber() {
        return displayNumber;
    }

    public String getDialPadNumber() {
        return dialPadNumber;
    }
}
