/*
 * Holds the integer identifier of the app theme style as a constant.
 */
package app.color;

public final class StyleIds {
  public static final int styleAppTheme = 2132148529;
}
