/*
 * Press release record parsed by Gson from the API's JSON and made Parcelable so it can travel in
 * Bundles or Intents. In the parcel, each of the two nullable Integers is written as a presence
 * byte followed by its int, then eight strings follow in a fixed order. The Parcel constructor
 * reads them back in exactly that order. Getters exist only for content, image path, publish-from
 * date and title.
 */
package com.telterio.news.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PressRelease implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<PressRelease> CREATOR = new Creator<PressRelease>() {
        @Override
        public PressRelease createFromParcel(Parcel in) {
            return new PressRelease(in);
        }

        @Override
        public PressRelease[] newArray(int size) {
            return new PressRelease[size];
        }
    };
    @SerializedName("brandOid")
    @Expose
    private Integer brandOid;
    @SerializedName("pressReleaseOid")
    @Expose
    private Integer pressReleaseOid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    @SerializedName("publishFromDate")
    @Expose
    private String publishFromDate;
    @SerializedName("publishToDate")
    @Expose
    private String publishToDate;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("brandLogo")
    @Expose
    private String brandLogo;
    @SerializedName("brandName")
    @Expose
    private String brandName;

    /**
     * A 0 byte means the Integer was null and no int follows. The reads must mirror writeToParcel
     * step for step, or every later field shifts onto the wrong value.
     */
    protected PressRelease(Parcel in) {
        if (in.readByte() == 0) {
            brandOid = null;
        } else {
            brandOid = in.readInt();
        }
        if (in.readByte() == 0) {
            pressReleaseOid = null;
        } else {
            pressReleaseOid = in.readInt();
        }
        title = in.readString();
        content = in.readString();
        imagePath = in.readString();
        publishFromDate = in.readString();
        publishToDate = in.readString();
        status = in.readString();
        brandLogo = in.readString();
        brandName = in.readString();
    }

    public String getContent() {
        return content;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getPublishFromDate() {
        return publishFromDate;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt cannot take a null Integer, so a flag byte goes first. A null brandOid writes
        // only 0, while a brandOid of 5 writes 1 and then 5.
        if (brandOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(brandOid);
        }
        if (pressReleaseOid == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(pressReleaseOid);
        }
        // writeString accepts null, so the string fields need no presence flag.
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(imagePath);
        dest.writeString(publishFromDate);
        dest.writeString(publishToDate);
        dest.writeString(status);
        dest.writeString(brandLogo);
        dest.writeString(brandName);
    }
}
