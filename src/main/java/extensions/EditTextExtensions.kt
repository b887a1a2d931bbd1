package extensions

import android.widget.EditText

/**
 * Gives this field the focus and puts the cursor after its last character.
 */
fun EditText.focusAndMoveCursorToEnd() {
    requestFocus()
    setSelection(text.length)
}
