package com.telterio.contact_us.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the contact-us enquiry: who sends it, how to reach them, the enquiry type and the
 * message.
 */
public class ContactUsRequest {
    @SerializedName("userId")
    private String userId;
    @SerializedName("email")
    private String email;
    @SerializedName("name")
    private String name;
    @SerializedName("subject")
    private String subject;
    @SerializedName("enquiryType")
    private String enquiryType;
    @SerializedName("message")
    private String message;

    public ContactUsRequest(String userId, String email, String name, String subject, String enquiryType, String message) {
        this.userId = userId;
        this.email = email;
        this.name = name;
        this.subject = subject;
        this.enquiryType = enquiryType;
        this.message = message;
    }
}
