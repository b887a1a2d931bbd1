package com.telterio.address.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of a saved delivery address: the id the server gave it. */
public class AddressResponse {
    @Expose
    @SerializedName("deliveryAddressOid")
    private int deliveryAddressOid;

    public int getDeliveryAddressOid() {
        return deliveryAddressOid;
    }
}
