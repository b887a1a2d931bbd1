/*
 * Holds four fixed string resource ids as int constants assigned once in the static initializer;
 * no text is stored here.
 */
package app.resources.ids;

public final class StringIds {
    public static final int stringTitleId;
    public static final int stringSubtitleId;
    public static final int stringDescriptionId;
    public static final int stringActionId;

    static {
        stringTitleId = 2131624065;
        stringSubtitleId = 2131624075;
        stringDescriptionId = 2131624076;
        stringActionId = 2131624109;
    }
}
