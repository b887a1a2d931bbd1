/*
 * Value object for one slide: an int image id, an image URL, a heading, a text and an extra
 * untyped object. Gson maps the fields under their SerializedName keys. The Parcelable path writes
 * imageId, imageUrl, heading and text in that order, and the Parcel constructor reads them back in
 * the same order.
 */
package com.telterio.login.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SliderModel implements Parcelable {

    @Expose
    @SerializedName("text")
    private String text;
    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    /**
     * As an int, imageId is 0 when it is never set or missing from the JSON.
     */
    @Expose
    @SerializedName("imageId")
    private int imageId;
    /**
     * Typed as Object, so Gson serializes it by its runtime class. On reading, Gson fills it with
     * maps, lists, strings, doubles or booleans.
     */
    @Expose
    @SerializedName("object")
    private Object object;

    public SliderModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getHeading() {
        return this.heading;
    }

    public int getImageId() {
        return this.imageId;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Object getObject() {
        return this.object;
    }

    public String getText() {
        return this.text;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // imageId goes first, as an int. The Parcel constructor must read an int first, or every
        // later string read shifts by one field.
        dest.writeInt(this.imageId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.heading);
        dest.writeString(this.text);
    }

    /**
     * Sets four fields in one step; object is left null.
     */
    public SliderModel(int imageId, String heading, String text, String imageUrl) {
        this.imageId = imageId;
        this.heading = heading;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them.
     */
    protected SliderModel(Parcel in) {
        this.imageId = in.readInt();
        this.imageUrl = in.readString();
        this.heading = in.readString();
        this.text = in.readString();
    }

    public static final Parcelable.Creator<SliderModel> CREATOR = new Parcelable.Creator<SliderModel>() {
        @Override
        public SliderModel createFromParcel(Parcel source) {
            return new SliderModel(source);
        }

        @Override
        public SliderModel[] newArray(int size) {
            return new SliderModel[size];
        }
    };
}
