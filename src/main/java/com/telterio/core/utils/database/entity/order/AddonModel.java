/*
 * Holds one add-on line of a shopping cart item as Gson maps it from JSON. It adds three
 * device-side values (enabled, quantity, note) that carry no @Expose, and moves the whole object
 * between Android components as a Parcel. writeToParcel and the Parcel constructor walk all
 * twenty-five fields in one fixed order, so a field added, removed or moved on one side must
 * change at the same position on the other, or every later read picks up the wrong bytes. Nullable
 * Integer and Double fields travel as a presence byte followed by the value, while strings rely on
 * Parcel's own null handling. CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.telterio.core.utils.database.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddonModel implements Parcelable {
    @Expose
    @SerializedName("addonOid")
    private Integer addonOid;
    @Expose
    @SerializedName("shoppingCartItemOid")
    private Integer shoppingCartItemOid;
    @Expose
    @SerializedName("addonName")
    private String addonName;
    @Expose
    @SerializedName("deliveryCharge")
    private Integer deliveryCharge;
    @Expose
    @SerializedName("packingCharge")
    private Integer packingCharge;
    @Expose
    @SerializedName("addonImagePath")
    private String addonImagePath;
    @Expose
    @SerializedName("skuCode")
    private String skuCode;
    @Expose
    @SerializedName("costPrice")
    private Integer costPrice;
    @Expose
    @SerializedName("inventory")
    private Integer inventory;
    @Expose
    @SerializedName("minimumInventory")
    private Integer minimumInventory;
    @Expose
    @SerializedName("taxRates")
    private Integer taxRates;
    @Expose
    @SerializedName("weights")
    private Integer weights;
    @Expose
    @SerializedName("addonColLabelOne")
    private String addonColLabelOne;
    @Expose
    @SerializedName("addonColValueOne")
    private String addonColValueOne;
    @Expose
    @SerializedName("displayPrice")
    private Double displayPrice;
    @Ignore
    private boolean enabled;
    @Ignore
    private Integer quantity;
    @Ignore
    private String note;
    @Expose
    @SerializedName("availableFrom")
    private String availableFrom;
    @Expose
    @SerializedName("availableTo")
    private String availableTo;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("productType")
    private String productType;
    @Expose
    @SerializedName("storePrice")
    private Double storePrice;
    @Expose
    @SerializedName("variantName")
    private String variantName;
    // The currency of the addon's price, as the cart's addon text shows it.
    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    /**
     * Rebuilds an addon by reading fields in exactly the order writeToParcel wrote them. Each
     * nullable number is preceded by a flag byte: 0 means null and no value follows, anything else
     * means the int or double comes next. Example: addonOid 7 arrives as byte 1 then int 7, while
     * a null addonOid is byte 0 alone, so the next read starts on shoppingCartItemOid's flag.
     */
    public AddonModel(Parcel in) {
        if (in.readByte() == 0) {
            addonOid = null;
        } else {
            addonOid = in.readInt();
        }
        if (in.readByte() == 0) {
            shoppingCartItemOid = null;
        } else {
            shoppingCartItemOid = in.readInt();
        }
        addonName = in.readString();
        if (in.readByte() == 0) {
            deliveryCharge = null;
        } else {
            deliveryCharge = in.readInt();
        }
        if (in.readByte() == 0) {
            packingCharge = null;
        } else {
            packingCharge = in.readInt();
        }
        addonImagePath = in.readString();
        skuCode = in.readString();
        if (in.readByte() == 0) {
            costPrice = null;
        } else {
            costPrice = in.readInt();
        }
        if (in.readByte() == 0) {
            inventory = null;
        } else {
            inventory = in.readInt();
        }
        if (in.readByte() == 0) {
            minimumInventory = null;
        } else {
            minimumInventory = in.readInt();
        }
        if (in.readByte() == 0) {
            taxRates = null;
        } else {
            taxRates = in.readInt();
        }
        if (in.readByte() == 0) {
            weights = null;
        } else {
            weights = in.readInt();
        }
        addonColLabelOne = in.readString();
        addonColValueOne = in.readString();
        // The two prices are Double, so after the flag an eight-byte double is read rather than an
        // int; reading it with readInt would shift every field after it.
        if (in.readByte() == 0) {
            displayPrice = null;
        } else {
            displayPrice = in.readDouble();
        }
        // enabled is a primitive, so it has one byte with no presence flag, and any non-zero byte
        // reads as true.
        enabled = in.readByte() != 0;
        if (in.readByte() == 0) {
            quantity = null;
        } else {
            quantity = in.readInt();
        }
        note = in.readString();
        availableFrom = in.readString();
        availableTo = in.readString();
        status = in.readString();
        productType = in.readString();
        if (in.readByte() == 0) {
            storePrice = null;
        } else {
            storePrice = in.readDouble();
        }
        variantName = in.readString();
        currencyCode = in.readString();
    }

    public String getAddonImagePath() {
        return addonImagePath;
    }

    public String getAddonName() {
        return addonName;
    }

    public Integer getAddonOid() {
        return addonOid;
    }

    public String getNote() {
        return note;
    }

    public Double getDisplayPrice() {
        return displayPrice;
    }

    public String getProductType() {
        return productType;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public Double getStorePrice() {
        return storePrice;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // The same values under the names the order code reads them by.
    public boolean getEnabled() {
        return enabled;
    }

    public Integer getAddonId() {
        // Returns the same field as getAddonOid, so setAddonOid changes what both return.
        return addonOid;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setAddonName(String string) {
        addonName = string;
    }

    public void setAddonOid(Integer num) {
        addonOid = num;
    }

    public void setNote(String string) {
        note = string;
    }

    public void setDisplayPrice(Double d) {
        displayPrice = d;
    }

    public void setQuantity(Integer num) {
        quantity = num;
    }

    /**
     * The only shown writer of enabled besides the parcel constructor; isEnabled and getEnabled
     * both read what it sets.
     */
    public void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public void setSkuCode(String string) {
        skuCode = string;
    }

    /**
     * Leaves every field null and enabled false, for Gson or for callers that fill the object
     * through the setters.
     */
    public AddonModel() {
    }

    @Override
    public int describeContents() {
        // 0 means the written data holds no file descriptors; every field here is a number, string
        // or boolean.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes flag byte 0 for null, or 1 followed by the int, matching the reader's check; the
        // same pattern repeats for each nullable Integer and Double below.
        if (addonOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(addonOid);
        }
        if (shoppingCartItemOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shoppingCartItemOid);
        }
        dest.writeString(addonName);
        if (deliveryCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deliveryCharge);
        }
        if (packingCharge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(packingCharge);
        }
        dest.writeString(addonImagePath);
        dest.writeString(skuCode);
        if (costPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(costPrice);
        }
        if (inventory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(inventory);
        }
        if (minimumInventory == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minimumInventory);
        }
        if (taxRates == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(taxRates);
        }
        if (weights == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(weights);
        }
        dest.writeString(addonColLabelOne);
        dest.writeString(addonColValueOne);
        if (displayPrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(displayPrice);
        }
        // Written as a bare 1 or 0 with no presence flag, because the primitive cannot be null.
        dest.writeByte((byte) (enabled ? 1 : 0));
        if (quantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(quantity);
        }
        dest.writeString(note);
        dest.writeString(availableFrom);
        dest.writeString(availableTo);
        dest.writeString(status);
        dest.writeString(productType);
        if (storePrice == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(storePrice);
        }
        dest.writeString(variantName);
        // currencyCode is the last value written and the last read, so a new field appended here
        // must also be read after currencyCode in the constructor.
        dest.writeString(currencyCode);
    }


    /**
     * Android calls createFromParcel to rebuild an addon through the Parcel constructor, and
     * newArray to size an array of addons, for example when a list of them is read back.
     */
    public static final Parcelable.Creator<AddonModel> CREATOR = new Parcelable.Creator<AddonModel>() {
        @Override
        public AddonModel createFromParcel(Parcel in) {
            return new AddonModel(in);
        }

        @Override
        public AddonModel[] newArray(int size) {
            return new AddonModel[size];
        }
    };
}
