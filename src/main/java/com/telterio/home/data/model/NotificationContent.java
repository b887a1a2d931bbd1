/*
 * Holds the detailed payload of one notification entry as parsed by Gson. It is one flat class
 * whose keys cover transactions, campaigns and display text, and any of them may be absent.
 */
package com.telterio.home.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationContent
{
    /**
     * This is a boxed Long, so an absent notificationId reads as null, and unboxing it into a long
     * would throw a NullPointerException.
     */
    @SerializedName("notificationId")
    @Expose
    private Long notificationId;
    @SerializedName("notificationStatus")
    @Expose
    private String notificationStatus;
    /**
     * Unlike the private fields, txnOid through heading are public, so other code may write them
     * directly and bypass the setters. Gson sets all fields by reflection either way. txnOid is a
     * primitive int, so an absent key leaves it at 0, the same as a real 0.
     */
    @SerializedName("txnOid")
    @Expose
    public int txnOid;
    @SerializedName("txnType")
    @Expose
    public String txnType;
    @SerializedName("txnStatus")
    @Expose
    public String txnStatus;
    @SerializedName("orderId")
    @Expose
    public String orderId;
    @SerializedName("brandId")
    @Expose
    public String brandId;
    @SerializedName("heading")
    @Expose
    public String heading;
    @SerializedName("imagePath")
    @Expose
    private String imagePath;
    /**
     * Kept as the raw string from the response; it is not parsed or checked as a URL here.
     */
    @SerializedName("feedbackUrl")
    @Expose
    private String feedbackUrl;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * A boxed Integer that stays null when the key is absent.
     */
    @SerializedName("campaignId")
    @Expose
    private Integer campaignId;
    /**
     * id is a String while notificationId is a Long; they come from different keys and nothing
     * here links them.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private String type;

    public String getBrandId() {
        return brandId;
    }

    public Integer getCampaignId() {
        return campaignId;
    }

    public String getContent() {
        return content;
    }

    public String getFeedbackUrl() {
        return feedbackUrl;
    }

    public String getHeading() {
        return heading;
    }

    public String getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Long getNotificationId() {
        return notificationId;
    }

    public String getNotificationStatus() {
        return notificationStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTitle() {
        return title;
    }

    public int getTxnOid() {
        return txnOid;
    }

    public String  getTxnStatus() {
        return txnStatus;
    }

    public String getTxnType() {
        return txnType;
    }

    public String getType() {
        return type;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCampaignId(Integer campaignId) {
        this.campaignId = campaignId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFeedbackUrl(String feedbackUrl) {
        this.feedbackUrl = feedbackUrl;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setNotificationId(Long notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationStatus(String notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxnOid(int txnOid) {
        this.txnOid = txnOid;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
