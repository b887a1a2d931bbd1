/*
 * Wraps the outcome of an operation as a UiEvent status with optional data, error and a numeric
 * code. Static factories choose the status, and success also clears the stored session refresh
 * flag before building its result. No factory sets error, and only authFailure sets code.
 */
package app.common;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class ResultWrapper {

    public final UiEvent status;
    @Nullable
    public final Object data;
    @Nullable
    public final Throwable error;
    /**
     * Stays 0 unless the four-argument constructor sets it or code assigns it later, since the
     * field is not final.
     */
    public int code;


    public ResultWrapper(UiEvent status, @Nullable Object data, @Nullable Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public ResultWrapper(UiEvent status, @Nullable Object data, @Nullable Throwable error, int code) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.code = code;
    }

    public static ResultWrapper success(@NonNull Object data) {
        SessionRefreshHelper.resetRefreshFlag();
        return new ResultWrapper(UiEvent.SUCCESS, data, null);
    }

    public static ResultWrapper withStatus(UiEvent status, Object data) {
        return new ResultWrapper(status, data, null);
    }

    public static ResultWrapper fail(@NonNull Object data) {
        return new ResultWrapper(UiEvent.FAIL, data, null);
    }

    public static ResultWrapper authFailure(@NonNull int code) {
        return new ResultWrapper(UiEvent.AUTH_FAIL, null, null, code);
    }

    public static ResultWrapper defaultError(String msg) {
        return new ResultWrapper(UiEvent.DEFAULT_ERROR, msg, null);
    }
}
