/*
 * Two dimension id constants as int literals, which are inlined into callers at compile time.
 */
package app.res.extra;

public final class DimenIds {

    public static final int dimenIdOne  = 2131165404;
    public static final int dimenIdTwo = 2131165418;
}
