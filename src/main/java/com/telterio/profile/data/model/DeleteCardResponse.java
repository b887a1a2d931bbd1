/*
 * Carries the result of deleting a saved card: the customer and card ids, a deletion status, and
 * an error code and description, mapped from snake_case JSON keys by Gson. It can be passed as a
 * Parcelable or written with Java serialization. The no-argument constructor creates an empty
 * instance with every field null.
 */
package com.telterio.profile.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeleteCardResponse implements Serializable, Parcelable
{

    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("customer_card_id")
    @Expose
    private String customerCardId;
    @SerializedName("error_desc")
    @Expose
    private String errorDesc;
    @SerializedName("deletion_status")
    @Expose
    private Integer deletionStatus;
    @SerializedName("error_code")
    @Expose
    private String errorCode;
    /**
     * The fixed value keeps serialized forms readable while the field layout stays compatible,
     * instead of relying on a computed default.
     */
    private final static long serialVersionUID = -3003315174873192640L;

    public final static Parcelable.Creator<DeleteCardResponse> CREATOR = new Creator<DeleteCardResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public DeleteCardResponse createFromParcel(Parcel in) {
            return new DeleteCardResponse(in);
        }

        public DeleteCardResponse[] newArray(int size) {
            return (new DeleteCardResponse[size]);
        }

    }
            ;

    /**
     * Reads the five fields in exactly the order writeToParcel writes them. readValue reads a type
     * marker stored with each value, so a null field comes back as null without the separate flag
     * byte that a bare int would need.
     */
    protected DeleteCardResponse(Parcel in) {
        this.customerId = ((String) in.readValue((String.class.getClassLoader())));
        this.customerCardId = ((String) in.readValue((String.class.getClassLoader())));
        this.errorDesc = ((String) in.readValue((String.class.getClassLoader())));
        this.deletionStatus = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.errorCode = ((String) in.readValue((String.class.getClassLoader())));
    }

    public DeleteCardResponse() {
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerCardId() {
        return customerCardId;
    }

    public void setCustomerCardId(String customerCardId) {
        this.customerCardId = customerCardId;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public Integer getDeletionStatus() {
        return deletionStatus;
    }

    public void setDeletionStatus(Integer deletionStatus) {
        this.deletionStatus = deletionStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Any field may be null, because writeValue writes a null marker for it; this lets
     * deletionStatus stay an Integer instead of turning into 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(customerId);
        dest.writeValue(customerCardId);
        dest.writeValue(errorDesc);
        dest.writeValue(deletionStatus);
        dest.writeValue(errorCode);
    }

}
