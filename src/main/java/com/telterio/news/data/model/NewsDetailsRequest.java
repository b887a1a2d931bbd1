/*
 * Request body that carries one press release id. Gson sends it as JSON under the key
 * "pressReleaseId", and as a Parcelable it can be passed between Android components.
 */
package com.telterio.news.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class NewsDetailsRequest implements Parcelable {
    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<NewsDetailsRequest> CREATOR = new Creator<NewsDetailsRequest>() {
        @Override
        public NewsDetailsRequest createFromParcel(Parcel in) {
            return new NewsDetailsRequest(in);
        }

        @Override
        public NewsDetailsRequest[] newArray(int size) {
            return new NewsDetailsRequest[size];
        }
    };
    @SerializedName("pressReleaseId")
    @Expose
    public String pressReleaseId;

    public NewsDetailsRequest() {
    }

    /**
     * Reads back the one string that writeToParcel writes. If fields are added, both methods must
     * keep the same order.
     */
    protected NewsDetailsRequest(Parcel in) {
        pressReleaseId = in.readString();
    }

    public String getPressReleaseId() {
        return pressReleaseId;
    }

    public void setPressReleaseId(String pressReleaseId) {
        this.pressReleaseId = pressReleaseId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pressReleaseId);
    }

    public NewsDetailsRequest(String pressReleaseId) {
        this.pressReleaseId = pressReleaseId;
    }
}
