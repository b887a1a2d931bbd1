package com.telterio.profile.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body for sending an OTP to an email or mobile number: the contact (encrypted by the
 * caller), its type ("EMAIL" or "SMS"), the country code and whether the contact is to be changed.
 */
public class SendOtpSecureReq {
    @SerializedName("contactDetail")
    @Expose
    private String contactDetail;
    @SerializedName("contactType")
    @Expose
    private String contactType;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("updateContact")
    @Expose
    private Boolean updateContact;

    public SendOtpSecureReq() {
    }

    public String getContactDetail() {
        return contactDetail;
    }

    public void setContactDetail(String contactDetail) {
        this.contactDetail = contactDetail;
    }

    public String getContactType() {
        return contactType;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public Boolean getUpdateContact() {
        return updateContact;
    }

    public void setUpdateContact(Boolean updateContact) {
        this.updateContact = updateContact;
    }
}
