/*
 * Card-deletion reply that Gson fills from JSON keys and that can also be sent through an Android
 * Parcel or Java serialization. writeToParcel and the Parcel constructor share one field order:
 * customer id, card id, error description, deletion status, error code. Both use writeValue and
 * readValue, so null fields survive the round trip.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardDeletionResponse implements Serializable, Parcelable {

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3003315174873192640L;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("customer_card_id")
    @Expose
    private String customerCardId;
    @SerializedName("error_desc")
    @Expose
    private String errorDesc;
    /**
     * Boxed, so a status missing from the JSON stays null rather than 0.
     */
    @SerializedName("deletion_status")
    @Expose
    private Integer deletionStatus;
    @SerializedName("error_code")
    @Expose
    private String errorCode;

    public CardDeletionResponse() {
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Parcelable.Creator<CardDeletionResponse> CREATOR = new Creator<CardDeletionResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CardDeletionResponse createFromParcel(Parcel in) {
            return new CardDeletionResponse(in);
        }

        public CardDeletionResponse[] newArray(int size) {
            return (new CardDeletionResponse[size]);
        }

    }
            ;

    /**
     * Must read the values in exactly the order writeToParcel writes them, or the fields shift
     * into each other.
     */
    protected CardDeletionResponse(Parcel in) {
        this.customerId = ((String) in.readValue((String.class.getClassLoader())));
        this.customerCardId = ((String) in.readValue((String.class.getClassLoader())));
        this.errorDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.deletionStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errorCode = ((String) in.readValue((String.class.getClassLoader())));
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerId);
        dest.writeValue(customerCardId);
        dest.writeValue(errorDesc);
        dest.writeValue(deletionStatus);
        dest.writeValue(errorCode);
    }


}
