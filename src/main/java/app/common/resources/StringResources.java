package app.common.resources;

import com.telterio.main.R;

/**
 * Names the string resources that this package's code refers to.
 */
public final class StringResources {

    private StringResources() {
    }

    public static final int default_error = R.string.default_error;
}
