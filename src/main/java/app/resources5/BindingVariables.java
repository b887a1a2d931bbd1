/*
 * Holds three fixed integer ids for binding variables, starting at zero.
 */
package app.resources5;

public class BindingVariables {
  public static final int defaultVariable = 0;

  public static final int primaryVariable = 37;

  public static final int secondaryVariable = 87;
}
