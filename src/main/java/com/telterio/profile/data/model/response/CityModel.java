/*
 * Wraps the JSON city list and its timestamp and parcels both: first the list as typed CityList
 * entries, then the timestamp behind a presence byte.
 */
package com.telterio.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CityModel implements Parcelable {
    @SerializedName("cityList")
    @Expose
    private List<CityList> cityList = null;
    @SerializedName("timeStamp")
    @Expose
    private Integer timeStamp;

    protected CityModel(Parcel in) {
        // A null list written by writeTypedList comes back as null and an empty one as an empty
        // ArrayList, so callers still have to check for null.
        cityList = in.createTypedArrayList(CityList.CREATOR);
        if (in.readByte() == 0) {
            timeStamp = null;
        } else {
            timeStamp = in.readInt();
        }
    }

    public static final Creator<CityModel> CREATOR = new Creator<CityModel>() {
        @Override
        public CityModel createFromParcel(Parcel in) {
            return new CityModel(in);
        }

        @Override
        public CityModel[] newArray(int size) {
            return new CityModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CityList> getCityList() {
        return cityList;
    }

    public Integer getTimeStamp() {
        return timeStamp;
    }

    public void setCityList(List<CityList> cityList) {
        this.cityList = cityList;
    }

    public void setTimeStamp(Integer timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each CityList through its own writeToParcel, so changing that class's layout
        // changes what this Parcel holds.
        dest.writeTypedList(cityList);
        if (timeStamp == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(timeStamp);
        }
    }
}
