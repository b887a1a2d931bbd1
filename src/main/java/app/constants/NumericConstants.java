/*
 * Shared integer constants: a zero value and a limit of 87.
 */
package app.constants;

public class NumericConstants {
    public static final int ZERO_VALUE = 0;

    public static final int LIMIT_VALUE = 87;
}
