/*
 * Immutable result holder pairing a PermissionDenial status with optional data and a
 * PermissionDenial detail; the constructor's code parameter is stored as detail. Its factories
 * mirror ApiResult's, except that success first calls RefreshHelper.resetRefreshFlag(), so every
 * result built through that factory triggers that reset.
 */
package resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util6.RefreshHelper;

public class Resource2 {
    public final PermissionDenial status;
    @Nullable
    public final Object data;
    public final PermissionDenial detail;

    public Resource2(PermissionDenial status, @Nullable Object data, PermissionDenial code) {
        this.status = status;
        this.data = data;
        this.detail = code;
    }

    public static Resource2 authFailure(PermissionDenial detail) {
        return new Resource2(PermissionDenial.AUTH_FAIL, null, detail);
    }

    public static Resource2 failure(@NonNull Object data, PermissionDenial detail) {
        return new Resource2(PermissionDenial.FAIL, data, detail);
    }

    public static Resource2 badRequest(@NonNull Object data, PermissionDenial detail) {
        return new Resource2(PermissionDenial.FAIL_400, data, detail);
    }

    public static Resource2 success(@NonNull Object data, PermissionDenial detail) {
        RefreshHelper.resetRefreshFlag();
        return new Resource2(PermissionDenial.SUCCESS, data, detail);
    }
}
