/*
 * Wraps a UI result as a status, an optional payload and an optional throwable. The static
 * factories pick the status, and success alone first clears the session refresh flag through
 * SessionUtils.
 */
package app.util;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class Resource2<T> {

    public final UiEvent status;

    @Nullable
    public final T data;

    @Nullable
    public final Throwable error;

    /**
     * Not final and left at 0 unless the four-argument constructor or a later assignment sets it.
     */
    public int code;

    public Resource2(@NonNull UiEvent status, @Nullable T data, @Nullable Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public Resource2(@NonNull UiEvent status, @Nullable T data, @Nullable Throwable error, int code) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.code = code;
    }

    public static Resource2 success(@NonNull Object data) {
        SessionUtils.resetRefreshFlag();
        return new Resource2(UiEvent.SUCCESS, data, null);
    }

    public static Resource2 ofStatus(UiEvent status, Object data) {
        return new Resource2(status, data, null);
    }

    public static Resource2 fail(@NonNull Object msg) {
        // The message travels in data, not error; none of these factories fill error.
        return new Resource2(UiEvent.FAIL, msg, null);
    }

    public static Resource2 authFailure(@NonNull int code) {
        // Carries no payload, only the status and the code.
        return new Resource2(UiEvent.AUTH_FAIL, null, null, code);
    }

    public static Resource2 error(String msg) {
        return new Resource2(UiEvent.DEFAULT_ERROR, msg, null);
    }
}
