/*
 * Holds int style ids: two literal numbers and two dialog styles taken from R.style by name.
 */
package app.core.resources;

public final class ThemeIds {
    public static final int themeIdOne = 2132148228;
    public static final int themeIdTwo = 2132149097;

    // Named by their resources.
    public static final int dialogTheme = com.telterio.main.R.style.dialog_theme;
    public static final int rtlDialog = com.telterio.main.R.style.rtl_dialog;
}
