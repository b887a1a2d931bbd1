/*
 * Serializable add-on entry of a reorder response, filled by Gson from the JSON keys named in each
 * SerializedName. The Expose marks keep every field included when Gson is set to skip unexposed
 * fields. The accessors only read and write the fields, with no checks or defaults.
 */
package com.telterio.order.order_history.data.model.ReorderModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Addon__ implements Serializable {

    /**
     * Boxed and reference types keep JSON keys that are missing or null as null, so callers that
     * unbox must check first.
     */
    @SerializedName("addonImagePath")
    @Expose
    private String addonImagePath;
    @SerializedName("addonName")
    @Expose
    private String addonName;
    @SerializedName("addonOid")
    @Expose
    private Integer addonOid;
    /**
     * Declared as Object, so Gson's default handling keeps whatever form the JSON has. A number
     * becomes a Double, text becomes a String, and a nested object becomes a map.
     */
    @SerializedName("cgstRate")
    @Expose
    private Object cgstRate;
    @SerializedName("costPrice")
    @Expose
    private Double costPrice;
    @SerializedName("deliveryCharge")
    @Expose
    private Integer deliveryCharge;
    /**
     * displayPrice, deliveryCharge and packingCharge are Integer, so a fractional JSON value such
     * as 12.5 makes Gson fail the parse instead of rounding.
     */
    @SerializedName("displayPrice")
    @Expose
    private Integer displayPrice;
    @SerializedName("inventory")
    @Expose
    private Integer inventory;
    @SerializedName("minimumInventory")
    @Expose
    private Integer minimumInventory;
    @SerializedName("packingCharge")
    @Expose
    private Integer packingCharge;
    @SerializedName("sgstRate")
    @Expose
    private Object sgstRate;
    @SerializedName("skuCode")
    @Expose
    private String skuCode;
    /**
     * costPrice, taxRates and weights are Double, so they accept both whole and fractional JSON
     * numbers.
     */
    @SerializedName("taxRates")
    @Expose
    private Double taxRates;
    @SerializedName("weights")
    @Expose
    private Double weights;

    public String getAddonImagePath() {
        return addonImagePath;
    }

    public String getAddonName() {
        return addonName;
    }

    public Integer getAddonOid() {
        return addonOid;
    }

    /**
     * Callers must check the runtime type before use, since the value may be a Double, a String or
     * a map.
     */
    public Object getCgstRate() {
        return cgstRate;
    }

    public Double getCostPrice() {
        return costPrice;
    }

    public Integer getDeliveryCharge() {
        return deliveryCharge;
    }

    public Integer getDisplayPrice() {
        return displayPrice;
    }

    public Integer getInventory() {
        return inventory;
    }

    public Integer getMinimumInventory() {
        return minimumInventory;
    }

    public Integer getPackingCharge() {
        return packingCharge;
    }

    public Object getSgstRate() {
        return sgstRate;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Double getTaxRates() {
        return taxRates;
    }

    public Double getWeights() {
        return weights;
    }

    /**
     * Setters store values as given, with no validation, so later serialization writes back
     * exactly what was set.
     */
    public void setAddonImagePath(String addonImagePath) {
        this.addonImagePath = addonImagePath;
    }

    public void setAddonName(String addonName) {
        this.addonName = addonName;
    }

    public void setAddonOid(Integer addonOid) {
        this.addonOid = addonOid;
    }

    public void setCgstRate(Object cgstRate) {
        this.cgstRate = cgstRate;
    }

    public void setCostPrice(Double costPrice) {
        this.costPrice = costPrice;
    }

    public void setDeliveryCharge(Integer deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setDisplayPrice(Integer displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public void setMinimumInventory(Integer minimumInventory) {
        this.minimumInventory = minimumInventory;
    }

    public void setPackingCharge(Integer packingCharge) {
        this.packingCharge = packingCharge;
    }

    public void setSgstRate(Object sgstRate) {
        this.sgstRate = sgstRate;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setTaxRates(Double taxRates) {
        this.taxRates = taxRates;
    }

    public void setWeights(Double weights) {
        this.weights = weights;
    }

}
