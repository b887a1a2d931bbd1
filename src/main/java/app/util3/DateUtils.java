package app.util3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class for formatting date strings from one format to another.
 */
public class DateUtils {

    /**
     * Formats an input date string based on the given output format style.
     *
     * @param formatStyle        the desired output date format (e.g., "dd/MM/yyyy")
     * @param inputDateFormat    the format of the input date
     * @param inputDateString    the date string to format
     * @return the formatted date string, "NA" for an empty input, "N/A" for an unsupported
     *         format, or null if the input cannot be parsed
     */


    public static String formatDate(String formatStyle, String inputDateFormat, String inputDateString) {

        // An empty input gives "NA", while an unsupported output pattern gives "N/A" below.
        // Callers that compare against these must keep the two spellings apart.
        if(inputDateString == null || inputDateString.isEmpty()){
            return "NA";
        }

        // Both formatters use Locale.ENGLISH, so month and weekday names do not follow the device
        // language. An invalid pattern throws IllegalArgumentException before the switch is
        // reached.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputDateFormat, Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat(formatStyle, Locale.ENGLISH);
        String formattedDate;

        // Only the listed output patterns are converted. Adding a new pattern means adding a case
        // here as well.
        switch (formatStyle) {
            case "MMM-yy":
            case "dd/MM/yyyy":
            case "yyyy":
            case "dd-MM-yyyy":
            case "dd-MM-yy":
            case "dd MMM yyyy":
            case "EEE, d MMM yyyy":
            case "EEE, dd MMM yyyy":
            case "EEE, dd":
            case "dd MMM, yyyy":
            case "yyyy-MM-dd HH:mm:ss":
            case "yyyy-MM-dd HH:mm":
            case "E, dd MMM yy HH:mm":
            case "dd-MMM":
            case "yyyy-MM-dd":
            case "dd MMM yyyy 'at' HH:mm":
            case "E, ddMMMyy":
            case "dd-MMM-yyyy":
            case "dd-MMM-yyyy HH:mm":
                formattedDate = convertDate(inputDateString, inputFormat, outputFormat);
                break;

            default:
                formattedDate = "N/A";
                break;
        }

        return formattedDate;
    }

    /**
     * Helper method to parse and format the date using the given input and output SimpleDateFormat.
     */
    private static String convertDate(String dateString, SimpleDateFormat inputFormat, SimpleDateFormat outputFormat) {
        try {
            Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (ParseException e) {
            // An unparseable input returns null, which is distinct from the "NA" and "N/A"
            // results.
            return null;
        }
    }
}
