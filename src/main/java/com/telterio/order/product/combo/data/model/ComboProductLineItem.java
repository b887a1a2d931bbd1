package com.telterio.order.product.combo.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telterio.core.utils.database.entity.order.CartAddon;
import com.telterio.order.cart.data.model.CustomizeProductAddon;

import java.util.List;

/**
 * One product inside a combo line of a cart request. Like LineItem, it carries the product's SKU
 * and type under two keys each (productSku/productTye from the menu, sku/itemType from a past
 * order) and its add-ons either as customizeProductAddons or as transactionItemAddons.
 */
public class ComboProductLineItem {

    @Expose
    @SerializedName("productSku")
    private String productSku;

    @Expose
    @SerializedName("productTye")
    private String productTye;

    @Expose
    @SerializedName("quantity")
    private Integer quantity;

    @Expose
    @SerializedName("customizeProductAddons")
    private List<CustomizeProductAddon> customizeProductAddons;

    @Expose
    @SerializedName("sku")
    private String sku;

    @Expose
    @SerializedName("itemType")
    private String itemType;

    @Expose
    @SerializedName("transactionItemAddons")
    private List<CartAddon> transactionItemAddons;

    public String getProductSku() {
        return productSku;
    }

    public void setProductSku(String productSku) {
        this.productSku = productSku;
    }

    public String getProductTye() {
        return productTye;
    }

    public void setProductTye(String productTye) {
        this.productTye = productTye;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public List<CustomizeProductAddon> getCustomizeProductAddons() {
        return customizeProductAddons;
    }

    public void setCustomizeProductAddons(List<CustomizeProductAddon> customizeProductAddons) {
        this.customizeProductAddons = customizeProductAddons;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public List<CartAddon> getTransactionItemAddons() {
        return transactionItemAddons;
    }

    public void setTransactionItemAddons(List<CartAddon> transactionItemAddons) {
        this.transactionItemAddons = transactionItemAddons;
    }
}
