/*
 * Holds one brand attached to an order. Gson fills the annotated fields from JSON. Room stores the
 * object in a table named after the class, keyed by rowId. Parcelable lets it pass between Android
 * components. writeToParcel and the Parcel constructor must handle the same fields in the same
 * order, because one field out of place shifts every later read. rowId is set only through
 * setRowId and is not part of the parcel.
 */
package com.telterio.core.utils.database.entity.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Entity
public class OrderBrand implements Parcelable {


    @SerializedName("brandOid")
    @Expose
    public Integer brandOid;
    @SerializedName("brandName")
    @Expose
    public String brandName;
    @SerializedName("brandImageUrl")
    @Expose
    public String brandImageUrl;
    public String getBrandImageUrl() {
        return brandImageUrl;
    }

    public Integer getBrandOid() {
        return brandOid;
    }


    /**
     * Android calls CREATOR to rebuild an OrderBrand from a parcel. newArray only makes an array
     * of the given size filled with nulls.
     */
    public static final Creator<OrderBrand> CREATOR = new Creator<OrderBrand>() {
        @Override
        public OrderBrand createFromParcel(Parcel in) {
            return new OrderBrand(in);
        }

        @Override
        public OrderBrand[] newArray(int size) {
            return new OrderBrand[size];
        }
    };
    @ColumnInfo
    private Long brandVersion;
    @ColumnInfo
    private String brandSlug;
    @ColumnInfo
    private String brandTitle;

    @SerializedName("deliveryDuration")
    @Expose
    public String deliveryDuration;
    /**
     * Gson reads this list from the JSON key customerWalletBean, not from the field name, so
     * renaming only one side stops the list from being filled.
     */
    @SerializedName("customerWalletBean")
    @Expose
    @ColumnInfo
    @TypeConverters
    private List<RewardRedemption> customerWalletModel ;

    public List<RewardRedemption> getCustomerWalletModel() {
        return customerWalletModel;
    }

    @SerializedName("currency")
    @Expose
    public String currency;
    @SerializedName("isDeliveryBrand")
    @Expose
    public boolean isDeliveryBrand;



    /**
     * Room key. The parcel constructor never sets it, so an instance rebuilt by CREATOR holds a
     * null rowId until setRowId is called.
     */
    @NonNull
    @PrimaryKey
    private Long rowId;



    protected OrderBrand(Parcel in) {
        // writeValue and readValue tag each value with its type, so a null Integer or String comes
        // back as null without a separate presence byte.
        brandOid = (Integer) in.readValue(Integer.class.getClassLoader());
        brandName = (String) in.readValue(String.class.getClassLoader());
        brandImageUrl = (String) in.readValue(String.class.getClassLoader());
        // brandVersion is preceded by a presence byte: 0 means null and nothing follows, 1 means a
        // long follows. For example, 42L is written as byte 1 and then the long 42.
        if (in.readByte() == 0) {
            brandVersion = null;
        } else {
            brandVersion = in.readLong();
        }
        brandSlug = in.readString();
        brandTitle = in.readString();
        deliveryDuration = in.readString();
        // A list written as null comes back as null here, and an empty list comes back empty.
        customerWalletModel = in.createTypedArrayList(RewardRedemption.CREATOR);
        currency = in.readString();
        // The boolean travels as one byte, where 1 is true and 0 is false.
        isDeliveryBrand = in.readByte() != 0;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public String getDeliveryDuration() {
        return deliveryDuration;
    }

    public String getBrandTitle() {
        return brandTitle;
    }

    public Long getBrandVersion() {
        return brandVersion;
    }

    public String getBrandSlug() {
        return brandSlug;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setCustomerWalletModel(List<RewardRedemption> customerWalletModel) {
        this.customerWalletModel = customerWalletModel;
    }

    public void setBrandTitle(String brandTitle) {
        this.brandTitle = brandTitle;
    }

    public void setBrandVersion(Long brandVersion) {
        this.brandVersion = brandVersion;
    }

    public void setBrandSlug(String brandSlug) {
        this.brandSlug = brandSlug;
    }

    public void setRowId(@NonNull Long rowId) {
        this.rowId = rowId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(brandOid);
        dest.writeValue(brandName);
        dest.writeValue(brandImageUrl);
        if (brandVersion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(brandVersion);
        }
        dest.writeString(brandSlug);
        dest.writeString(brandTitle);
        dest.writeString(deliveryDuration);
        dest.writeTypedList(customerWalletModel);
        dest.writeString(currency);
        dest.writeByte((byte) (isDeliveryBrand ? 1 : 0));
    }

    /**
     * Empty constructor for Room and Gson, which then fill the fields one at a time.
     */
    public OrderBrand() {
    }
}
