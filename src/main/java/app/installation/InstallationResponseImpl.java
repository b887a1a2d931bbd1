/*
 * Supplies an immutable value implementation of the Firebase Installations InstallationResponse,
 * holding a URI, FID, refresh token, auth token and response code. Instances come only from the
 * nested builder. Its setters store fields, and build passes them to the private constructor with
 * no required-field check, so any field may be null. toBuilder copies all five fields into a new
 * builder so one can be changed and rebuilt. equals accepts any InstallationResponse and compares
 * through its getters, and hashCode combines the same five fields so equal values hash alike.
 */
package app.installation;

import androidx.annotation.Nullable;

import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

final class InstallationResponseImpl extends InstallationResponse{

    private final String uri;

    private final String fid;

    /** 安装时产生的刷新 Token */
    private final String refreshToken;

    /** 安装时产生的授权 Token */
    private final TokenResult authToken;

    /** 响应码 */
    private final InstallationResponse.ResponseCode responseCode;

    @Override
    @Nullable
    public TokenResult getAuthToken() { return authToken; }

    @Override
    @Nullable
    public String getFid() { return fid; }

    @Override
    @Nullable
    public String getRefreshToken() { return refreshToken; }

    @Override
    @Nullable
    public InstallationResponse.ResponseCode getResponseCode() { return responseCode; }

    @Override
    @Nullable
    public String getUri() { return uri; }

    @Override
    public InstallationResponse.Builder toBuilder() {
        return new InstallationResponseBuilder().setUri(uri).setFid(fid).setRefreshToken(refreshToken)
                .setAuthToken(authToken).setResponseCode(responseCode);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any InstallationResponse, not just this class, by reading the other object's
        // getters; each field counts as equal when both sides are null or equals holds.
        if (o instanceof InstallationResponse) {
            InstallationResponse that = (InstallationResponse) o;
            return (this.uri == null ? that.getUri() == null : this.uri.equals(that.getUri()))
                    && (this.fid == null ? that.getFid() == null : this.fid.equals(that.getFid()))
                    && (this.refreshToken == null ? that.getRefreshToken() == null : this.refreshToken.equals(that.getRefreshToken()))
                    && (this.authToken == null ? that.getAuthToken() == null : this.authToken.equals(that.getAuthToken()))
                    && (this.responseCode == null ? that.getResponseCode() == null : this.responseCode.equals(that.getResponseCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash,
        // with null counting as 0. Example: after the first field with uri null, h is 1000003;
        // later steps wrap in int arithmetic.
        int h = 1;
        h *= 1000003;
        h ^= (uri == null) ? 0 : uri.hashCode();
        h *= 1000003;
        h ^= (fid == null) ? 0 : fid.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        h ^= (authToken == null) ? 0 : authToken.hashCode();
        h *= 1000003;
        h ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Lists all five fields in declaration order; the auth token appears through its own
        // toString.
        return "InstallationResponse{"
                + "uri=" + uri + ", "
                + "fid=" + fid + ", "
                + "refreshToken=" + refreshToken + ", "
                + "authToken=" + authToken + ", "
                + "responseCode=" + responseCode
                + "}";
    }

    /**
     * Private so that construction goes through InstallationResponseBuilder.build; arguments are
     * stored exactly as passed, with no checks.
     */
    private InstallationResponseImpl(
            @Nullable String uri,
            @Nullable String fid,
            @Nullable String refreshToken,
            @Nullable TokenResult authToken,
            @Nullable InstallationResponse.ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    /**
     * Mutable builder whose fields start null and whose setters return this for chaining; build
     * may be called at any point, even with nothing set, and each call makes a new instance from
     * the current fields.
     */
    static final class InstallationResponseBuilder extends InstallationResponse.Builder {
        private String uri;
        private String fid;
        private String refreshToken;
        private TokenResult authToken;
        private InstallationResponse.ResponseCode responseCode;
        InstallationResponseBuilder() {
        }
        @Override
        public InstallationResponse build() {
            return new InstallationResponseImpl(uri, fid, refreshToken, authToken, responseCode);
        }
        @Override
        public InstallationResponse.Builder setAuthToken(TokenResult authToken) {
            this.authToken = authToken;
            return this;
        }
        @Override
        public InstallationResponse.Builder setFid(String fid) {
            this.fid = fid;
            return this;
        }
        @Override
        public InstallationResponse.Builder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }
        @Override
        public InstallationResponse.Builder setResponseCode(InstallationResponse.ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }
        @Override
        public InstallationResponse.Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
