/*
 * Holds one coupon tied to an order: its texts, its dates as strings and as Longs, its discount
 * figures, its buy and get quantities, and the product lists it covers. Gson fills the fields from
 * JSON by their serialized names, and Room stores one row per coupon keyed by rowId. The
 * Parcelable pair copies the whole object, rowId included, between Android components. Fields and
 * getters are mixed together in the source, but writeToParcel alone fixes the parcel order, and
 * the Parcel constructor follows it step by step.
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
public class OrderCoupon implements Parcelable {

    @SerializedName("couponId")
    @Expose
    private Integer couponId;
    @SerializedName("couponTitle")
    @Expose
    private String couponTitle;
    @SerializedName("couponDescription")
    @Expose
    private String couponDescription;
    @SerializedName("startDate")
    @Expose
    private String startDate ;

    /**
     * Returns a Boolean that may be null. Unboxing it straight into a boolean throws when no
     * status was set.
     */
    public Boolean getRedeemStatus() {
        return redeemStatus;
    }

    public Boolean getIsSpecificProduct() {
        return isSpecificProduct;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Each date is held twice, once as a String and once as a Long. Each form is filled on its
     * own, and nothing in this class keeps the two in step.
     */
    public Long getStartLongDate() {
        return startLongDate;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getUserId() {
        return userId;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setRedeemExpDateTime(Long redeemExpDateTime) {
        this.redeemExpDateTime = redeemExpDateTime;
    }

    public void setRedeemStatus(Boolean redeemStatus) {
        this.redeemStatus = redeemStatus;
    }

    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("termsAndCondition")
    @Expose
    private String termsAndCondition;
    @SerializedName("expiryType")
    @Expose
    private String expiryType;

    @SerializedName("expiryValue")
    @Expose
    private Integer expiryValue;
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("couponRedeemDate")
    @Expose
    private String couponRedeemDate;
    /**
     * A nullable Double, so a missing discount and a discount of 0.0 stay distinct, both from JSON
     * and through the parcel.
     */
    @Expose
    @SerializedName("couponDiscount")
    private Double couponDiscount;
    /**
     * The buy and get quantities are nullable Integers, and each has its own presence byte in the
     * parcel.
     */
    @Expose
    @SerializedName("couponBuyQuantity")
    private Integer couponBuyQuantity;
    @Expose
    @SerializedName("couponGetQuantity")
    private Integer couponGetQuantity;
    @Expose
    @SerializedName("couponDiscountType")
    private String couponDiscountType;

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this coupon.
     */
    public List<BogoVariantModel> getBuyEligibleProducts() {
        return buyEligibleProducts;
    }

    public Integer getCouponBuyQuantity() {
        return couponBuyQuantity;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getCouponDiscount() {
        return couponDiscount;
    }

    public String getCouponDiscountType() {
        return couponDiscountType;
    }

    public Integer getCouponGetQuantity() {
        return couponGetQuantity;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public String getCouponRedeemDate() {
        return couponRedeemDate;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponType() {
        return couponType;
    }

    public List<String> getEligibleProductOids() {
        return eligibleProductOids;
    }

    public String getEndDate() {
        return endDate;
    }

    public Long getEndLongDate() {
        return endLongDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Long getExpiryLongDate() {
        return expiryLongDate;
    }

    public String getExpiryType() {
        return expiryType;
    }

    public Integer getExpiryValue() {
        return expiryValue;
    }

    public String getFixedCouponOfferMessage() {
        return fixedCouponOfferMessage;
    }

    public List<BogoVariantModel> getGetEligibleProducts() {
        return getEligibleProducts;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getImgDrawable() {
        return imgDrawable;
    }

    public Boolean getIsBogoCoupon() {
        return isBogoCoupon;
    }

    /**
     * Three states: true, false, or null when the JSON had no value. The parcel keeps all three.
     */
    @SerializedName("redeemStatus")
    @Expose
    @ColumnInfo
    private Boolean redeemStatus;

    @SerializedName("expiryLongDate")
    @Expose
    @ColumnInfo
    private Long expiryLongDate;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;


    @SerializedName("imgDrawable")
    @Expose
    @ColumnInfo
    private Integer imgDrawable;

    @SerializedName("isBogoCoupon")
    @Expose
    private Boolean isBogoCoupon ;

    /**
     * Both product lists hold BogoVariantModel items and start as null, not as empty lists, until
     * JSON, a setter path or the parcel fills them.
     */
    @SerializedName("buyEligibleProducts")
    @Expose
    @TypeConverters
    private List<BogoVariantModel> buyEligibleProducts = null;

    @SerializedName("getEligibleProducts")
    @Expose
    @TypeConverters
    private List<BogoVariantModel> getEligibleProducts = null;
    @SerializedName("isSpecificProduct")
    @Expose
    private Boolean isSpecificProduct ;

    @SerializedName("fixedCouponOfferMessage")
    @Expose
    private String fixedCouponOfferMessage;

    /**
     * Plain strings, so they are parcelled with writeList and readArrayList using the String class
     * loader instead of a typed CREATOR.
     */
    @SerializedName("eligibleProductOids")
    @Expose
    @TypeConverters
    private List<String> eligibleProductOids = null;

    /**
     * Room key, and also the first value in the parcel. On the parcel path a null key is still
     * written as presence byte 0 and read back as null.
     */
    @NonNull
    @PrimaryKey
    private Long rowId;


    /**
     * userId, locale and storeId are parcelled with writeString, which keeps null without a
     * presence byte.
     */
    @SerializedName("userId")
    @Expose
    @ColumnInfo
    private String userId;
    @SerializedName("locale")
    @Expose
    @ColumnInfo
    private String locale;
    @SerializedName("storeId")
    @Expose
    @ColumnInfo
    private String storeId;

    public String getLocale() {
        return locale;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public Long getRedeemExpDateTime() {
        return redeemExpDateTime;
    }

    @SerializedName("couponType")
    @Expose
    @ColumnInfo
    private String couponType;
    @SerializedName("modifiedTime")
    @Expose
    @ColumnInfo
    private Long modifiedTime;
    @SerializedName("startLongDate")
    @Expose
    @ColumnInfo
    private Long startLongDate;
    @SerializedName("endLongDate")
    @Expose
    @ColumnInfo
    private Long endLongDate;
    @SerializedName("redeemExpDateTime")
    @Expose
    @ColumnInfo
    private Long redeemExpDateTime;

    /**
     * Android calls CREATOR to rebuild an OrderCoupon from a parcel. newArray only makes an array
     * of the given size filled with nulls.
     */
    public static final Creator<OrderCoupon> CREATOR = new Creator<OrderCoupon>() {
        @Override
        public OrderCoupon createFromParcel(Parcel in) {
            return new OrderCoupon(in);
        }

        @Override
        public OrderCoupon[] newArray(int size) {
            return new OrderCoupon[size];
        }
    };


    /**
     * No-argument constructor for Room and Gson. Every field starts null, including rowId and the
     * three lists.
     */
    public OrderCoupon() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Presence byte, then the value. For example, rowId 7 is written as byte 1 and then long
        // 7, while a null rowId is written as byte 0 alone.
        if (rowId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(rowId);
        }
        if (couponId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponId);
        }
        dest.writeString(couponTitle);
        dest.writeString(couponDescription);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(imagePath);
        dest.writeString(termsAndCondition);
        dest.writeString(expiryType);
        // userId, locale, storeId and couponType are written here, between expiryType and
        // expiryValue, not where they are declared, and the constructor reads them at this same
        // point.
        dest.writeString(userId);
        dest.writeString(locale);
        dest.writeString(storeId);
        dest.writeString(couponType);
        if (expiryValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(expiryValue);
        }
        dest.writeString(status);
        if (modifiedTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(modifiedTime);
        }
        if (startLongDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(startLongDate);
        }
        if (endLongDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(endLongDate);
        }
        if (redeemExpDateTime == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(redeemExpDateTime);
        }
        dest.writeString(couponCode);
        dest.writeString(couponRedeemDate);
        // A nullable Boolean fits in one byte: null is 0, true is 1 and false is 2.
        dest.writeByte((byte) (redeemStatus == null ? 0 : redeemStatus ? 1 : 2));
        if (expiryLongDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(expiryLongDate);
        }
        dest.writeString(expiryDate);
        if (imgDrawable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(imgDrawable);
        }
        // writeList stores each element with a type tag. A null list is written as -1 and read
        // back as null.
        dest.writeList(eligibleProductOids);
        if (couponDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(couponDiscount);
        }
        if (couponBuyQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponBuyQuantity);
        }
        if (couponGetQuantity == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponGetQuantity);
        }
        dest.writeString(couponDiscountType);
        // The buy list goes first and the get list second, and the constructor reads them in that
        // order with the BogoVariantModel CREATOR.
        dest.writeTypedList(buyEligibleProducts);
        dest.writeTypedList(getEligibleProducts);
        // Same three-state byte as redeemStatus. For example, isSpecificProduct false is written
        // as 2 and null as 0.
        dest.writeByte((byte) (isBogoCoupon == null ? 0 : isBogoCoupon ? 1 : 2));
        dest.writeByte((byte) (isSpecificProduct == null ? 0 : isSpecificProduct ? 1 : 2));
        // Last value written, so it must stay the last value read. A new field has to go at the
        // same position on both sides.
        dest.writeString(fixedCouponOfferMessage);
    }

    /**
     * Reads bytes in the order writeToParcel wrote them. Each presence byte is read first to
     * decide whether a value follows, so one missing or extra read shifts every later field.
     */
    protected OrderCoupon(Parcel in) {
        if (in.readByte() == 0) {
            rowId = null;
        } else {
            rowId = in.readLong();
        }
        if (in.readByte() == 0) {
            couponId = null;
        } else {
            couponId = in.readInt();
        }
        couponTitle = in.readString();
        couponDescription = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        imagePath = in.readString();
        termsAndCondition = in.readString();
        expiryType = in.readString();
        userId = in.readString();
        locale = in.readString();
        storeId = in.readString();
        couponType = in.readString();
        if (in.readByte() == 0) {
            expiryValue = null;
        } else {
            expiryValue = in.readInt();
        }
        status = in.readString();
        if (in.readByte() == 0) {
            modifiedTime = null;
        } else {
            modifiedTime = in.readLong();
        }
        if (in.readByte() == 0) {
            startLongDate = null;
        } else {
            startLongDate = in.readLong();
        }
        if (in.readByte() == 0) {
            endLongDate = null;
        } else {
            endLongDate = in.readLong();
        }
        if (in.readByte() == 0) {
            redeemExpDateTime = null;
        } else {
            redeemExpDateTime = in.readLong();
        }
        couponCode = in.readString();
        couponRedeemDate = in.readString();
        byte tmpRedeemStatus = in.readByte();
        // Worked case: for byte 2, the byte is not 0 and 2 == 1 is false, so redeemStatus becomes
        // false. Byte 1 gives true and byte 0 gives null.
        redeemStatus = tmpRedeemStatus == 0 ? null : tmpRedeemStatus == 1;
        if (in.readByte() == 0) {
            expiryLongDate = null;
        } else {
            expiryLongDate = in.readLong();
        }
        expiryDate = in.readString();
        if (in.readByte() == 0) {
            imgDrawable = null;
        } else {
            imgDrawable = in.readInt();
        }
        // The String class loader is enough here because writeList stored plain strings.
        eligibleProductOids = in.readArrayList(String.class.getClassLoader());
        if (in.readByte() == 0) {
            couponDiscount = null;
        } else {
            couponDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            couponBuyQuantity = null;
        } else {
            couponBuyQuantity = in.readInt();
        }
        if (in.readByte() == 0) {
            couponGetQuantity = null;
        } else {
            couponGetQuantity = in.readInt();
        }
        couponDiscountType = in.readString();
        buyEligibleProducts = in.createTypedArrayList(BogoVariantModel.CREATOR);
        getEligibleProducts = in.createTypedArrayList(BogoVariantModel.CREATOR);
        byte tmpIsBogoCoupon = in.readByte();
        // Decoded the same way as redeemStatus, so any nonzero byte other than 1 gives false.
        isBogoCoupon = tmpIsBogoCoupon == 0 ? null : tmpIsBogoCoupon == 1;
        byte tmpIsSpecificProduct = in.readByte();
        isSpecificProduct = tmpIsSpecificProduct == 0 ? null : tmpIsSpecificProduct == 1;
        fixedCouponOfferMessage = in.readString();
    }


}
