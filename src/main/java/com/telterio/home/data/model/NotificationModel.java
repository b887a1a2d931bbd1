/*
 * Holds one page of notifications from the JSON response: paging counters and a time stamp
 * alongside the list of date groups, all filled by Gson from the annotated keys.
 */
package com.telterio.home.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NotificationModel implements Serializable {

    @SerializedName("notifications")
    @Expose
    private List<Notification> notifications = null;
    @SerializedName("timeStamp")
    @Expose
    private Long timeStamp = null;
    /**
     * page, pageSize and totalCount are boxed, so any arithmetic on them must check for null
     * first; unboxing an absent value throws.
     */
    @SerializedName("page")
    @Expose
    private Integer page = null;
    @SerializedName("pageSize")
    @Expose
    private Integer pageSize = null;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount = null;

    public List<Notification> getNotifications() {
        return notifications;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getTimeStamp() {
        return timeStamp;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
