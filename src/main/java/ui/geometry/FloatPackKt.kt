package ui.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.runtime.Stable

// Packs the raw bits of both floats into one value: val1 in the high 32 bits, val2 in the low 32 bits.
@Stable
inline fun packFloats(val1: Float, val2: Float): Offset {
    val v1 = val1.toRawBits().toLong()
    val v2 = val2.toRawBits().toLong()
    // Masking v2 to 32 bits stops a negative float's sign extension from overwriting the high half
    // holding val1.
    return Offset(v1 shl 32 or (v2 and 0xFFFFFFFF))
}
