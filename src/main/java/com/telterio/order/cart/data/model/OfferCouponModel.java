/*
 * Holds one coupon or offer record that Gson fills from JSON, using the @SerializedName keys on
 * the @Expose fields, and that Android passes between components as a Parcelable. writeToParcel
 * flattens the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. Boxed numbers carry a presence byte before their value,
 * Booleans are packed into a single three-state byte, and lists go through the typed-list or
 * string-list calls. A field added to one of the two methods must be added at the same position in
 * the other, or every later read is misaligned.
 */
package com.telterio.order.cart.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;

import com.telterio.core.utils.database.entity.order.BogoVariantModel;
import com.telterio.core.utils.database.entity.order.Product;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable holder with no logic of its own: getters return the stored references and setters
 * replace them, so a caller that edits a returned list edits this object's state.
 */
public class OfferCouponModel implements Parcelable {

    /**
     * buyProducts and getProducts start as empty lists only when built through the no-arg
     * constructor; the Parcel constructor and the setters can leave them null.
     */
    @Expose
    @SerializedName("buyProducts")
    private List<Product> buyProducts = new ArrayList<>();
    @Expose
    @SerializedName("getProducts")
    private List<Product> getProducts = new ArrayList<>();
    /**
     * Three states are possible (null, true, false), and the parcel keeps all three apart, so
     * callers that unbox this must handle null first.
     */
    @Expose
    @SerializedName("isBogoCoupon")
    @ColumnInfo
    private Boolean isBogoCoupon;
    /**
     * Public, so it can be changed directly as well as through setSpecificProduct, and it is
     * written and read in the parcel like isBogoCoupon.
     */
    @Expose
    @SerializedName("isSpecificProduct")
    @ColumnInfo
    public Boolean isSpecificProduct;
    /**
     * Starts null, unlike buyProducts, so readers must null-check before iterating.
     */
    @Expose
    @SerializedName("couponChannelTypes")
    private List<String> couponChannelTypes = null;
    //list of product OIDS eligible for this coupon
    @Expose
    @SerializedName("eligibleProductOids")
    private List<String> eligibleProductOids = null;

    /**
     * Rebuilt from a parcel through BogoVariantModel.CREATOR, so that class must write and read
     * its own fields symmetrically too.
     */
    @Expose
    @SerializedName("buyEligibleProducts")
    private List<BogoVariantModel> buyEligibleProducts = null;

    @Expose
    @SerializedName("getEligibleProducts")
    private List<BogoVariantModel> getEligibleProducts = null;
    /**
     * couponBuyQuantity and couponGetQuantity are nullable; each goes through the parcel as a flag
     * byte followed by an int only when present.
     */
    @Expose
    @SerializedName("couponBuyQuantity")
    private Integer couponBuyQuantity;
    @Expose
    @SerializedName("couponGetQuantity")
    private Integer couponGetQuantity;
    @Expose
    @SerializedName("fixedCouponOfferMessage")
    private String fixedCouponOfferMessage;
    /**
     * Nullable Double sent as a flag byte plus a double; its meaning depends on
     * couponDiscountType, which this class stores but never reads.
     */
    @Expose
    @SerializedName("couponDiscount")
    private Double couponDiscount;
    @Expose
    @SerializedName("couponDiscountType")
    private String couponDiscountType;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("eligibleStoreOids")
    private List<String> eligibleStoreOids;
    private Long _id;
    @Expose
    @SerializedName("couponId")
    private Integer couponId;
    @Expose
    @SerializedName("couponTitle")
    private String couponTitle;
    @Expose
    @SerializedName("couponDescription")
    private String couponDescription;
    /**
     * The String dates here and the Long dates further down are stored independently; nothing in
     * this class converts one into the other or keeps them in step.
     */
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("endDate")
    private String endDate;
    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;
    @Expose
    @SerializedName("imagePath")
    private String imagePath;
    @Expose
    @SerializedName("termsAndCondition")
    private String termsAndCondition;
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @Expose
    @SerializedName("couponRedeemDate")
    private String couponRedeemDate;
    @Expose
    @SerializedName("expiryType")
    private String expiryType;
    @Expose
    @SerializedName("expiryValue")
    private Integer expiryValue;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * modifiedTime and the other Long timestamps below are nullable, each sent as a presence byte
     * followed by a long only when non-null.
     */
    @Expose
    @SerializedName("modifiedTime")
    @ColumnInfo
    private Long modifiedTime;
    @Expose
    @SerializedName("startLongDate")
    @ColumnInfo
    private Long startLongDate;
    @Expose
    @SerializedName("endLongDate")
    @ColumnInfo
    private Long endLongDate;
    @Expose
    @SerializedName("redeemExpDateTime")
    @ColumnInfo
    private Long redeemExpDateTime;

    @Expose
    @SerializedName("userId")
    @ColumnInfo
    private String userId;

    @Expose
    @SerializedName("locale")
    @ColumnInfo
    private String locale;

    /**
     * Nullable Boolean packed into one parcel byte, with 0 standing for null, 1 for true and 2 for
     * false.
     */
    @Expose
    @SerializedName("redeemStatus")
    @ColumnInfo
    private Boolean redeemStatus;
    @Expose
    @SerializedName("storeId")
    @ColumnInfo
    private String storeId;
    @Expose
    @SerializedName("couponType")
    @ColumnInfo
    private String couponType;
    @Expose
    @SerializedName("expiryLongDate")
    @ColumnInfo
    private Long expiryLongDate;
    /**
     * Nullable Integer sent with a presence byte before the int, like couponId.
     */
    @Expose
    @SerializedName("imgDrawable")
    @ColumnInfo
    private Integer imgDrawable;

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them; for
     * example, a null _id wrote only byte 0, so the next byte read is already couponId's flag.
     */
    protected OfferCouponModel(Parcel in) {
        // A 0 flag means the writer had null and wrote no long after it; any other value means a
        // long follows and must be consumed here.
        if (in.readByte() == 0) {
            _id = null;
        } else {
            _id = in.readLong();
        }
        if (in.readByte() == 0) {
            couponId = null;
        } else {
            couponId = in.readInt();
        }
        // readString gives null back when null was written, so nullable String fields need no flag
        // byte of their own.
        couponTitle = in.readString();
        couponDescription = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        expiryDate = in.readString();
        imagePath = in.readString();
        termsAndCondition = in.readString();
        couponCode = in.readString();
        couponRedeemDate = in.readString();
        expiryType = in.readString();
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
        userId = in.readString();
        locale = in.readString();
        // Decodes the three-state byte: 0 becomes null, 1 becomes true, and any other value, 2
        // from writeToParcel, becomes false.
        byte tmpRedeemStatus = in.readByte();
        redeemStatus = tmpRedeemStatus == 0 ? null : tmpRedeemStatus == 1;
        storeId = in.readString();
        couponType = in.readString();
        if (in.readByte() == 0) {
            expiryLongDate = null;
        } else {
            expiryLongDate = in.readLong();
        }
        if (in.readByte() == 0) {
            imgDrawable = null;
        } else {
            imgDrawable = in.readInt();
        }
        // Same three-state decoding as redeemStatus, applied to isBogoCoupon and then
        // isSpecificProduct, matching the two bytes written back to back.
        byte tmpIsBogoCoupon = in.readByte();
        isBogoCoupon = tmpIsBogoCoupon == 0 ? null : tmpIsBogoCoupon == 1;
        byte tmpIsSpecificProduct = in.readByte();
        isSpecificProduct = tmpIsSpecificProduct == 0 ? null : tmpIsSpecificProduct == 1;
        // createTypedArrayList returns null when writeTypedList was given null, so the empty-list
        // defaults are not restored here; an empty list stays an empty list.
        buyProducts = in.createTypedArrayList(Product.CREATOR);
        getProducts = in.createTypedArrayList(Product.CREATOR);
        // createStringArrayList likewise returns null for a list that was null when written, so
        // couponChannelTypes and eligibleProductOids keep their nullness.
        couponChannelTypes = in.createStringArrayList();
        eligibleProductOids = in.createStringArrayList();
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
        // Both BOGO variant lists are rebuilt element by element through BogoVariantModel.CREATOR,
        // in the order buy list then get list.
        buyEligibleProducts = in.createTypedArrayList(BogoVariantModel.CREATOR);
        getEligibleProducts = in.createTypedArrayList(BogoVariantModel.CREATOR);
        fixedCouponOfferMessage = in.readString();
        // couponDiscount is the only Double; its flag byte is followed by readDouble rather than
        // readLong or readInt.
        if (in.readByte() == 0) {
            couponDiscount = null;
        } else {
            couponDiscount = in.readDouble();
        }
        couponDiscountType = in.readString();
        source = in.readString();
        // Last value read; it must stay the last value written, or the reader would run past or
        // stop short of the data.
        eligibleStoreOids = in.createStringArrayList();
    }

    /**
     * Leaves every field at its initializer: buyProducts and getProducts empty, every other field
     * null.
     */
    public OfferCouponModel() {
    }

    /**
     * Returns the raw Boolean, so the result may be null; unboxing it in a condition throws
     * NullPointerException when unset.
     */
    public Boolean getBogoCoupon() {
        return isBogoCoupon;
    }

    public List<BogoVariantModel> getBuyEligibleProducts() {
        return buyEligibleProducts;
    }

    /**
     * Returns the stored list itself rather than a copy, and may be null after parceling or a
     * setter call.
     */
    public List<Product> getBuyProducts() {
        return buyProducts;
    }

    public Integer getCouponBuyQuantity() {
        return couponBuyQuantity;
    }

    public List<String> getCouponChannelTypes() {
        return couponChannelTypes;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponDescription() {
        return couponDescription;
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

    public List<String> getEligibleStoreOids() {
        return eligibleStoreOids;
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

    public List<Product> getGetProducts() {
        return getProducts;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getImgDrawable() {
        return imgDrawable;
    }

    public String getLocale() {
        return locale;
    }

    public Long getModifiedTime() {
        return modifiedTime;
    }

    public Long getRedeemExpDateTime() {
        return redeemExpDateTime;
    }

    public Boolean getRedeemStatus() {
        return redeemStatus;
    }

    public String getSource() {
        return source;
    }

    /**
     * Same object as the public isSpecificProduct field, so direct writes to that field show up
     * here.
     */
    public Boolean getSpecificProduct() {
        return isSpecificProduct;
    }

    public String getStartDate() {
        return startDate;
    }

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

    public Long get_id() {
        return _id;
    }

    /**
     * Accepts null, which the parcel then encodes as byte 0.
     */
    public void setBogoCoupon(Boolean bogoCoupon) {
        isBogoCoupon = bogoCoupon;
    }

    public void setBuyEligibleProducts(List<BogoVariantModel> buyEligibleProducts) {
        this.buyEligibleProducts = buyEligibleProducts;
    }

    /**
     * Stores the caller's list by reference; a null here is written as a null list and read back
     * as null.
     */
    public void setBuyProducts(List<Product> buyProducts) {
        this.buyProducts = buyProducts;
    }

    public void setCouponBuyQuantity(Integer couponBuyQuantity) {
        this.couponBuyQuantity = couponBuyQuantity;
    }

    public void setCouponChannelTypes(List<String> couponChannelTypes) {
        this.couponChannelTypes = couponChannelTypes;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    public void setCouponDiscount(Double couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponDiscountType(String couponDiscountType) {
        this.couponDiscountType = couponDiscountType;
    }

    public void setCouponGetQuantity(Integer couponGetQuantity) {
        this.couponGetQuantity = couponGetQuantity;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setCouponRedeemDate(String couponRedeemDate) {
        this.couponRedeemDate = couponRedeemDate;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setEligibleProductOids(List<String> eligibleProductOids) {
        this.eligibleProductOids = eligibleProductOids;
    }

    public void setEligibleStoreOids(List<String> eligibleStoreOids) {
        this.eligibleStoreOids = eligibleStoreOids;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndLongDate(Long endLongDate) {
        this.endLongDate = endLongDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setExpiryLongDate(Long expiryLongDate) {
        this.expiryLongDate = expiryLongDate;
    }

    public void setExpiryType(String expiryType) {
        this.expiryType = expiryType;
    }

    public void setExpiryValue(Integer expiryValue) {
        this.expiryValue = expiryValue;
    }

    public void setFixedCouponOfferMessage(String fixedCouponOfferMessage) {
        this.fixedCouponOfferMessage = fixedCouponOfferMessage;
    }

    public void setGetEligibleProducts(List<BogoVariantModel> getEligibleProducts) {
        this.getEligibleProducts = getEligibleProducts;
    }

    public void setGetProducts(List<Product> getProducts) {
        this.getProducts = getProducts;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImgDrawable(Integer imgDrawable) {
        this.imgDrawable = imgDrawable;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setModifiedTime(Long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setRedeemExpDateTime(Long redeemExpDateTime) {
        this.redeemExpDateTime = redeemExpDateTime;
    }

    public void setRedeemStatus(Boolean redeemStatus) {
        this.redeemStatus = redeemStatus;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSpecificProduct(Boolean specificProduct) {
        isSpecificProduct = specificProduct;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartLongDate(Long startLongDate) {
        this.startLongDate = startLongDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only way to assign _id besides parceling.
     */
    public void set_id(Long _id) {
        this._id = _id;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor, so no special marshalling
     * flag applies.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a 0 byte alone for null, or a 1 byte then the value, which is the pattern the
        // constructor's flag checks depend on.
        if (_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(_id);
        }
        if (couponId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(couponId);
        }
        // writeString accepts null directly, which is why the plain String fields have no presence
        // byte.
        dest.writeString(couponTitle);
        dest.writeString(couponDescription);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(expiryDate);
        dest.writeString(imagePath);
        dest.writeString(termsAndCondition);
        dest.writeString(couponCode);
        dest.writeString(couponRedeemDate);
        dest.writeString(expiryType);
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
        dest.writeString(userId);
        dest.writeString(locale);
        // Packs the nullable Boolean into one byte: null gives 0, true gives 1 and false gives 2,
        // so false stays distinct from null.
        dest.writeByte((byte) (redeemStatus == null ? 0 : redeemStatus ? 1 : 2));
        dest.writeString(storeId);
        dest.writeString(couponType);
        if (expiryLongDate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(expiryLongDate);
        }
        if (imgDrawable == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(imgDrawable);
        }
        // Same packing for the two BOGO flags, written in the order isBogoCoupon then
        // isSpecificProduct, matching the reads.
        dest.writeByte((byte) (isBogoCoupon == null ? 0 : isBogoCoupon ? 1 : 2));
        dest.writeByte((byte) (isSpecificProduct == null ? 0 : isSpecificProduct ? 1 : 2));
        // writeTypedList writes -1 for a null list, otherwise the size followed by each Product
        // written through its own writeToParcel.
        dest.writeTypedList(buyProducts);
        dest.writeTypedList(getProducts);
        // writeStringList writes -1 for null, otherwise the count and each String, matching
        // createStringArrayList on the read side.
        dest.writeStringList(couponChannelTypes);
        dest.writeStringList(eligibleProductOids);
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
        // BOGO variant lists are written through BogoVariantModel's own parceling, buy list first.
        dest.writeTypedList(buyEligibleProducts);
        dest.writeTypedList(getEligibleProducts);
        dest.writeString(fixedCouponOfferMessage);
        if (couponDiscount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Written as a double, so readDouble must be used at the same spot when reading.
            dest.writeDouble(couponDiscount);
        }
        dest.writeString(couponDiscountType);
        dest.writeString(source);
        // Final write; any field added later must be placed at the same position in both methods.
        dest.writeStringList(eligibleStoreOids);
    }

    /**
     * Android looks up this public static field by the name CREATOR when rebuilding instances from
     * a Parcel.
     */
    public static final Creator<OfferCouponModel> CREATOR = new Creator<OfferCouponModel>() {
        @Override
        public OfferCouponModel createFromParcel(Parcel in) {
            // Hands the parcel to the protected constructor, which consumes the values in
            // writeToParcel order.
            return new OfferCouponModel(in);
        }

        @Override
        public OfferCouponModel[] newArray(int size) {
            // Allocates an array of the requested size with every slot null; the caller fills it.
            return new OfferCouponModel[size];
        }
    };

}
