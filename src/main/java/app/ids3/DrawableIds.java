/*
 * Holds a single fixed integer id for a drawable.
 */
package app.ids3;

public final class DrawableIds {
  public static final int drawableId =
          2130969758;
}
