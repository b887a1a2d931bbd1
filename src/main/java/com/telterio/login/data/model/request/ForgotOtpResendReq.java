/*
 * Request body carrying one mobile number. Gson writes it to JSON under the key mobileNumber, and
 * it travels in a Parcel as a single string.
 */
package com.telterio.login.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotOtpResendReq implements Parcelable {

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mobileNumber);
    }

    /**
     * The only constructor declared. Instances come from a Parcel through CREATOR, and
     * setMobileNumber can then replace the value that was read.
     */
    protected ForgotOtpResendReq(Parcel in) {
        this.mobileNumber = in.readString();
    }

    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ForgotOtpResendReq> CREATOR = new Parcelable.Creator<ForgotOtpResendReq>() {
        @Override
        public ForgotOtpResendReq createFromParcel(Parcel source) {
            return new ForgotOtpResendReq(source);
        }

        @Override
        public ForgotOtpResendReq[] newArray(int size) {
            return new ForgotOtpResendReq[size];
        }
    };
}
