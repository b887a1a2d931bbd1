/*
 * Holds one saved card's number, expiry, holder name, type, token and id as read from a JSON
 * response, and copies them through a Parcel so a card can be handed between Android components.
 * All five strings are written first and the int id last, and the Parcel constructor reads them
 * back in the same order.
 */
package com.telterio.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDetail implements Parcelable {
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;
    @SerializedName("expiry")
    @Expose
    private String expiry;
    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("cardToken")
    @Expose
    private String cardToken;
    /**
     * A primitive int, so a JSON response without cardId leaves it at 0 rather than null, and it
     * is parceled without a presence byte.
     */
    @SerializedName("cardId")
    @Expose
    private int cardId;

    /**
     * Must mirror writeToParcel field for field, because a Parcel stores values in sequence
     * without names.
     */
    protected CardDetail(Parcel in) {
        cardNumber = in.readString();
        expiry = in.readString();
        cardHolderName = in.readString();
        cardType = in.readString();
        cardToken = in.readString();
        cardId = in.readInt();
    }

    /**
     * Android requires this public static field named CREATOR to rebuild a CardDetail from a
     * Parcel; newArray supplies arrays of the requested size.
     */
    public static final Creator<CardDetail> CREATOR = new Creator<CardDetail>() {
        @Override
        public CardDetail createFromParcel(Parcel in) {
            return new CardDetail(in);
        }

        @Override
        public CardDetail[] newArray(int size) {
            return new CardDetail[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public int getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardToken() {
        return cardToken;
    }

    public String getCardType() {
        return cardType;
    }

    public String getExpiry() {
        return expiry;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(expiry);
        dest.writeString(cardHolderName);
        dest.writeString(cardType);
        dest.writeString(cardToken);
        dest.writeInt(cardId);
    }
}
