/*
 * Two string id constants as int literals, which are inlined into callers at compile time.
 */
package app.res.ids2;

public final class StringIds {

    public static final int stringIdOne  = 2131099740;
    public static final int stringIdTwo = 2131099741;
}
