/*
 * Null-tolerant conversions between numbers and strings, held in a single-constant enum so that
 * callers share INSTANCE. The parsers return 0 instead of throwing, and null input gets a fixed
 * default. normalizeAmount is static and needs no instance.
 */
package app.util2;

public enum NumberConverter {
    INSTANCE;

    public int toInt(Double number) {
        if (number == null) return 0;
        try {
            // intValue truncates toward zero, so 7.9 gives 7 and -7.9 gives -7.
            return number.intValue();
        } catch (Exception e) {
            return 0;
        }
    }

    public String doubleToString(Double val) {
        if (val == null) return "0.00";
        return Double.toString(val);
    }

    public String intToString(Integer val) {
        String result = "";
        if (val != null) {
            try {
                result = String.valueOf(val);
            } catch (Exception e) {
                // ignore
            }
        }
        return result;
    }

    public double parseDouble(String val) {
        double result = 0;
        if (val != null) {
            try {
                if (!val.isEmpty()) {
                    result = Double.parseDouble(val);
                }
            } catch (Exception e) {
                // ignore
            }
        }
        return result;
    }

    public int parseInt(String val) {
        int result = 0;
        try {
            if (val != null && !val.isEmpty()) {
                // Text with a decimal point, such as "12.5", fails Integer.parseInt and yields 0;
                // parseIntFromDouble handles that input.
                result = Integer.parseInt(val);
            }
        } catch (Exception e) {
            // ignore
        }
        return result;
    }

    public int parseIntFromDouble(String val) {
        int result = 0;
        try {
            if (val != null && !val.isEmpty()) {
                // The cast truncates, so "12.9" gives 12.
                result = (int) Double.parseDouble(val);
            }
        } catch (Exception e) {
            // ignore
        }
        return result;
    }

    /**
     * Formats a double with 2 decimal places.
     */
    public String formatTwoDecimals(Double doubleVal) {
        String result = "0.00";
        if (doubleVal != null) {
            // String.format uses the default locale, so some locales print a comma separator; 1.5
            // gives "1.50".
            result = String.format("%.2f", doubleVal);
        }
        return result;
    }

    /**
     * Rounds an amount to 2 decimal places (half up), the precision amounts are shown in.
     */
    public static double normalizeAmount(double amount) {
        // valueOf goes through the double's shortest decimal text, so 2.345 rounds to 2.35 instead
        // of following its binary value.
        return java.math.BigDecimal.valueOf(amount).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
    }
}
