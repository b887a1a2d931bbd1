package com.telterio.profile.data.model.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the PIN check before a profile edit; the pin is passed in already encrypted.
 */
public class VarifyPinRequest {
    @SerializedName("pin")
    @Expose
    private String pin;

    public VarifyPinRequest(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }
}
