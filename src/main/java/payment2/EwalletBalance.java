/*
 * Wallet balance record mapped from JSON by Gson and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must agree on field order and encoding:
 * four nullable numbers, each preceded by a presence byte, then three strings. Getters expose the
 * currency, balance, merchant wallet id and user id.
 */
package payment2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletBalance implements Parcelable {
    @SerializedName("currentBalance")
    @Expose
    private Float currentBalance;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("merchantEwalletOID")
    @Expose
    private Integer merchantEwalletOID;
    @SerializedName("userOid")
    @Expose
    private Integer userOid;
    @SerializedName("userID")
    @Expose
    private Integer userID;
    @SerializedName("registeredEmail")
    @Expose
    private String registeredEmail;
    @SerializedName("registeredMobile")
    @Expose
    private String registeredMobile;

    /**
     * Reads in exactly the order writeToParcel writes: merchantEwalletOID, userOid, userID,
     * currentBalance, then email, mobile and currency code; reordering either side shifts every
     * later read.
     */
    protected EwalletBalance(Parcel in) {
        // A zero flag means the writer stored no number after it, so the value read must be
        // skipped; any other byte means a value follows.
        if (in.readByte() == 0) {
            merchantEwalletOID = null;
        } else {
            merchantEwalletOID = in.readInt();
        }
        if (in.readByte() == 0) {
            userOid = null;
        } else {
            userOid = in.readInt();
        }
        if (in.readByte() == 0) {
            userID = null;
        } else {
            userID = in.readInt();
        }
        if (in.readByte() == 0) {
            currentBalance = null;
        } else {
            currentBalance = in.readFloat();
        }
        registeredEmail = in.readString();
        registeredMobile = in.readString();
        currencyCode = in.readString();
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Float getCurrentBalance() {
        return currentBalance;
    }

    public Integer getMerchantEwalletOid() {
        return merchantEwalletOID;
    }

    public Integer getUserId() {
        return userID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For merchantEwalletOID = 7 this writes byte 1 then int 7; for null it writes only byte 0,
     * which the constructor turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (merchantEwalletOID == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(merchantEwalletOID);
        }
        if (userOid == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(userOid);
        }
        if (userID == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(userID);
        }
        if (currentBalance == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeFloat(currentBalance);
        }
        dest.writeString(registeredEmail);
        dest.writeString(registeredMobile);
        dest.writeString(currencyCode);
    }

    /**
     * Used by Parcel to rebuild instances, including inside the typed list that OrderPaymentInfo
     * writes.
     */
    public static final Parcelable.Creator<EwalletBalance> CREATOR = new Parcelable.Creator<EwalletBalance>() {
        @Override
        public EwalletBalance createFromParcel(Parcel in) {
            return new EwalletBalance(in);
        }

        @Override
        public EwalletBalance[] newArray(int size) {
            return new EwalletBalance[size];
        }
    };

}
