/*
 * Three drawable id constants as int literals, which are inlined into callers at compile time.
 */
package app.res.ids2;

public final class DrawableIds {

    public static final int drawableIdOne  = 2131231670;
    public static final int drawableIdTwo = 2131231672;
    public static final int drawableIdThree = 2131231674;
}
