/*
 * Implements the repository's remote-notification contract by handing each call straight to the
 * injected NotificationRemoteApi and returning its Single of a raw Response wrapping a JsonObject.
 * No mapping or caching happens here: request objects are only unpacked into the arguments the api
 * methods take.
 */
package notification;

import io.reactivex.Single;

import com.telterio.home.data.model.request.GetNotificationReq;
import com.telterio.home.data.model.request.GetRedirectionRequest;
import com.telterio.home.data.model.request.NotificationStatusReq;
import com.telterio.home.data.remote.NotificationRemoteApi;
import com.telterio.home.data.repository.NotificationRepo;
import com.google.gson.JsonObject;

import retrofit2.Response;

public class NotificationRemoteDataSource implements NotificationRepo.NotificationRemoteData {
    private NotificationRemoteApi api;

    public NotificationRemoteDataSource(NotificationRemoteApi api) {
        this.api = api;
    }


    @Override
    public Single<Response<JsonObject>> readNotification(NotificationStatusReq notificationReq) {
        return api.readNotification(notificationReq);
    }

    @Override
    public Single<Response<JsonObject>> fetchNotificationList(GetNotificationReq getNotificationReq) {
        // Only the page number and page size are read from the request and passed on as separate
        // arguments.
        return api.fetchNotificationList(getNotificationReq.getPage(), getNotificationReq.getPageSize());
    }

    @Override
    public Single<Response<JsonObject>> getRedirectionType(GetRedirectionRequest request) {
        // Only the transaction id is taken from the request for the api call.
        return api.getRedirectionType(request.getTxnId());
    }
}
