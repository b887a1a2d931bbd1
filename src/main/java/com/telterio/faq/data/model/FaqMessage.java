/*
 * Carries a server message with an optional timestamp. It is mapped from JSON by Gson, can be
 * parcelled between components, and exposes only the message through a getter.
 */
package com.telterio.faq.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqMessage implements Parcelable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    public final static Creator<FaqMessage> CREATOR = new Creator<FaqMessage>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FaqMessage createFromParcel(Parcel in) {
            return new FaqMessage(in);
        }

        public FaqMessage[] newArray(int size) {
            return (new FaqMessage[size]);
        }

    }
            ;

    protected FaqMessage(Parcel in) {
        // A presence byte comes before the timestamp. A 0 means null and no int follows; any other
        // value means an int comes next. The message string is read last, matching writeToParcel.
        if (in.readByte() == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = in.readInt();
        }
        this.message = in.readString();
    }

    public String getMessage() {
        return message;
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timestamp);
        }
        dest.writeString(message);
    }

}
