/*
 * A process-wide singleton holding a private flag that markInitialized switches on.
 */
package core.debug

import androidx.annotation.RestrictTo

@RestrictTo
object DebugState {
  private val className: String? = DebugState::class.java.canonicalName

  private var initialized = false

  @JvmStatic fun markInitialized() {
    initialized = true
  }
}
