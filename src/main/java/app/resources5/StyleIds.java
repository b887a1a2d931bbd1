/*
 * Holds a single fixed integer id for a style.
 */
package app.resources5;

public final class StyleIds {
  public static final int styleId =
          2131886082;
}
