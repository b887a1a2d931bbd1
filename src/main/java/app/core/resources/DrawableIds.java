/*
 * Holds int drawable resource ids: three literal numbers, then five taken by name from the app's
 * R.drawable class for buttons, avatars and placeholders.
 */
package app.core.resources;

public final class DrawableIds {

    /**
     * Literal ids are fixed in the source, so renaming or renumbering resources does not update
     * them the way the named R references below follow their resources.
     */
    public static final int drawableIdOne = 2131232007;

    public static final int drawableIdTwo = 2131232083;

    public static final int drawableIdThree = 2131232091;

    // Named by their resources.
    public static final int buttonDisabled = com.telterio.main.R.drawable.button_disabled;
    public static final int buttonEnabled = com.telterio.main.R.drawable.button_enabled;
    public static final int defaultAvatar = com.telterio.main.R.drawable.default_avatar;
    public static final int placeholder = com.telterio.main.R.drawable.placeholder;
    public static final int profilePlaceholder = com.telterio.main.R.drawable.profile_placeholder;
}
