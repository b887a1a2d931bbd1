/*
 * Declares an empty public class with no fields or methods.
 */
package curve;

public class Placeholder {
}
