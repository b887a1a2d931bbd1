/*
 * Holds bill data for a cart order: price totals, tax, delivery, discounts, wallet lists,
 * transaction identifiers and payer contact fields. Gson fills it through the @SerializedName
 * keys, and it travels between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order; each Double is preceded by a presence
 * byte and each Boolean is stored as a three-state byte. Two getters do more than return their
 * field: getBillAmount rounds to two places, and getTotalPrice returns roundedTotalPrice.
 */
package com.telterio.order.cart.data.model;

import app.util2.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.telterio.core.utils.database.entity.order.RewardRedemption;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillDetailsModel implements Parcelable {
    /**
     * A null list survives the parcel round trip as null, because writeTypedList writes a -1
     * length and createTypedArrayList turns -1 back into null.
     */
    @SerializedName("customerWallet")
    @Expose
    private List<RewardRedemption> customerWalletModel = null;
    @SerializedName("customerEwallet")
    @Expose
    private List<CustomerEwallet> customerEwallet = null;
    /**
     * Amounts are boxed Doubles, so a missing JSON key stays null; the parcel code keeps null
     * apart from 0.0 with a marker byte.
     */
    @SerializedName("totalTax")
    @Expose
    private Double totalTax;
    @SerializedName("deliveryCharge")
    @Expose
    private Double deliveryCharge;
    /**
     * Filled from JSON, by setTotalPrice and from a parcel, but getTotalPrice reads
     * roundedTotalPrice instead of this field.
     */
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;
    @SerializedName("grossPrice")
    @Expose
    private Double grossPrice;
    @SerializedName("subTotalPrice")
    @Expose
    private Double subTotalPrice;
    @SerializedName("totalDiscountPrice")
    @Expose
    private Double totalDiscountPrice;
    /**
     * A primitive int, so a missing JSON key leaves 0; it is parcelled with writeInt and has no
     * null marker.
     */
    @SerializedName("txnOid")
    @Expose
    private int txnOid;
    @SerializedName("billAmount")
    @Expose
    private Double billAmount;
    @SerializedName("timestamp")
    @Expose
    private Double timestamp;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("totalPackageCost")
    @Expose
    private Double totalPackageCost;
    @SerializedName("hash")
    @Expose
    private String hash;
    @SerializedName("txnId")
    @Expose
    private String txnId;
    @SerializedName("productInfo")
    @Expose
    private String productInfo;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("firstname")
    @Expose
    private String firstName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phoneNumber")
    @Expose
    private String phoneNumber;
    private Double remainingBalanceToPay;
    private Boolean isPgOnly;
    @SerializedName("isCod")
    @Expose
    private Boolean isCod;
    @SerializedName("timountInMin")
    @Expose
    private String timountInMin;
    @SerializedName("comboDiscountPrice")
    @Expose
    private Double comboDiscountPrice;
    @SerializedName("couponDiscountPrice")
    @Expose
    private Double couponDiscountPrice;
    /**
     * This is the value that getTotalPrice returns.
     */
    @SerializedName("roundedTotalPrice")
    @Expose
    private Double roundedTotalPrice;

    /**
     * Leaves every field at its default, with lists and boxed values null and txnOid 0; Gson then
     * fills fields from JSON.
     */
    public BillDetailsModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public Double getBillAmount() {
        // Rounds on every read with AppUtils.roundTo at 2 places. The stored field and the
        // parcelled value keep the precision that setBillAmount or JSON gave.
        return AppUtils.roundTo(billAmount, 2);
    }

    public Boolean getCod() {
        return isCod;
    }

    public Double getComboDiscountPrice() {
        return comboDiscountPrice;
    }

    public Double getCouponDiscountPrice() {
        return couponDiscountPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public List<CustomerEwallet> getCustomerEwallet() {
        return customerEwallet;
    }

    public List<RewardRedemption> getCustomerWalletModel() {
        return customerWalletModel;
    }

    public Double getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Double getGrossPrice() {
        return grossPrice;
    }

    public String getHash() {
        return hash;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getPgOnly() {
        return isPgOnly;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public Double getRemainingBalanceToPay() {
        return remainingBalanceToPay;
    }

    public Double getRoundedTotalPrice() {
        return roundedTotalPrice;
    }

    public Double getSubTotalPrice() {
        return subTotalPrice;
    }

    public Double getTimestamp() {
        return timestamp;
    }

    public String getTimountInMin() {
        return timountInMin;
    }

    public Double getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    public Double getTotalPackageCost() {
        return totalPackageCost;
    }

    public Double getTotalPrice() {
        // Delegates to roundedTotalPrice, so setRoundedTotalPrice, not setTotalPrice, changes what
        // callers see here.
        return getRoundedTotalPrice();
    }

    public Double getTotalTax() {
        return totalTax;
    }

    public String getTxnId() {
        return txnId;
    }

    public int getTxnOid() {
        return txnOid;
    }

    public void setBillAmount(Double billAmount) {
        this.billAmount = billAmount;
    }

    public void setCod(Boolean cod) {
        isCod = cod;
    }

    public void setComboDiscountPrice(Double comboDiscountPrice) {
        this.comboDiscountPrice = comboDiscountPrice;
    }

    public void setCouponDiscountPrice(Double couponDiscountPrice) {
        this.couponDiscountPrice = couponDiscountPrice;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerEwallet(List<CustomerEwallet> customerEwallet) {
        this.customerEwallet = customerEwallet;
    }

    public void setCustomerWalletModel(List<RewardRedemption> customerWalletModel) {
        this.customerWalletModel = customerWalletModel;
    }

    public void setDeliveryCharge(Double deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGrossPrice(Double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPgOnly(Boolean pgOnly) {
        isPgOnly = pgOnly;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public void setRemainingBalanceToPay(Double remainingBalanceToPay) {
        this.remainingBalanceToPay = remainingBalanceToPay;
    }

    public void setRoundedTotalPrice(Double roundedTotalPrice) {
        this.roundedTotalPrice = roundedTotalPrice;
    }

    public void setSubTotalPrice(Double subTotalPrice) {
        this.subTotalPrice = subTotalPrice;
    }

    public void setTimestamp(Double timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimountInMin(String timountInMin) {
        this.timountInMin = timountInMin;
    }

    public void setTotalDiscountPrice(Double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }

    public void setTotalPackageCost(Double totalPackageCost) {
        this.totalPackageCost = totalPackageCost;
    }

    /**
     * Writes totalPrice, which only writeToParcel reads; getTotalPrice still returns
     * roundedTotalPrice.
     */
    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTotalTax(Double totalTax) {
        this.totalTax = totalTax;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setTxnOid(int txnOid) {
        this.txnOid = txnOid;
    }

    /**
     * The sequence of writes is the parcel format that BillDetailsModel(Parcel) reads back.
     * Adding, removing or reordering a field needs the same change in both places, or every later
     * field is read from the wrong position. Each nullable Double is written as byte 0 for null,
     * or byte 1 followed by the double.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.totalTax == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.totalTax);
        }
        if (this.deliveryCharge == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.deliveryCharge);
        }
        if (this.totalPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.totalPrice);
        }
        if (this.grossPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.grossPrice);
        }
        if (this.subTotalPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.subTotalPrice);
        }
        if (this.totalDiscountPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.totalDiscountPrice);
        }
        // txnOid cannot be null, so it is written without a marker; the reader must take it with
        // readInt at this same position.
        dest.writeInt(this.txnOid);
        if (this.billAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.billAmount);
        }
        if (this.timestamp == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.timestamp);
        }
        // writeString accepts null and the matching readString returns null, so strings need no
        // marker byte.
        dest.writeString(this.message);
        // Both lists hold Parcelable items and are written with their element creators implied;
        // the reader must use RewardRedemption.CREATOR and CustomerEwallet.CREATOR in this order.
        dest.writeTypedList(this.customerWalletModel);
        dest.writeTypedList(this.customerEwallet);
        if (this.totalPackageCost == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.totalPackageCost);
        }
        dest.writeString(this.hash);
        dest.writeString(this.txnId);
        dest.writeString(this.productInfo);
        dest.writeString(this.currency);
        dest.writeString(this.firstName);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        if (this.remainingBalanceToPay == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.remainingBalanceToPay);
        }
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (this.isPgOnly == null ? 0 : this.isPgOnly ? 1 : 2));
        // Uses the same three-state encoding as isPgOnly; for example, isCod false writes 2.
        dest.writeByte((byte) (this.isCod == null ? 0 : this.isCod ? 1 : 2));
        dest.writeString(this.timountInMin);
        if (this.comboDiscountPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.comboDiscountPrice);
        }
        if (this.couponDiscountPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.couponDiscountPrice);
        }
        if (this.roundedTotalPrice == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(this.roundedTotalPrice);
        }
    }

    /**
     * Must mirror writeToParcel field for field. It is protected so other code builds instances
     * from a parcel through CREATOR.
     */
    protected BillDetailsModel(Parcel in) {
        // Any non-zero marker counts as present, while the writer only emits 0 or 1.
        if (in.readByte() == 0) {
            this.totalTax = null;
        } else {
            this.totalTax = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.deliveryCharge = null;
        } else {
            this.deliveryCharge = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalPrice = null;
        } else {
            this.totalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.grossPrice = null;
        } else {
            this.grossPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.subTotalPrice = null;
        } else {
            this.subTotalPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalDiscountPrice = null;
        } else {
            this.totalDiscountPrice = in.readDouble();
        }
        // Read without a marker because writeToParcel wrote txnOid with writeInt alone.
        this.txnOid = in.readInt();
        if (in.readByte() == 0) {
            this.billAmount = null;
        } else {
            this.billAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = in.readDouble();
        }
        this.message = in.readString();
        // The creators here must match the element types written by writeTypedList; a -1 length
        // yields a null list.
        this.customerWalletModel = in.createTypedArrayList(RewardRedemption.CREATOR);
        this.customerEwallet = in.createTypedArrayList(CustomerEwallet.CREATOR);
        if (in.readByte() == 0) {
            this.totalPackageCost = null;
        } else {
            this.totalPackageCost = in.readDouble();
        }
        this.hash = in.readString();
        this.txnId = in.readString();
        this.productInfo = in.readString();
        this.currency = in.readString();
        this.firstName = in.readString();
        this.email = in.readString();
        this.phoneNumber = in.readString();
        if (in.readByte() == 0) {
            this.remainingBalanceToPay = null;
        } else {
            this.remainingBalanceToPay = in.readDouble();
        }
        byte tmpIsPgOnly = in.readByte();
        // Byte 0 becomes null, 1 becomes true, and any other value, including the 2 written for
        // false, becomes false.
        this.isPgOnly = tmpIsPgOnly == 0 ? null : tmpIsPgOnly == 1;
        byte tmpIsCod = in.readByte();
        this.isCod = tmpIsCod == 0 ? null : tmpIsCod == 1;
        this.timountInMin = in.readString();
        if (in.readByte() == 0) {
            this.comboDiscountPrice = null;
        } else {
            this.comboDiscountPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.couponDiscountPrice = null;
        } else {
            this.couponDiscountPrice = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.roundedTotalPrice = null;
        } else {
            this.roundedTotalPrice = in.readDouble();
        }
    }

    /**
     * Android looks up this static field by name to rebuild instances from a parcel. newArray
     * returns an array of the requested size with every slot null.
     */
    public static final Creator<BillDetailsModel> CREATOR = new Creator<BillDetailsModel>() {
        @Override
        public BillDetailsModel createFromParcel(Parcel source) {
            return new BillDetailsModel(source);
        }

        @Override
        public BillDetailsModel[] newArray(int size) {
            return new BillDetailsModel[size];
        }
    };
}
