/*
 * Holds one tender line of a payment: id, code, value and merchant wallet id from JSON, plus a
 * label and a note marked for Room to skip. As a Parcelable it writes the nullable id behind a
 * presence byte, then code, value, label, note and merchant wallet id, and the Parcel constructor
 * reads that same order. PaymentTransaction parcels its list of these through this class's
 * CREATOR.
 */
package transaction;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TenderDetail implements Parcelable {

    @SerializedName("tenderDetailsOid")
    @Expose
    private Integer tenderDetailsOid;
    @SerializedName("tenderCode")
    @Expose
    private String tenderCode;
    @SerializedName("tenderValue")
    @Expose
    private double tenderValue;
    @SerializedName("merchantWalletOid")
    @Expose
    private String merchantWalletOid;
    /**
     * Has no JSON keys and is skipped by Room, but it is still parcelled, so a label set on one
     * instance survives being passed in a parcel.
     */
    @Ignore
    private String tenderLabel;
    @Ignore
    private String tenderNote;

    public TenderDetail() {
    }

    public void setTenderCode(String tenderCode) {
        this.tenderCode = tenderCode;
    }

    public void setTenderValue(double tenderValue) {
        this.tenderValue = tenderValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (this.tenderDetailsOid == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.tenderDetailsOid);
        }
        // The parcel order differs from the declaration order because merchantWalletOid is written
        // last; the constructor mirrors this, so both must change together.
        parcel.writeString(this.tenderCode);
        parcel.writeDouble(this.tenderValue);
        parcel.writeString(this.tenderLabel);
        parcel.writeString(this.tenderNote);
        parcel.writeString(this.merchantWalletOid);
    }

    protected TenderDetail(Parcel in) {
        if (in.readByte() == 0) {
            this.tenderDetailsOid = null;
        } else {
            this.tenderDetailsOid = in.readInt();
        }
        this.tenderCode = in.readString();
        this.tenderValue = in.readDouble();
        this.tenderLabel = in.readString();
        this.tenderNote = in.readString();
        this.merchantWalletOid = in.readString();
    }

    public static final Creator<TenderDetail> CREATOR = new Creator<TenderDetail>() {
        @Override
        public TenderDetail createFromParcel(Parcel in) {
            return new TenderDetail(in);
        }

        @Override
        public TenderDetail[] newArray(int size) {
            return new TenderDetail[size];
        }
    };
}
