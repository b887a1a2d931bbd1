/*
 * Holds the FAQ category list and a timestamp, filled from JSON through Gson's SerializedName
 * mappings and passed between Android components as a Parcelable. Each outer and nested class
 * writes its fields in a fixed order in writeToParcel, and its Parcel constructor reads them back
 * in that same order, so the two must change together. The outer list is parcelled with writeList,
 * which parcels each FaqCategory through its own CREATOR. The selection flag is the only field
 * with a setter; every other field is read-only after parsing or unparcelling.
 */
package com.telterio.faq.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FaqCategoryResponse implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel. The field must stay public static and
     * named CREATOR so the framework can find it.
     */
    public final static Creator<FaqCategoryResponse> CREATOR = new Creator<FaqCategoryResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FaqCategoryResponse createFromParcel(Parcel in) {
            return new FaqCategoryResponse(in);
        }

        public FaqCategoryResponse[] newArray(int size) {
            return (new FaqCategoryResponse[size]);
        }

    }
            ;

    protected FaqCategoryResponse(Parcel in) {
        // The list is created before readList because readList appends into an existing list.
        // Elements are rebuilt with FaqCategory's class loader, and the timestamp is read after
        // the list to match writeToParcel.
        this.faqCategory = new ArrayList<>();
        in.readList(this.faqCategory, (com.telterio.faq.data.model.FaqCategoryResponse.FaqCategory.class.getClassLoader()));
        this.timestamp = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    @SerializedName("faqCategory")
    @Expose
    private List<FaqCategory> faqCategory = null;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;

    public List<FaqCategory> getFaqCategory() {
        return faqCategory;
    }

    public FaqCategoryResponse() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // List first, timestamp second, which is the order the Parcel constructor reads.
        // writeValue also accepts a null timestamp.
        dest.writeList(faqCategory);
        dest.writeValue(timestamp);
    }

    public static class FaqCategory implements Parcelable {

        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("faqCategoryTitle")
        @Expose
        private String faqCategoryTitle;
        @SerializedName("faqCategoryId")
        @Expose
        private Integer faqCategoryId;
        @SerializedName("imagePath")
        @Expose
        private String imagePath;

        @SerializedName("isSelected")
        @Expose
        private Boolean isSelected = false;
        public final static Creator<FaqCategory> CREATOR = new Creator<FaqCategory>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public FaqCategory createFromParcel(Parcel in) {
                return new FaqCategory(in);
            }

            public FaqCategory[] newArray(int size) {
                return (new FaqCategory[size]);
            }

        }
                ;

        protected FaqCategory(Parcel in) {
            // The read order (id, status, title, image path, selected flag) mirrors writeToParcel.
            // readValue returns null for any field that was written as null.
            this.faqCategoryId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.status = ((String) in.readValue((String.class.getClassLoader())));
            this.faqCategoryTitle = ((String) in.readValue((String.class.getClassLoader())));
            this.imagePath = ((String) in.readValue((String.class.getClassLoader())));
            this.isSelected = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        }

        public Integer getFaqCategoryId() {
            return faqCategoryId;
        }

        public String getFaqCategoryTitle() {
            return faqCategoryTitle;
        }

        public Boolean getIsSelected() {
            return isSelected;
        }

        public String getStatus() {
            return status;
        }

        public FaqCategory() {
        }

        public int describeContents() {
            return 0;
        }

        public void setIsSelected(Boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(faqCategoryId);
            dest.writeValue(status);
            dest.writeValue(faqCategoryTitle);
            dest.writeValue(imagePath);
            dest.writeValue(isSelected);
        }

    }

}
