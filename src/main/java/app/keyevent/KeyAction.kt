/*
 * Wraps a key event action as an inline Int value class with three predefined instances.
 */
package app.keyevent

@JvmInline
value class KeyAction internal constructor(val value: Int) {
    companion object {
        val Up: KeyAction = KeyAction(1)
        val Down: KeyAction = KeyAction(2)
        val Multiple: KeyAction = KeyAction(0)
    }
}
