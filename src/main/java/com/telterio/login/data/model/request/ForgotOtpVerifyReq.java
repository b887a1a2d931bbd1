/*
 * Request body pairing an OTP with a mobile number. Gson writes them to JSON as otp and
 * mobileNumber, and they go into a Parcel as two strings, otp first.
 */
package com.telterio.login.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotOtpVerifyReq implements Parcelable {

    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("mobileNumber")
    private String mobileNumber;

    @Override
    public int describeContents() {
        return 0;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * The order otp, then mobileNumber, must match the Parcel constructor. Both are strings, so a
     * mismatch would swap the values without an error.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.otp);
        dest.writeString(this.mobileNumber);
    }

    /**
     * Empty constructor for use with the two setters. Fields left unset are null, which
     * Parcel.writeString accepts.
     */
    public ForgotOtpVerifyReq() {
    }

    protected ForgotOtpVerifyReq(Parcel in) {
        this.otp = in.readString();
        this.mobileNumber = in.readString();
    }

    public static final Parcelable.Creator<ForgotOtpVerifyReq> CREATOR = new Parcelable.Creator<ForgotOtpVerifyReq>() {
        @Override
        public ForgotOtpVerifyReq createFromParcel(Parcel source) {
            return new ForgotOtpVerifyReq(source);
        }

        @Override
        public ForgotOtpVerifyReq[] newArray(int size) {
            return new ForgotOtpVerifyReq[size];
        }
    };
}
