/*
 * Request body holding a pin, a reference id and a device token. Gson writes it to JSON under the
 * SerializedName keys, and Android passes it between components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order (pin, referenceId, deviceToken),
 * because a Parcel is read by position.
 */
package com.telterio.login.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePinReq implements Parcelable {

    /**
     * Every field carries Expose, so a Gson instance that excludes fields without it still
     * serializes all three.
     */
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
     * Build the request with this constructor and the setters. Any field never set stays null.
     */
    public ChangePinReq() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDeviceToken() {
        return this.deviceToken;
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
    }

    /**
     * Reads the fields in the order they were written. All three are strings, so swapping two
     * reads would exchange their values without any error.
     */
    protected ChangePinReq(Parcel in) {
        this.pin = in.readString();
        this.referenceId = in.readString();
        this.deviceToken = in.readString();
    }

    public static final Parcelable.Creator<ChangePinReq> CREATOR = new Parcelable.Creator<ChangePinReq>() {
        @Override
        public ChangePinReq createFromParcel(Parcel source) {
            return new ChangePinReq(source);
        }

        @Override
        public ChangePinReq[] newArray(int size) {
            return new ChangePinReq[size];
        }
    };
}
