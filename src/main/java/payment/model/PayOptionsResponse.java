/*
 * List of a customer's saved payment options plus error fields, filled by Gson and passed through
 * Parcels. writeToParcel writes a list count, or -1 for a null list, then each card's eight
 * values, then three outer values. The Parcel constructor reads that count, rebuilds each card
 * with readCard in the same field order, and then reads the outer values. For example, two cards
 * produce the int 2, then 16 values, then 3 values. A null list and an empty list stay distinct
 * after the round trip.
 */
package payment.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayOptionsResponse implements Serializable, Parcelable
{

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private final static long serialVersionUID = 5010841333010531240L;
    /**
     * Stays null when the JSON has no "pay_Opt_List" key, and writeToParcel encodes that case as
     * -1.
     */
    @SerializedName("pay_Opt_List")
    @Expose
    public List<CustomerCard> payOptList = null;
    @SerializedName("error_desc")
    @Expose
    public String errorDesc;
    @SerializedName("customer_id")
    @Expose
    public String customerId;
    @SerializedName("error_code")
    @Expose
    public String errorCode;

    public PayOptionsResponse() {
    }

    public final static Parcelable.Creator<PayOptionsResponse> CREATOR = new Creator<PayOptionsResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public PayOptionsResponse createFromParcel(Parcel in) {
            return new PayOptionsResponse(in);
        }

        public PayOptionsResponse[] newArray(int size) {
            return (new PayOptionsResponse[size]);
        }

    }
            ;

    protected PayOptionsResponse(Parcel in) {
        int cardCount = in.readInt();
        // A count of -1 leaves payOptList null; a count of 0 yields an empty list, which keeps the
        // null and empty cases distinct.
        if (cardCount >= 0) {
            this.payOptList = new ArrayList<CustomerCard>();
            for (int i = 0; i < cardCount; i++) {
                this.payOptList.add(readCard(in));
            }
        }
        this.errorDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.customerId = ((String) in.readValue((String.class.getClassLoader())));
        this.errorCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Reads the eight card values in the order CustomerCard.writeToParcel writes them. This is the
     * only way cards are rebuilt from a Parcel, because CustomerCard declares no CREATOR.
     */
    private CustomerCard readCard(Parcel in) {
        CustomerCard card = new CustomerCard();
        card.customerCardId = ((String) in.readValue((String.class.getClassLoader())));
        card.customerCardLabel = ((String) in.readValue((String.class.getClassLoader())));
        card.customerPayoptType = ((String) in.readValue((String.class.getClassLoader())));
        card.customerCardType = ((String) in.readValue((String.class.getClassLoader())));
        card.customerCardName = ((String) in.readValue((String.class.getClassLoader())));
        card.customerCardNo = ((String) in.readValue((String.class.getClassLoader())));
        card.customerEmail = ((String) in.readValue((String.class.getClassLoader())));
        card.customerPhoneNumber = ((String) in.readValue((String.class.getClassLoader())));
        return card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the card count (-1 for no list) followed by each card's own writeToParcel output.
        if (payOptList == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(payOptList.size());
            for (CustomerCard card : payOptList) {
                card.writeToParcel(dest, flags);
            }
        }
        dest.writeValue(errorDesc);
        dest.writeValue(customerId);
        dest.writeValue(errorCode);
    }

    /**
     * This is a non-static inner class, so each card holds a reference to its enclosing
     * PayOptionsResponse. readCard's new CustomerCard() binds to the instance being unparceled,
     * and Java serialization of a card also carries the outer object.
     */
    public class CustomerCard implements Serializable, Parcelable
    {

        private final static long serialVersionUID = -6918042689241378474L;
        @SerializedName("customer_card_id")
        @Expose
        public String customerCardId;
        @SerializedName("customer_card_label")
        @Expose
        public String customerCardLabel;
        @SerializedName("customer_payopt_type")
        @Expose
        public String customerPayoptType;
        @SerializedName("customer_card_type")
        @Expose
        public String customerCardType;
        @SerializedName("customer_card_name")
        @Expose
        public String customerCardName;
        @SerializedName("customer_card_no")
        @Expose
        public String customerCardNo;
        @SerializedName("customer_email")
        @Expose
        public String customerEmail;
        @SerializedName("customer_phone_number")
        @Expose
        public String customerPhoneNumber;

        @Override
        public int describeContents() {
            return  0;
        }

        /**
         * Writes the eight fields in the order readCard expects; it is called only from the outer
         * writeToParcel, after the count.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(customerCardId);
            dest.writeValue(customerCardLabel);
            dest.writeValue(customerPayoptType);
            dest.writeValue(customerCardType);
            dest.writeValue(customerCardName);
            dest.writeValue(customerCardNo);
            dest.writeValue(customerEmail);
            dest.writeValue(customerPhoneNumber);
        }
    }

}
