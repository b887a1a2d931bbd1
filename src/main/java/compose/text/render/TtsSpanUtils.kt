package compose.text.render

import android.text.style.TtsSpan
import androidx.compose.ui.text.J_2
import androidx.compose.ui.text.L_2

/**
 * Each annotation becomes a verbatim span built from a().
 */
internal fun J_2.toTtsSpan(): TtsSpan {
    return when (this) {
        is L_2 -> verbatimTtsAnnotation()
    }
}

internal fun L_2.verbatimTtsAnnotation(): TtsSpan {
    return TtsSpan.VerbatimBuilder(a()).build()
}
