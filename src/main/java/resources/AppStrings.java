package resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class AppStrings {

    private AppStrings() {
    }

    public static final int base_error_service = R.string.base_error_service;
}
