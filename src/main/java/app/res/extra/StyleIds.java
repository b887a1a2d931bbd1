/*
 * Style id constants: two are int literals inlined at compile time, and one is read from the
 * module's R class.
 */
package app.res.extra;

public final class StyleIds {

    public static final int styleIdOne  = 2132148544;
    public static final int styleIdTwo = 2132149099;

    // Named by their resources.
    public static final int toolTipTextAppearance = com.telterio.main.R.style.tool_tip_text_appearance;
}
