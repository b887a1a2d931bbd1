/*
 * Wraps the three notification calls (list, read status, redirection type) and turns each raw JSON
 * response into an ApiResult. Each public method sets requestCode and maps its Single through a
 * handler. The handler passes its code to the synchronized parseAs, which sets requestCode again
 * and dispatches on HTTP status in parseResponse. For status 200, parseSuccess reads requestCode
 * to choose the Gson model. So requestCode is state shared by every call on one instance, and
 * parseAs holds the lock from the write through the parse.
 */
package app.home;

import io.reactivex.Single;

import app.network3.ApiResult;
import app.network3.BaseDataSource;
import app.network3.ConnectivityChecker;
import app.res.StringResources;
import app.util2.AppUtils;
import app.core.OrderApp;

import com.telterio.home.data.model.NotificationModel;
import com.telterio.home.data.model.request.GetNotificationReq;
import com.telterio.home.data.model.request.GetRedirectionRequest;
import com.telterio.home.data.model.request.NotificationStatusReq;
import com.telterio.home.data.model.response.GetRedirectionTypeResponse;
import com.telterio.home.data.model.response.NotificationRead;
import com.telterio.home.data.repository.NotificationRepo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Response;

/**
 * Turns raw JSON responses from the notification calls into ApiResult values. Each call's body is
 * parsed into that call's model: requestCode is set to the call's code as its response is parsed.
 */
public class NotificationDataSource extends BaseDataSource {

    // The call whose response is being parsed, so the success body is parsed into its model.
    int requestCode;
    /**
     * One Gson instance parses all three success models.
     */
    Gson gson = new Gson();
    /**
     * Source of the raw Response Singles that each public method maps.
     */
    private NotificationRepo.NotificationRemoteData remoteData;

    public NotificationDataSource(NotificationRepo.NotificationRemoteData remoteData) {
        this.remoteData = remoteData;
    }

    /**
     * Sets requestCode to 688 at call time, and handleFetch passes 688 to parseAs again when the
     * response arrives, so a 200 body is parsed as NotificationModel.
     */
    public Single<ApiResult> fetchNotifications(GetNotificationReq data) {
        requestCode = 688;
        return remoteData.fetchNotificationList(data).map(s -> handleFetch(s));
    }

    /**
     * Same pattern with 1010; a 200 body becomes NotificationRead.
     */
    public Single<ApiResult> updateStatus(NotificationStatusReq data) {
        requestCode = 1010;
        return remoteData.readNotification(data).map(s -> handleStatusUpdate(s));
    }

    /**
     * Same pattern with 1011; a 200 body becomes GetRedirectionTypeResponse.
     */
    public Single<ApiResult> fetchRedirection(GetRedirectionRequest data) {
        requestCode = 1011;
        return remoteData.getRedirectionType(data).map(s -> handleRedirection(s));
    }

    @Override
    public Single<Boolean> hasPermission() {
        // Emits the connectivity state from ConnectivityChecker.
        return ConnectivityChecker.observeConnectivity();
    }


    @Override
    public ApiResult parseSuccess(Response <JsonObject> response) {
        // The model is chosen by requestCode, not by anything in the response. For example,
        // handleStatusUpdate leads to code 1010, so the body becomes NotificationRead. A code with
        // no case gives genericError.
        switch (requestCode) {
            case 688:
                return ApiResult.success(gson.fromJson(response.body(), NotificationModel.class));

            case 1010:
            return ApiResult.success(gson.fromJson(response.body(), NotificationRead.class));

            case 1011:
            return ApiResult.success(gson.fromJson(response.body(), GetRedirectionTypeResponse.class));

            default:
                return genericError();

        }
    }

    @Override
    public ApiResult parseError(Response <JsonObject> response) {
        try {
            // Any exception while reading the error body, including a null errorBody, falls to the
            // catch and yields the generic error text.
            String errorBody = response.errorBody().string();
            // The generic error string is passed with the raw body, and the parsed description is
            // wrapped as a failure.
            return ApiResult.fail(AppUtils.parseErrorDescription(OrderApp.Companion.getContext().getString(StringResources.genericError), errorBody));
        } catch (Exception e) {
            return ApiResult.defaultError(OrderApp.Companion.getContext().getResources().getString(StringResources.genericError));

        }
    }

    @Override
    public ApiResult unauthorized() {
        // Always reports auth failure with code 401.
        return ApiResult.authFailure(401);
    }

    @Override
    public ApiResult genericError() {
        // Reads the generic error text through OrderApp.appContext, whereas parseError uses
        // OrderApp.Companion.getContext().
        return ApiResult.defaultError(OrderApp.appContext.getResources().getString(StringResources.genericError));

    }

    private ApiResult parseResponse(Response<JsonObject> response) {
        // Only 200, 400 and 401 get their own handling. The case -1 falls through to default, so
        // it gives genericError like any other status.
        switch (response.code()) {
            case 200:
                return parseSuccess(response);
            case 400:
                return parseError(response);
            case 401:
                return unauthorized();
            case -1:
            default:
                return genericError();
        }
    }

    private ApiResult handleFetch(Response<JsonObject> response) throws Exception {

        // A null response gives genericError without touching requestCode.
        if (response != null) {
            return parseAs(688, response);
        }
        return genericError();
    }



    private ApiResult handleStatusUpdate(Response<JsonObject> response) throws Exception {

        if (response != null) {
            return parseAs(1010, response);
        }
        return genericError();
    }

    private ApiResult handleRedirection(Response<JsonObject> response) throws Exception {

        if (response != null) {
            return parseAs(1011, response);
        }
        return genericError();
    }

    /** Parses a response of the call with this code, one response at a time. */
    private synchronized ApiResult parseAs(int code, Response<JsonObject> response) {
        // The write and the parseSuccess read happen under this instance's lock, so no other
        // parseAs call can change requestCode between them.
        requestCode = code;
        return parseResponse(response);
    }



}
