/*
 * Immutable result that pairs a UiEvent status with an optional payload and the event it answers.
 * The factory methods fix the status: authFailed carries no data, while failed and badRequest
 * carry a payload under FAIL or FAIL_400.
 */
package app.media;

import app.util3.DialogUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApiResult {

    public final UiEvent status;
    @Nullable
    public final Object data;
    public final UiEvent event;

    public ApiResult(UiEvent status,@Nullable Object data,UiEvent event) {
        this.status = status;
        this.data = data;
        this.event = event;
    }

    public static ApiResult authFailed(UiEvent event) {
        return new ApiResult(UiEvent.AUTH_FAIL, null,event);
    }

    public static ApiResult failed(@NonNull Object data,UiEvent event) {
        return new ApiResult(UiEvent.FAIL, data,event);
    }

    public static ApiResult badRequest(@NonNull Object data,UiEvent event) {
        return new ApiResult(UiEvent.FAIL_400, data,event);
    }

    public static ApiResult succeeded(@NonNull Object data,UiEvent event) {
        // Building any success result clears the refresh flag first, as a side effect.
        DialogUtils.clearRefreshFlag();
        return new ApiResult(UiEvent.SUCCESS, data,event);
    }
}
