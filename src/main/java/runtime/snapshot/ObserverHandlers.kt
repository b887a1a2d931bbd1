/*
 * Pairs an optional read callback with an optional write callback, both null by default.
 */
package runtime.snapshot

import androidx.compose.runtime.ExperimentalComposeRuntimeApi

@ExperimentalComposeRuntimeApi
class ObserverHandlers(
    val readObserver: ((Any) -> Unit)? = null,
    val writeObserver: ((Any) -> Unit)? = null
)
