/*
 * Holds the integer identifier of the main layout resource as a constant.
 */
package navigation;

public final class LayoutIds {
  public static final int layoutMain = 2131428897;
}
