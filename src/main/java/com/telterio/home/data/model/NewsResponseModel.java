/*
 * Carries a press release feed, made of a timestamp and a list of release entries, that can be
 * filled by Gson or carried through an Android Parcel. Gson uses the no-argument constructors and
 * the annotated keys. The Parcel path writes with writeToParcel and rebuilds through each CREATOR
 * and its protected Parcel constructor. The outer list is written with writeList, which writes
 * each PressReleaseList through its own writeToParcel and restores it through its CREATOR, so both
 * classes must keep their write and read orders in step.
 */
package com.telterio.home.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewsResponseModel implements Parcelable
{

    /**
     * Boxed so that a missing timestamp stays null; writeValue and readValue carry that null
     * through the Parcel unchanged.
     */
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    /**
     * Null until Gson finds the key or the setter runs. After unparcelling it is always a list,
     * and it is left empty when a null list was written.
     */
    @SerializedName("pressReleaseList")
    @Expose
    private List<PressReleaseList> pressReleaseList = null;

    public NewsResponseModel() {
    }

    public List<PressReleaseList> getPressReleaseList() {
        return pressReleaseList;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setPressReleaseList(List<PressReleaseList> pressReleaseList) {
        this.pressReleaseList = pressReleaseList;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes the timestamp first and the list second, and the Parcel constructor reads them in
     * that same order. Any field added here must be read back there at the same position, or every
     * later read is shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(this.timestamp);
        dest.writeList(this.pressReleaseList);
    }

    /**
     * The PressReleaseList class loader lets readList resolve each element's CREATOR while reading
     * the entries.
     */
    protected NewsResponseModel(Parcel in) {
        this.timestamp = (Integer) in.readValue(Integer.class.getClassLoader());
        // readList fills an existing list, so it needs a non-null target
        this.pressReleaseList = new ArrayList<>();
        in.readList(this.pressReleaseList, PressReleaseList.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild the object, so it must stay public,
     * static and named CREATOR; newArray backs reads of typed arrays.
     */
    public static final Parcelable.Creator<NewsResponseModel> CREATOR = new Parcelable.Creator<NewsResponseModel>() {
        @Override
        public NewsResponseModel createFromParcel(Parcel source) {
            return new NewsResponseModel(source);
        }

        @Override
        public NewsResponseModel[] newArray(int size) {
            return new NewsResponseModel[size];
        }
    };

    /**
     * A static nested class, so Gson and its CREATOR can create entries without an outer
     * NewsResponseModel instance.
     */
    public static class PressReleaseList implements Parcelable
    {

        @SerializedName("pressReleaseOid")
        @Expose
        private Integer pressReleaseOid;
        @SerializedName("brandOid")
        @Expose
        private Integer brandOid;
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

        public PressReleaseList() {
        }

        public Integer getBrandOid() {
            return brandOid;
        }

        public String getContent() {
            return content;
        }

        public String getImagePath() {
            return imagePath;
        }

        public Integer getPressReleaseOid() {
            return pressReleaseOid;
        }

        public String getPublishFromDate() {
            return publishFromDate;
        }

        public String getPublishToDate() {
            return publishToDate;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setBrandOid(Integer brandOid) {
            this.brandOid = brandOid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setPressReleaseOid(Integer pressReleaseOid) {
            this.pressReleaseOid = pressReleaseOid;
        }

        public void setPublishFromDate(String publishFromDate) {
            this.publishFromDate = publishFromDate;
        }

        public void setPublishToDate(String publishToDate) {
            this.publishToDate = publishToDate;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.pressReleaseOid);
            dest.writeValue(this.brandOid);
            dest.writeValue(this.title);
            dest.writeValue(this.content);
            dest.writeValue(this.imagePath);
            dest.writeValue(this.publishFromDate);
            dest.writeValue(this.publishToDate);
            dest.writeValue(this.status);
        }

        /**
         * Reads the eight values back in write order, and each cast matches the type written at
         * that position. If the order drifts between fields of different types, such as brandOid
         * and title, the read fails with a ClassCastException.
         */
        protected PressReleaseList(Parcel in) {
            this.pressReleaseOid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.brandOid = (Integer) in.readValue(Integer.class.getClassLoader());
            this.title = (String) in.readValue(String.class.getClassLoader());
            this.content = (String) in.readValue(String.class.getClassLoader());
            this.imagePath = (String) in.readValue(String.class.getClassLoader());
            this.publishFromDate = (String) in.readValue(String.class.getClassLoader());
            this.publishToDate = (String) in.readValue(String.class.getClassLoader());
            this.status = (String) in.readValue(String.class.getClassLoader());
        }

        /**
         * Plays the same CREATOR role as the outer class; writeList relies on it when the outer
         * list is read back.
         */
        public static final Parcelable.Creator<PressReleaseList> CREATOR = new Parcelable.Creator<PressReleaseList>() {
            @Override
            public PressReleaseList createFromParcel(Parcel source) {
                return new PressReleaseList(source);
            }

            @Override
            public PressReleaseList[] newArray(int size) {
                return new PressReleaseList[size];
            }
        };
    }
}
