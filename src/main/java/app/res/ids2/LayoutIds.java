/*
 * Three layout id constants held as int literals, which are inlined into callers at compile time.
 */
package app.res.ids2;

public final class LayoutIds {

    public static final int primaryLayoutId  = 2130968627;
    public static final int secondaryLayoutId = 2130969333;
    public static final int tertiaryLayoutId = 2130969621;
}
