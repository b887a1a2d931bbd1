package com.telterio.home.data.repository;

import Ab.g_2;

import com.telterio.home.data.model.request.GetNotificationReq;
import com.telterio.home.data.model.request.GetRedirectionRequest;
import com.telterio.home.data.model.request.NotificationStatusReq;
import com.google.gson.i_2;

import retrofit2.Response;

public interface NotificationRepo {

    /**
     * Takes request objects where the remote API takes plain parameters, so implementations unpack
     * them.
     */
    interface  NotificationRemoteData {

        g_2<Response<i_2>> readNotification(NotificationStatusReq notificationStatusReq);

        g_2<Response<i_2>> fetchNotificationList(GetNotificationReq notificationReq);

        g_2<Response<i_2>> getRedirectionType(GetRedirectionRequest notificationReq);

    }

}
