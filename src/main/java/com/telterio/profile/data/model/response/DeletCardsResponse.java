/*
 * Carries the server's message and timestamp after a card deletion, read from JSON by the
 * SerializedName keys and passed between components as a Parcel.
 */
package com.telterio.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeletCardsResponse implements Parcelable {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stored as Integer, so a JSON number outside the int range makes Gson fail instead of being
     * narrowed.
     */
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;

    /**
     * Reads timestamp before message to match writeToParcel, even though the fields are declared
     * the other way round.
     */
    protected DeletCardsResponse(Parcel in) {
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readInt();
        }
        message = in.readString();
    }

    public static final Creator<DeletCardsResponse> CREATOR = new Creator<DeletCardsResponse>() {
        @Override
        public DeletCardsResponse createFromParcel(Parcel in) {
            return new DeletCardsResponse(in);
        }

        @Override
        public DeletCardsResponse[] newArray(int size) {
            return new DeletCardsResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: timestamp 1000 writes byte 1 then int 1000, while null writes byte 0 alone;
        // message follows as a string in both cases.
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timestamp);
        }
        dest.writeString(message);
    }
}
