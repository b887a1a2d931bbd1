package app.keyevent

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

/**
 * Transforms native [android.view.KeyEvent] into the [Key].
 */
fun KeyEvent.getKey(): Key {
    return fromKeyCode(keyCode)
}

/**
 * Transforms native [android.view.KeyEvent] into the [KeyAction].
 */
val KeyEvent.keyAction: KeyAction
    get() = when (action) {
        KeyEvent.ACTION_DOWN -> KeyAction.Down
        KeyEvent.ACTION_UP -> KeyAction.Up
        else -> KeyAction.Multiple
    }

/**
 * Exposes the platform shift check as a property so callers read it like keyAction.
 */
val KeyEvent.isShiftPressed: Boolean
    get() = isShiftPressed()
