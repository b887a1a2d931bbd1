package constants;

import com.telterio.main.R;

/**
 * Messages the news screens show when a call fails or the device is offline.
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static final int errorGeneric = R.string.generic_error;
    public static final int errorNoInternet = R.string.no_internet;
    public static final int errorNewsList = R.string.news_error;
    public static final int errorNewsDetails = R.string.news_error;
}
