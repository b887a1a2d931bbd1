/*
 * Order-status reply filled by Gson from JSON and passed between Android components as a
 * Parcelable. Its four string fields go into the Parcel with writeString and come back with
 * readString in the same order: order status, transaction id, error description, error code. Only
 * the order status and the error description have getters.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatusResponse implements Parcelable {

    @SerializedName("order_status")
    @Expose
    private String orderStatus;
    @SerializedName("transaction_id")
    @Expose
    private String txnId;
    @SerializedName("error_desc")
    @Expose
    private String errorDesc;
    @SerializedName("error_code")
    @Expose
    private String errorCode;

    public String getErrorDesc ( ) {
        return errorDesc;
    }

    public String getOrderStatus ( ) {
        return orderStatus;
    }



    /**
     * Android uses this CREATOR to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<OrderStatusResponse> CREATOR = new Creator<OrderStatusResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OrderStatusResponse createFromParcel(Parcel in) {
            return new OrderStatusResponse(in);
        }

        public OrderStatusResponse[] newArray(int size) {
            return (new OrderStatusResponse[size]);
        }

    }
            ;

    /**
     * The read order must match writeToParcel exactly; swapping two lines would swap those fields'
     * values.
     */
    protected OrderStatusResponse(Parcel in) {
        this.orderStatus = in.readString();
        this.txnId = in.readString();
        this.errorDesc = in.readString();
        this.errorCode = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderStatus);
        dest.writeString(txnId);
        dest.writeString(errorDesc);
        dest.writeString(errorCode);
    }

}
