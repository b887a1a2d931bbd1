/*
 * Gson model of an order reply whose fields are public and bound to the JSON keys shown. The
 * protected constructor reads seven values from a Parcel in the order encReq, postData, transURL,
 * status, key, errorDescription, pgName. CREATOR rebuilds instances through that constructor, so
 * whatever writes the parcel must use that order.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderResponse {

    @SerializedName("encReq")
    @Expose
    public String encReq;
    @SerializedName("postData")
    @Expose
    public String postData;
    @SerializedName("transURL")
    @Expose
    public String transURL;
    @SerializedName("pgName")
    @Expose
    public String pgName;
    /**
     * Boxed, so a status missing from the JSON stays null rather than 0.
     */
    @SerializedName("status")
    @Expose
    public Integer status;
    @SerializedName("error_desc")
    @Expose
    public String errorDescription;
    @SerializedName("key")
    @Expose
    public String key;

    /**
     * Only accessor declared; every other field is read directly.
     */
    public String getErrorDescription ( ) {
        return errorDescription;
    }



    /**
     * Builds instances and arrays from a Parcel by delegating to the protected constructor.
     */
    public static final Parcelable.Creator<OrderResponse> CREATOR = new Parcelable.Creator<OrderResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public OrderResponse createFromParcel(Parcel in) {
            return new OrderResponse(in);
        }

        public OrderResponse[] newArray(int size) {
            return (new OrderResponse[size]);
        }

    }
            ;

    /**
     * The read order differs from the field declaration order: status comes before key, and pgName
     * comes last.
     */
    protected OrderResponse(Parcel in) {
        this.encReq = ((String) in.readValue((String.class.getClassLoader())));
        this.postData = ((String) in.readValue((String.class.getClassLoader())));
        this.transURL = ((String) in.readValue((String.class.getClassLoader())));
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.key = ((String) in.readValue((String.class.getClassLoader())));
        this.errorDescription = ((String) in.readValue((String.class.getClassLoader())));
        this.pgName = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * No-argument constructor available to Gson and other callers.
     */
    public OrderResponse() {
    }


}
