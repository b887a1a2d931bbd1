package extensions

import android.widget.EditText
import app.util8.StringUtils

/**
 * Gives this field the focus and puts the cursor after its last character.
 */
fun EditText.focusAndMoveCursorToEnd() {
    StringUtils.focusAndMoveCursorToEnd(this)
}
