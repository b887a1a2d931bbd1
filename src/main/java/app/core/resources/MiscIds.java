package app.core.resources;

/**
 * Miscellaneous integer constants
 */

public class MiscIds {

    /**
     * Zero is used here as the value for none.
     */
    public static final int noneId = 0;

    public static final int code87Id = 87;

    // Named by their resources.
    public static final int viewModel = com.telterio.main.BR.viewModel;
    public static final int viewModelId = com.telterio.main.BR.viewModel;
}
