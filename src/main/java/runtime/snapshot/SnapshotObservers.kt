/*
 * Fans snapshot lifecycle events out to lists of SnapshotObserver. Before a snapshot is made,
 * createHandlers asks each local observer for handlers and chains their read and write callbacks
 * onto the source ones. The per-observer map it returns is what notifyApplied later passes to each
 * observer's onCreated. notifyWrite and notifyDispose instead walk the shared observers field,
 * which only this object can assign.
 */
@file:OptIn(ExperimentalComposeRuntimeApi::class)

package runtime.snapshot

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ExperimentalComposeRuntimeApi
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver
import wrapper.SetWrapper

object SnapshotObservers {
    /**
     * Null means no observers. notifyWrite also skips an empty list, while notifyDispose only
     * checks for null.
     */
    var observers: PersistentList<SnapshotObserver>? = null
        private set

    @ExperimentalComposeRuntimeApi
    fun notifyApplied(
        localObservers: PersistentList<SnapshotObserver>,
        parent: Snapshot?,
        current: Snapshot,
        localObserverHandlers: Map<SnapshotObserver, ObserverHandlers>?
    ) {
        for (i in 0 until localObservers.size) {
            val observer = localObservers[i]
            // An observer with no entry in the map, or a null map, receives null handlers.
            observer.onCreated(current, parent, localObserverHandlers?.get(observer))
        }
    }

    fun notifyWrite(current: Snapshot, modified: MutableScatterSet<StateObject>?) {
        observers.takeIf { !it.isNullOrEmpty() }?.let { observers ->
            val modifiedSet = modified?.let { SetWrapper.wrap(it) } ?: emptySet()
            for (i in 0 until observers.size) {
                observers[i].onApplied(current, modifiedSet)
            }
        }
    }

    fun notifyDispose(snapshot: Snapshot) {
        observers?.let { observers ->
            for (i in 0 until observers.size) {
                observers[i].onDisposed(snapshot)
            }
        }
    }

    @ExperimentalComposeRuntimeApi
    fun createHandlers(
        localObservers: PersistentList<SnapshotObserver>,
        current: Snapshot?,
        isCurrent: Boolean,
        sourceReadObserver: ((Any) -> Unit)?,
        sourceWriteObserver: ((Any) -> Unit)?
    ): Pair<ObserverHandlers, Map<SnapshotObserver, ObserverHandlers>?> {
        var readObserver = sourceReadObserver
        var writeObserver = sourceWriteObserver
        // Stays null unless some observer returns handlers, so callers get null rather than an
        // empty map.
        var map: MutableMap<SnapshotObserver, ObserverHandlers>? = null

        for (i in 0 until localObservers.size) {
            val observer = localObservers[i]
            // A null result means this observer adds no callbacks and gets no map entry.
            val result = observer.onPreCreate(current, isCurrent)
            if (result != null) {
                if (map == null) map = mutableMapOf()
                map[observer] = result

                // Each new result goes in front. With source S and observers A then B, reads run
                // B, then A, then S.
                readObserver = combineCallbacks(result.readObserver, readObserver)
                writeObserver = combineCallbacks(result.writeObserver, writeObserver)
            }
        }
        return ObserverHandlers(readObserver, writeObserver) to map
    }

    private fun combineCallbacks(
        first: ((Any) -> Unit)?,
        second: ((Any) -> Unit)?
    ): ((Any) -> Unit)? = if (first != null && second != null) {
        { first(it); second(it) }
    } else {
        // When only one callback is present it is returned as is without a wrapper; when both are
        // null the result is null.
        first ?: second
    }
}
