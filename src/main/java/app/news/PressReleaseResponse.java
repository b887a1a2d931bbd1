/*
 * Holds a press release list read from JSON by Gson and lets it travel between Android components
 * as a Parcel. The outer response and each nested PressRelease write their fields in a fixed order
 * and read them back in that same order through their Parcel constructors. The CREATOR constants
 * rebuild instances from a parcel. Only a few PressRelease fields have getters; the remaining
 * fields are carried through JSON and parcels without being read.
 */
package app.news;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PressReleaseResponse implements Parcelable {

    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    @SerializedName("pressReleaseList")
    @Expose
    private List<PressReleaseResponse.PressRelease> pressReleaseList = null;

    protected PressReleaseResponse(Parcel in) {
        timestamp = ((Integer) in.readValue((Integer.class.getClassLoader())));
        // The PressRelease class loader lets each list element be rebuilt through its own CREATOR.
        pressReleaseList = in.readArrayList(PressReleaseResponse.PressRelease.class.getClassLoader());
    }

    public List<PressRelease> getPressReleaseList() {
        return pressReleaseList;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor, timestamp first and
     * then the list; swapping them would misread both values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(timestamp);
        // writeList also handles a null list, which then reads back as null.
        dest.writeList(pressReleaseList);
    }

    public PressReleaseResponse() {
    }

    public static final Parcelable.Creator<PressReleaseResponse> CREATOR = new Parcelable.Creator<PressReleaseResponse>() {
        @Override
        public PressReleaseResponse createFromParcel(Parcel in) {
            return new PressReleaseResponse(in);
        }

        @Override
        public PressReleaseResponse[] newArray(int size) {
            return new PressReleaseResponse[size];
        }
    };

    /**
     * One press release entry. Its eight fields are parcelled one at a time with writeValue, which
     * also accepts null values.
     */
    public static class PressRelease implements Parcelable {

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

        /**
         * Reads the fields in the order writeToParcel wrote them. Adding or reordering fields
         * requires the same change in both methods.
         */
        protected PressRelease(Parcel in) {
            pressReleaseOid = ((Integer) in.readValue((Integer.class.getClassLoader())));
            brandOid = ((Integer) in.readValue((Integer.class.getClassLoader())));
            title = ((String) in.readValue((String.class.getClassLoader())));
            content = ((String) in.readValue((String.class.getClassLoader())));
            imagePath = ((String) in.readValue((String.class.getClassLoader())));
            publishFromDate = ((String) in.readValue((String.class.getClassLoader())));
            publishToDate = ((String) in.readValue((String.class.getClassLoader())));
            status = ((String) in.readValue((String.class.getClassLoader())));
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
            dest.writeValue(pressReleaseOid);
            dest.writeValue(brandOid);
            dest.writeValue(title);
            dest.writeValue(content);
            dest.writeValue(imagePath);
            dest.writeValue(publishFromDate);
            dest.writeValue(publishToDate);
            dest.writeValue(status);
        }

        public PressRelease() {
        }

        /**
         * Required by the Parcelable contract so a list or bundle can recreate PressRelease
         * entries.
         */
        public static final Parcelable.Creator<PressRelease> CREATOR = new Parcelable.Creator<PressRelease>() {
            @Override
            public PressRelease createFromParcel(Parcel in) {
                return new PressRelease(in);
            }

            @Override
            public PressRelease[] newArray(int size) {
                return new PressRelease[size];
            }
        };
    }

}
