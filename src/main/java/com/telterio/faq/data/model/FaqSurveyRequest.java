/*
 * Carries one helpfulness vote for an FAQ. Gson serializes it as the body of the survey POST calls
 * with the keys faqId and isHelpful, and it can also be parcelled.
 */
package com.telterio.faq.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaqSurveyRequest implements Parcelable {
    @Expose
    @SerializedName("faqId")
    int faqId;

    @Expose
    @SerializedName("isHelpful")
    boolean isHelpful;
    public final static Creator<FaqSurveyRequest> CREATOR = new Creator<FaqSurveyRequest>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FaqSurveyRequest createFromParcel(Parcel in) {
            return new FaqSurveyRequest(in);
        }

        public FaqSurveyRequest[] newArray(int size) {
            return (new FaqSurveyRequest[size]);
        }

    }
            ;

    public FaqSurveyRequest(int faqId, boolean isHelpful) {
        this.faqId = faqId;
        this.isHelpful = isHelpful;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.faqId);
        // The flag travels as a byte, 1 for true and 0 for false. The Parcel constructor reads the
        // int first, matching this order, and treats any non-zero byte as true.
        dest.writeByte((byte) (this.isHelpful ? 1 : 0));
    }

    protected FaqSurveyRequest(Parcel in) {
        this.faqId = in.readInt();
        this.isHelpful = in.readByte() != 0;
    }

}
