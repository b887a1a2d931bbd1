/*
 * Describes one coupon as Gson decodes it from the coupons list of a CouponsResponse, with a
 * getter and setter for each field. Dates, status values and several flags arrive as raw strings
 * and stay that way; nothing here parses or checks them.
 */
package com.telterio.home.data.model.response.coupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coupons {

    @Expose
    @SerializedName("couponId")
    private Integer couponId;

    @Expose
    @SerializedName("couponTitle")
    private String couponTitle;

    @Expose
    @SerializedName("couponDescription")
    private String couponDescription;

    /**
     * All date fields are plain Strings, so Gson copies the JSON text as it is, and any parsing or
     * comparison of formats is left to the caller.
     */
    @Expose
    @SerializedName("couponRedeemDate")
    private String couponRedeemDate;

    @Expose
    @SerializedName("couponCode")
    private String couponCode;

    @Expose
    @SerializedName("startDate")
    private String startDate;

    @Expose
    @SerializedName("expiryDate")
    private String expiryDate;

    @Expose
    @SerializedName("couponStatus")
    private String couponStatus;

    /**
     * A primitive boolean, so a missing key leaves false, unlike the boxed isSpecificProduct,
     * which stays null.
     */
    @Expose
    @SerializedName("displayOnDashboard")
    private boolean displayOnDashboard;

    @Expose
    @SerializedName("endDate")
    private String endDate;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("imagePath")
    private String imagePath;

    @Expose
    @SerializedName("couponType")
    private String couponType;

    @Expose
    @SerializedName("isSpecificProduct")
    private Boolean isSpecificProduct;

    /**
     * The JSON key here is the singular termsAndCondition, while the banner classes use
     * termsAndConditions; the annotation value must match the key in the response exactly.
     */
    @Expose
    @SerializedName("termsAndCondition")
    private String termsAndCondition;

    /**
     * displayOnCart and isBogoCoupon are Strings. Gson's string reader also accepts JSON
     * true/false or a number here and stores its text, such as "true".
     */
    @Expose
    @SerializedName("displayOnCart")
    private String displayOnCart;

    @Expose
    @SerializedName("isBogoCoupon")
    private String isBogoCoupon;

    public String getIsBogoCoupon() {
        return isBogoCoupon;
    }

    public void setIsBogoCoupon(String isBogoCoupon) {
        this.isBogoCoupon = isBogoCoupon;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public String getCouponDescription() {
        return couponDescription;
    }

    public void setCouponDescription(String couponDescription) {
        this.couponDescription = couponDescription;
    }

    public String getCouponRedeemDate() {
        return couponRedeemDate;
    }

    public void setCouponRedeemDate(String couponRedeemDate) {
        this.couponRedeemDate = couponRedeemDate;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public boolean isDisplayOnDashboard() {
        return displayOnDashboard;
    }

    public void setDisplayOnDashboard(boolean displayOnDashboard) {
        this.displayOnDashboard = displayOnDashboard;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public String getDisplayOnCart() {
        return displayOnCart;
    }

    public void setDisplayOnCart(String displayOnCart) {
        this.displayOnCart = displayOnCart;
    }

    /**
     * May be null when the JSON omits couponId, so unboxing it into an int needs a null check
     * first.
     */
    public Integer getCouponId() {
        return couponId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public Boolean getSpecificProduct() {
        return isSpecificProduct;
    }

    public void setSpecificProduct(Boolean specificProduct) {
        isSpecificProduct = specificProduct;
    }
}
