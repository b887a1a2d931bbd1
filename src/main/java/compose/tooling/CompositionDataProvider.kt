package compose.tooling

import androidx.compose.runtime.tooling.CompositionData
import app.provider.StateProvider
import app.provider.StateProviders

object CompositionDataProvider {
    /**
     * Starts as null until a set of composition data is supplied to the provider.
     */
    private val compositionData: StateProvider<Set<CompositionData>?> =
        StateProviders.create { null }

    fun getCompositionData(): StateProvider<Set<CompositionData>?> = compositionData
}
