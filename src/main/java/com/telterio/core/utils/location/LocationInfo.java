/*
 * Holds a current and a previous coordinate pair, a timestamp and an address, all as plain
 * strings, and maps each field to a JSON key of the same name through Gson. Because it is
 * Java-serializable, a whole instance can be passed between components.
 */
package com.telterio.core.utils.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LocationInfo implements Serializable {

    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    @SerializedName("oldLatitude")
    @Expose
    private String oldLatitude;

    @SerializedName("oldLongitude")
    @Expose
    private String oldLongitude;

    @SerializedName("timestamp")
    @Expose
    private String timestamp;

    /**
     * There is no setter for address, so it only gets a value when Gson fills the private field by
     * reflection during deserialization.
     */
    @SerializedName("address")
    @Expose
    private String address;

    public String getAddress() {
        return address;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    /**
     * Coordinates are stored exactly as given, with no parsing or range check, so any string is
     * accepted.
     */
    public void setLatitude( String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude( String longitude) {
        this.longitude = longitude;
    }

    public void setOldLatitude( String oldLatitude) {
        this.oldLatitude = oldLatitude;
    }

    public void setOldLongitude( String oldLongitude) {
        this.oldLongitude = oldLongitude;
    }

    public void setTimestamp( String timestamp) {
        this.timestamp = timestamp;
    }

}
