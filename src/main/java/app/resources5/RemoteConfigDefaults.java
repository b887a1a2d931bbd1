/*
 * Holds one fixed integer constant named as a default value.
 */
package app.resources5;

public final class RemoteConfigDefaults {
  public static final int defaultValue =
          2132344843;
}
