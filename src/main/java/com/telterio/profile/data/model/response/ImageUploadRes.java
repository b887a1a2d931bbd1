/*
 * Carries the result of an image upload, an image path and a timestamp, read from JSON and passed
 * through a Parcel with the timestamp written first behind a presence byte.
 */
package com.telterio.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageUploadRes implements Parcelable {
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;

    /**
     * Reads timestamp before imagePath to match writeToParcel; the declaration order does not
     * decide the Parcel layout.
     */
    protected ImageUploadRes(Parcel in) {
        if (in.readByte() == 0) {
            timestamp = null;
        } else {
            timestamp = in.readInt();
        }
        imagePath = in.readString();
    }

    /**
     * Android rebuilds instances through this public static field named CREATOR.
     */
    public static final Creator<ImageUploadRes> CREATOR = new Creator<ImageUploadRes>() {
        @Override
        public ImageUploadRes createFromParcel(Parcel in) {
            return new ImageUploadRes(in);
        }

        @Override
        public ImageUploadRes[] newArray(int size) {
            return new ImageUploadRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: timestamp 30 writes byte 1 then int 30, while null writes byte 0 and the path
        // string comes straight after.
        if (timestamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timestamp);
        }
        dest.writeString(imagePath);
    }
}
