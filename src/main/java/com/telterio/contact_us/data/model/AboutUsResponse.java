package com.telterio.contact_us.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a sent contact-us enquiry; its message is shown to the user.
 */
public class AboutUsResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
