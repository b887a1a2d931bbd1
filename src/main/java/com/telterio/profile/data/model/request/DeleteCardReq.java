/*
 * Holds the one card id sent in a delete-card request and carries it between Android components as
 * a Parcel, using a presence byte so that a null id survives the round trip.
 */
package com.telterio.profile.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteCardReq implements Parcelable {
    @SerializedName("cardId")
    @Expose
    private Integer cardId;

    protected DeleteCardReq(Parcel in) {
        // A 0 marker means writeToParcel saw a null id and wrote no int, so reading an int here
        // would consume the bytes of whatever follows.
        if (in.readByte() == 0) {
            cardId = null;
        } else {
            cardId = in.readInt();
        }
    }

    public DeleteCardReq(Integer cardId) {
        this.cardId = cardId;
    }

    public static final Creator<DeleteCardReq> CREATOR = new Creator<DeleteCardReq>() {
        @Override
        public DeleteCardReq createFromParcel(Parcel in) {
            return new DeleteCardReq(in);
        }

        @Override
        public DeleteCardReq[] newArray(int size) {
            return new DeleteCardReq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 42 writes byte 1 then int 42, while null writes byte 0 alone.
        if (cardId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cardId);
        }
    }
}
