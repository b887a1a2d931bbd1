/*
 * Holds three fixed integer ids for colors, used as plain constants.
 */
package app.resources5;

public final class ColorIds {
  public static final int colorOne =
          2132148239;

  public static final int colorTwo =
          2132148523;

  public static final int colorThree =
          2132148544;
}
