/*
 * Login verification request with a pin, a reference id, a device token and a login type. Gson
 * converts it to JSON under the SerializedName keys, and it travels in a Parcel as four strings.
 * The order in writeToParcel (pin, referenceId, deviceToken, loginType) is the order the Parcel
 * constructor reads, so both must change together.
 */
package com.telterio.login.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyLoginReq implements Parcelable {

    @Expose
    @SerializedName("pin")
    private String pin;
    @Expose
    @SerializedName("referenceId")
    private String referenceId;
    @Expose
    @SerializedName("deviceToken")
    private String deviceToken;
    /**
     * The one field this class has beyond the three carried by ChangePinReq.
     */
    @Expose
    @SerializedName("loginType")
    private String loginType;

    /**
     * Used together with the setters. Under default Gson settings, a field left null is left out
     * of the JSON.
     */
    public VerifyLoginReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceToken() {
        return this.deviceToken;
    }

    public String getLoginType() {
        return this.loginType;
    }

    public String getPin() {
        return this.pin;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.pin);
        dest.writeString(this.referenceId);
        dest.writeString(this.deviceToken);
        dest.writeString(this.loginType);
    }

    /**
     * Must read exactly four strings in write order. An extra or missing read would put loginType
     * or another value into the wrong field.
     */
    protected VerifyLoginReq(Parcel in) {
        this.pin = in.readString();
        this.referenceId = in.readString();
        this.deviceToken = in.readString();
        this.loginType = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the object from a Parcel. newArray only allocates an array
     * of nulls.
     */
    public static final Parcelable.Creator<VerifyLoginReq> CREATOR = new Parcelable.Creator<VerifyLoginReq>() {
        @Override
        public VerifyLoginReq createFromParcel(Parcel source) {
            return new VerifyLoginReq(source);
        }

        @Override
        public VerifyLoginReq[] newArray(int size) {
            return new VerifyLoginReq[size];
        }
    };
}
