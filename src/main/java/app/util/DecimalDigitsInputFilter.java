/*
 * Limits how many digits may follow a decimal separator in edited text, treating either '.' or ','
 * as the separator. filter finds the first separator already in dest, refuses a second one, and
 * lets through any edit that ends before it. Otherwise it builds the text the edit would produce
 * and asks decimalDigits to count what follows that text's first separator.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

public class DecimalDigitsInputFilter implements InputFilter {

    /**
     * Upper bound on digits after the separator, fixed for the life of the filter.
     */
    private final int maxDecimalDigits;

    public DecimalDigitsInputFilter(int maxDecimalDigits) {
        this.maxDecimalDigits = maxDecimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int dotPos = -1;
        int len = dest.length();
        for (int i = 0; i < len; i++) {
            char c = dest.charAt(i);
            if ((c == '.') || (c == ',')) {
                dotPos = i;
                break;
            }
        }

        if (dotPos >= 0) {

            // reject a second separator
            if ((source.equals(".")) || (source.equals(","))) {
                return "";
            }

            // allow edits before the separator
            if (dend <= dotPos) {
                // Per the InputFilter contract, null keeps the typed source as it is, while an
                // empty string drops it.
                return null;
            }

        }

        // Example: maxDecimalDigits 2, dest "1.23" plus "4" leaves 3 digits after the
        // separator, so the input is refused; "1.2" plus "3" leaves 2 and is allowed.
        String result = new StringBuilder()
                .append(dest, 0, dstart)
                .append(source, start, end)
                .append(dest, dend, len)
                .toString();
        if (decimalDigits(result) > maxDecimalDigits) {
            return "";
        }

        return null;
    }

    private static int decimalDigits(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c == '.') || (c == ',')) {
                return text.length() - i - 1;
            }
        }
        // Text without a separator has no decimal digits, so whole numbers of any length pass.
        return 0;
    }
}
