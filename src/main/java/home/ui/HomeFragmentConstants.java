/*
 * Declares an empty final class in the home UI package, with no fields or methods.
 */
package home.ui;

public final class HomeFragmentConstants {
}
