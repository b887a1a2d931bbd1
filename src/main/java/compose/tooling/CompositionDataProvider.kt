/*
 * Exposes one static composition local for an optional set of CompositionData, null unless a
 * provider supplies one.
 */
package compose.tooling

import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object CompositionDataProvider {
    private val compositionData: ProvidableCompositionLocal<Set<CompositionData>?> =
        staticCompositionLocalOf { null }

    fun getCompositionData(): ProvidableCompositionLocal<Set<CompositionData>?> = compositionData
}
