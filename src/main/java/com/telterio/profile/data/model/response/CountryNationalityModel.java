/*
 * Represents one entry of the country and nationality lists: an optional numeric id, a country
 * name and a nationality label. It is read from JSON by the SerializedName keys and parceled as
 * the id behind a presence byte, followed by the two strings.
 */
package com.telterio.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryNationalityModel implements Parcelable {
    @SerializedName("countryId")
    @Expose
    private Integer countryId;
    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("nationality")
    @Expose
    private String nationality;

    protected CountryNationalityModel(Parcel in) {
        // Byte 0 means the id was null and no int was written, so the next read is countryName.
        if (in.readByte() == 0) {
            countryId = null;
        } else {
            countryId = in.readInt();
        }
        countryName = in.readString();
        nationality = in.readString();
    }

    /**
     * Android finds this public static CREATOR by its name, and CountryNationalityRes also passes
     * it to createTypedArrayList to rebuild both of its lists.
     */
    public static final Creator<CountryNationalityModel> CREATOR = new Creator<CountryNationalityModel>() {
        @Override
        public CountryNationalityModel createFromParcel(Parcel in) {
            return new CountryNationalityModel(in);
        }

        @Override
        public CountryNationalityModel[] newArray(int size) {
            return new CountryNationalityModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getNationality() {
        return nationality;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: id 7 writes byte 1 then int 7, while null writes byte 0 alone.
        if (countryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(countryId);
        }
        dest.writeString(countryName);
        dest.writeString(nationality);
    }
}
