/*
 * Immutable result holder pairing a ClickType status with optional data and a ClickType detail.
 * The factories fix the status to AUTH_FAIL, FAIL, FAIL_400 or SUCCESS. Only authFailure leaves
 * data null; the others mark it @NonNull, an annotation that is not checked at run time.
 */
package model2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ApiResult {
    public final ClickType status;
    @Nullable
    public final Object data;
    public final ClickType detail;

    public ApiResult(ClickType status, @Nullable Object data, ClickType detail) {
        this.status = status;
        this.data = data;
        this.detail = detail;
    }

    public static ApiResult authFailure(ClickType detail) {
        return new ApiResult(ClickType.AUTH_FAIL, null, detail);
    }

    public static ApiResult failure(@NonNull Object data, ClickType detail) {
        return new ApiResult(ClickType.FAIL, data, detail);
    }

    public static ApiResult badRequest(@NonNull Object data, ClickType detail) {
        return new ApiResult(ClickType.FAIL_400, data, detail);
    }

    public static ApiResult success(@NonNull Object data, ClickType detail) {
        return new ApiResult(ClickType.SUCCESS, data, detail);
    }
}
