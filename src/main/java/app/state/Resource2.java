package app.state;

import app.util4.DialogUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps a response with a status type and the UiEvent naming which call or screen action produced
 * it. data is null for loading and authFail.
 */
public class Resource2<T> {
    public final UiEvent type;
    @Nullable
    public final T data;
    public final UiEvent uiEvent;

    public Resource2(UiEvent type, @Nullable T data, UiEvent uiEvent) {
        this.type = type;
        this.data = data;
        this.uiEvent = uiEvent;
    }

    /**
     * Resets the refresh flag in DialogUtils only on success, so the other factories leave it as
     * it is.
     */
    public static <T> Resource2<T> success(@NonNull T data,UiEvent uiEvent) {
        DialogUtils.resetRefreshApiCalled();
        return new Resource2<>(UiEvent.SUCCESS, data,uiEvent);
    }

    /**
     * The failure message travels in the data field, so T here is the message type, not the
     * success payload.
     */
    public static <T> Resource2<T> fail(@NonNull T message,UiEvent uiEvent) {
        return new Resource2<>(UiEvent.FAIL,  message,uiEvent);
    }


    /**
     * Same as fail but typed FAIL_400, so observers can handle bad-request replies apart from
     * other failures.
     */
    public static <T>  Resource2<T> failBadRequest(@NonNull T message,UiEvent uiEvent) {
        return new Resource2<>(UiEvent.FAIL_400,  message,uiEvent);
    }

    public static <T> Resource2<T> loading(UiEvent uiEvent) {
        return new Resource2<>(UiEvent.LOADING, null,uiEvent);
    }

    public static <T> Resource2<T> authFail(UiEvent uiEvent) {
        return new Resource2<>(UiEvent.AUTH_FAIL, null,uiEvent);
    }



}
