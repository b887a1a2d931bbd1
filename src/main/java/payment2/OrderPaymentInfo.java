/*
 * Payment summary for an order, filled from JSON by Gson through its serialized names and carried
 * between Android components as a Parcelable. Most amounts are boxed Doubles so a missing JSON
 * value stays null. writeToParcel and the Parcel constructor encode each of these with a presence
 * byte, lists of RewardRedeemModel and EwalletBalance through their own CREATORs, and two Booleans
 * as three-state bytes. The two methods must list the twenty-six fields in the same order. Setters
 * exist only for the wallet discount and the wallet enabled flag, which carry no Gson annotations.
 */
package payment2;

import app.util2.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderPaymentInfo implements Parcelable {

    @SerializedName("totalTax")
    @Expose
    private Double totalTax;
    @SerializedName("deliveryCharge")
    @Expose
    private Double deliveryCharge;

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
     * A primitive int, so an absent JSON value leaves it 0, and it is parceled with a bare
     * writeInt and no presence byte.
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
    /**
     * Starts null; if the JSON omits it, the null list is written by writeTypedList and read back
     * as null by createTypedArrayList.
     */
    @SerializedName("customerWallet")
    @Expose
    private List<RewardRedeemModel> customerWalletModel = null;
    @SerializedName("customerEwallet")
    @Expose
    private List<EwalletBalance> customerEwallet = null;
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
    /**
     * This field and walletEnabled have no SerializedName or Expose annotations and are the only
     * fields with setters; both are still parceled, so values set on one side survive the trip.
     */
    private Double walletDiscount;
    private Boolean walletEnabled;
    /**
     * Boxed so it can be null; it is parceled as a three-state byte rather than as a presence flag
     * plus a value.
     */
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
     * No-argument constructor that leaves every field at its default, so Gson can create instances
     * before setting fields.
     */
    public OrderPaymentInfo() {
    }

    /**
     * Passes billAmount and 2 to AppUtils.roundTo and returns its result; billAmount itself is not
     * changed.
     */
    public Double getRoundedBillAmount(){
        return AppUtils.roundTo(billAmount,2);
    }

    public Boolean getIsCod() {
        return isCod;
    }

    public String getCurrency() {
        return currency;
    }

    public List<EwalletBalance> getCustomerEwallet() {
        return customerEwallet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<RewardRedeemModel> getCustomerWalletModel() {
        return customerWalletModel;
    }

    public Boolean getWalletEnabled() {
        return walletEnabled;
    }

    public Double getWalletDiscount() {
        return walletDiscount;
    }

    public String getTimountInMin() {
        return timountInMin;
    }

    public String getTxnId() {
        return txnId;
    }

    public int getTxnOid() {
        return txnOid;
    }

    public void setWalletEnabled(Boolean walletEnabled) {
        this.walletEnabled = walletEnabled;
    }

    public void setWalletDiscount(Double walletDiscount) {
        this.walletDiscount = walletDiscount;
    }


    /**
     * Field order here is the wire format: each nullable Double becomes byte 0 alone, or byte 1
     * followed by the double; for example, totalTax = 12.5 writes 1 then 12.5.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (this.totalTax == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.totalTax);
        }
        if (this.deliveryCharge == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.deliveryCharge);
        }
        if (this.totalPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.totalPrice);
        }
        if (this.grossPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.grossPrice);
        }
        if (this.subTotalPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.subTotalPrice);
        }
        if (this.totalDiscountPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.totalDiscountPrice);
        }
        // txnOid sits between the discount total and billAmount with no flag byte, and the
        // constructor reads it at the same point.
        dest.writeInt(this.txnOid);
        if (this.billAmount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.billAmount);
        }
        if (this.timestamp == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.timestamp);
        }
        dest.writeString(this.message);
        // Both lists are written through each element's own writeToParcel, so the
        // RewardRedeemModel and EwalletBalance formats are nested inside this one.
        dest.writeTypedList(this.customerWalletModel);
        dest.writeTypedList(this.customerEwallet);
        if (this.totalPackageCost == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.totalPackageCost);
        }
        dest.writeString(this.hash);
        dest.writeString(this.txnId);
        dest.writeString(this.productInfo);
        dest.writeString(this.currency);
        dest.writeString(this.firstName);
        dest.writeString(this.email);
        dest.writeString(this.phoneNumber);
        if (this.walletDiscount == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.walletDiscount);
        }
        // Three-state encoding for a Boolean: null writes 0, true writes 1 and false writes 2, so
        // null can be told apart from false when read back.
        dest.writeByte((byte) (walletEnabled == null ? 0x00 : walletEnabled ? 0x01 : 0x02));
        dest.writeByte((byte) (isCod == null ? 0x00 : isCod ? 0x01 : 0x02));
        dest.writeString(this.timountInMin);
        if (this.comboDiscountPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.comboDiscountPrice);
        }
        if (this.couponDiscountPrice == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(this.couponDiscountPrice);
        }
    }

    /**
     * Mirrors writeToParcel step for step; adding, removing or reordering a field on only one side
     * shifts every later read and corrupts the rest of the object.
     */
    protected OrderPaymentInfo(Parcel in) {
        if (in.readByte() == 0x00) {
            this.totalTax = null;
        } else {
            this.totalTax = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.deliveryCharge = null;
        } else {
            this.deliveryCharge = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.totalPrice = null;
        } else {
            this.totalPrice = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.grossPrice = null;
        } else {
            this.grossPrice = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.subTotalPrice = null;
        } else {
            this.subTotalPrice = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.totalDiscountPrice = null;
        } else {
            this.totalDiscountPrice = in.readDouble();
        }
        this.txnOid = in.readInt();
        if (in.readByte() == 0x00) {
            this.billAmount = null;
        } else {
            this.billAmount = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.timestamp = null;
        } else {
            this.timestamp = in.readDouble();
        }
        this.message = in.readString();
        // Reads back the typed lists with the nested CREATORs, in the same order they were
        // written; a list written as null comes back as null.
        this.customerWalletModel = in.createTypedArrayList(RewardRedeemModel.CREATOR);
        this.customerEwallet = in.createTypedArrayList(EwalletBalance.CREATOR);
        if (in.readByte() == 0x00) {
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
        if (in.readByte() == 0x00) {
            this.walletDiscount = null;
        } else {
            this.walletDiscount = in.readDouble();
        }
        byte walletEnabledVal = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value, including
        // the 2 written for false, gives false.
        walletEnabled = walletEnabledVal == 0x00 ? null : Boolean.valueOf(walletEnabledVal == 0x01);
        byte isCodVal = in.readByte();
        isCod = isCodVal == 0x00 ? null : Boolean.valueOf(isCodVal == 0x01);
        this.timountInMin = in.readString();
        // The combo and coupon discounts come last, matching their final position in
        // writeToParcel.
        if (in.readByte() == 0x00) {
            this.comboDiscountPrice = null;
        } else {
            this.comboDiscountPrice = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            this.couponDiscountPrice = null;
        } else {
            this.couponDiscountPrice = in.readDouble();
        }
    }

    /**
     * Entry point Android uses to rebuild an OrderPaymentInfo from a Parcel or to allocate an
     * array of them.
     */
    public static final Parcelable.Creator<OrderPaymentInfo> CREATOR = new Parcelable.Creator<OrderPaymentInfo>() {
        @Override
        public OrderPaymentInfo createFromParcel(Parcel source) {
            return new OrderPaymentInfo(source);
        }

        @Override
        public OrderPaymentInfo[] newArray(int size) {
            return new OrderPaymentInfo[size];
        }
    };
}
