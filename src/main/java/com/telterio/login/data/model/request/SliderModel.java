package com.telterio.login.data.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Object field "object" goes through Gson but is never written to the Parcel, so it comes back
 * null after parcelling.
 */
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
    @Expose
    @SerializedName("imageId")
    private int imageId;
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

    public void setHeading(String heading2) {
        this.heading = heading2;
    }

    public void setImageId(int imageId2) {
        this.imageId = imageId2;
    }

    public void setImageUrl(String imageUrl2) {
        this.imageUrl = imageUrl2;
    }

    public void setObject(Object object2) {
        this.object = object2;
    }

    public void setText(String text2) {
        this.text = text2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is imageId, imageUrl, heading, text; this differs from the field order, and
        // the reading constructor must match it.
        dest.writeInt(this.imageId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.heading);
        dest.writeString(this.text);
    }

    /**
     * The arguments come in the order id, heading, text, url, which is neither the field order nor
     * the parcel order.
     */
    public SliderModel(int imageId2, String heading2, String text2, String imageUrl2) {
        this.imageId = imageId2;
        this.heading = heading2;
        this.text = text2;
        this.imageUrl = imageUrl2;
    }

    /**
     * Reads in the same sequence as writeToParcel; object is left null.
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
