/*
 * Supplies an immutable value implementation of the Firebase Installations TokenResult, holding a
 * token string, its expiration timestamp and a response code. The nested builder collects the
 * fields, and build creates the instance through the private constructor. Only the expiration
 * timestamp is required to have been set. toBuilder copies the three fields into a fresh builder,
 * and equals and hashCode cover the same three fields so equal results hash alike.
 */
package app.installation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.installations.remote.TokenResult;

final class TokenResultImpl extends TokenResult {

    /** Auth Token 字符串 */
    private final String token;

    /** Auth Token 过期时间 */
    private final long tokenExpirationTimestamp;

    /** 请求响应结果 */
    private final TokenResult.ResponseCode responseCode;

    @Override
    @Nullable
    public TokenResult.ResponseCode getResponseCode() { return responseCode; }

    @Override
    @Nullable
    public String getToken() { return token; }

    @Override
    @NonNull
    public long getTokenExpirationTimestamp() { return tokenExpirationTimestamp; }

    @Override
    public TokenResult.Builder toBuilder() {
        return new TokenResultBuilder().setToken(token).setTokenExpirationTimestamp(tokenExpirationTimestamp)
                .setResponseCode(responseCode);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any TokenResult through its getters: the timestamp as a primitive long,
        // and token and response code null-safely.
        if (o instanceof TokenResult) {
            TokenResult that = (TokenResult) o;
            return (this.token == null ? that.getToken() == null : this.token.equals(that.getToken()))
                    && (this.tokenExpirationTimestamp == that.getTokenExpirationTimestamp())
                    && (this.responseCode == null ? that.getResponseCode() == null : this.responseCode.equals(that.getResponseCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        // Folds the 64-bit timestamp into the int hash by XORing its high 32 bits onto its low
        // ones; the compound assignment keeps the low 32 bits. Example: timestamp 0x100000002
        // contributes 1 ^ 2 = 3.
        h ^= (tokenExpirationTimestamp >>> 32) ^ tokenExpirationTimestamp;
        h *= 1000003;
        h ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "TokenResult{"
                + "token=" + token + ", "
                + "tokenExpirationTimestamp=" + tokenExpirationTimestamp + ", "
                + "responseCode=" + responseCode
                + "}";
    }

    private TokenResultImpl(
            @Nullable String token,
            long tokenExpirationTimestamp,
            @Nullable TokenResult.ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    static final class TokenResultBuilder extends TokenResult.Builder {
        private String token;
        /**
         * Boxed Long so that build can tell an unset timestamp (null) apart from a timestamp of 0.
         */
        private Long tokenExpirationTimestamp;
        private TokenResult.ResponseCode responseCode;
        TokenResultBuilder() {
        }
        @Override
        public TokenResult build() {
            // Unset required fields are appended here by name, each with a leading space; token
            // and response code are optional and may stay null.
            String missing = "";
            if (this.tokenExpirationTimestamp == null) {
                missing += " tokenExpirationTimestamp";
            }
            if (missing.isEmpty()) {
                // Unboxing the Long is safe here because the null check above has passed.
                return new TokenResultImpl(
                        token,
                        this.tokenExpirationTimestamp,
                        responseCode);
            }
            // Example: calling build on a fresh builder throws IllegalStateException with the
            // message Missing required properties: tokenExpirationTimestamp.
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        @Override
        public TokenResult.Builder setResponseCode(TokenResult.ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }
        @Override
        public TokenResult.Builder setToken(String token) {
            this.token = token;
            return this;
        }
        @Override
        public TokenResult.Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
            this.tokenExpirationTimestamp = tokenExpirationTimestamp;
            return this;
        }
    }
}
