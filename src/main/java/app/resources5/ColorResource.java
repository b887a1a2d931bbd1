/*
 * Holds a single fixed integer id for a color resource.
 */
package app.resources5;

public final class ColorResource {
  public static final int colorRes =
          2131099931;
}
