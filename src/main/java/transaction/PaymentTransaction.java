/*
 * Describes a payment, with its transaction id, paid amount and list of TenderDetail entries, for
 * Gson and for passing as a Parcelable; the setters let callers build one by hand. The parcel
 * holds txnOid, a presence byte with an optional paidAmount, then the tender list, and the Parcel
 * constructor reads them back in that order.
 */
package transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentTransaction   implements Parcelable {

    @SerializedName("txnOid")
    @Expose
    private long txnOid;
    @SerializedName("paidAmount")
    @Expose
    private Double paidAmount;
    @SerializedName("tenderDetails")
    @Expose
    private List<TenderDetail> tenderDetails = null;

    public PaymentTransaction() {
    }


    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setTenderDetails(List<TenderDetail> tenderDetails) {
        this.tenderDetails = tenderDetails;
    }

    public void setTxnOid(long txnOid) {
        this.txnOid = txnOid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.txnOid);
        if (this.paidAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(this.paidAmount);
        }
        // writeTypedList writes a count and then each TenderDetail through its own writeToParcel;
        // a null list is recorded as such and comes back null.
        parcel.writeTypedList(this.tenderDetails);
    }

    protected PaymentTransaction(Parcel in) {
        this.txnOid = in.readLong();
        if (in.readByte() == 0) {
            this.paidAmount = null;
        } else {
            this.paidAmount = in.readDouble();
        }
        // TenderDetail.CREATOR rebuilds each element, so this read depends on TenderDetail's write
        // and read order matching.
        this.tenderDetails = in.createTypedArrayList(TenderDetail.CREATOR);
    }

    public static final Creator<PaymentTransaction> CREATOR = new Creator<PaymentTransaction>() {
        @Override
        public PaymentTransaction createFromParcel(Parcel in) {
            return new PaymentTransaction(in);
        }

        @Override
        public PaymentTransaction[] newArray(int size) {
            return new PaymentTransaction[size];
        }
    };
}
