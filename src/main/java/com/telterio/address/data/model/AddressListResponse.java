/*
 * Gson model for the list reply. The "address" array becomes a list of DeliveryAddress, and the
 * field stays null when the key is absent.
 */
package com.telterio.address.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.address.DeliveryAddress;

/** Reply of the saved delivery addresses list (customer/deliveryAddress/v1/list). */
public class AddressListResponse {
    @Expose
    @SerializedName("address")
    private ArrayList<DeliveryAddress> address;

    public ArrayList<DeliveryAddress> getAddress() {
        return address;
    }

    public void setAddress(ArrayList<DeliveryAddress> address) {
        this.address = address;
    }
}
