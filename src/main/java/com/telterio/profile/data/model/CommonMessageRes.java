/*
 * Holds a server reply with a message, a status, an optional timestamp and a notification count,
 * read from JSON through Gson's SerializedName keys and passed between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel must handle the four fields in the same
 * order: timestamp, message, status, notificationCount. Otherwise every field after the first
 * mismatch is read wrongly.
 */
package com.telterio.profile.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonMessageRes implements Parcelable
{

    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("notificationCount")
    @Expose
    private int notificationCount;

    public final static Parcelable.Creator<CommonMessageRes> CREATOR = new Creator<CommonMessageRes>() {


        @SuppressWarnings({
                "unchecked"
        })
        public CommonMessageRes createFromParcel(Parcel in) {
            return new CommonMessageRes(in);
        }

        public CommonMessageRes[] newArray(int size) {
            return (new CommonMessageRes[size]);
        }

    };

    /**
     * A leading byte of 0 means the timestamp was null and no int follows; any other value means
     * an int follows.
     */
    protected CommonMessageRes(Parcel in) {
        if (in.readByte() == 0) {
            this.timestamp = null;
        } else {
            this.timestamp = in.readInt();
        }
        this.message = in.readString();
        this.status = in.readString();
        this.notificationCount = in.readInt();
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(int notificationCount) {
        this.notificationCount = notificationCount;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a timestamp of 1700 writes byte 1 and then the int 1700. A null timestamp
        // writes only byte 0, which the constructor maps back to null rather than to 0.
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timestamp);
        }
        dest.writeString(message);
        dest.writeString(status);
        dest.writeInt(notificationCount);
    }
}
