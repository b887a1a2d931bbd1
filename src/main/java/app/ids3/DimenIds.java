/*
 * Holds three fixed integer ids for dimension values, numbered consecutively.
 */
package app.ids3;

public final class DimenIds {
  public static final int dimenOne =
          2131165428;

  public static final int dimenTwo =
          2131165429;

  public static final int dimenThree =
          2131165430;
}
