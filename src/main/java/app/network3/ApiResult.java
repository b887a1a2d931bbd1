package app.network3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.ActionType;

/**
 * One outcome posted to a screen: type says which call or UI action it answers, data carries its
 * payload (the message, for failures and errors) and code the request or HTTP code where one
 * applies, 0 otherwise.
 */
public class ApiResult {

    public final ActionType type;
    @Nullable
    public final Object data;
    public final int code;

    public ApiResult(ActionType type, @Nullable Object data, int code) {
        this.type = type;
        this.data = data;
        this.code = code;
    }

    public static ApiResult withType(ActionType type, @Nullable Object data) {
        return new ApiResult(type, data, 0);
    }

    public static ApiResult withType(ActionType type, @Nullable Object data, int code) {
        return new ApiResult(type, data, code);
    }

    public static ApiResult withTypeAndCode(ActionType type, @Nullable Object data, int code) {
        return new ApiResult(type, data, code);
    }

    public static ApiResult create(ActionType type, @Nullable Object data) {
        return new ApiResult(type, data, 0);
    }

    public static ApiResult success(@NonNull Object data) {
        return new ApiResult(ActionType.SUCCESS, data, 0);
    }

    /**
     * The failure message travels in data.
     */
    public static ApiResult fail(@NonNull Object data) {
        return new ApiResult(ActionType.FAIL, data, 0);
    }

    /**
     * Auth failures carry no data; code tells the caller which request to repeat after the token
     * refresh.
     */
    public static ApiResult authFailure(int code) {
        return new ApiResult(ActionType.AUTH_FAIL, null, code);
    }

    public static ApiResult defaultError(String message) {
        return new ApiResult(ActionType.DEFAULT_ERROR, message, 0);
    }
}
