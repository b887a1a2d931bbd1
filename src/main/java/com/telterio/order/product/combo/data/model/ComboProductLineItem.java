/*
 * Holds one combo part as a JSON body for Gson and as a Parcelable for passing between components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Each list is
 * preceded by a presence byte so that a null list comes back null, while an empty list comes back
 * empty.
 */
package com.telterio.order.product.combo.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telterio.core.utils.database.entity.order.CartAddon;
import com.telterio.order.cart.data.model.CustomizeProductAddon;

import java.util.ArrayList;
import java.util.List;

/** One part of a combo line in a cart request (LineItem.comboProducts). */
public class ComboProductLineItem implements Parcelable {
    @Expose
    @SerializedName("productSku")
    private String productSku;
    @Expose
    @SerializedName("productTye")
    private String productTye;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("itemType")
    private String itemType;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("customizeProductAddons")
    private List<CustomizeProductAddon> customizeProductAddons;
    @Expose
    @SerializedName("transactionItemAddons")
    private List<CartAddon> transactionItemAddons;

    public ComboProductLineItem() {
    }

    /**
     * The reads follow the exact order of writeToParcel; moving or adding a field on only one side
     * shifts every later read.
     */
    protected ComboProductLineItem(Parcel in) {
        productSku = in.readString();
        productTye = in.readString();
        sku = in.readString();
        itemType = in.readString();
        // readValue pairs with writeValue, which records a type tag, so a null quantity comes back
        // null rather than failing as readInt would.
        quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        // A byte of 0 leaves the list null. A byte of 1 reads it, so an empty list is written as 1
        // plus zero entries and comes back empty.
        if (in.readByte() == 1) {
            customizeProductAddons = new ArrayList<>();
            in.readList(customizeProductAddons, CustomizeProductAddon.class.getClassLoader());
        }
        if (in.readByte() == 1) {
            transactionItemAddons = new ArrayList<>();
            in.readList(transactionItemAddons, CartAddon.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productSku);
        dest.writeString(productTye);
        dest.writeString(sku);
        dest.writeString(itemType);
        // writeValue accepts null, which writeInt on an Integer would not, because unboxing null
        // throws.
        dest.writeValue(quantity);
        dest.writeByte((byte) (customizeProductAddons == null ? 0 : 1));
        if (customizeProductAddons != null) dest.writeList(customizeProductAddons);
        dest.writeByte((byte) (transactionItemAddons == null ? 0 : 1));
        if (transactionItemAddons != null) dest.writeList(transactionItemAddons);
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so there are no special contents to flag.
        return 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ComboProductLineItem> CREATOR = new Creator<ComboProductLineItem>() {
        @Override
        public ComboProductLineItem createFromParcel(Parcel in) {
            return new ComboProductLineItem(in);
        }

        @Override
        public ComboProductLineItem[] newArray(int size) {
            return new ComboProductLineItem[size];
        }
    };

    public String getProductSku() { return productSku; }
    public void setProductSku(String productSku) { this.productSku = productSku; }
    public String getProductTye() { return productTye; }
    public void setProductTye(String productTye) { this.productTye = productTye; }
    public String getSku() { return sku; }
    public void setSku(String sku) { this.sku = sku; }
    public String getItemType() { return itemType; }
    public void setItemType(String itemType) { this.itemType = itemType; }
    public Integer getQuantity() { return quantity; }
    public void setQuantity(Integer quantity) { this.quantity = quantity; }
    /**
     * The getters return the stored lists themselves, and the setters keep the caller's list, so
     * changes on either side are shared.
     */
    public List<CustomizeProductAddon> getCustomizeProductAddons() { return customizeProductAddons; }
    public void setCustomizeProductAddons(List<CustomizeProductAddon> customizeProductAddons) { this.customizeProductAddons = customizeProductAddons; }
    public List<CartAddon> getTransactionItemAddons() { return transactionItemAddons; }
    public void setTransactionItemAddons(List<CartAddon> transactionItemAddons) { this.transactionItemAddons = transactionItemAddons; }
}
