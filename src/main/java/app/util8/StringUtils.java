/*
 * Null-tolerant emptiness checks for lists and strings, a title-case formatter, and a helper that
 * focuses an EditText with the cursor after its text.
 */
package app.util8;

import android.widget.EditText;

import java.util.List;

public class StringUtils {

    @SuppressWarnings("rawtypes")
    public static boolean isListNotEmpty(List list) {
        return list != null && !list.isEmpty();
    }

    public static String toTitleCase(String givenString) {
        // A null input throws here. Split drops trailing empty parts, so "hello  WORLD" gives
        // "hello", "", "WORLD" and ends as "Hello  World" with its double space kept.
        String[] arr = givenString.split(" ");
        StringBuilder sb = new StringBuilder();
        for (String x : arr) {
            x = x.toLowerCase();
            // empty parts come from repeated spaces or an empty input
            if (!x.isEmpty()) {
                sb.append(Character.toUpperCase(x.charAt(0)))
                        .append(x.substring(1));
            }
            sb.append(" ");
        }
        return sb.toString().trim();
    }

    public static boolean isStringNotEmpty(String given) {
        return given != null && !given.isEmpty();
    }

    public static void focusAndMoveCursorToEnd(EditText editText) {
        if (editText == null)return;
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }
}
