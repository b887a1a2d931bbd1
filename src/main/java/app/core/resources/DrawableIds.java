package app.core.resources;

/**
 * Drawable ids must match the generated resource table; changing one value breaks every lookup
 * that uses it.
 */
public final class DrawableIds {

    public static final int drawableIdOne = 2131232007;

    public static final int drawableIdTwo = 2131232083;

    public static final int drawableIdThree = 2131232091;
}
