/*
 * Holds a list of FAQ questions plus a timestamp, parsed from JSON by Gson and parcelable. The
 * nested FaqQuestion item type carries an id, a status, the question text and the answer text.
 * Unlike the category response, this class parcels the timestamp before the list, and its reader
 * and writer must keep that order. Each question parcels its four fields through writeValue, so
 * null fields survive the round trip.
 */
package com.telterio.faq.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FaqResponse implements Parcelable
{

    @SerializedName("faq")
    @Expose
    private List<FaqQuestion> faq = null;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;
    public final static Creator<FaqResponse> CREATOR = new Creator<FaqResponse>() {


        @SuppressWarnings({
                "unchecked"
        })
        public FaqResponse createFromParcel(Parcel in) {
            return new FaqResponse(in);
        }

        public FaqResponse[] newArray(int size) {
            return (new FaqResponse[size]);
        }

    }
            ;

    protected FaqResponse(Parcel in) {
        this.timestamp = (Integer) in.readValue((Integer.class.getClassLoader()));
        // readList fills an existing list, so the list is created first. FaqQuestion's class
        // loader lets each element be rebuilt as a FaqQuestion.
        this.faq = new ArrayList<>();
        in.readList(this.faq, (com.telterio.faq.data.model.FaqResponse.FaqQuestion.class.getClassLoader()));
    }

    public FaqResponse() {
    }

    public List<FaqQuestion> getFaq() {
        return faq;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Timestamp before list, the order the Parcel constructor reads.
        dest.writeValue(timestamp);
        dest.writeList(faq);
    }

    public static class FaqQuestion implements Parcelable
    {

        @SerializedName("faqId")
        @Expose
        private Integer faqId;
        @SerializedName("status")
        @Expose
        private String status;
        @SerializedName("question")
        @Expose
        private String question;
        @SerializedName("answer")
        @Expose
        private String answer;
        public final static Creator<FaqQuestion> CREATOR = new Creator<FaqQuestion>() {


            @SuppressWarnings({
                    "unchecked"
            })
            public FaqQuestion createFromParcel(Parcel in) {
                return new FaqQuestion(in);
            }

            public FaqQuestion[] newArray(int size) {
                return (new FaqQuestion[size]);
            }

        }
                ;

        protected FaqQuestion(Parcel in) {
            // The field order (id, status, question, answer) must match writeToParcel below.
            this.faqId = ((Integer) in.readValue((Integer.class.getClassLoader())));
            this.status = ((String) in.readValue((String.class.getClassLoader())));
            this.question = ((String) in.readValue((String.class.getClassLoader())));
            this.answer = ((String) in.readValue((String.class.getClassLoader())));
        }

        public FaqQuestion() {
        }

        public String getAnswer() {
            return answer;
        }

        public Integer getFaqId() {
            return faqId;
        }

        public String getQuestion() {
            return question;
        }

        public String getStatus() {
            return status;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(faqId);
            dest.writeValue(status);
            dest.writeValue(question);
            dest.writeValue(answer);
        }

    }

}
