/*
 * Describes one product line with a label, quantity and price text, each kept as a string and
 * bound by Gson to the annotated key.
 */
package com.telterio.home.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductModel implements Serializable {

    /**
     * The constructor does not set id, so an instance built in code has a null id until setId is
     * called.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("label")
    @Expose
    private String label;

    /**
     * quantity and displayPrice are strings, so any sum or comparison needs parsing first.
     * displayPrice is held apart from currencyCode, and nothing here joins them.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    @SerializedName("displayPrice")
    @Expose
    private String displayPrice;

    /**
     * Takes label, quantity, currency code and display price in that order. All four are strings,
     * so passing them out of order still compiles.
     */
    public ProductModel(String label, String quantity, String currencyCode, String displayPrice) {
        this.label = label;
        this.quantity = quantity;
        this.currencyCode = currencyCode;
        this.displayPrice = displayPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
