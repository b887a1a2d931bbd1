/*
 * Holds a golf membership's renewal date, amount, number and currency as read from JSON, and
 * parcels them in declaration order with a presence byte before the nullable amount. The Parcel
 * constructor and CREATOR come after writeToParcel in the source, but reading and writing still
 * follow the same field order.
 */
package com.telterio.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GolfMembershipDetails implements Parcelable {

    @SerializedName("renewalDate")
    @Expose
    private String renewalDate;
    /**
     * A whole number, so a JSON amount with a fractional part cannot be parsed into it; the unit
     * comes only from the separate currency string.
     */
    @SerializedName("membershipAmount")
    @Expose
    private Integer membershipAmount;
    @SerializedName("membershipNumber")
    @Expose
    private String membershipNumber;
    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Builds an empty instance with every field null, for code that fills it through setters.
     */
    public GolfMembershipDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getMembershipAmount() {
        return membershipAmount;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public String getRenewalDate() {
        return renewalDate;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setMembershipAmount(Integer membershipAmount) {
        this.membershipAmount = membershipAmount;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(renewalDate);
        // Example: amount 250 writes byte 1 then int 250, while null writes byte 0 only, and
        // membershipNumber follows directly.
        if (membershipAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(membershipAmount);
        }
        dest.writeString(membershipNumber);
        dest.writeString(currency);
    }

    /**
     * Mirrors writeToParcel: renewalDate, then the amount guarded by its marker byte, then
     * membershipNumber and currency.
     */
    protected GolfMembershipDetails(Parcel in) {
        renewalDate = in.readString();
        if (in.readByte() == 0) {
            membershipAmount = null;
        } else {
            membershipAmount = in.readInt();
        }
        membershipNumber = in.readString();
        currency = in.readString();
    }

    public static final Creator<GolfMembershipDetails> CREATOR = new Creator<GolfMembershipDetails>() {
        @Override
        public GolfMembershipDetails createFromParcel(Parcel in) {
            return new GolfMembershipDetails(in);
        }

        @Override
        public GolfMembershipDetails[] newArray(int size) {
            return new GolfMembershipDetails[size];
        }
    };
}
