package com.telterio.home.data.model.response.coupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one city banner entry in the coupons response. Primitive fields keep their
 * defaults (false, 0) when the key is missing from the JSON, so a missing value cannot be told
 * apart from an explicit false or 0.
 */
public class CityBanner {



    /**
     * A primitive boolean, so an absent "available" key reads as false, not null.
     */
    @SerializedName("available")
    @Expose
    private boolean available;
    @SerializedName("bannerDetailImageUrl")
    @Expose
    private String bannerDetailImageUrl;
    @SerializedName("bannerImageUrl")
    @Expose
    private String bannerImageUrl;
    /**
     * A primitive int, so an absent or null "bannerOid" leaves 0 rather than null.
     */
    @SerializedName("bannerOid")
    @Expose
    private int bannerOid;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("gameType")
    @Expose
    private String gameType;
    /**
     * A primitive int, so an absent "id" reads as 0. Callers cannot tell "no id" from an id of
     * zero.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Kept apart from linkToUrl. Both come straight from the JSON, and nothing here ties one to
     * the other.
     */
    @SerializedName("linkTo")
    @Expose
    private String linkTo;
    @SerializedName("linkToUrl")
    @Expose
    private String linkToUrl;
    @SerializedName("termsAndConditions")
    @Expose
    private String termsAndConditions;
    @SerializedName("title")
    @Expose
    private String title;

    /**
     *
     * @return
     * The available
     */
    public boolean getAvailable() {
        // Named getAvailable rather than isAvailable. Code that looks up bean accessors by name
        // has to use this form.
        return available;
    }

    /**
     *
     * @param available
     * The available
     */
    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     *
     * @return
     * The bannerDetailImageUrl
     */
    public String getBannerDetailImageUrl() {
        return bannerDetailImageUrl;
    }

    /**
     *
     * @param bannerDetailImageUrl
     * The bannerDetailImageUrl
     */
    public void setBannerDetailImageUrl(String bannerDetailImageUrl) {
        this.bannerDetailImageUrl = bannerDetailImageUrl;
    }

    /**
     *
     * @return
     * The bannerImageUrl
     */
    public String getBannerImageUrl() {
        return bannerImageUrl;
    }

    /**
     *
     * @param bannerImageUrl
     * The bannerImageUrl
     */
    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    /**
     *
     * @return
     * The bannerOid
     */
    public int getBannerOid() {
        return bannerOid;
    }

    /**
     *
     * @param bannerOid
     * The bannerOid
     */
    public void setBannerOid(int bannerOid) {
        this.bannerOid = bannerOid;
    }

    /**
     *
     * @return
     * The content
     */
    public String getContent() {
        return content;
    }

    /**
     *
     * @param content
     * The content
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     *
     * @return
     * The gameType
     */
    public String getGameType() {
        return gameType;
    }

    /**
     *
     * @param gameType
     * The gameType
     */
    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    /**
     *
     * @return
     * The id
     */
    public int getId() {
        return id;
    }

    /**
     *
     * @param id
     * The id
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     *
     * @return
     * The linkTo
     */
    public String getLinkTo() {
        return linkTo;
    }

    /**
     *
     * @param linkTo
     * The linkTo
     */
    public void setLinkTo(String linkTo) {
        this.linkTo = linkTo;
    }

    /**
     *
     * @return
     * The linkToUrl
     */
    public String getLinkToUrl() {
        return linkToUrl;
    }

    /**
     *
     * @param linkToUrl
     * The linkToUrl
     */
    public void setLinkToUrl(String linkToUrl) {
        this.linkToUrl = linkToUrl;
    }

    /**
     *
     * @return
     * The termsAndConditions
     */
    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    /**
     *
     * @param termsAndConditions
     * The termsAndConditions
     */
    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    /**
     *
     * @return
     * The title
     */
    public String getTitle() {
        return title;
    }

    /**
     *
     * @param title
     * The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
