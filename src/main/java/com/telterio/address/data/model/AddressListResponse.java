package com.telterio.address.data.model;

import app.address.DeliveryAddress;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the delivery-address list call: the customer's saved addresses.
 */
public class AddressListResponse {

    @SerializedName("address")
    private ArrayList<DeliveryAddress> address = new ArrayList<>();

    public ArrayList<DeliveryAddress> getAddress() {
        return address;
    }
}
