/*
 * Converts a Compose TTS annotation into an Android TtsSpan. Only the verbatim kind is handled: a
 * span built by TtsSpan.VerbatimBuilder around the annotation's verbatim text.
 */
package compose.text.render

import android.text.style.TtsSpan
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation

/**
 * Each annotation becomes a verbatim span built from verbatim.
 */
internal fun TtsAnnotation.toTtsSpan(): TtsSpan {
    return when (this) {
        is VerbatimTtsAnnotation -> verbatimTtsAnnotation()
    }
}

internal fun VerbatimTtsAnnotation.verbatimTtsAnnotation(): TtsSpan {
    return TtsSpan.VerbatimBuilder(verbatim).build()
}
