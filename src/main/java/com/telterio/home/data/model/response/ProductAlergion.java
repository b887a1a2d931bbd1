/*
 * Holds a name and an image path, read by Gson from the annotated keys and carried through an
 * Android Parcel as two strings.
 */
package com.telterio.home.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductAlergion implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("imgPath")
    @Expose
    private String imgPath;

    public ProductAlergion(String name, String imgPath) {
        this.name = name;
        this.imgPath = imgPath;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getName() {
        return name;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setName(String name) {
        this.name = name;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes name before imgPath, and the Parcel constructor reads them in the same order, so
     * reordering one side alone swaps the two values. writeString also carries null.
     */
    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.imgPath);
    }

    protected ProductAlergion(android.os.Parcel in) {
        this.name = in.readString();
        this.imgPath = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when unparcelling; newArray serves reads of
     * typed arrays.
     */
    public static final Parcelable.Creator<ProductAlergion> CREATOR = new Parcelable.Creator<ProductAlergion>() {
        @Override
        public ProductAlergion createFromParcel(android.os.Parcel source) {
            return new ProductAlergion(source);
        }

        @Override
        public ProductAlergion[] newArray(int size) {
            return new ProductAlergion[size];
        }
    };
}
