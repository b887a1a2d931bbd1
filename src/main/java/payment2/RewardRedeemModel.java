/*
 * Reward redemption option mapped from JSON by Gson and parceled as a Parcelable, also nested
 * inside OrderPaymentInfo's customer wallet list. Each nullable Integer is parceled as a presence
 * byte followed by the int when present, and strings are written directly.
 */
package payment2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardRedeemModel implements Parcelable {

    @SerializedName("redeemType")
    @Expose
    private String redeemType;
    @SerializedName("rewardValue")
    @Expose
    private Integer rewardValue;
    @SerializedName("rewardWorth")
    @Expose
    private Integer rewardWorth;
    @SerializedName("productSku")
    @Expose
    private String productSku;
    @SerializedName("minimumRedeemLimit")
    @Expose
    private Integer minimumRedeemLimit;
    /**
     * Room's Ignore annotation keeps it out of Room persistence, but it is still written and read
     * as a plain int when parceled, so its value survives the trip.
     */
    @Ignore
    private int transientValue;

    public RewardRedeemModel() {
    }

    public String getRedeemType() {
        return redeemType;
    }

    public Integer getRewardValue() {
        return rewardValue;
    }

    public Integer getRewardWorth() {
        return rewardWorth;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Order is redeemType, rewardValue, rewardWorth, productSku, minimumRedeemLimit,
     * transientValue; for example, rewardValue = 50 writes byte 1 then 50, while null writes only
     * byte 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.redeemType);
        if (this.rewardValue == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.rewardValue);
        }
        if (this.rewardWorth == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.rewardWorth);
        }
        dest.writeString(this.productSku);
        if (this.minimumRedeemLimit == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.minimumRedeemLimit);
        }
        dest.writeInt(this.transientValue);
    }

    /**
     * Must read in the same order writeToParcel writes; because lists of these are embedded in an
     * OrderPaymentInfo parcel, a mismatch here also misaligns the reads that follow in that
     * parcel.
     */
    protected RewardRedeemModel(Parcel in) {
        this.redeemType = in.readString();
        if (in.readByte() == 0x00) {
            this.rewardValue = null;
        } else {
            this.rewardValue = in.readInt();
        }
        if (in.readByte() == 0x00) {
            this.rewardWorth = null;
        } else {
            this.rewardWorth = in.readInt();
        }
        this.productSku = in.readString();
        if (in.readByte() == 0x00) {
            this.minimumRedeemLimit = null;
        } else {
            this.minimumRedeemLimit = in.readInt();
        }
        this.transientValue = in.readInt();
    }

    /**
     * Passed to createTypedArrayList by OrderPaymentInfo to rebuild the customer wallet list.
     */
    public static final Parcelable.Creator<RewardRedeemModel> CREATOR = new Parcelable.Creator<RewardRedeemModel>() {
        @Override
        public RewardRedeemModel createFromParcel(Parcel source) {
            return new RewardRedeemModel(source);
        }

        @Override
        public RewardRedeemModel[] newArray(int size) {
            return new RewardRedeemModel[size];
        }
    };
}
