/*
 * Carries a response's timestamp and message strings, filled by Gson from the JSON keys and passed
 * between components as a Parcelable. Both strings are written and read in the same order, and
 * null strings survive the round trip because Parcel's string methods handle null.
 */
package transaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseStatus implements Parcelable {

    @SerializedName("timestamp")
    @Expose
    private String timestamp;
    @SerializedName("message")
    @Expose
    private String message;


    /**
     * The only constructor takes a Parcel and is protected, so code outside the package gets
     * instances from CREATOR or through deserialization.
     */
    protected ResponseStatus(Parcel in) {
        this.timestamp = in.readString();
        this.message = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.timestamp);
        parcel.writeString(this.message);
    }

    public static final Creator<ResponseStatus> CREATOR = new Creator<ResponseStatus>() {
        @Override
        public ResponseStatus createFromParcel(Parcel in) {
            return new ResponseStatus(in);
        }

        @Override
        public ResponseStatus[] newArray(int size) {
            return new ResponseStatus[size];
        }
    };
}
