/*
 * Notification data contract. Its remote-data interface wraps the list and redirection calls'
 * query values in request objects, and returns Response-wrapped JSON so callers check the status
 * and parse the body.
 */
package com.telterio.home.data.repository;

import io.reactivex.Single;

import com.telterio.home.data.model.request.GetNotificationReq;
import com.telterio.home.data.model.request.GetRedirectionRequest;
import com.telterio.home.data.model.request.NotificationStatusReq;
import com.google.gson.JsonObject;

import retrofit2.Response;

public interface NotificationRepo {

    interface  NotificationRemoteData {

        Single<Response<JsonObject>> readNotification(NotificationStatusReq notificationStatusReq);

        Single<Response<JsonObject>> fetchNotificationList(GetNotificationReq notificationReq);

        Single<Response<JsonObject>> getRedirectionType(GetRedirectionRequest notificationReq);

    }

}
