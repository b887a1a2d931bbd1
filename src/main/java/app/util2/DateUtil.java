/*
 * Parses and reformats date strings with SimpleDateFormat, mostly in English so month and day
 * names parse the same on any device. reformatDate and reformatDateShort accept only the output
 * patterns listed in their switches and route each accepted one through parseAndFormat;
 * parseDateToMillis likewise gates on a pattern list before calling parseWith. The field getters
 * parse the fixed pattern yyyy-MM-dd HH:mm:ss through parseDateTime or parseDateTimeLogged and
 * then format a single field, while ordinalSuffix feeds the two ordinal formatters. A new
 * formatter is built on every call, so no formatter instance is shared between threads.
 */
package app.util2;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private DateUtil() {
    }

    public static String reformatDate(String outputFormat, String inputFormat, String date) {
        String result = "";
        // A null or empty date returns "" before any formatter is built.
        if (date == null || date.isEmpty()) return result;

        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, Locale.ENGLISH);

        // Every case does the same work, so the switch acts only as an allow-list: an outputFormat
        // not listed returns "", and a date that does not match inputFormat returns null because
        // parseAndFormat swallows the error.
        switch (outputFormat) {
            case "MMM-yy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd-MM-yy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "E, dd MMM yy HH:mm":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "EEE, dd MMM yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "E, ddMMMyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd-MMM":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "yyyy-MM-dd HH:mm":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "EEE, dd":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd MMM, yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd MMM yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd MMM yyyy 'at' HH:mm":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd/MM/yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "EEE, d MMM yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "yyyy-MM-dd":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "d MMMM yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "HH:mm":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd-MM-yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "MMMM d, yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "yyyy-MM-dd HH:mm:ss":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd-MMM-yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd-MMM-yyyy HH:mm":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
        }
        return result;
    }

    public static String reformatDateShort(String outputFormat, String inputFormat, String date) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        SimpleDateFormat outputFormatter = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        // There is no empty check here: an unlisted outputFormat returns "N/A" and an unparseable
        // date returns null.
        String result = "N/A";
        switch (outputFormat) {
            case "MMM dd":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd-MM-yy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd-MMM":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "yyyy-MM-dd":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
            case "dd-MM-yyyy":
                result = parseAndFormat(date, inputFormatter, outputFormatter);
                break;
        }
        return result;
    }

    public static long parseDateToMillis(String outputFormat, String inputFormat, String date) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        Date dateObj = null;
        // outputFormat only decides whether parsing happens; inputFormat drives the parse itself.
        switch (outputFormat) {
            case "dd-MM-yy":
                dateObj = parseWith(date, inputFormatter);
                break;
            case "yyyy-MM-dd":
                dateObj = parseWith(date, inputFormatter);
                break;
            case "dd-MM-yyyy":
                dateObj = parseWith(date, inputFormatter);
                break;
            case "yyyy-MM-dd HH:mm:ss":
                dateObj = parseWith(date, inputFormatter);
                break;
        }
        // Callers must pass one of the four listed patterns and a date that parses, since a null
        // dateObj is dereferenced here and throws NullPointerException.
        return dateObj.getTime();
    }

    public static String formatOrdinalDate(String dateStr) {
        // Uses the device locale, so month names follow the current language; the method yields
        // null when the text does not match yyyy-MM-dd HH:mm:ss.
        DateFormat inputFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date date = inputFormatter.parse(dateStr);
            int day = Integer.parseInt(new SimpleDateFormat("d", Locale.getDefault()).format(date));
            String suffix = ordinalSuffix(day);
            // The suffix is quoted because letters such as s and h are pattern letters for seconds
            // and hours; day 22 renders as "22nd" followed by the full month name and year.
            SimpleDateFormat outputFormatter = new SimpleDateFormat("d'" + suffix + "' MMMM yyyy", Locale.getDefault());
            return outputFormatter.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null instead of throwing on a mismatch, so callers must check the result.
     */
    public static Date parseWith(String date, SimpleDateFormat inputFormatter) {
        Date dateObj = null;
        try {
            dateObj = inputFormatter.parse(date);
        } catch (ParseException e) {
            // ignore
        }
        return dateObj;
    }

    /**
     * The silent parser behind the field getters; it returns null on a mismatch.
     */
    public static Date parseDateTime(String dateTime) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            return inputFormat.parse(dateTime);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getDayOfMonth(String dateTime) {
        String result = "";
        // A date that fails to parse leaves date null, and the next getTime call throws.
        Date date = parseDateTime(dateTime);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(date.getTime());
        // "dd" zero-pads, so day 5 gives "05".
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("dd", Locale.ENGLISH);
        result = simpleDateformat.format(cal.getTime());
        return result != null ? result : "";
    }

    /**
     * Days 11, 12 and 13 take "th" before the last-digit rule, so they give "11th", "12th" and
     * "13th" while 21, 22 and 23 give "21st", "22nd" and "23rd".
     */
    public static String ordinalSuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }

    public static long toMillis(String dateTime) {
        // No locale argument, so the device's default locale drives parsing; a mismatch returns
        // -1.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(dateTime);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String getHour12(String dateTime) {
        String result = "";
        Date date = parseDateTime(dateTime);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(date.getTime());
        // "hh" is the 1 to 12 clock, so 13:40 gives "01" and 00:15 gives "12".
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("hh", Locale.ENGLISH);
        result = simpleDateformat.format(cal.getTime());
        return result != null ? result : "";
    }

    public static String getHour12Logged(String dateTime) {
        String result = "";
        // Same as getHour12, except a parse failure is logged before the null date throws.
        Date date = parseDateTimeLogged(dateTime);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(date.getTime());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("hh", Locale.ENGLISH);
        result = simpleDateformat.format(cal.getTime());
        return result != null ? result : "";
    }

    public static String getMinute(String dateTime) {
        String result = "";
        Date date = parseDateTime(dateTime);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(date.getTime());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("mm", Locale.ENGLISH);
        result = simpleDateformat.format(cal.getTime());
        return result != null ? result : "";
    }

    public static String getMinuteLogged(String dateTime) {
        String result = "";
        Date date = parseDateTimeLogged(dateTime);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(date.getTime());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("mm", Locale.ENGLISH);
        result = simpleDateformat.format(cal.getTime());
        return result != null ? result : "";
    }

    /**
     * Identical to parseDateTime except that the parse error message is logged.
     */
    public static Date parseDateTimeLogged(String dateTime) {
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            return inputFormat.parse(dateTime);
        } catch (ParseException e) {
            Logger2.log(DateUtil.class.getSimpleName(), e.getMessage());
            return null;
        }
    }

    /**
     * Returns null on a parse failure, and reformatDate and reformatDateShort hand that null on to
     * their callers.
     */
    private static String parseAndFormat(String date, SimpleDateFormat inputFormatter, SimpleDateFormat outputFormatter) {
        String result = null;
        try {
            Date dateObj = inputFormatter.parse(date);
            result = outputFormatter.format(dateObj);
        } catch (ParseException e) {
            // ignore
        }
        return result;
    }

    public static String getYear(String dateTime) {
        String result = "";
        Date date = parseDateTime(dateTime);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(date.getTime());
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("yyyy", Locale.ENGLISH);
        result = simpleDateformat.format(cal.getTime());
        return result != null ? result : "";
    }

    public static String getMonthName(String dateTime) {
        String result = "";
        Date date = parseDateTime(dateTime);
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(date.getTime());
        // "MMMM" gives the full English month name rather than the three-letter form.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
        result = simpleDateformat.format(cal.getTime());
        return result != null ? result : "";
    }

    /**
     * Converts "dd-MMM-yyyy HH:mm" to "d MMMM yyyy h:mm a" (ordinal day + 12-hour time).
     */
    public static String toOrdinalDateTime(String date) {
        SimpleDateFormat inputFormatter = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH);
        SimpleDateFormat outputFormatter = new SimpleDateFormat("d MMMM yyyy h:mm a", Locale.ENGLISH);
        String result = null;
        try {
            Date parsedDate = inputFormatter.parse(date);
            if (parsedDate != null) {
                // The Calendar and the formatter both use the default time zone, so DAY_OF_MONTH
                // matches the day printed below.
                Calendar cal = Calendar.getInstance();
                cal.setTime(parsedDate);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                String suffix = ordinalSuffix(day);
                DateFormatSymbols symbols = new DateFormatSymbols(Locale.ENGLISH);
                symbols.setAmPmStrings(new String[]{"AM", "PM"}); // Force AM/PM in English
                outputFormatter.setDateFormatSymbols(symbols);    // Apply the AM/PM symbols
                String formattedDate = outputFormatter.format(parsedDate);
                // Replaces the first occurrence of the day digits, and the pattern starts with d,
                // so that match is the day itself: day 3 at 14:05 becomes "3rd", then the month,
                // year and "2:05 PM".
                formattedDate = formattedDate.replaceFirst(String.valueOf(day), day + suffix); // Add "st", "nd", etc.
                result = formattedDate;
            }
        } catch (Exception e) {
            // Any exception leaves result null.
            e.printStackTrace();
        }
        return result;
    }
}
