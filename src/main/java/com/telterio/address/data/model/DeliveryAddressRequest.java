package com.telterio.address.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body naming one delivery address by its id (remove and detail calls).
 */
public class DeliveryAddressRequest {

    @SerializedName("deliveryAddressOid")
    private Integer deliveryAddressOid;

    public Integer getDeliveryAddressOid() {
        return deliveryAddressOid;
    }

    public void setDeliveryAddressOid(Integer deliveryAddressOid) {
        this.deliveryAddressOid = deliveryAddressOid;
    }
}
