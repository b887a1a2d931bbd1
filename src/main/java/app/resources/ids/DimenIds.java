/*
 * Holds four fixed dimension resource ids; they are set in a static block, so they are not
 * compile-time constants and are read at run time.
 */
package app.resources.ids;

public final class DimenIds {
    public static final int dimenSmallId;
    public static final int dimenMediumId;
    public static final int dimenLargeId;
    public static final int dimenXLargeId;

    static {
        dimenSmallId = 2132082781;
        dimenMediumId = 2132083101;
        dimenLargeId = 2132083102;
        dimenXLargeId = 2132083862;
    }
}
