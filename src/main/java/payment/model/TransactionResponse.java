/*
 * Transaction reply filled by Gson and passed between Android components as a Parcelable. Its
 * three numeric fields are primitive longs, so a key missing from the JSON leaves 0 rather than
 * null. The Parcel round trip writes and reads the transaction id, the bill amount, the timestamp
 * and the message in that order. Any change must keep writeToParcel and the Parcel constructor in
 * step.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResponse implements Parcelable{

    @SerializedName("txnOid")
    @Expose
    private long txnOid;
    @SerializedName("billAmount")
    @Expose
    private long billAmount;
    @SerializedName("timestamp")
    @Expose
    private long timestamp;
    @SerializedName("message")
    @Expose
    private String message;


    /**
     * Android uses this CREATOR to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<TransactionResponse> CREATOR = new Creator<TransactionResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public TransactionResponse createFromParcel(Parcel in) {
            return new TransactionResponse(in);
        }

        public TransactionResponse[] newArray(int size) {
            return (new TransactionResponse[size]);
        }

    }
            ;

    /**
     * The read order must match writeToParcel: the three longs come first, then the message
     * string.
     */
    protected TransactionResponse(Parcel in) {
        this.txnOid = in.readLong();
        this.billAmount = in.readLong();
        this.timestamp = in.readLong();
        this.message = in.readString();
    }

    public TransactionResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(txnOid);
        dest.writeLong(billAmount);
        dest.writeLong(timestamp);
        dest.writeString(message);
    }
}
