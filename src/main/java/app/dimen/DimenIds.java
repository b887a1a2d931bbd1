/*
 * Holds integer identifiers for the small and large margin dimension resources.
 */
package app.dimen;

public final class DimenIds {
  public static final int marginSmall = 2131165325;
  public static final int marginLarge = 2131165331;
}
