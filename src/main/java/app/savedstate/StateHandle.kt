/*
 * Keeps a mutable key-value map mirrored into per-key state flows, and turns that map into a
 * Bundle when the saved-state registry calls its provider. Building the bundle first copies each
 * flow's current value and each registered provider's saved state into the map. It then spreads
 * the map into bundleOf and passes the result to BundleChecker.check.
 */
package app.savedstate

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.core.os.bundleOf
import androidx.savedstate.SavedStateRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import res.BundleChecker

class StateHandle(initialState: Map<String, Any?> = mapOf()) {
    val values = initialState.toMutableMap()
    private val providers = mutableMapOf<String, SavedStateRegistry.SavedStateProvider>()
    private val liveValues = mutableMapOf<String, MutableStateFlow<Any?>>()
    val flows = mutableMapOf<String, MutableStateFlow<Any?>>()
    
    val savedStateProvider = SavedStateRegistry.SavedStateProvider { toBundle() }
    
    private fun toBundle(): Bundle {
        // The loops run over copies, so changes made to the maps during set or saveState cannot
        // break the iteration.
        flows.toMap().forEach { (k, v) -> set(k, v.value) }
        providers.toMap().forEach { (k, v) ->
            set(k, v.saveState())
        }
        val bundle = bundleOf(*values.toList().toTypedArray())
        return bundle.also {
            BundleChecker.check(it)
        }
    }
    
    @MainThread
    fun <T> set(key: String, value: T?) {
        // Writes to the map, then pushes the value into any existing live or flow entry for the
        // key. No flow is created for a new key.
        values[key] = value
        (liveValues[key])?.value = value
        (flows[key])?.value = value
    }
    
    @MainThread
    fun <T> remove(key: String): T? {
        // Drops the key from all three maps. The old value is returned with an unchecked cast to
        // T, and a missing key gives null.
        val removed = values.remove(key)
        liveValues.remove(key)
        flows.remove(key)
        return removed as T?
    }
}
