/*
 * Holds one country banner that Gson decodes from a coupons response, and lets it pass between
 * Android components as a Parcelable. Gson fills the public fields directly by their serialized
 * keys, and the getters and setters read and write those same fields. writeToParcel writes the
 * eleven fields in a fixed order. The Parcel constructor, reached through CREATOR, reads them back
 * in that same order, so the two lists must stay in step.
 */
package com.telterio.home.data.model.response.coupons;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountryBanner implements Parcelable {

    /**
     * Fields use boxed types, so a key missing from the JSON leaves null rather than 0 or false;
     * Parcel.writeValue keeps that null across a round trip.
     */
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("bannerImageUrl")
    @Expose
    public String bannerImageUrl;
    @SerializedName("linkTo")
    @Expose
    public String linkTo;
    @SerializedName("available")
    @Expose
    public Boolean available;
    @SerializedName("linkToUrl")
    @Expose
    public String linkToUrl;
    @SerializedName("bannerOid")
    @Expose
    public Integer bannerOid;
    @SerializedName("bannerDetailImageUrl")
    @Expose
    public String bannerDetailImageUrl;
    /**
     * content and title are typed as Object, so Gson stores whatever JSON shape arrives: a String,
     * a Double for numbers, a Boolean, a List or a Map. Only values that Parcel.writeValue
     * supports can be parceled; for any other type writeToParcel throws.
     */
    @SerializedName("content")
    @Expose
    public Object content;

    @SerializedName("title")
    @Expose
    public Object title;


    @SerializedName("gameType")
        @Expose
        public String gameType;
        @SerializedName("termsAndConditions")
        @Expose
        public String termsAndConditions;

        public Integer getId() {
        return id;
    }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getBannerImageUrl() {
            return bannerImageUrl;
        }

        public void setBannerImageUrl(String bannerImageUrl) {
            this.bannerImageUrl = bannerImageUrl;
        }

        public String getLinkTo() {
            return linkTo;
        }

        public void setLinkTo(String linkTo) {
            this.linkTo = linkTo;
        }

        public Boolean getAvailable() {
            return available;
        }

        public void setAvailable(Boolean available) {
            this.available = available;
        }

        public String getLinkToUrl() {
            return linkToUrl;
        }

        public void setLinkToUrl(String linkToUrl) {
            this.linkToUrl = linkToUrl;
        }

        public Integer getBannerOid() {
            return bannerOid;
        }

        public void setBannerOid(Integer bannerOid) {
            this.bannerOid = bannerOid;
        }

        /**
         * Returns the String field typed as Object, so callers must cast it before using it as
         * text.
         */
        public Object getBannerDetailImageUrl() {
            return bannerDetailImageUrl;
        }

        public void setBannerDetailImageUrl(String bannerDetailImageUrl) {
            this.bannerDetailImageUrl = bannerDetailImageUrl;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getTitle() {
            return title;
        }

        public void setTitle(Object title) {
            this.title = title;
        }



        public String getGameType() {
            return gameType;
        }

        public void setGameType(String gameType) {
            this.gameType = gameType;
        }

        public String getTermsAndConditions() {
            return termsAndConditions;
        }

        public void setTermsAndConditions(String termsAndConditions) {
            this.termsAndConditions = termsAndConditions;
        }


    /**
     * No-argument constructor that Gson uses to create the instance before it fills the fields
     * from JSON.
     */
    public CountryBanner() {
        }

        /**
         * Rebuilds an instance from a Parcel. Each readValue must follow the writeValue order in
         * writeToParcel. For example, swapping linkTo and linkToUrl in only one of the two methods
         * would put each value into the other field. The casts assume the types that were written
         * and throw ClassCastException on any other type.
         */
        protected CountryBanner(Parcel in) {
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            bannerImageUrl = (String) in.readValue(String.class.getClassLoader());
            linkTo = (String) in.readValue(String.class.getClassLoader());
            available = (Boolean) in.readValue(Boolean.class.getClassLoader());
            linkToUrl = (String) in.readValue(String.class.getClassLoader());
            bannerOid = (Integer) in.readValue(Integer.class.getClassLoader());
            bannerDetailImageUrl = (String) in.readValue(String.class.getClassLoader());
            content = in.readValue(Object.class.getClassLoader());
            title = in.readValue(Object.class.getClassLoader());
            gameType = (String) in.readValue(String.class.getClassLoader());
            termsAndConditions = (String) in.readValue(String.class.getClassLoader());
        }

        /**
         * Android looks up this static CREATOR field to unparcel CountryBanner objects, including
         * the arrays built through newArray.
         */
        public static final Creator<CountryBanner> CREATOR = new Creator<CountryBanner>() {
            @Override
            public CountryBanner createFromParcel(Parcel in) {
                return new CountryBanner(in);
            }

            @Override
            public CountryBanner[] newArray(int size) {
                return new CountryBanner[size];
            }
        };

        public static Creator<CountryBanner> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            // Zero means the parceled data holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes defines the parcel layout that the Parcel constructor
            // reads back.
            dest.writeValue(id);
            dest.writeValue(bannerImageUrl);
            dest.writeValue(linkTo);
            dest.writeValue(available);
            dest.writeValue(linkToUrl);
            dest.writeValue(bannerOid);
            dest.writeValue(bannerDetailImageUrl);
            dest.writeValue(content);
            dest.writeValue(title);
            dest.writeValue(gameType);
            dest.writeValue(termsAndConditions);
        }

    }
