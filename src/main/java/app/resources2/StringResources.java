/*
 * Gives string ids from R camel-case names for error and header text.
 */
package app.resources2;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int authRefreshFailed = R.string.auth_refresh_failed;
    public static final int defaultHeader = R.string.default_header;
    /**
     * Same generic_error id as the genericError fields in other holders.
     */
    public static final int genericError = R.string.generic_error;
    public static final int noInternet = R.string.no_internet;
    public static final int validationFailed = R.string.validation_failed;
}
