package com.telterio.core.utils.network.authrefresh;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * POJO describing the request being sent when trying to
 * refresh the authentication token.
 */

public class AuthRefreshRequest {

    /**
     * Gson writes these fields under exactly these keys, so changing the strings changes the
     * request body.
     */
    @SerializedName("referenceId")
    @Expose
    String referenceId;
    @SerializedName("refreshToken")
    @Expose
    String refreshToken;

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
