/*
 * Groups the activity entries that share one notification date, as parsed by Gson from the
 * annotated keys.
 */
package com.telterio.home.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Notification implements Serializable {

    @SerializedName("contents")
    @Expose
    private List<Content> contents = null;
    @SerializedName("notificationDate")
    @Expose
    private String notificationDate;

    public List<Content> getContents() {
        return contents;
    }

    public String getNotificationDate() {
        return notificationDate;
    }

    public void setContents(List<Content> contents) {
        this.contents = contents;
    }

    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }
}
