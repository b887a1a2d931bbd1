/*
 * Holds the about-us payload read from JSON by Gson and carries it between Android components as a
 * Parcelable. AboutUsResponse holds a timestamp and a list of AboutUsItem, and each item holds the
 * entry's ids, country, text and media paths. Each class writes its fields in a fixed order and
 * reads them back in that same order through its CREATOR. The item getters expose contentFor,
 * content, imgPath and detailImgPath under the names getTitle, getDescription, getImage and
 * getDetailImgPath.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AboutUsResponse implements Parcelable {
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;
    @SerializedName("aboutUsList")
    @Expose
    private List<AboutUsItem> aboutUsList = null;

    /**
     * Returns the held list itself, which may be null.
     */
    public List<AboutUsItem> getData() {
        return aboutUsList;
    }

    protected AboutUsResponse(Parcel in) {
        // The read order must mirror writeToParcel: timestamp first, then the list.
        timestamp = (Long) in.readValue(Long.class.getClassLoader());
        // readList fills the given list, so it must exist before reading
        aboutUsList = new ArrayList<>();
        // Elements are rebuilt through AboutUsItem's CREATOR, located with the given class loader.
        in.readList(aboutUsList, AboutUsItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
        // A null list is written with a count of -1, and readList then adds nothing, so the list
        // comes back empty rather than null.
        dest.writeList(aboutUsList);
    }

    public AboutUsResponse() {
    }

    /**
     * The static field Android looks up to rebuild the object from a Parcel. newArray sizes arrays
     * for typed array reads.
     */
    public static final Creator<AboutUsResponse> CREATOR = new Creator<AboutUsResponse>() {
        @Override
        public AboutUsResponse createFromParcel(Parcel in) {
            return new AboutUsResponse(in);
        }

        @Override
        public AboutUsResponse[] newArray(int size) {
            return new AboutUsResponse[size];
        }
    };

    /**
     * One about-us entry. aboutUsId, aboutUsCategoryId, countryId, countryName, videoUrl and
     * status have no getter here and are only carried through JSON and parcels.
     */
    public static class AboutUsItem implements Parcelable {
        @SerializedName("aboutUsId")
        @Expose
        private Integer aboutUsId;
        @SerializedName("aboutUsCategoryId")
        @Expose
        private Integer aboutUsCategoryId;
        @SerializedName("contentFor")
        @Expose
        private String contentFor;
        @SerializedName("countryId")
        @Expose
        private Integer countryId;
        @SerializedName("countryName")
        @Expose
        private String countryName;
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("imgPath")
        @Expose
        private String imgPath;
        @SerializedName("videoUrl")
        @Expose
        private String videoUrl;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("detailImgPath")
        @Expose
        private String detailImgPath;

        public String getDescription() {
            return content;
        }

        public String getTitle() {
            return contentFor;
        }

        public String getImage() {
            return imgPath;
        }

        public String getDetailImgPath() {
            return detailImgPath;
        }

        protected AboutUsItem(Parcel in) {
            // readValue carries no field names, so this order must match writeToParcel exactly.
            // The category id comes first, then contentFor, then aboutUsId, which is not the
            // declaration order. Reading in any other order would put values in the wrong fields
            // or fail a cast.
            aboutUsCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
            contentFor = (String) in.readValue(String.class.getClassLoader());
            aboutUsId = (Integer) in.readValue(Integer.class.getClassLoader());
            countryId = (Integer) in.readValue(Integer.class.getClassLoader());
            countryName = (String) in.readValue(String.class.getClassLoader());
            content = (String) in.readValue(String.class.getClassLoader());
            imgPath = (String) in.readValue(String.class.getClassLoader());
            videoUrl = (String) in.readValue(String.class.getClassLoader());
            status = (String) in.readValue(String.class.getClassLoader());
            detailImgPath = (String) in.readValue(String.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order defines the parcel layout that the Parcel constructor reads back.
            dest.writeValue(aboutUsCategoryId);
            dest.writeValue(contentFor);
            dest.writeValue(aboutUsId);
            dest.writeValue(countryId);
            dest.writeValue(countryName);
            dest.writeValue(content);
            dest.writeValue(imgPath);
            dest.writeValue(videoUrl);
            dest.writeValue(status);
            dest.writeValue(detailImgPath);
        }

        public AboutUsItem() {
        }

        public static final Creator<AboutUsItem> CREATOR = new Creator<AboutUsItem>() {
            @Override
            public AboutUsItem createFromParcel(Parcel in) {
                return new AboutUsItem(in);
            }

            @Override
            public AboutUsItem[] newArray(int size) {
                return new AboutUsItem[size];
            }
        };
    }
}
