/*
 * Holds one stamp-card reward that is stored as a Room row, filled from JSON through Gson's
 * SerializedName keys, and passed between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must visit the fields in exactly the same order and with the same types,
 * because a Parcel carries no field names. CREATOR routes incoming parcels into that constructor.
 * Nullable Integer counts travel as a presence byte, followed by an int only when a value is
 * present. The getters and setters read and write fields with no checks.
 */
package app.stamps;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The primary key has no autoGenerate, so id stays 0 until setId is called. Each stored row
 * therefore needs a distinct id supplied by the caller.
 */
@Entity
public class RewardModel implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance, and it delegates to the protected
     * constructor that reads fields in writeToParcel's order. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<RewardModel> CREATOR = new Creator<RewardModel>() {
        @Override
        public RewardModel createFromParcel(Parcel source) {
            return new RewardModel(source);
        }

        @Override
        public RewardModel[] newArray(int size) {
            return new RewardModel[size];
        }
    };
    @PrimaryKey
    private long id;
    @SerializedName("brandName")
    @Expose
    private String brandName;
    @SerializedName("ruleName")
    @Expose
    private String ruleName;
    @SerializedName("ruleDesc")
    @Expose
    private String ruleDesc;
    @SerializedName("bgColor")
    @Expose
    private String bgColor;
    @SerializedName("rewardImage")
    @Expose
    private String rewardImage;
    @SerializedName("brandLogo")
    @Expose
    private String brandLogo;
    @SerializedName("programImage")
    @Expose
    private String programImage;
    @SerializedName("rewardType")
    @Expose
    private String rewardType;
    @SerializedName("termsAndConditions")
    @Expose
    private String termsAndConditions;
    /**
     * The counts are boxed, so a value absent from the JSON stays null here. After a parcel round
     * trip, that null comes back as 0.
     */
    @SerializedName("rewardQty")
    @Expose
    private Integer rewardQty;
    @SerializedName("rewardQtyName")
    @Expose
    private String rewardQtyName;
    @SerializedName("totalNumber")
    @Expose
    private Integer totalNumber;
    @SerializedName("accruedNumber")
    @Expose
    private Integer accruedNumber;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("isDisplayHomeScreen")
    @Expose
    private String isDisplayHomeScreen;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;
    @SerializedName("brandOid")
    @Expose
    private Integer brandOid;
    @SerializedName("freeProductType")
    @Expose
    private String freeProductType;
    /**
     * The list starts null. A null list survives parcelling as null, because writeTypedList writes
     * a length of -1 and createTypedArrayList turns that back into null.
     */
    @SerializedName("pastRewards")
    @Expose
    @TypeConverters
    private List<StampCard> pastRewards = null;
    @Ignore
    private int ignored;
    /**
     * As a primitive long it defaults to 0 and can never be null, so unlike the boxed counts it
     * needs no presence byte in the parcel.
     */
    @SerializedName("burnRuleId")
    @Expose
    private long burnRuleId;

    /**
     * Leaves every field at its default: strings, counts and pastRewards are null, and id and
     * burnRuleId are 0. The setters fill the fields in afterwards.
     */
    public RewardModel() {
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandOid(Integer brandOid) {
        this.brandOid = brandOid;
    }

    public void setBurnRuleId(long burnRuleId) {
        this.burnRuleId = burnRuleId;
    }

    public void setFreeProductType(String freeProductType) {
        this.freeProductType = freeProductType;
    }

    public void setIsDisplayHomeScreen(String isDisplayHomeScreen) {
        this.isDisplayHomeScreen = isDisplayHomeScreen;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }


    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getPastRewards and the next parcel write.
     */
    @TypeConverters
    public void setPastRewards(List<StampCard> pastRewards) {
        this.pastRewards = pastRewards;
    }


    public void setProgramImage(String programImage) {
        this.programImage = programImage;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRewardImage(String rewardImage) {
        this.rewardImage = rewardImage;
    }

    public void setRewardQty(Integer rewardQty) {
        this.rewardQty = rewardQty;
    }

    public void setRewardQtyName(String rewardQtyName) {
        this.rewardQtyName = rewardQtyName;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalNumber(Integer totalNumber) {
        this.totalNumber = totalNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getAccruedNumber() {
        return accruedNumber;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getBrandOid() {
        return brandOid;
    }

    public long getBurnRuleId() {
        return burnRuleId;
    }

    public String getFreeProductType() {
        return freeProductType;
    }

    public String getIsDisplayHomeScreen() {
        return isDisplayHomeScreen;
    }

    public String getLocale() {
        return locale;
    }

    public @TypeConverters List<StampCard> getPastRewards() {
        return pastRewards;
    }

    public String getProgramImage() {
        return programImage;
    }

    public String getRegion() {
        return region;
    }

    public String getRewardImage() {
        return rewardImage;
    }

    public Integer getRewardQty() {
        return rewardQty;
    }

    public String getRewardQtyName() {
        return rewardQtyName;
    }

    public String getRewardType() {
        return rewardType;
    }

    public long getId() {
        return id;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalNumber() {
        return totalNumber;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Writes the two longs first, then strings and flag-prefixed ints in a fixed sequence. Any
     * field added or moved here must be mirrored at the same position in RewardModel(Parcel), or
     * every later field is read from the wrong offset.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.burnRuleId);
        dest.writeString(this.brandName);
        dest.writeString(this.ruleName);
        dest.writeString(this.ruleDesc);
        dest.writeString(this.bgColor);
        dest.writeString(this.rewardImage);
        dest.writeString(this.brandLogo);
        dest.writeString(this.programImage);
        dest.writeString(this.rewardType);
        dest.writeString(this.termsAndConditions);
        // rewardQty, totalCount and brandOid may be null, so each is written with a presence byte.
        if (this.rewardQty == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.rewardQty);
        }
        dest.writeString(this.rewardQtyName);
        // totalNumber and accruedNumber use the same flag scheme. For example, accruedNumber 3
        // writes byte 1 and then int 3, while null writes only byte 0.
        if (this.totalNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalNumber);
        }
        if (this.accruedNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.accruedNumber);
        }
        dest.writeString(this.locale);
        dest.writeString(this.region);
        dest.writeString(this.userId);
        dest.writeInt(this.ignored);
        dest.writeString(this.isDisplayHomeScreen);
        if (this.totalCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.totalCount);
        }
        if (this.brandOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.brandOid);
        }
        dest.writeString(this.freeProductType);
        // Writes the list size, then each StampCard through its own parcelling.
        dest.writeTypedList(this.pastRewards);
    }

    public void setAccruedNumber(Integer accruedNumber) {
        this.accruedNumber = accruedNumber;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    /**
     * Reads the fields back in writeToParcel's exact order. When a flag byte is 0, the following
     * readInt is skipped, which keeps the read position aligned because no int was written in that
     * case.
     */
    protected RewardModel(Parcel in) {
        this.id = in.readLong();
        this.burnRuleId = in.readLong();
        this.brandName = in.readString();
        this.ruleName = in.readString();
        this.ruleDesc = in.readString();
        this.bgColor = in.readString();
        this.rewardImage = in.readString();
        this.brandLogo = in.readString();
        this.programImage = in.readString();
        this.rewardType = in.readString();
        this.termsAndConditions = in.readString();
        // A missing rewardQty, totalCount or brandOid is read back as 0, so none is null
        // after unparcelling.
        this.rewardQty = in.readByte() == 0 ? 0 : in.readInt();
        this.rewardQtyName = in.readString();
        // A missing value is read back as 0.
        if (in.readByte() == 0) {
            this.totalNumber = 0;
        } else {
            this.totalNumber = in.readInt();
        }
        if (in.readByte() == 0) {
            this.accruedNumber = 0;
        } else {
            this.accruedNumber = in.readInt();
        }
        this.locale = in.readString();
        this.region = in.readString();
        this.userId = in.readString();
        this.ignored = in.readInt();
        this.isDisplayHomeScreen = in.readString();
        this.totalCount = in.readByte() == 0 ? 0 : in.readInt();
        this.brandOid = in.readByte() == 0 ? 0 : in.readInt();
        this.freeProductType = in.readString();
        // Rebuilds the list with StampCard.CREATOR. A list written as null comes back null, and an
        // empty list comes back as an empty list.
        this.pastRewards = in.createTypedArrayList(StampCard.CREATOR);
    }
}
