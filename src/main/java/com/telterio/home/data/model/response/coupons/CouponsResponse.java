/*
 * Top-level Gson model of the coupons response: lists of coupons, city banners and country
 * banners, a timestamp, and four Boolean flags. Lists and boxed flags stay null when their keys
 * are absent, so callers must check them before iterating or unboxing.
 */
package com.telterio.home.data.model.response.coupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponsResponse {

    @Expose
    @SerializedName("coupons")
    private List<Coupons> coupons;

    @Expose
    @SerializedName("cityBanner")
    private List<CityBanner> cityBanner;

    /**
     * An int field, so an absent key gives 0, and a JSON number outside the int range makes Gson
     * parsing fail.
     */
    @Expose
    @SerializedName("timeStamp")
    private int timeStamp;

    private List<CountryBanner> countryBanner;

    @Expose
    @SerializedName("curbsideFlag")
    private Boolean curbsideFlag;

    @Expose
    @SerializedName("deliveryFlag")
    private Boolean deliveryFlag;

    @Expose
    @SerializedName("pickupFlag")
    private Boolean pickupFlag;

    /**
     * The JSON key walletNotCreated maps onto a field with a different Java name, so only the
     * annotation carries the key.
     */
    @Expose
    @SerializedName("walletNotCreated")
    private Boolean walletNotCreatedFlag;

    public List<Coupons> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupons> coupons) {
        this.coupons = coupons;
    }

    public List<CityBanner> getCityBanner() {
        return cityBanner;
    }

    public void setCityBanner(List<CityBanner> cityBanner) {
        this.cityBanner = cityBanner;
    }

    public List<CountryBanner> getCountryBanner() {
        return countryBanner;
    }


    public void setCountryBanner(List<CountryBanner> countryBanner) {
        this.countryBanner = countryBanner;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    public Boolean getCurbsideFlag() {
        return curbsideFlag;
    }

    public void setCurbsideFlag(Boolean curbsideFlag) {
        this.curbsideFlag = curbsideFlag;
    }

    public Boolean getDeliveryFlag() {
        return deliveryFlag;
    }

    public void setDeliveryFlag(Boolean deliveryFlag) {
        this.deliveryFlag = deliveryFlag;
    }

    public Boolean getPickupFlag() {
        return pickupFlag;
    }

    public void setPickupFlag(Boolean pickupFlag) {
        this.pickupFlag = pickupFlag;
    }

    public Boolean getWalletNotCreatedFlag() {
        return walletNotCreatedFlag;
    }

    public void setWalletNotCreatedFlag(Boolean walletNotCreatedFlag) {
        this.walletNotCreatedFlag = walletNotCreatedFlag;
    }


}
