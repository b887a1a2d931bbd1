/*
 * Carries two parallel JSON lists, type strings and coupon ids, which Gson maps by their
 * serialized names. Android can pass the object between components as a Parcelable through
 * CREATOR, the Parcel constructor and writeToParcel.
 */
package com.telterio.login.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TermConditionReqModel implements Parcelable {
    @SerializedName("type")
    @Expose
    private List<String> type;

    @SerializedName("couponOid")
    @Expose
    private List<Integer> couponOid;

    public TermConditionReqModel(){

    }

    /**
     * Reads the fields in the same order writeToParcel writes them, type first and couponOid
     * second; swapping either side would misread the parcel. A list written as null comes back
     * null.
     */
    protected TermConditionReqModel(Parcel in) {
        type = in.createStringArrayList();
        couponOid = in.readArrayList(Integer.class.getClassLoader());
    }

    public static final Creator<TermConditionReqModel> CREATOR = new Creator<TermConditionReqModel>() {
        @Override
        public TermConditionReqModel createFromParcel(Parcel in) {
            return new TermConditionReqModel(in);
        }

        @Override
        public TermConditionReqModel[] newArray(int size) {
            return new TermConditionReqModel[size];
        }
    };


    public List<Integer> getCouponOid() {
        return couponOid;
    }

    public List<String> getType() {
        return type;
    }

    public void setCouponOid(List<Integer> couponOid) {
        this.couponOid = couponOid;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(type);
        dest.writeList(couponOid);
    }
}
