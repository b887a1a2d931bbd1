/*
 * Wraps a result for observers: type says success, failure, bad request, loading or auth failure,
 * data carries the payload or failure message, and uiEvent tags the UI action. Factory methods fix
 * the type, and success also calls DialogUtils.resetRefreshApiCalled().
 */
package app.state;

import app.util4.DialogUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Resource2 {
    public final UiEvent type;
    @Nullable
    public final Object data;
    public final UiEvent uiEvent;

    public Resource2(UiEvent type, @Nullable Object data, UiEvent uiEvent) {
        this.type = type;
        this.data = data;
        this.uiEvent = uiEvent;
    }

    public static Resource2 success(@NonNull Object data,UiEvent uiEvent) {
        DialogUtils.resetRefreshApiCalled();
        return new Resource2(UiEvent.SUCCESS, data,uiEvent);
    }

    /**
     * The failure message travels in the data field, so data here is the message, not the success
     * payload.
     */
    public static Resource2 fail(@NonNull Object message,UiEvent uiEvent) {
        return new Resource2(UiEvent.FAIL,  message,uiEvent);
    }


    public static Resource2 failBadRequest(@NonNull Object message,UiEvent uiEvent) {
        return new Resource2(UiEvent.FAIL_400,  message,uiEvent);
    }

    /**
     * Loading and auth-failure results carry null data, so observers must check type before
     * reading data.
     */
    public static Resource2 loading(UiEvent uiEvent) {
        return new Resource2(UiEvent.LOADING, null,uiEvent);
    }

    public static Resource2 authFail(UiEvent uiEvent) {
        return new Resource2(UiEvent.AUTH_FAIL, null,uiEvent);
    }



}
