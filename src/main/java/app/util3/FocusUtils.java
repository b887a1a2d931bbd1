/*
 * Focuses an EditText and puts the cursor after its last character; a null view is ignored.
 */
package app.util3;

import android.widget.EditText;

public class FocusUtils {

    public static void focusAndSelectEnd(EditText editText) {
        if (editText == null) return;
        editText.requestFocus();
        editText.setSelection(editText.getText().length());
    }
}
