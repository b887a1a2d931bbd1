/*
 * Holds two lists from one JSON response, countries and nationality, both made of
 * CountryNationalityModel entries, and parcels them one after the other.
 */
package com.telterio.profile.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryNationalityRes implements Parcelable {
    @SerializedName("countries")
    @Expose
    private List<CountryNationalityModel> countries = null;
    /**
     * Uses the same element type as countries, so each entry has id, country name and nationality
     * fields whichever list it belongs to.
     */
    @SerializedName("nationality")
    @Expose
    private List<CountryNationalityModel> nationality = null;

    /**
     * Countries and nationality are both parceled, in that order.
     */
    protected CountryNationalityRes(Parcel in) {
        // createTypedArrayList returns null when the writer stored a null list, so either list can
        // come back null.
        countries = in.createTypedArrayList(CountryNationalityModel.CREATOR);
        nationality = in.createTypedArrayList(CountryNationalityModel.CREATOR);
    }

    public static final Creator<CountryNationalityRes> CREATOR = new Creator<CountryNationalityRes>() {
        @Override
        public CountryNationalityRes createFromParcel(Parcel in) {
            return new CountryNationalityRes(in);
        }

        @Override
        public CountryNationalityRes[] newArray(int size) {
            return new CountryNationalityRes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<CountryNationalityModel> getCountries() {
        return countries;
    }

    public List<CountryNationalityModel> getNationality() {
        return nationality;
    }

    public void setCountries(List<CountryNationalityModel> countries) {
        this.countries = countries;
    }

    public void setNationality(List<CountryNationalityModel> nationality) {
        this.nationality = nationality;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each list is written with its length first, or -1 when it is null, followed by the
        // writeToParcel output of each entry.
        dest.writeTypedList(countries);
        dest.writeTypedList(nationality);
    }
}
