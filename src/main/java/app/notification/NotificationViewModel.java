/*
 * Drives a notification screen through RxJava and LiveData. Each public load method subscribes to
 * the repository's hasPermission stream, and on a true value starts a request on the io scheduler
 * whose result arrives on the main thread. Results and errors all pass through dispatch, which
 * turns an action type into an ApiResult set on the state LiveData. On AUTH_FAIL it refreshes auth
 * and replays the last request of the matching kind from the fields saved when that request was
 * made. Every subscription goes into one lazily created CompositeDisposable that onCleared
 * disposes.
 */
package app.notification;

import app.core.OrderApp;

import app.home.NotificationDataSource;

import app.network3.ApiResult;

import strings.CommonStrings;

import app.util2.ActionType;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telterio.core.utils.network.authrefresh.AuthRefreshCallback;
import com.telterio.core.utils.network.authrefresh.AuthRefreshManager;
import com.telterio.home.data.model.NotificationModel;
import com.telterio.home.data.model.request.GetNotificationReq;
import com.telterio.home.data.model.request.GetRedirectionRequest;
import com.telterio.home.data.model.request.NotificationStatusReq;
import com.telterio.home.data.model.response.GetRedirectionTypeResponse;
import com.telterio.home.data.model.response.NotificationRead;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class NotificationViewModel extends ViewModel {

    private NotificationDataSource repository;
    /**
     * Read directly by refreshAuthAndRetry; on the path from a fetch result it has already been
     * created through getDisposables.
     */
    CompositeDisposable disposables;
    /**
     * Saved on each request so a retry after an auth refresh can replay the same input.
     */
    public GetNotificationReq notificationRequest;
    public GetRedirectionRequest redirectionRequest;
    public Long statusNotificationId;


    public MutableLiveData<ApiResult> state = new MutableLiveData<>();
    public MutableLiveData<Integer> progressState = new MutableLiveData<>();
    public MutableLiveData<Integer> globalProgressState = new MutableLiveData<>();
    public MutableLiveData<Integer> shimmerState = new MutableLiveData<>();
    public MutableLiveData<Integer> loadingState = new MutableLiveData<>();
    public MutableLiveData<String> messageState = new MutableLiveData<>();
    /**
     * Starts at 8 rather than null, so an observer receives a value as soon as it subscribes.
     */
    public MutableLiveData<Integer> shimmerCount = new MutableLiveData<>(8);

    public NotificationViewModel(NotificationDataSource repository) {
        this.repository = repository;
    }

    public LiveData<ApiResult> getState() {
        return state;
    }

    //Live Data
    private void emit(ActionType actionType, Object data) {
        // setValue must run on the main thread; the fetch subscriptions observe on the main
        // thread, so calls from their callbacks meet this.
        state.setValue(ApiResult.withType(actionType, data));
    }

    //Posts a message
    public void showMessage(String message) {
        // Null messages are dropped, so observers never receive null from here.
        if (message != null) {
            messageState.setValue(message);
        }
    }

    //Generic Error
    private void postGenericError() {
        // Sends a localized generic message as FAILED, so the UI sees the same shape as a server
        // failure.
        dispatch(ActionType.FAILED, OrderApp.Companion.getApi().getString(CommonStrings.genericError));
    }

    //Dispatch
    public void dispatch(ActionType actionType, Object data) {
        Integer position;
        switch (actionType) {
            case SHIMMER_ENABLE:
                // These cases cast data to String, so a caller passing another type gets a
                // ClassCastException; LOADING ignores data and emits an empty string.
                emit(ActionType.SHIMMER_ENABLE, (String) data);
                break;
            case LOADING:
                emit(ActionType.LOADING, "");
                break;
            case NO_INTERNET_CONNECTION:
                emit(ActionType.NO_INTERNET_CONNECTION, (String) data);
                break;
            case SNACK_BAR:
                emit(ActionType.SNACK_BAR, (String) data);
                break;
            // FAIL and FAILED both reach the UI as FAILED.
            case FAIL:
                emit(ActionType.FAILED, (String) data);
                break;
            case FAILED:
                emit(ActionType.FAILED, (String) data);
                break;
            case SUCCESS:
                // Every branch emits the data unchanged as SUCCESS; the checks only narrow its
                // static type.
                if (data instanceof NotificationRead) {
                    emit(ActionType.SUCCESS, (NotificationRead) data);
                } else if (data instanceof NotificationModel) {
                    emit(ActionType.SUCCESS, (NotificationModel) data);
                } else {
                    emit(ActionType.SUCCESS, data);
                }
                break;
            case AUTH_FAIL:
                // Routing of the retry: NotificationRead replays the status update,
                // GetRedirectionTypeResponse replays the redirection lookup, and anything else,
                // null or empty replays the list fetch.
                if (data != null && data != "") {
                    if (data instanceof NotificationRead) {
                        refreshAuthAndRetry(ActionType.NOTIFICATION_STATUS);
                    } else if (data instanceof GetRedirectionTypeResponse) {
                        refreshAuthAndRetry(ActionType.GET_REDIRECTION_TYPE);
                    } else {
                        refreshAuthAndRetry(ActionType.NOTIFICATION_LIST);
                    }
                } else {
                    refreshAuthAndRetry(ActionType.NOTIFICATION_LIST);
                }
                break;
            case HIDE_PROGRESS:
                // data must be an Integer, since unboxing null throws. Fetches pass 0 and get
                // HIDE_PROGRESS; any other value, such as 3, becomes LOADING.
                position = (Integer) data;
                if (position == 0) {
                    emit(ActionType.HIDE_PROGRESS, "");
                } else {
                    emit(ActionType.LOADING, "");
                }
                break;
            case SHOW_GLOBAL_PROGRESS:
                emit(ActionType.SHOW_GLOBAL_PROGRESS, "");
                break;
            case HIDE_GLOBAL_PROGRESS:
                emit(ActionType.HIDE_GLOBAL_PROGRESS, "");
                break;
            // Any other type, including the retry kinds used by refreshAuthAndRetry, is ignored.
            default:
                break;
        }
    }

    //API Response Handling

    //get notification
    private void fetchNotificationList(GetNotificationReq request) {
        notificationRequest = request;
        getDisposables().add(repository.fetchNotifications(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // HIDE_PROGRESS is set first so the result is the last value on state; an
                    // observer inactive at that moment receives only the result.
                    dispatch(ActionType.HIDE_PROGRESS, 0);
                    dispatch(result.type, result.data);
                }, throwable -> {
                    // Any stream error reaches the UI as the generic FAILED message.
                    postGenericError();
                }));
    }
    //notification state

    private void updateNotificationStatus(Long id) {
        statusNotificationId = id;
        NotificationStatusReq request = new NotificationStatusReq(id);
        getDisposables().add(repository.updateStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    dispatch(ActionType.HIDE_PROGRESS, 0);
                    dispatch(result.type, result.data);
                }, throwable -> {
                    dispatch(ActionType.HIDE_PROGRESS, 0);
                    postGenericError();
                }));
    }

    //redirection type
    private void fetchRedirection(GetRedirectionRequest request) {
        redirectionRequest = request;
        getDisposables().add(repository.fetchRedirection(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Hides the global progress that onRedirectionConnectionChanged showed; that
                    // case ignores the 0 passed.
                    dispatch(ActionType.HIDE_GLOBAL_PROGRESS, 0);
                    dispatch(result.type, result.data);
                }, throwable -> {
                    dispatch(ActionType.HIDE_GLOBAL_PROGRESS, 0);
                    postGenericError();
                }));
    }

    //Auth Handling
    private void refreshAuthAndRetry(final ActionType actionType) {
        new AuthRefreshManager("FROM_HOME_AUTH", disposables, new AuthRefreshCallback() {
            @Override
            public void onRefreshSuccess() {
                // On success, replays only the request whose kind matches actionType, using the
                // saved request field; on failure, posts the generic error.
                if (actionType.equals(ActionType.NOTIFICATION_LIST))
                    fetchNotificationList(notificationRequest);
                if (actionType.equals(ActionType.NOTIFICATION_STATUS))
                    updateNotificationStatus(statusNotificationId);
                if (actionType.equals(ActionType.GET_REDIRECTION_TYPE))
                    fetchRedirection(redirectionRequest);
            }

            @Override
            public void onRefreshFailure() {
                postGenericError();
            }
        });
    }


    /**
     * Holds the latest hasPermission subscription from any loader; each is also in the composite,
     * so onCleared disposes all of them even after this field is overwritten.
     */
    Disposable disposable;

    //For redirection
    public void loadRedirection(GetRedirectionRequest request) {
        // The subscription lives until the model is cleared, so each true value from hasPermission
        // shows global progress and starts another redirection fetch.
        getDisposables().add(disposable = repository.hasPermission()
                .subscribe(isConnected -> onRedirectionConnectionChanged(request, isConnected)));
    }
    //For notification

    public void loadNotifications(GetNotificationReq request) {
        // On each value, true shows the shimmer and fetches the list; false posts the no-internet
        // message.
        getDisposables().add(disposable = repository.hasPermission()
                .subscribe(isConnected -> onNotificationConnectionChanged(request, isConnected)));
    }
    //For notification status

    public void updateStatus(Long notificationId) {
        // On each true value, shows the shimmer and sends a status update for this id.
        getDisposables().add(disposable = repository.hasPermission()
                .subscribe(isConnected -> onStatusConnectionChanged(notificationId, isConnected)));
    }


    //Lazily creates the disposable container
    private CompositeDisposable getDisposables() {
        // Created on first use, so it stays null until something subscribes.
        if (disposables == null) {
            // Stays null until the first subscription, which is why onCleared checks for null.
            disposables = new CompositeDisposable();
        }
        return disposables;
    }

    @Override
    protected void onCleared() {
        if (disposables != null) {
            disposables.dispose();
        }
        super.onCleared();
    }

    //Inner Method's
    //Internet Enable/Disable
    //Redirection
    private void onRedirectionConnectionChanged(GetRedirectionRequest request, Boolean isConnected) throws Exception {
        // A false value is ignored here and in the status handler; only the list handler reports
        // NO_INTERNET_CONNECTION.
        if (isConnected) {
            dispatch(ActionType.SHOW_GLOBAL_PROGRESS, "");
            fetchRedirection(request);
        }
    }

    //Notification List
    private void onNotificationConnectionChanged(GetNotificationReq request, Boolean isConnected) throws Exception {
        if (isConnected) {
            dispatch(ActionType.SHIMMER_ENABLE, "");
            fetchNotificationList(request);
        } else {
            dispatch(ActionType.NO_INTERNET_CONNECTION, OrderApp.Companion.getApi().getString(CommonStrings.noInternet));
        }
    }

    //Notification Status
    private void onStatusConnectionChanged(Long id, Boolean isConnected) throws Exception {
        if (isConnected) {
            dispatch(ActionType.SHIMMER_ENABLE, "");
            // The shimmer shown above is closed by the HIDE_PROGRESS with 0 that
            // updateNotificationStatus dispatches on success and on error.
            updateNotificationStatus(id);
        }
    }

}
