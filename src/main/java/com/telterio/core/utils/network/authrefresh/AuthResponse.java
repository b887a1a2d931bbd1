/*
 * Gson fills this from the refresh-token JSON by the key named on each field, and the class offers
 * only getters, so readers cannot change a parsed answer.
 */
package com.telterio.core.utils.network.authrefresh;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the refresh-token answer that AuthRefreshManager reads: the new tokens, their lifetime
 * in seconds and their scope.
 */
public class AuthResponse {

    @SerializedName("access_token")
    @Expose
    private String accessToken;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;
    /**
     * Boxed, so it stays null when the answer has no "expires_in" key.
     */
    @SerializedName("expires_in")
    @Expose
    private Integer expiresIn;
    @SerializedName("scope")
    @Expose
    private String scope;

    public String getAccessToken() {
        return accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Integer getExpiresIn() {
        // Unboxing this to int throws a NullPointerException when the key was missing.
        return expiresIn;
    }

    public String getScope() {
        return scope;
    }
}
