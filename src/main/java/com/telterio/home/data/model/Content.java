/*
 * Holds one activity entry inside a Notification. Gson fills each field from the JSON key named in
 * its annotation, and the detailed payload is nested in a NotificationContent.
 */
package com.telterio.home.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content implements Serializable {

    @SerializedName("activityType")
    @Expose
    private String activityType;
    /**
     * This is a primitive int, so a missing or null contentId key leaves it at 0, which looks the
     * same as a real id of 0.
     */
    @SerializedName("contentId")
    @Expose
    private int contentId;
    /**
     * Both times are kept as the raw strings from the response; nothing here parses or formats
     * them.
     */
    @SerializedName("createdTime")
    @Expose
    private String createdTime;
    @SerializedName("elapsedTime")
    @Expose
    private String elapsedTime;
    /**
     * Stays null when the key is absent, so callers must check it before reading the nested
     * payload.
     */
    @SerializedName("notificationContent")
    @Expose
    private NotificationContent notificationContent;
    @SerializedName("status")
    @Expose
    private String status;

    public String getActivityType() {
        return activityType;
    }

    public int getContentId() {
        return contentId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }

    public NotificationContent getNotificationContent() {
        return notificationContent;
    }

    public String getStatus() {
        return status;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public void setNotificationContent(NotificationContent notificationContent) {
        this.notificationContent = notificationContent;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
