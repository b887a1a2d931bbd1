/*
 * Models a terms-and-conditions payload as a list of items, each holding a type and a description.
 * Gson maps it from JSON through the SerializedName keys, and it is passed between Android
 * components as a Parcelable. The outer object writes its list with writeList and reads it back
 * with readArrayList using the item class's loader. Each item writes its two strings with
 * writeValue and reads them back in the same order.
 */
package app.terms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TermsAndConditions implements Parcelable {

    /**
     * Stays null when the JSON lacks the key; a null list is written as null and read back as
     * null.
     */
    @SerializedName("termsAndConditions")
    @Expose
    private List<TermsAndConditionsItem> termsAndConditions = null;

    protected TermsAndConditions(Parcel in) {
        // Must mirror writeToParcel by reading one list, using the item class loader so parcelled
        // items can be rebuilt.
        termsAndConditions = in.readArrayList(TermsAndConditionsItem.class.getClassLoader());
    }

    public TermsAndConditions() {
        super();
    }

    public List<TermsAndConditionsItem> getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public static class TermsAndConditionsItem implements Parcelable {

        public static final Creator<TermsAndConditionsItem> CREATOR = new Creator<TermsAndConditionsItem>() {
            @Override
            public TermsAndConditionsItem createFromParcel(Parcel in) {
                return new TermsAndConditionsItem(in);
            }

            @Override
            public TermsAndConditionsItem[] newArray(int size) {
                return new TermsAndConditionsItem[size];
            }
        };

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("description")
        @Expose
        private String description;

        /**
         * Reads type and then description, matching the writeValue order in writeToParcel;
         * changing the order on only one side would swap the two fields.
         */
        protected TermsAndConditionsItem(Parcel in) {
            this.type = (String) in.readValue(String.class.getClassLoader());
            this.description = (String) in.readValue(String.class.getClassLoader());
        }

        public String getDescription() {
            return description;
        }

        public TermsAndConditionsItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(type);
            dest.writeValue(description);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each element goes through writeValue, which writes a Parcelable item's class name and
        // then its contents.
        dest.writeList(termsAndConditions);
    }

    public static final Creator<TermsAndConditions> CREATOR = new Creator<TermsAndConditions>() {
        @Override
        public TermsAndConditions createFromParcel(Parcel in) {
            return new TermsAndConditions(in);
        }

        @Override
        public TermsAndConditions[] newArray(int size) {
            return new TermsAndConditions[size];
        }
    };
}
