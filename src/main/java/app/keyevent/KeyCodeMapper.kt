package app.keyevent

import androidx.compose.ui.input.key.Key

/**
 * Creates a [Key] from a native key code.
 */
fun fromKeyCode(keyCode: Int): Key {
    // The key code fills the upper 32 bits, the lower 32 bits stay zero.
    return Key((keyCode.toLong() shl 32) or (0L and 0xffffffffL))
}
