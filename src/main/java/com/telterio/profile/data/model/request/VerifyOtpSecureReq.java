/*
 * Carries a one-time code, its reference id and a contact type as a JSON request body, and can be
 * passed in a Parcel as three strings.
 */
package com.telterio.profile.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyOtpSecureReq implements Parcelable {
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("referenceId")
    @Expose
    private String referenceId;
    @SerializedName("contactType")
    @Expose
    private String contactType;

    /**
     * Reads the three strings in the order writeToParcel writes them, otp, referenceId, then
     * contactType; writeString handles null, so no presence bytes are needed.
     */
    protected VerifyOtpSecureReq(Parcel in) {
        otp = in.readString();
        referenceId = in.readString();
        contactType = in.readString();
    }

    /**
     * All fields start null until the setters fill them.
     */
    public VerifyOtpSecureReq() {
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the object from a
     * Parcel.
     */
    public static final Creator<VerifyOtpSecureReq> CREATOR = new Creator<VerifyOtpSecureReq>() {
        @Override
        public VerifyOtpSecureReq createFromParcel(Parcel in) {
            return new VerifyOtpSecureReq(in);
        }

        @Override
        public VerifyOtpSecureReq[] newArray(int size) {
            return new VerifyOtpSecureReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getContactType() {
        return contactType;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setContactType(String contactType) {
        this.contactType = contactType;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(otp);
        dest.writeString(referenceId);
        dest.writeString(contactType);
    }
}
