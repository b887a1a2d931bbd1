/*
 * Holds a bill's amounts, filled by Gson through the @SerializedName keys, and carries them
 * between Android components as a Parcelable. Each nullable Double is written to the parcel as a
 * presence byte (0 absent, 1 present) followed by the value only when present, and the Parcel
 * constructor must read the same fields in the same order. redeemRewards is not parcelled, while
 * extraValue is parcelled but has no JSON annotations and is marked for Room to skip.
 */
package transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillSummary implements Parcelable {

    @SerializedName("txnOid")
    @Expose
    private long txnOid;
    @SerializedName("billAmount")
    @Expose
    private Double billAmount;
    @SerializedName("totalRewardWorths")
    @Expose
    private Double totalRewardWorths;
    @SerializedName("pointsBlocked")
    @Expose
    private Double pointsBlocked;
    @SerializedName("eWalletAmountBlocked")
    @Expose
    private Double eWalletAmountBlocked;
    @SerializedName("remainingBalance")
    @Expose
    private Double remainingBalance;
    @SerializedName("redeemRewards")
    @Expose
    private List<Object> redeemRewards = null;
    /**
     * Primitive, so it defaults to 0.0 and is written last in the parcel without a presence byte.
     */
    @Ignore
    private double extraValue;

    public BillSummary() {
    }

    public Double getPointsBlocked() {
        return pointsBlocked;
    }

    public Double getRemainingBalance() {
        return remainingBalance;
    }

    public Double getEWalletAmountBlocked() {
        return eWalletAmountBlocked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is txnOid, billAmount, totalRewardWorths, pointsBlocked, remainingBalance,
     * eWalletAmountBlocked, extraValue; a field added here must be added at the same position in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.txnOid);
        // For example, a billAmount of 12.5 writes byte 1 then 12.5, while null writes only byte
        // 0, so the reader must check the flag before reading a double.
        if (this.billAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.billAmount);
        }
        if (this.totalRewardWorths == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.totalRewardWorths);
        }
        if (this.pointsBlocked == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.pointsBlocked);
        }

        if (this.remainingBalance == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.remainingBalance);
        }
        if (this.eWalletAmountBlocked == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.eWalletAmountBlocked);
        }
        parcel.writeDouble(this.extraValue);
    }

    /**
     * Reads values back in writeToParcel's order; reading one field out of place would misalign
     * every later read, such as taking a flag byte as part of a double.
     */
    protected BillSummary(Parcel in) {
        this.txnOid = in.readLong();
        if (in.readByte() == 0) {
            this.billAmount = null;
        } else {
            this.billAmount = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.totalRewardWorths = null;
        } else {
            this.totalRewardWorths = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.pointsBlocked = null;
        } else {
            this.pointsBlocked = in.readDouble();
        }
        // Read in the same order as writeToParcel: remainingBalance, then eWalletAmountBlocked
        if (in.readByte() == 0) {
            this.remainingBalance = null;
        } else {
            this.remainingBalance = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.eWalletAmountBlocked = null;
        } else {
            this.eWalletAmountBlocked = in.readDouble();
        }
        this.extraValue = in.readDouble();
    }

    /**
     * Android unmarshals Parcelables through this public static final field named CREATOR, so the
     * name and modifiers must stay as they are.
     */
    public static final Creator<BillSummary> CREATOR = new Creator<BillSummary>() {
        @Override
        public BillSummary createFromParcel(Parcel in) {
            return new BillSummary(in);
        }

        @Override
        public BillSummary[] newArray(int size) {
            return new BillSummary[size];
        }
    };
}
