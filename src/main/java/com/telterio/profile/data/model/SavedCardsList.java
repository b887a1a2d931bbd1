/*
 * Holds a customer's saved payment options as returned by the server: a list of PayOptList entries
 * plus the customer id and an error code and description, each filled by Gson from its
 * SerializedName key. The outer object and each entry implement both Parcelable and Serializable,
 * so the whole structure can travel in a Parcel or through Java serialization. writeToParcel
 * writes the list and then the three strings, and the Parcel constructor reads them back in that
 * order, rebuilding each PayOptList through its own CREATOR. Fields are public and have no
 * setters, so callers assign them directly.
 */
package com.telterio.profile.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SavedCardsList implements Serializable, Parcelable
{

    /**
     * On a no-argument instance this starts as null, so getPayOptList can return null until Gson
     * or a caller fills it. An unparceled copy always starts with a new list instead.
     */
    @SerializedName("pay_Opt_List")
    @Expose
    public List<PayOptList> payOptList = null;
    @SerializedName("error_desc")
    @Expose
    public String errorDesc;
    @SerializedName("customer_id")
    @Expose
    public String customerId;
    @SerializedName("error_code")
    @Expose
    public String errorCode;
    /**
     * Java serialization of this object also serializes payOptList, so PayOptList must stay
     * Serializable too, and it is.
     */
    private final static long serialVersionUID = 5010841333010531240L;

    public final static Parcelable.Creator<SavedCardsList> CREATOR = new Creator<SavedCardsList>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SavedCardsList createFromParcel(Parcel in) {
            return new SavedCardsList(in);
        }

        public SavedCardsList[] newArray(int size) {
            return (new SavedCardsList[size]);
        }

    }
            ;

    /**
     * A new ArrayList is created first because readList adds the parceled entries into the list it
     * is given. The PayOptList class loader lets the Parcel find PayOptList.CREATOR for each
     * element.
     */
    protected SavedCardsList(Parcel in) {
        this.payOptList = new ArrayList<PayOptList>();
        in.readList(this.payOptList, (PayOptList.class.getClassLoader()));
        this.errorDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.customerId = ((String) in.readValue((String.class.getClassLoader())));
        this.errorCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    public SavedCardsList() {
    }

    public List<PayOptList> getPayOptList() {
        return payOptList;
    }


    public String getErrorDesc() {
        return errorDesc;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getErrorCode() {
        return errorCode;
    }


    /**
     * PayOptList is a static nested class, so no instance needs an enclosing SavedCardsList,
     * and its CREATOR is a static field.
     */
    public static class PayOptList implements Serializable, Parcelable
    {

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
        private final static long serialVersionUID = -6918042689241378474L;

        public final static Parcelable.Creator<PayOptList> CREATOR = new Creator<PayOptList>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public PayOptList createFromParcel(Parcel in) {
                return new PayOptList(in);
            }

            public PayOptList[] newArray(int size) {
                return (new PayOptList[size]);
            }

        }
                ;

        /**
         * Reads the eight strings in the same order writeToParcel writes them: card id, label, pay
         * option type, card type, name, number, email, phone number. Swapping two lines on only
         * one side would silently put values into the wrong fields.
         */
        protected PayOptList(Parcel in) {
            this.customerCardId = ((String) in.readValue((String.class.getClassLoader())));
            this.customerCardLabel = ((String) in.readValue((String.class.getClassLoader())));
            this.customerPayoptType = ((String) in.readValue((String.class.getClassLoader())));
            this.customerCardType = ((String) in.readValue((String.class.getClassLoader())));
            this.customerCardName = ((String) in.readValue((String.class.getClassLoader())));
            this.customerCardNo = ((String) in.readValue((String.class.getClassLoader())));
            this.customerEmail = ((String) in.readValue((String.class.getClassLoader())));
            this.customerPhoneNumber = ((String) in.readValue((String.class.getClassLoader())));
        }

        public PayOptList() {
        }

        public String getCustomerCardId() {
            return customerCardId;
        }

        public String getCustomerCardLabel() {
            return customerCardLabel;
        }

        public String getCustomerPayoptType() {
            return customerPayoptType;
        }

        public String getCustomerCardType() {
            return customerCardType;
        }

        public String getCustomerCardName() {
            return customerCardName;
        }

        public String getCustomerCardNo() {
            return customerCardNo;
        }

        public String getCustomerEmail() {
            return customerEmail;
        }

        public String getCustomerPhoneNumber() {
            return customerPhoneNumber;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Every field goes through writeValue, so any of them may be null and still read back as
         * null.
         */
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


    public int describeContents() {
        return 0;
    }

    /**
     * writeList writes the element count and then each PayOptList with its class name and its own
     * writeToParcel, so the entries keep all eight fields across the Parcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(payOptList);
        dest.writeValue(errorDesc);
        dest.writeValue(customerId);
        dest.writeValue(errorCode);
    }

}
