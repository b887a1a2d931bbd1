/*
 * Holds int color resource ids for use elsewhere: three written as literal numbers and one read
 * from the app's R.color class.
 */
package app.core.resources;

public final class ColorIds {

    public static final int colorIdOne = 2131100304;

    public static final int colorIdTwo = 2131100308;

    public static final int colorIdThree = 2131101000;

    // Named by their resources.
    public static final int disabledButton = com.telterio.main.R.color.disabled_button;
}
