/*
 * Wraps the outcome of an API call as a UiEvent status plus an optional payload, error and numeric
 * code, built through static factories that each pick the status. Only success has a side effect:
 * it clears the persisted refresh flag through RefreshStateHelper before returning. None of the
 * factories set error, so it stays null for every one of them.
 */
package app.utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public class ApiResult {

    public final UiEvent status;
    @Nullable
    public final Object data;
    @Nullable
    public final Throwable error;
    /**
     * Not final, and left at 0 by the three-argument constructor; only authFailure supplies a
     * value.
     */
    public int code;

    public ApiResult(UiEvent status, @Nullable Object data, @Nullable Throwable error, int code) {
        this.status = status;
        this.data = data;
        this.error = error;
        this.code = code;
    }

    public ApiResult(UiEvent status, @Nullable Object data, @Nullable Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static ApiResult success(@NonNull Object data) {
        RefreshStateHelper.clearRefreshFlag();
        return new ApiResult(UiEvent.SUCCESS, data, null);
    }

    public static ApiResult authFailure(@NonNull int  code) {
        return new ApiResult(UiEvent.AUTH_FAIL, null, null, code);
    }

    public static ApiResult defaultError(String errMsg) {
        return new ApiResult(UiEvent.DEFAULT_ERROR, errMsg, null);
    }

    public static ApiResult fail(@NonNull Object data) {
        return new ApiResult(UiEvent.FAIL, data, null);
    }

    public static ApiResult withStatus(UiEvent status, Object data) {
        return new ApiResult(status, data, null);
    }
}
