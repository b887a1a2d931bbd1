/*
 * Models one city entry from a JSON city list: id, code, language direction, name, status and an
 * untyped value. In Parcel form the id goes first behind a presence byte so it can be null, and
 * the four strings follow in declaration order. The value field moves only through JSON and its
 * accessors and has no place in the Parcel form, so a copy rebuilt from a Parcel has value null.
 */
package com.telterio.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CityList implements Parcelable {
    @SerializedName("cityId")
    @Expose
    private Integer cityId;
    @SerializedName("cityCode")
    @Expose
    private String cityCode;
    @SerializedName("languageDirection")
    @Expose
    private String languageDirection;
    @SerializedName("cityName")
    @Expose
    private String cityName;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Declared as Object, so Gson fills it with a String, Double, map or list depending on the
     * JSON that arrives.
     */
    @SerializedName("value")
    @Expose
    private Object value;

    protected CityList(Parcel in) {
        // Byte 0 means the id was null and no int follows, so the next read is cityCode.
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        cityCode = in.readString();
        languageDirection = in.readString();
        cityName = in.readString();
        status = in.readString();
    }

    public static final Creator<CityList> CREATOR = new Creator<CityList>() {
        @Override
        public CityList createFromParcel(Parcel in) {
            return new CityList(in);
        }

        @Override
        public CityList[] newArray(int size) {
            return new CityList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCityCode() {
        return cityCode;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getLanguageDirection() {
        return languageDirection;
    }

    public String getStatus() {
        return status;
    }

    public Object getValue() {
        return value;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLanguageDirection(String languageDirection) {
        this.languageDirection = languageDirection;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: cityId 12 writes byte 1 then int 12, while null writes byte 0 and goes straight
        // on to cityCode.
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        dest.writeString(cityCode);
        dest.writeString(languageDirection);
        dest.writeString(cityName);
        dest.writeString(status);
    }
}
